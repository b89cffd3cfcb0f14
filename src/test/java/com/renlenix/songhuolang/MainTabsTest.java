/*
 * Checks MainActivity's bottom bar. It covers which tab is marked chosen (its press icon and the
 * select_text colour), which tabs need a login and start LoadActivity, and the cart badge fed by
 * the home list's add and reduce buttons. It also covers recreating the screen and leaving with
 * two backs. Fragments add their views asynchronously, so shows() and Loopers.idleUntil poll the
 * main looper for up to 8000 ms before views are checked. The static MainActivity.exitPending flag
 * outlives a test and is reset in a finally block.
 */
package com.renlenix.songhuolang;

import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.renlenix.songhuolang.load.LoadActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static com.renlenix.songhuolang.AppTests.next;
import static com.renlenix.songhuolang.AppTests.open;
import static com.renlenix.songhuolang.AppTests.text;
import static com.renlenix.songhuolang.AppTests.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** MainActivity: the four tabs, the cart badge, leaving with two backs. */
@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {

    /** The tab's icon is its "press" image and its text has the selected colour. */
    private static void assertChosen(MainActivity main, int imageId, int pressIcon, int textId) {
        // getCreatedFromResId compares the resource the drawable was made from, not how it looks.
        assertEquals(pressIcon, shadowOf(((ImageView) main.findViewById(imageId)).getDrawable()).getCreatedFromResId());
        assertEquals(main.getResources().getColor(R.color.select_text), ((TextView) main.findViewById(textId)).getCurrentTextColor());
    }

    /** Idles until the view of a tab's fragment is shown (fragments are added asynchronously). */
    private static boolean shows(MainActivity main, int id) throws InterruptedException {
        // findViewById gives null until the fragment has added its view, so it is checked before
        // isShown.
        return Loopers.idleUntil(() -> main.findViewById(id) != null && main.findViewById(id).isShown(), 8000);
    }

    /** The bottom tab (list rows of the home tab reuse the id layout_cart). */
    private static View tab(MainActivity main, int id) {
        return main.findViewById(R.id.index_bottom_tab).findViewById(id);
    }

    @Test
    public void cartAndMyNeedALoginHomeAndSortDoNot() throws Exception {
        AppTests.shopChosen();
        MainActivity main = open(MainActivity.class);
        // At start the home tab is chosen and the sort text keeps the normal colour.
        assertChosen(main, R.id.index_image, R.mipmap.index_press, R.id.index_text);
        assertEquals(main.getResources().getColor(R.color.normal_text), ((TextView) main.findViewById(R.id.sort_text)).getCurrentTextColor());

        // Sort needs no login: it becomes chosen, its location view shows and the home list is
        // hidden.
        tab(main, R.id.layout_sort).performClick();
        assertChosen(main, R.id.sort_image, R.mipmap.sort_press, R.id.sort_text);
        assertTrue(shows(main, R.id.layout_sort_location));
        assertFalse(main.findViewById(R.id.recommend_listView).isShown());

        tab(main, R.id.layout_cart).performClick();
        // Without a login, cart and my only start LoadActivity, and sort stays the chosen tab.
        next(main, LoadActivity.class);
        tab(main, R.id.layout_my).performClick();
        next(main, LoadActivity.class);
        assertChosen(main, R.id.sort_image, R.mipmap.sort_press, R.id.sort_text);

        // Login is checked at each click, so logging in after MainActivity opened is enough.
        AppTests.loggedIn();
        tab(main, R.id.layout_cart).performClick();
        assertNull(shadowOf(main).getNextStartedActivity());
        assertChosen(main, R.id.cart_image, R.mipmap.cart_press, R.id.cart_text);
        // A new user's empty cart shows layout_no_data, and switching to my hides it.
        assertTrue(shows(main, R.id.layout_no_data));
        tab(main, R.id.layout_my).performClick();
        assertChosen(main, R.id.my_image, R.mipmap.my_press, R.id.my_text);
        assertTrue(shows(main, R.id.my_layout_order));
        assertFalse(main.findViewById(R.id.layout_no_data).isShown());
    }

    @Test
    public void badgeCountsGoodsAddedFromTheHomeListAndHidesAtZero() throws Exception {
        AppTests.shopChosen();
        AppTests.loggedIn();
        MainActivity main = open(MainActivity.class);
        View badge = main.findViewById(R.id.layout_cart_num);
        ListView list = main.findViewById(R.id.recommend_listView);
        // Waits for the home list's rows to arrive before using row 0.
        assertTrue(Loopers.idleUntil(() -> list.getChildCount() > 0, 8000));
        assertFalse(badge.isShown());

        View row = list.getChildAt(0);
        // performClick is called without idling, so the badge must update synchronously.
        row.findViewById(R.id.cart_add).performClick();
        assertTrue(badge.isShown());
        assertEquals("1", text(main, R.id.index_cart_num));
        // Going from 1 to 0 hides the badge even though its text reads "0". Adding again shows it
        // with "1".
        list.getChildAt(0).findViewById(R.id.cart_reduce).performClick();
        assertFalse(badge.isShown());
        assertEquals("0", text(main, R.id.index_cart_num));
        list.getChildAt(0).findViewById(R.id.cart_add).performClick();
        assertTrue(badge.isShown());
        assertEquals("1", text(main, R.id.index_cart_num));
    }

    @Test
    public void recreatedScreenShowsTheHomeTabOnce() throws Exception {
        AppTests.shopChosen();
        // setup runs the activity through resume, and recreate rebuilds it. The content layout
        // must then hold exactly one child, so the home page is not added twice.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        controller.recreate();
        MainActivity main = controller.get();
        assertEquals(1, AppTests.childCount(main.findViewById(R.id.content_layout)));
        assertTrue(shows(main, R.id.recommend_listView));
        assertChosen(main, R.id.index_image, R.mipmap.index_press, R.id.index_text);
    }

    @Test
    public void firstBackWarnsAndTheWindowClosesAfterTwoSeconds() throws Exception {
        AppTests.shopChosen();
        MainActivity main = open(MainActivity.class);
        try {
            // A full down-and-up back press warns with a toast and sets exitPending, but does not
            // finish the activity.
            main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
            assertEquals("再按一次退出程序", toast());
            assertTrue(MainActivity.exitPending);
            assertFalse(main.isFinishing());
            // A second press now would end the JVM (System.exit): wait out the two seconds instead,
            // after which a press warns again.
            assertTrue(Loopers.idleUntil(() -> !MainActivity.exitPending, 4000));
            // Only ACTION_DOWN is sent this time and the flag is set again, so the handler acts on
            // the down event.
            main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            assertTrue(MainActivity.exitPending);
            assertFalse(main.isFinishing());
        } finally {
            // Clears the static flag even when an assertion fails, so later tests in the same JVM
            // start without a pending exit.
            MainActivity.exitPending = false;
        }
    }
}
