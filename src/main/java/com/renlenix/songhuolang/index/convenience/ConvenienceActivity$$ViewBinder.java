/*
 * Connects ConvenienceActivity's view fields to its layout and hooks up two kinds of input. A tap
 * on the back image calls onClick(), and an item tap in either grid calls Item with only the
 * tapped position. bind looks up each id in source, casts it and assigns it to target, failing on
 * a missing or wrongly typed view. unbind sets the nine fields back to null.
 */
package com.renlenix.songhuolang.index.convenience;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.renlenix.songhuolang.R;

public class ConvenienceActivity$$ViewBinder<T extends ConvenienceActivity> implements ViewBinder<T> {
    @Override
    public void bind(final Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.id_back, "field 'idBack' and method 'onClick'");
        target.idBack = finder.castView(view, R.id.id_back, "field 'idBack'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View p0
                    ) {
                        // onClick here takes no arguments, so the tapped view is dropped. Back is
                        // the only widget wired to it.
                        target.onClick();
                    }
                });
        // The services grid is bound with an item listener rather than a click listener, because
        // the target method receives a list position.
        view = finder.findRequiredView(source, R.id.convenience_server_gridView, "field 'convenienceServerGridView' and method 'Item'");
        target.convenienceServerGridView = finder.castView(view, R.id.convenience_server_gridView, "field 'convenienceServerGridView'");
        ((AdapterView<?>) view).setOnItemClickListener(
                new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(
                            AdapterView<?> p0,
                            View p1,
                            int p2,
                            long p3
                    ) {
                        // Only the position p2 is forwarded, while the row id and views are
                        // ignored. Item must therefore resolve the position against its own list,
                        // whichever grid fired.
                        target.Item(p2);
                    }
                });
        // The recommend grid registers the same Item method, so Item cannot tell the two grids
        // apart.
        view = finder.findRequiredView(source, R.id.convenience_recommend_gridView, "field 'convenienceRecommendGridView' and method 'Item'");
        target.convenienceRecommendGridView = finder.castView(view, R.id.convenience_recommend_gridView, "field 'convenienceRecommendGridView'");
        ((AdapterView<?>) view).setOnItemClickListener(
                new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(
                            AdapterView<?> p0,
                            View p1,
                            int p2,
                            long p3
                    ) {
                        target.Item(p2);
                    }
                });
        // These six fields carry no listener. The radio group's change listener is registered by
        // the activity itself in initView.
        target.layoutConvenience = finder.castView(finder.findRequiredView(source, R.id.layout_convenience, "field 'layoutConvenience'"), R.id.layout_convenience, "field 'layoutConvenience'");
        target.convenienceServer = finder.castView(finder.findRequiredView(source, R.id.convenience_server, "field 'convenienceServer'"), R.id.convenience_server, "field 'convenienceServer'");
        target.convenienceRecommend = finder.castView(finder.findRequiredView(source, R.id.convenience_recommend, "field 'convenienceRecommend'"), R.id.convenience_recommend, "field 'convenienceRecommend'");
        target.convenienceRadioGroup = finder.castView(finder.findRequiredView(source, R.id.convenience_radioGroup, "field 'convenienceRadioGroup'"), R.id.convenience_radioGroup, "field 'convenienceRadioGroup'");
        target.convenienceViewpager = finder.castView(finder.findRequiredView(source, R.id.convenience_viewpager, "field 'convenienceViewpager'"), R.id.convenience_viewpager, "field 'convenienceViewpager'");
        target.convenienceScroll = finder.castView(finder.findRequiredView(source, R.id.convenience_scroll, "field 'convenienceScroll'"), R.id.convenience_scroll, "field 'convenienceScroll'");
    }

    @Override
    public void unbind(T target) {
        // Clears each of the nine fields set in bind. The grid item listeners remain attached to
        // the views.
        target.idBack = null;
        target.convenienceServerGridView = null;
        target.convenienceRecommendGridView = null;
        target.layoutConvenience = null;
        target.convenienceServer = null;
        target.convenienceRecommend = null;
        target.convenienceRadioGroup = null;
        target.convenienceViewpager = null;
        target.convenienceScroll = null;
    }
}
