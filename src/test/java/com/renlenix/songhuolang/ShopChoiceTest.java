/*
 * Robolectric tests for choosing the delivery shop, either from the device location on
 * LocationAddressActivity or by province, city and county through FirstActivity, ThirdActivity and
 * SelectCommunityActivity. The chosen shop's fields end up in the "songHuoLang.xml" preferences
 * and the area codes in "city.xml". A location is given by a last-known GPS fix plus a shadowed
 * Geocoder handed to LocationClient, which is cleared after each test. Tests that need server
 * answers start backend.Backend first.
 */
package com.renlenix.songhuolang;

import android.app.Activity;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.widget.ListView;

import com.baidu.location.LocationClient;
import com.renlenix.songhuolang.index.LocationAddressActivity;
import com.renlenix.songhuolang.index.SelectCommunityActivity;
import com.renlenix.songhuolang.my.FirstActivity;
import com.renlenix.songhuolang.my.ThirdActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Collections;
import java.util.Locale;

import static com.renlenix.songhuolang.AppTests.app;
import static com.renlenix.songhuolang.AppTests.next;
import static com.renlenix.songhuolang.AppTests.open;
import static com.renlenix.songhuolang.AppTests.text;
import static com.renlenix.songhuolang.AppTests.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Choosing the shop: located (LocationAddressActivity) or by area (First/Third/SelectCommunity). */
@RunWith(RobolectricTestRunner.class)
public class ShopChoiceTest {

    @After
    public void resetGeocoder() {
        // The geocoder is set through a static setter, so clearing it keeps one test's address
        // from leaking into later tests.
        LocationClient.setGeocoder(null);
    }

    private static String pref(String file, String key) {
        // Returns "" for a missing key, so asserting "" means the key was never stored or was
        // cleared.
        return app().getSharedPreferences(file, Context.MODE_PRIVATE).getString(key, "");
    }

    /** The device at shop 1 (南山): a GPS fix and the Geocoder's address for it. */
    private static void deviceAtShopOne() {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(22.5405);
        fix.setLongitude(113.953);
        // The fix is the last-known GPS location of the shadowed LocationManager; no live updates
        // are sent.
        shadowOf(app().getSystemService(LocationManager.class)).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        Address address = new Address(Locale.CHINA);
        address.setAdminArea("广东省");
        address.setLocality("深圳市");
        address.setSubLocality("南山区");
        Geocoder geocoder = new Geocoder(app());
        // The shadowed Geocoder answers every reverse lookup with this one address.
        shadowOf(geocoder).setFromLocation(Collections.singletonList(address));
        LocationClient.setGeocoder(geocoder);
    }

    private static void tapRow(Activity activity, int listId, int position) throws InterruptedException {
        ListView list = activity.findViewById(listId);
        // Rows load asynchronously; waits until the wanted position exists and names the failure
        // if it never does.
        assertTrue("list has no rows", Loopers.idleUntil(() -> list.getChildCount() > position, 8000));
        // Passes the adapter's real item id for the row, in case the click handler reads it.
        list.performItemClick(list.getChildAt(position), position, list.getAdapter().getItemId(position));
    }

    @Test
    public void locatedShopIsShownStoredAndOpensTheMainScreen() throws Exception {
        backend.Backend.start();
        deviceAtShopOne();
        LocationAddressActivity locate = open(LocationAddressActivity.class);
        // The shop name is written only after locating and the backend lookup finish, so this
        // waits up to 8000 ms.
        assertTrue(Loopers.idleUntil(() -> text(locate, R.id.location_select_address).length() > 0, 8000));
        assertEquals("送货郎南山科技园店", text(locate, R.id.location_select_address));
        assertTrue(text(locate, R.id.location_select_distance).endsWith("km"));
        // All shop fields are stored as strings, including freight and freight limit.
        assertEquals("1", pref("songHuoLang.xml", "shopId"));
        assertEquals("送货郎南山科技园店", pref("songHuoLang.xml", "shopName"));
        assertEquals("08:00-22:00", pref("songHuoLang.xml", "shopTime"));
        assertEquals("5", pref("songHuoLang.xml", "freight"));
        assertEquals("39", pref("songHuoLang.xml", "freightLimit"));
        assertEquals("0755-26001001", pref("songHuoLang.xml", "shopTel"));
        assertTrue(pref("songHuoLang.xml", "shopInformation").startsWith("科技园"));

        locate.findViewById(R.id.layout_location_address).performClick();
        // Tapping the located shop finishes this screen and starts MainActivity.
        assertTrue(locate.isFinishing());
        next(locate, MainActivity.class);
    }

    @Test
    public void leavingAfterTheNetworkWentStopsLocating() throws Exception {
        backend.Backend.start();
        deviceAtShopOne();
        // Only created and started, not resumed, so stop() below runs while locating may still be
        // under way.
        ActivityController<LocationAddressActivity> controller = Robolectric.buildActivity(LocationAddressActivity.class).create().start();
        shadowOf(app().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        controller.stop();
        // The condition is always false, so this just lets queued work run for the full 3000 ms.
        Loopers.idleUntil(() -> false, 3000);
        assertEquals("", text(controller.get(), R.id.location_select_address));
        // After the network went and the screen stopped, no shop name is shown and no shop id is
        // stored.
        assertEquals("", pref("songHuoLang.xml", "shopId"));
    }

    @Test
    public void noFixOrNoNetworkToasts() {
        // No backend started and no geocoder set, so locating fails with a toast and nothing is
        // stored.
        LocationAddressActivity locate = open(LocationAddressActivity.class);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("定位失败,可能是没有打开应用权限!", toast());
        assertEquals("", pref("songHuoLang.xml", "shopId"));

        shadowOf(app().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        open(LocationAddressActivity.class);
        // Without a network both the locating screen and the community list only toast.
        assertEquals("请连接网络!", toast());
        open(SelectCommunityActivity.class);
        assertEquals("请连接网络!", toast());
    }

    @Test
    public void countyByHandListsItsShopsAndStoresTheChosenOne() throws Exception {
        backend.Backend.start();
        LocationAddressActivity locate = open(LocationAddressActivity.class);
        locate.findViewById(R.id.hand_location).performClick();
        FirstActivity first = next(locate, FirstActivity.class);
        tapRow(first, R.id.listview_city, 0); // 广东省 > 深圳市: has counties
        ThirdActivity third = next(first, ThirdActivity.class);
        assertEquals("深圳市", text(third, R.id.third_title));
        tapRow(third, R.id.listview_third, 1); // 南山区
        // Tapping the county stores all three codes, province, city and county.
        assertEquals("440000", pref("city.xml", "provinceCode"));
        assertEquals("440300", pref("city.xml", "cityCode"));
        assertEquals("440305", pref("city.xml", "countryCode"));

        SelectCommunityActivity community = next(third, SelectCommunityActivity.class);
        ListView shops = community.findViewById(R.id.listview_select_community);
        tapRow(community, R.id.listview_select_community, 0);
        // The community list for this county holds one shop, and tapping it stores that shop's
        // fields.
        assertEquals(1, shops.getAdapter().getCount());
        assertEquals("送货郎南山科技园店", text(community, R.id.location_select_address));
        assertTrue(text(community, R.id.location_select_distance).endsWith("km"));
        assertEquals("1", pref("songHuoLang.xml", "shopId"));
        assertEquals("送货郎南山科技园店", pref("songHuoLang.xml", "shopName"));
        assertEquals("0755-26001001", pref("songHuoLang.xml", "shopTel"));
        next(community, MainActivity.class);
    }

    @Test
    public void cityWithoutCountiesGoesToTheCommunityListOnlyAndBackClearsTheArea() throws Exception {
        backend.Backend.start();
        // an earlier choice of 南山区 left its county code
        app().getSharedPreferences("city.xml", Context.MODE_PRIVATE).edit().putString("countryCode", "440305").commit();
        FirstActivity first = open(FirstActivity.class);
        tapRow(first, R.id.listview_city, 1); // 广东省 > 东莞市: no counties
        assertEquals("441900", pref("city.xml", "cityCode"));
        // A city without counties clears the stored county code to "".
        assertEquals("", pref("city.xml", "countryCode"));
        SelectCommunityActivity community = next(first, SelectCommunityActivity.class);
        // The city tap starts the community list only; no second started Intent, such as the main
        // screen, is queued.
        assertNull("the main screen opened before a community was chosen", shadowOf(first).getNextStartedActivity());
        tapRow(community, R.id.listview_select_community, 0);
        assertEquals("送货郎东莞南城店", pref("songHuoLang.xml", "shopName"));

        first = open(FirstActivity.class);
        tapRow(first, R.id.listview_provice, 1); // 北京市
        tapRow(first, R.id.listview_city, 0);
        ThirdActivity third = next(first, ThirdActivity.class);
        third.onBackPressed();
        assertTrue(third.isFinishing());
        // Going back from the county list clears the stored province code.
        assertEquals("", pref("city.xml", "provinceCode"));
    }
}
