/*
 * Checks MainActivity's home tab and each screen its tiles start, against the goods, coupons,
 * orders and shop data in backend.Backend's state. Every test begins with home(), which picks a
 * shop, opens MainActivity and waits for the recommend and bargain sections. Tests then use tile()
 * to tap and open a screen. Tests that need a user call AppTests.loggedIn after home(), and they
 * hold the shared state's lock while reading or changing it. GoodsDetailTest and ListRowsTest
 * reuse click(), and settled() and alpha() read the carousel's page and the title bar's fading
 * background.
 */
package com.renlenix.songhuolang;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.renlenix.songhuolang.common.common.CommonWebViewActivity;
import com.renlenix.songhuolang.frame.SlidingViewPager;
import com.renlenix.songhuolang.goods.GoodsDetailActivity;
import com.renlenix.songhuolang.index.BargainActivity;
import com.renlenix.songhuolang.index.ConstructionActivity;
import com.renlenix.songhuolang.index.IndexGetFreeCouponActivity;
import com.renlenix.songhuolang.index.IndexMyOftenBuyActivity;
import com.renlenix.songhuolang.index.IndexNoticeActivity;
import com.renlenix.songhuolang.index.LocationAddressActivity;
import com.renlenix.songhuolang.index.SearchActivity;
import com.renlenix.songhuolang.index.convenience.ConvenienceActivity;
import com.renlenix.songhuolang.my.MyCouponActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home tab (IndexFragment) and the screens its tiles open. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {

    /** MainActivity on its home tab, with both goods lists arrived. */
    static MainActivity home() throws Exception {
        AppTests.shopChosen();
        MainActivity main = AppTests.open(MainActivity.class);
        // The two sections appear only after their goods lists arrive, so callers can read both
        // grids once home() returns.
        assertTrue(AppTests.shows(main.findViewById(R.id.layout_recommend)));
        assertTrue(AppTests.shows(main.findViewById(R.id.layout_bargain)));
        return main;
    }

    /** A tap; idling lets ButterKnife's click debounce end, as it does between a user's taps. */
    static void click(View view) {
        assertTrue(view.performClick());
        // Idling also runs whatever the tap posted to the main looper, so the caller sees the
        // tap's effects straight away.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a home tile and opens the screen it starts. */
    private static <T extends Activity> T tile(MainActivity main, int id, Class<T> type) {
        click(main.findViewById(id));
        return AppTests.next(main, type);
    }

    private static String rowText(AdapterView<?> list, int position, int id) {
        // Children exist only for visible positions, so the adapter position is shifted by
        // getFirstVisiblePosition before the row is read.
        return ((TextView) list.getChildAt(position - list.getFirstVisiblePosition()).findViewById(id)).getText().toString();
    }

    private static int alpha(View view) {
        // The top byte of an ARGB color is its alpha, and the unsigned shift yields 0 to 255; for
        // example, 0xFFE53935 >>> 24 is 255. The cast requires the background to be a
        // ColorDrawable.
        return ((ColorDrawable) view.getBackground()).getColor() >>> 24;
    }

    /** Lets the pager's smooth scroll end as its drawn frames would, and returns the page shown. */
    private static int settled(ViewPager pages) {
        // 700 ms of looper time covers the smooth scroll. computeScroll is then called by hand,
        // twice, to apply the scroller's end position the way drawn frames would.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        pages.computeScroll();
        pages.computeScroll();
        return pages.getCurrentItem();
    }

    @Test
    public void homePageShowsTheShopTheCarouselAndBothLists() throws Exception {
        MainActivity main = home();
        assertEquals("送货郎南山科技园店", AppTests.text(main, R.id.location_address));

        SlidingViewPager carousel = main.findViewById(R.id.index_viewpager);
        ViewPager pages = (ViewPager) carousel.getChildAt(0);
        // The adapter has five pages for three images. The expected next page, from % 3 + 1, shows
        // that the images sit on pages 1 to 3.
        assertEquals(3 + 2, pages.getAdapter().getCount());
        // Four automatic turns include a wrap. From page 3 the expected next page is 3 % 3 + 1 =
        // 1, so the carousel must come back to the first image rather than stop on a page outside
        // the images.
        for (int i = 0; i < 4; i++) {
            int from = settled(pages);
            // The carousel turns by itself; this wait only checks that the page moved, and
            // settled() then reads where it stopped.
            assertTrue(Loopers.idleUntil(() -> pages.getCurrentItem() != from, 8000));
            assertEquals(from % 3 + 1, settled(pages));
        }

        AdapterView<?> bargain = main.findViewById(R.id.index_gridview_bargain);
        assertEquals(4, bargain.getCount());
        assertEquals("鲜榨橙汁", rowText(bargain, 0, R.id.item_goods_introduction));
        assertEquals("原价:¥\t4.5\n特价:¥\t3.5", rowText(bargain, 0, R.id.item_goods_price));
        AdapterView<?> recommend = main.findViewById(R.id.recommend_listView);
        assertEquals(4, recommend.getCount());
        assertEquals("凉茶", rowText(recommend, 0, R.id.cart_title));

        View bar = main.findViewById(R.id.index_title_layout);
        View scroll = main.findViewById(R.id.index_scrollview);
        int header = main.getResources().getDimensionPixelSize(R.dimen.parallax_image_height);
        assertEquals(0, alpha(bar));
        // Half the header height should give the bar half opacity, 255 / 2 ≈ 127 within a delta of
        // 1. It should also shift the carousel by a quarter of the header, which is half the
        // scroll distance.
        scroll.scrollTo(0, header / 2);
        assertEquals(127, alpha(bar), 1);
        assertEquals(header / 4, carousel.getTranslationY(), 1);
        scroll.scrollTo(0, header);
        // At the full header height the bar is fully opaque red, and scrolling back to 0 must make
        // it transparent again.
        assertEquals(0xFFE53935, ((ColorDrawable) bar.getBackground()).getColor());
        scroll.scrollTo(0, 0);
        assertEquals(0, alpha(bar));
    }

    @Test
    public void withoutNetworkTheListsHideAndTheUserIsTold() throws Exception {
        MainActivity main = home();
        // The network goes away only after the first load. Switching to the sort tab and back then
        // makes the home tab load again, this time with no connection.
        shadowOf(main.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        click(main.findViewById(R.id.layout_sort));
        click(main.findViewById(R.id.layout_index));
        // A further idle runs anything the reload posted after the tap's own idle, before the
        // sections and toast are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(main.findViewById(R.id.layout_bargain).isShown());
        assertFalse(main.findViewById(R.id.layout_recommend).isShown());
        assertEquals("请连接网络!", AppTests.toast());
    }

    @Test
    public void tilesOpenTheirScreens() throws Exception {
        MainActivity main = home();
        // These three tiles all lead to ConstructionActivity, and each copy is closed with its
        // back button before the next tap.
        for (int id : new int[]{R.id.index_message, R.id.index_zhixiao, R.id.layout_index_look_comment}) {
            ConstructionActivity construction = tile(main, id, ConstructionActivity.class);
            click(construction.findViewById(R.id.id_back));
            assertTrue(construction.isFinishing());
        }
        click(main.findViewById(R.id.index_bianmin));
        // These two screens are checked only through the intents that were started; neither is
        // built.
        assertEquals(ConvenienceActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        click(main.findViewById(R.id.layout_location));
        assertEquals(LocationAddressActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        AppTests.loggedIn();
        // The coupon tile is tapped only after AppTests.loggedIn, the state in which the test
        // expects it to start MyCouponActivity.
        click(main.findViewById(R.id.layout_index_coupon));
        Intent coupons = shadowOf(main).getNextStartedActivity();
        assertEquals(MyCouponActivity.class.getName(), coupons.getComponent().getClassName());
        assertEquals("-1", coupons.getStringExtra("orderCoupon"));

        // The supermarket tile changes MainActivity's own content instead of starting a screen:
        // the left category list appears and the home scroll view hides.
        click(main.findViewById(R.id.index_supermarket));
        assertTrue(AppTests.shows(main.findViewById(R.id.left_listview)));
        assertFalse(main.findViewById(R.id.index_scrollview).isShown());
    }

    @Test
    public void searchShowsTheGoodsFoundOrSaysNoneWereFound() throws Exception {
        SearchActivity search = tile(home(), R.id.index_search, SearchActivity.class);
        TextView field = search.findViewById(R.id.index_search_text);
        TextView button = search.findViewById(R.id.search_button);
        AdapterView<?> grid = search.findViewById(R.id.search_gridview);
        View none = search.findViewById(R.id.default_text);
        // With an empty field the button reads 取消, and it becomes 搜索 once text is typed.
        assertEquals("取消", button.getText().toString());

        field.setText("橙");
        assertEquals("搜索", button.getText().toString());
        click(button);
        // The query 橙 matches two goods, which reach the grid after the tap, so the count is
        // polled.
        assertTrue(Loopers.idleUntil(() -> grid.getCount() == 2, 8000));
        assertEquals("鲜榨橙汁", rowText(grid, 0, R.id.item_goods_introduction));
        assertEquals("果粒橙", rowText(grid, 1, R.id.item_goods_introduction));

        field.setText("榴莲");
        click(button);
        // A term with no match shows the default text in place of the grid.
        assertTrue(AppTests.shows(none));
        assertFalse(grid.isShown());

        // Whitespace-only text counts as empty, so the button returns to 取消 and a tap closes the
        // screen instead of searching.
        field.setText(" ");
        assertEquals("取消", button.getText().toString());
        click(button);
        assertTrue(search.isFinishing());
    }

    @Test
    public void specialOffersListAllSpecialGoods() throws Exception {
        BargainActivity bargain = tile(home(), R.id.layout_index_bargain, BargainActivity.class);
        AdapterView<?> list = bargain.findViewById(R.id.bargain_listView);
        assertTrue(Loopers.idleUntil(() -> list.getCount() == 4, 8000));
        assertEquals("鲜榨橙汁", rowText(list, 0, R.id.cart_title));
        // Unlike the home grid's two-line price, this row puts the original and special prices on
        // one line, separated by tabs.
        assertEquals("原价:¥\t4.5\t\t特价:¥\t3.5", rowText(list, 0, R.id.cart_price));
        click(bargain.findViewById(R.id.id_back));
        assertTrue(bargain.isFinishing());
    }

    @Test
    public void oftenBoughtListsTheGoodsOfEarlierOrders() throws Exception {
        MainActivity main = home();
        String uid = AppTests.loggedIn();
        // The order goes into the shared state while its lock is held. Its two goods, 118 and 103,
        // are what the often-bought grid is expected to list as two rows.
        synchronized (backend.Backend.state()) {
            backend.Backend.state().getJSONArray("orders").add(JSON.parseObject("{\"user_id\":\"" + uid
                    + "\",\"shop_id\":\"1\",\"status\":3,\"item\":[{\"goods_id\":\"118\",\"goods_num\":\"1\"},"
                    + "{\"goods_id\":\"103\",\"goods_num\":\"4\"}]}"));
        }
        IndexMyOftenBuyActivity often = tile(main, R.id.layout_index_often, IndexMyOftenBuyActivity.class);
        AdapterView<?> grid = often.findViewById(R.id.often_buy_gridview);
        assertTrue(Loopers.idleUntil(() -> grid.getCount() == 2, 8000));
        assertEquals("可乐", rowText(grid, 0, R.id.item_goods_introduction));
        // Tapping row 1 should open the detail for goods 118, which is passed on as the goods_id
        // extra.
        grid.performItemClick(grid.getChildAt(1), 1, 1);
        assertEquals("118", AppTests.next(often, GoodsDetailActivity.class).getIntent().getStringExtra("goods_id"));
    }

    @Test
    public void shopNoticeShowsTheShopInformation() throws Exception {
        IndexNoticeActivity notice = tile(home(), R.id.layout_index_notice, IndexNoticeActivity.class);
        assertEquals("科技园周边3公里内配送，满39元免运费，最快30分钟送达。", AppTests.text(notice, R.id.notice_message));
        click(notice.findViewById(R.id.id_back));
        assertTrue(notice.isFinishing());
    }

    @Test
    public void freeCouponsAreClaimedOneByOne() throws Exception {
        MainActivity main = home();
        String uid = AppTests.loggedIn();
        IndexGetFreeCouponActivity claim = tile(main, R.id.layout_index_get_coupon, IndexGetFreeCouponActivity.class);
        AdapterView<?> list = claim.findViewById(R.id.get_free_listView);
        assertTrue(Loopers.idleUntil(() -> list.getCount() == 3, 8000));
        assertEquals("满30减5", rowText(list, 0, R.id.coupon_require));
        View none = claim.findViewById(R.id.layout_no_coupon);
        // Each pass claims the top row. left is the number of rows still expected after the claim:
        // 2, then 1, then 0, at which point the empty layout must show instead of a count.
        for (int left = 2; left >= 0; left--) {
            list.performItemClick(list.getChildAt(0), 0, 0);
            // Copied into an effectively final local so that the lambda can capture it.
            int expected = left;
            assertTrue(Loopers.idleUntil(() -> expected == 0 ? none.isShown() : list.getCount() == expected, 8000));
            assertEquals("领取成功", AppTests.toast());
        }
        assertFalse(list.isShown());
        // Counts this user's entries in the userCoupons array; three claims must give 3.
        int claimed = 0;
        synchronized (backend.Backend.state()) {
            for (Object o : backend.Backend.state().getJSONArray("userCoupons")) {
                if (uid.equals(((JSONObject) o).getString("userId"))) claimed++;
            }
        }
        assertEquals(3, claimed);

        // The claimed coupons must then also be listed on MyCouponActivity.
        click(main.findViewById(R.id.layout_index_coupon));
        MyCouponActivity mine = AppTests.next(main, MyCouponActivity.class);
        AdapterView<?> coupons = mine.findViewById(R.id.my_listview_coupon);
        assertTrue(Loopers.idleUntil(() -> coupons.getCount() == 3, 8000));
    }

    @Test
    public void dailySignInOpensTheUsersSignInPage() throws Exception {
        MainActivity main = home();
        String uid = AppTests.loggedIn();
        CommonWebViewActivity page = tile(main, R.id.layout_index_sign, CommonWebViewActivity.class);
        assertEquals("签到", AppTests.text(page, R.id.web_title));
        WebView web = page.findViewById(R.id.admin_webview_one);
        // The sign-in page's URL ends in the logged-in user's id, which the test reads from the
        // WebView's shadow.
        assertEquals("http://app-server.example/wx/app/app-sign/user_id/" + uid, shadowOf(web).getLastLoadedUrl());
        click(page.findViewById(R.id.id_back));
        assertTrue(page.isFinishing());
    }
}
