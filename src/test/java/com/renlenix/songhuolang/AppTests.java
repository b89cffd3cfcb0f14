/*
 * Static helpers shared by the screen tests. They start the backend, write the shop and user
 * preferences into "songHuoLang.xml", send raw HTTP requests, and open Activities through
 * Robolectric. shopChosen and loggedIn each start the backend first, so either can begin a test,
 * and loggedIn registers a new phone number on every call. next links two screens by opening
 * whatever the previous one started, so a test moves through the app the way a user would.
 */
package com.renlenix.songhuolang;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicLong;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** What the job tests share: the backend stand-in, a chosen shop, a logged-in user, screens. */
final class AppTests {
    /**
     * Numbers start at 13900000000 plus the nanosecond clock modulo one million, and each user
     * takes the next one; for example, an offset of 123456 gives 13900123457 for the first login.
     */
    private static final AtomicLong PHONES = new AtomicLong(13900000000L + System.nanoTime() % 1000000L);

    private AppTests() {
    }

    static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Starts the backend stand-in and stores shop 1 as LocationCallback does. */
    static void shopChosen() {
        backend.Backend.start();
        // Copies the first shop in the backend's list into the preference keys used for the chosen
        // shop.
        JSONObject shop = backend.Backend.state().getJSONArray("shops").getJSONObject(0);
        // commit writes synchronously, so the values are in place before any screen opened
        // afterwards reads them.
        app().getSharedPreferences("songHuoLang.xml", Context.MODE_PRIVATE).edit()
                .putString("shopId", shop.getString("id"))
                .putString("shopName", shop.getString("title"))
                .putString("shopTime", shop.getString("shopHours"))
                .putString("shopInformation", shop.getString("introduction"))
                .putString("shopTel", shop.getString("phone"))
                .commit();
    }

    /** A new user logged in at the stand-in (SMS code, then login), stored as LoginCallback does. */
    static String loggedIn() throws Exception {
        backend.Backend.start();
        String phone = String.valueOf(PHONES.incrementAndGet());
        get("https://delivery.example/api/user/sendchecknumber/phone/" + phone, null);
        JSONObject answer = get("https://delivery.example/api/user/login",
                "phone=" + phone + "&validate=" + backend.Backend.smsCode(phone));
        // The login answer's user_id becomes the "uId" preference that other tests filter by.
        String userId = answer.getString("user_id");
        app().getSharedPreferences("songHuoLang.xml", Context.MODE_PRIVATE).edit().putString("uId", userId).commit();
        return userId;
    }

    /** One request to the stand-in, a POST when a form body is given. */
    static JSONObject get(String url, String form) throws Exception {
        // Without a form this is a GET; setting doOutput and writing the UTF-8 body makes
        // HttpURLConnection send a POST instead, and a status of 400 or more makes getInputStream
        // throw.
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        if (form != null) {
            connection.setDoOutput(true);
            connection.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            // The body must be a JSON object; a top-level array or non-JSON text fails here.
            return JSON.parseObject(out.toString(StandardCharsets.UTF_8));
        }
    }

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup runs create, start, postCreate, resume and visible, so the screen is laid out and
        // resumed when returned.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static <T extends Activity> T open(Class<T> type) {
        return open(type, new Intent(app(), type));
    }

    /** Opens the screen the given one started last, checking its class. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        // The Intent is taken off Robolectric's record, so a later call does not see it again; no
        // Intent, or one for another class, fails the test.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return open(type, intent);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static String toast() {
        // The latest toast's text since the last reset, or null when none was shown.
        return ShadowToast.getTextOfLatestToast();
    }

    /** Idles the main looper until the view is shown. */
    static boolean shows(View view) throws InterruptedException {
        // Waits up to 8 seconds; isShown is true only when the view and all its ancestors are
        // visible and attached.
        return Loopers.idleUntil(() -> view.isShown(), 8000);
    }

    static int childCount(View view) {
        return ((ViewGroup) view).getChildCount();
    }
}
