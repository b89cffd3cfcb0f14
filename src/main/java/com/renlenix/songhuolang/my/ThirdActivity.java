/*
 * Third step of the region picker, showing the counties of one city. onCreate parses the bundled
 * R.raw.city resource into a Region tree and reads the "first" and "second" indexes from the
 * intent. The list shows the sublist found at those two positions. Tapping a county saves the
 * province, city and county codes and the county name through AppHelper, opens
 * SelectCommunityActivity, and finishes. Leaving by the back image or the back key clears the
 * saved city data instead.
 */
package com.renlenix.songhuolang.my;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.renlenix.songhuolang.R;
import com.renlenix.songhuolang.bean.Region;
import com.renlenix.songhuolang.region.CityParser;
import com.renlenix.songhuolang.common.common.AppHelper;
import com.renlenix.songhuolang.frame.RoundTextView;
import com.renlenix.songhuolang.index.SelectCommunityActivity;
import com.renlenix.songhuolang.link.NetworkUtils;

import java.util.List;

/**
 * 第三级地址选择
 */
public class ThirdActivity extends Activity {
    @Bind(R.id.third_title)
    RoundTextView title;
    @Bind(R.id.listview_third)
    ListView third;
    @Bind(R.id.id_back)
    ImageView back;
    private Intent intent = null;
    /**
     * Province-level tree, parsed fresh on each onCreate. firstIndex picks the province, and
     * secondIndex picks the city within that province.
     */
    List<Region> cityList;
    int firstIndex;
    int secondIndex;
    private AppHelper cityHelper;

    @OnClick(R.id.id_back)
    public void setBackClick(View view) {
        // finish only schedules the close, so cleanCityData still runs after it.
        finish();
        cityHelper.cleanCityData();
    }

    @OnItemClick(R.id.listview_third)
    public void setThirdItemClick(int position) {
        // position indexes the same county list the adapter shows. All four values are written
        // before SelectCommunityActivity is started.
        cityHelper.writeCityDate("provinceCode",cityList.get(firstIndex).getCode());
        cityHelper.writeCityDate("cityCode",cityList.get(firstIndex).getSublists().get(secondIndex).getCode());
        cityHelper.writeCityDate("countryCode",cityList.get(firstIndex).getSublists().get(secondIndex).getSublists().get(position).getCode());
        // cityName holds the selected county's getCity text, not the city-level name.
        cityHelper.writeCityDate("cityName",cityList.get(firstIndex).getSublists().get(secondIndex).getSublists().get(position).getCity());
        cityHelper.startCommonActivity(SelectCommunityActivity.class);
        finish();
    }

    @Override
    public void onBackPressed() {
        // The back key clears the saved data too, matching setBackClick.
        super.onBackPressed();
        cityHelper.cleanCityData();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_city_third);
        ButterKnife.bind(this);
        cityHelper = new AppHelper(this);
        intent = getIntent();
        cityList = new CityParser().getList(NetworkUtils.getContentFromResource(ThirdActivity.this, R.raw.city));
        title.setText(intent.getStringExtra("title"));
        // Both indexes arrive as string extras, and a missing or non-numeric extra throws
        // NumberFormatException. Example: first "2" and second "0" show the counties of the first
        // city in the third province.
        firstIndex = Integer.parseInt(intent.getStringExtra("first"));
        secondIndex = Integer.parseInt(intent.getStringExtra("second"));
        // This activity is passed twice: once as the owning ThirdActivity and once as the Context.
        CountyAdapter countyAdapter = new CountyAdapter(this,ThirdActivity.this, R.layout.listview_item_city_second, cityList.get(firstIndex).getSublists().get(secondIndex).getSublists());
        third.setAdapter(countyAdapter);
    }
}
