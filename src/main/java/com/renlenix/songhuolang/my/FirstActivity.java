/*
 * Lets the user pick a province and then a city from region data parsed from a bundled raw
 * resource. Each province click rebuilds the city adapter from that province's sublists and
 * records the index in selectedProvince, which the city click then uses. A city with its own
 * sublists opens ThirdActivity with the two indices. A city without them stores codes through
 * AppHelper and opens the community screen. Both back paths clear the stored city data.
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

public class FirstActivity extends Activity {

    @Bind(R.id.id_back)
    ImageView back;
    @Bind(R.id.city_select_community)
    RoundTextView title;
    @Bind(R.id.listview_provice)
    ListView provice;
    @Bind(R.id.listview_city)
    ListView city;

    /**
     * The top level holds provinces; each has city sublists, which may in turn hold further
     * sublists.
     */
    List<Region> cities;

    private AppHelper common = new AppHelper(this);

    ProvinceAdapter proviceAdapter;
    CityAdapter cityAdapter;

    /**
     * Index into cities of the highlighted province; it starts at 0 to match the city list shown
     * by onCreate.
     */
    private int selectedProvince = 0;


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        common.cleanCityData();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_city_first);
        ButterKnife.bind(this);
        title.setText(R.string.add_address_select_community);
        cities = new CityParser().getList(NetworkUtils.getContentFromResource(this, R.raw.city));
        proviceAdapter = new ProvinceAdapter(this, this);
        proviceAdapter.setSelectItem(0);
        provice.setAdapter(proviceAdapter);
        // The city list starts with the first province's cities, so cities must not be empty here.
        cityAdapter = new CityAdapter(this, this, R.layout.listview_item_city_second, cities.get(0).getSublists());
        city.setAdapter(cityAdapter);

    }

    @OnClick(R.id.id_back)
    public void setBackClick(View view) {
        finish();
        common.cleanCityData();
    }

    @OnItemClick(R.id.listview_provice)
    public void setProviceItemClick(int pos) {
        proviceAdapter.setSelectItem(pos);
        // notifyDataSetChanged redraws the province rows so the new highlight shows.
        proviceAdapter.notifyDataSetChanged();
        cityAdapter = new CityAdapter(this, this, R.layout.listview_item_city_second, cities.get(pos).getSublists());
        city.setAdapter(cityAdapter);
        selectedProvince = pos;
    }

    @OnItemClick(R.id.listview_city)
    public void setCityItemCLick(int position) {
        // For example, province 2 and city 5 with sublists opens ThirdActivity with first "2" and
        // second "5", passed as strings.
        if (cities.get(selectedProvince).getSublists().get(position).getSublists().size() != 0) {
            //启动二级地址选择
            Intent intent = new Intent(FirstActivity.this, ThirdActivity.class);
            intent.putExtra("title", cities.get(selectedProvince).getSublists().get(position).getCity());
            intent.putExtra("first", selectedProvince + "");
            intent.putExtra("second", position + "");
            startActivity(intent);
            // Finishing here removes this picker from the back stack.
            finish();
        } else {
            // Province and city codes and the city name are written before the community screen
            // starts, so it can read them; the county code of an earlier choice is cleared.
            common.writeCityDate("provinceCode", cities.get(selectedProvince).getCode());
            common.writeCityDate("cityCode", cities.get(selectedProvince).getSublists().get(position).getCode());
            common.writeCityDate("countryCode", "");
            common.writeCityDate("cityName", cities.get(selectedProvince).getSublists().get(position).getCity());
            //选择二级地址的街道
            common.startCommonActivity(SelectCommunityActivity.class);

            // The community screen is started, then this screen closes, so back does not return
            // to it.
            finish();
        }


    }
}
