/*
 * Binds the first address-picker screen. The back view gets a click listener and the title view is
 * cast into its field. The two list views get item-click listeners that route to the province and
 * city handlers, and unbind clears the four fields.
 */
package com.renlenix.songhuolang.my;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.renlenix.songhuolang.R;

public class FirstActivity$$ViewBinder<T extends FirstActivity>
        implements ViewBinder<T> {
    @Override
    public void bind(Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.id_back, "field 'back' and method 'setBackClick'");
        target.back = finder.castView(view, R.id.id_back, "field 'back'");
        view.setOnClickListener(new CityPickerBackClickListener(this, target));
        target.title = finder.castView(finder.findRequiredView(source, R.id.city_select_community, "field 'title'"), R.id.city_select_community, "field 'title'");
        view = finder.findRequiredView(source, R.id.listview_provice, "field 'provice' and method 'setProviceItemClick'");
        target.provice = finder.castView(view, R.id.listview_provice, "field 'provice'");
        ((AdapterView<?>) view).setOnItemClickListener(new ProvinceItemClickListener(this, target));
        view = finder.findRequiredView(source, R.id.listview_city, "field 'city' and method 'setCityItemCLick'");
        target.city = finder.castView(view, R.id.listview_city, "field 'city'");
        ((AdapterView<?>) view).setOnItemClickListener(new CityItemClickListener(this, target));
    }

    @Override
    public void unbind(T target) {
        target.back = null;
        target.title = null;
        target.provice = null;
        target.city = null;
    }
}
