/*
 * Hands a tapped row of the second convenience list to the activity's onItem, passing only the
 * row's position.
 */
package com.renlenix.songhuolang.index.convenience;

import android.view.View;
import android.widget.AdapterView;

class SecondConvenienceItemClickListener implements AdapterView.OnItemClickListener {
    final SecondConvenienceActivity$$ViewBinder binder;
    final SecondConvenienceActivity activity;


    SecondConvenienceItemClickListener(SecondConvenienceActivity$$ViewBinder binder, SecondConvenienceActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Only the position is passed on; the clicked view and the row id are not used, so onItem
        // must resolve the row from its own data by position.
        activity.onItem(position);
    }
}
