/*
 * Passes the tapped row position from the province list to FirstActivity's setProviceItemClick; it
 * receives only the position, not the row view or id.
 */
package com.renlenix.songhuolang.my;

import android.view.View;
import android.widget.AdapterView;

class ProvinceItemClickListener implements AdapterView.OnItemClickListener{


    final FirstActivity$$ViewBinder binder;
    final FirstActivity activity;
    ProvinceItemClickListener(FirstActivity$$ViewBinder binder, FirstActivity activity){
        this.binder=binder;
        this.activity=activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.setProviceItemClick(position);
    }
}
