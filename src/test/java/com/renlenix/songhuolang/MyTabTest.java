/*
 * Covers the my tab of a logged-in user. myTab builds MainActivity with a shop and a fresh login,
 * switches to the my tab and waits until the phone number is filled in. The other package-visible
 * helpers work with it: pref reads preferences, answer presses a button on the latest AlertDialog,
 * calls checks the ACTION_CALL intent that follows, and started names the next started screen. The
 * tests check the page's contents, the order and web screens it opens, the dialogs that ask before
 * calling, and logging out.
 */
package com.renlenix.songhuolang;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.renlenix.songhuolang.cart.OrderListActivity;
import com.renlenix.songhuolang.common.common.CommonWebViewActivity;
import com.renlenix.songhuolang.load.LoadActivity;
import com.renlenix.songhuolang.my.MyAboutUsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import static com.renlenix.songhuolang.ConvenienceTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The my tab of a logged-in user: the page, the screens it opens, calls and logging out. */
@RunWith(RobolectricTestRunner.class)
public class MyTabTest {

    /** MainActivity with a shop chosen and a new user logged in, on the my tab once it shows the user. */
    static ActivityController<MainActivity> myTab() throws Exception {
        AppTests.shopChosen();
        AppTests.loggedIn();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        // click here is ConvenienceTest's. The my_num text is filled asynchronously, hence the
        // wait.
        click(main.findViewById(R.id.layout_my));
        assertTrue(Loopers.idleUntil(() -> main.findViewById(R.id.my_num) != null
                && AppTests.text(main, R.id.my_num).length() > 0, 8000));
        return controller;
    }

    static String pref(String key) {
        // Mode 0 is Context.MODE_PRIVATE, and a missing key gives "".
        return AppTests.app().getSharedPreferences("songHuoLang.xml", 0).getString(key, "");
    }

    /** Answers the latest alert dialog with its button; gives the dialog's message. */
    static String answer(int button) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Idling after the click lets the dismissal run, so the dialog must be closed by the time
        // it is checked.
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        return shadowOf(dialog).getMessage().toString();
    }

    /** The dialog's "拨打" starts a call to the number. */
    static void calls(Activity activity, String message, String phone) {
        // The dialog's message is the prefix followed by the number. Its positive button must
        // start ACTION_CALL with a tel: URI of the same number.
        assertEquals(message + phone, answer(AlertDialog.BUTTON_POSITIVE));
        Intent call = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:" + phone, call.getDataString());
    }

    static String started(Activity activity) {
        // Throws NullPointerException when nothing was started, because the next intent is then
        // null.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    private static void webPage(MainActivity main, int button, String title, String url) {
        click(main.findViewById(button));
        CommonWebViewActivity page = AppTests.next(main, CommonWebViewActivity.class);
        assertEquals(title, AppTests.text(page, R.id.web_title));
        // The shadow records the last URL loaded into the page's WebView.
        assertEquals(url, shadowOf((WebView) page.findViewById(R.id.admin_webview_one)).getLastLoadedUrl());
    }

    @Test
    public void myPageShowsTheUserAndTheShopHoursAndOpensOrdersAndWebPages() throws Exception {
        MainActivity main = myTab().get();
        // The shown number must equal the phone in the backend record of the user whose id is
        // stored under uId.
        assertEquals(backend.Backend.state().getJSONObject("users").getJSONObject(pref("uId")).getString("phone"),
                AppTests.text(main, R.id.my_num));
        assertEquals("工作时间:08:00-22:00", AppTests.text(main, R.id.my_time));

        click(main.findViewById(R.id.my_layout_order));
        assertEquals(OrderListActivity.class.getName(), started(main));

        webPage(main, R.id.my_layout_apply_open_store, "申请开店", "http://delivery.example/wx/app/apply");
        webPage(main, R.id.my_layout_join_us, "常见问题", "http://delivery.example/wx/app/question");
    }

    @Test
    public void callingTheShopAndAboutUsAskFirstAndThenCall() throws Exception {
        MainActivity main = myTab().get();
        click(main.findViewById(R.id.my_layout_contacts_server));
        // The negative answer starts no call. The second attempt answers positively and calls.
        answer(AlertDialog.BUTTON_NEGATIVE);
        assertNull(shadowOf(main).getNextStartedActivity());
        click(main.findViewById(R.id.my_layout_contacts_server));
        calls(main, "联系客服:", "0755-26001001");

        click(main.findViewById(R.id.my_layout_about_us));
        // The about-us screen has its own confirm-then-call dialog on contact_tel.
        MyAboutUsActivity about = AppTests.next(main, MyAboutUsActivity.class);
        click(about.findViewById(R.id.contact_tel));
        calls(about, "联系电话:", "400-000-0000");
    }

    @Test
    public void logOutForgetsTheUserAndTheTabsAskToLogInAgain() throws Exception {
        MainActivity main = myTab().get();
        click(main.findViewById(R.id.my_exit));
        // Confirming logout finishes MainActivity and clears uId.
        assertEquals("您确定退出?", answer(AlertDialog.BUTTON_POSITIVE));
        assertTrue(main.isFinishing());
        assertEquals("", pref("uId"));

        AppTests.shopChosen();  // logging out forgets the shop too: the user picks it again
        // In a new MainActivity without a login, both my and cart start LoadActivity again.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(again.findViewById(R.id.layout_my));
        assertEquals(LoadActivity.class.getName(), started(again));
        click(again.findViewById(R.id.index_bottom_tab).findViewById(R.id.layout_cart));  // a goods row has the id too
        assertEquals(LoadActivity.class.getName(), started(again));
    }
}
