/*
 * Passes the tapped row position from the city list to FirstActivity's setCityItemCLick; the row
 * view and id are not passed on.
 */
package com.renlenix.songhuolang.my;

import android.view.View;
import android.widget.AdapterView;

class CityItemClickListener implements AdapterView.OnItemClickListener {

    final FirstActivity$$ViewBinder binder;
    final FirstActivity activity;
    CityItemClickListener(FirstActivity$$ViewBinder binder, FirstActivity activity){
        this.binder=binder;
        this.activity=activity;
    }
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.setCityItemCLick(position);
    }
}
