/*
 * Drives MyCouponActivity through the coupon entry on the my tab, under Robolectric. The first
 * test claims coupons 1 and 4 for the saved user by calling the server's receive endpoint, then
 * opens the screen. It checks that the usable tab lists one row and that tapping it leaves the
 * screen open. It then checks that the unusable tab shows a different coupon whose tap gives a
 * toast. The second test claims nothing and expects the empty layout in place of the list.
 */
package com.renlenix.songhuolang;

import android.widget.ListView;

import com.renlenix.songhuolang.my.MyCouponActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.renlenix.songhuolang.ConvenienceTest.click;
import static com.renlenix.songhuolang.ConvenienceTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** My coupons from the my tab: the usable and the unusable ones on two tabs, or the empty view. */
@RunWith(RobolectricTestRunner.class)
public class CouponTest {

    /**
     * Taps the coupon row of MainActivity's my tab and returns the MyCouponActivity that the tap
     * started, so the caller must already be on that tab.
     */
    private static MyCouponActivity coupons(MainActivity main) {
        click(main.findViewById(R.id.my_layout_coupon));
        return AppTests.next(main, MyCouponActivity.class);
    }

    @Test
    public void usableAndUnusableCouponsAreOnTheirTabs() throws Exception {
        MainActivity main = MyTabTest.myTab().get();
        for (String coupon : new String[]{"1", "4"}) {  // 4 is for another shop
            AppTests.get("http://app-server.example/api/user-coupon/receive-coupon-version-two/user_id/" + MyTabTest.pref("uId")
                    + "/cid/" + coupon + "/version/1/os/1", null);
        }
        MyCouponActivity screen = coupons(main);
        ListView list = screen.findViewById(R.id.my_listview_coupon);
        // The rows arrive after the screen opens, so the test polls until exactly one usable row
        // is present, even though two coupons were claimed.
        assertTrue(Loopers.idleUntil(() -> list.getChildCount() == 1, 8000));
        assertEquals("5", row(list, 0, R.id.coupon_num));
        assertEquals("满30减5", row(list, 0, R.id.coupon_require));
        assertEquals("2024-01-01\t--\t2099-12-31", row(list, 0, R.id.coupon_date));
        list.performItemClick(list.getChildAt(0), 0, 0);
        assertFalse(screen.isFinishing());  // not picking one for an order

        // coupon_disable switches the same ListView to the unusable coupons. The wait also checks
        // the row text, because the count alone is 1 on both tabs.
        click(screen.findViewById(R.id.coupon_disable));
        assertTrue(Loopers.idleUntil(() -> list.getChildCount() == 1 && row(list, 0, R.id.coupon_require).equals("满40减8"), 8000));
        list.performItemClick(list.getChildAt(0), 0, 0);
        assertEquals("您选择的优惠券已经不能使用!", AppTests.toast());
    }

    @Test
    public void withoutCouponsTheEmptyViewShows() throws Exception {
        MyCouponActivity screen = coupons(MyTabTest.myTab().get());
        assertTrue(AppTests.shows(screen.findViewById(R.id.layout_no_coupon)));
        assertFalse(screen.findViewById(R.id.my_listview_coupon).isShown());
    }
}
