/*
 * Drives logging in through Robolectric. With a shop chosen, MainActivity's home tiles ask a login
 * question, while the cart and my tabs start LoadActivity. LoadActivity asks the backend for an
 * SMS code and then logs in with it. The shared helpers work like this: click performs a click and
 * then drains the main looper so posted work has run before any assertion; type fills an EditText;
 * assertStarted takes the next started intent from the shadow. Login state is read back from the
 * "uId" key in the songHuoLang.xml preferences and matched against the users map in
 * backend.Backend.state().
 */
package com.renlenix.songhuolang;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.renlenix.songhuolang.common.common.CommonWebViewActivity;
import com.renlenix.songhuolang.index.IndexGetFreeCouponActivity;
import com.renlenix.songhuolang.load.LoadActivity;
import com.renlenix.songhuolang.my.MyCouponActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Logging in (jobs.md §2, api.md E3/E4), from the home tab's login question or the cart/my tabs. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Test
    public void loginFromTheHomeTabsQuestionOpensTheLoggedInJobs() throws Exception {
        // Each test chooses a shop before opening a screen.
        AppTests.shopChosen();
        MainActivity main = AppTests.open(MainActivity.class);
        // Before login, both the cart and my bottom tabs start LoadActivity instead of showing
        // their pages.
        click(tab(main, R.id.layout_cart));
        assertStarted(main, LoadActivity.class);
        click(tab(main, R.id.layout_my));
        assertStarted(main, LoadActivity.class);

        // The coupon tile asks the question first, and only its positive button goes on to
        // LoadActivity.
        click(main.findViewById(R.id.layout_index_coupon));
        AlertDialog question = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("您还没有登录，去登录?", shadowOf(question).getMessage().toString());
        click(question.getButton(AlertDialog.BUTTON_POSITIVE));
        LoadActivity load = AppTests.next(main, LoadActivity.class);

        // A fresh number per run means the backend sees a user it has not met.
        String phone = newPhone();
        type(load, R.id.load_name, phone);
        click(load.findViewById(R.id.load_send_code));
        // Sending is asynchronous, so the looper is idled for up to 8000 ms until the "sent" toast
        // shows.
        assertTrue(Loopers.idleUntil(() -> "验证码已发送".equals(AppTests.toast()), 8000));
        Button send = load.findViewById(R.id.load_send_code);
        // During the countdown the button shows the seconds left and ignores clicks. Idling the
        // main looper's clock by 90 seconds runs the countdown out and restores the resend label.
        assertTrue(send.getText().toString().endsWith("秒后重发"));
        assertFalse(send.isClickable());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(90));
        assertEquals("重新发送", send.getText().toString());

        // The right code is read straight from the backend's record for this phone.
        type(load, R.id.load_input_code, backend.Backend.smsCode(phone));
        click(load.findViewById(R.id.load_button));
        // A successful login finishes LoadActivity and stores the user's id, which userIdOf finds
        // by phone.
        assertTrue(Loopers.idleUntil(load::isFinishing, 8000));
        assertEquals("登录成功", AppTests.toast());
        assertEquals(userIdOf(phone), uId());

        // Once logged in, each home tile opens its screen directly. No new dialog appears: the
        // latest dialog is still the one answered earlier, now dismissed.
        click(main.findViewById(R.id.layout_index_coupon));
        assertStarted(main, MyCouponActivity.class);
        click(main.findViewById(R.id.layout_index_sign));
        assertStarted(main, CommonWebViewActivity.class);
        click(main.findViewById(R.id.layout_index_get_coupon));
        assertStarted(main, IndexGetFreeCouponActivity.class);
        assertFalse(question.isShowing());
        assertTrue(shadowOf(question).hasBeenDismissed());
        assertEquals(question, ShadowAlertDialog.getLatestAlertDialog());

        // The tabs no longer start anything. The cart shows its list and the my page shows its
        // exit button.
        click(tab(main, R.id.layout_cart));
        assertNull(shadowOf(main).getNextStartedActivity());
        assertNotNull(main.findViewById(R.id.cart_listview));
        click(tab(main, R.id.layout_my));
        assertNull(shadowOf(main).getNextStartedActivity());
        assertTrue(main.findViewById(R.id.my_exit).isShown());
    }

    @Test
    public void questionFromSignInAndFreeCouponCancelsAndBackCloses() {
        AppTests.shopChosen();
        MainActivity main = AppTests.open(MainActivity.class);
        // The sign and free-coupon tiles ask the same question. Its negative button only closes it
        // and starts no screen.
        for (int tile : new int[]{R.id.layout_index_sign, R.id.layout_index_get_coupon}) {
            click(main.findViewById(tile));
            AlertDialog question = ShadowAlertDialog.getLatestAlertDialog();
            assertTrue(question.isShowing());
            assertEquals("您还没有登录，去登录?", shadowOf(question).getMessage().toString());
            click(question.getButton(AlertDialog.BUTTON_NEGATIVE));
            assertFalse(question.isShowing());
            assertNull(shadowOf(main).getNextStartedActivity());
        }
        // The positive answer on the sign tile opens LoadActivity, and its back view finishes it.
        click(main.findViewById(R.id.layout_index_sign));
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
        LoadActivity load = AppTests.next(main, LoadActivity.class);
        click(load.findViewById(R.id.load_back));
        assertTrue(load.isFinishing());
    }

    @Test
    public void checksBeforeSendingAndAWrongCode() throws Exception {
        AppTests.shopChosen();
        LoadActivity load = AppTests.open(LoadActivity.class);
        // A number the stand-in would take, but not a mainland mobile number: nothing is sent.
        type(load, R.id.load_name, "12812345678");
        click(load.findViewById(R.id.load_send_code));
        // The number is rejected before any request, so the backend holds no code for it.
        assertEquals("请输入正确手机号!", AppTests.toast());
        assertNull(backend.Backend.smsCode("12812345678"));
        // The login button checks the number before the code, so the same toast appears even with
        // a code typed.
        type(load, R.id.load_input_code, "123456");
        click(load.findViewById(R.id.load_button));
        assertEquals("请输入正确手机号!", AppTests.toast());

        // With a valid number and an empty code, the code check is the one that speaks.
        String phone = newPhone();
        type(load, R.id.load_name, phone);
        type(load, R.id.load_input_code, "");
        click(load.findViewById(R.id.load_button));
        assertEquals("请输入短信验证码!", AppTests.toast());

        click(load.findViewById(R.id.load_send_code));
        assertTrue(Loopers.idleUntil(() -> "验证码已发送".equals(AppTests.toast()), 8000));
        String code = backend.Backend.smsCode(phone);
        // A wrong code is chosen as whichever of two strings differs from the real one: if the
        // backend's code is 000000, 111111 is typed, else 000000.
        type(load, R.id.load_input_code, code.equals("000000") ? "111111" : "000000");
        click(load.findViewById(R.id.load_button));
        assertTrue(Loopers.idleUntil(() -> "验证码错误".equals(AppTests.toast()), 8000));
        // A wrong code keeps LoadActivity open and leaves uId at its empty default.
        assertFalse(load.isFinishing());
        assertEquals("", uId());

        ConnectivityManager connectivity = (ConnectivityManager) load.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, login stops before any request, so the backend's code for the
        // phone stays the same.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        type(load, R.id.load_input_code, code);
        click(load.findViewById(R.id.load_button));
        assertEquals("请连接网络!", AppTests.toast());
        assertEquals(code, backend.Backend.smsCode(phone));
    }

    private static View tab(MainActivity main, int id) {
        // The goods rows of the home tab use the id layout_cart too: take the bottom bar's.
        return main.findViewById(R.id.index_bottom_tab).findViewById(id);
    }

    /**
     * performClick returns true only when a click listener ran, so the assertion catches a view
     * with none. Idling afterwards runs whatever the click posted.
     */
    private static void click(View view) {
        assertTrue(view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static void assertStarted(Activity from, Class<?> type) {
        // getNextStartedActivity consumes the intent, so successive calls check screens in the
        // order they were started. Null means nothing was started.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
    }

    private static String newPhone() {
        // Builds 137 followed by eight digits: microseconds from nanoTime, modulo 100000000,
        // zero-padded. Example: nanoTime 123456789012345 gives 123456789012 µs, then 56789012, so
        // the number is 13756789012.
        return String.format("137%08d", (System.nanoTime() / 1000) % 100000000L);
    }

    private static String uId() {
        // Gives "" when no user is logged in.
        return AppTests.app().getSharedPreferences("songHuoLang.xml", Context.MODE_PRIVATE).getString("uId", "");
    }

    private static String userIdOf(String phone) {
        // Scans the backend's users for the first record with this phone and returns its id, or
        // null if none matches.
        for (Object user : backend.Backend.state().getJSONObject("users").values()) {
            if (phone.equals(((JSONObject) user).getString("phone"))) return ((JSONObject) user).getString("id");
        }
        return null;
    }
}
