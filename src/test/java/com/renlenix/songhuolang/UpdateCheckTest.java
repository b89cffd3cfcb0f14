/*
 * Robolectric tests of the version check and update download, which runs in two modes. From
 * MainActivity the check asks in a dialog before downloading; from IndexGetFreeCouponActivity it
 * downloads at once. setUp keeps a copy of the backend's version object, which the tests change to
 * announce an update, and restore writes the copy back. assertDownloadedAndInstalled follows the
 * whole path: the progress dialog, the saved file, the install intent and the ended process.
 * Network failures come from swapping the default ProxySelector, which is put back in a finally
 * block.
 */
package com.renlenix.songhuolang;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;

import com.alibaba.fastjson.JSONObject;
import com.renlenix.songhuolang.index.IndexGetFreeCouponActivity;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowProcess;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The update check (jobs.md §11, api.md E1, E2, W4): asking mode on the home tab, automatic on the coupon screens. */
@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest {
    private JSONObject version;
    private JSONObject saved;

    @Before
    public void setUp() {
        AppTests.shopChosen();
        // The download is written to external storage, which must read as mounted.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        version = backend.Backend.state().getJSONObject("version");
        // Copied before any test changes the object; restore writes these values back over the
        // changed keys.
        saved = version.clone();
    }

    @After
    public void restore() {
        // Keys a test adds that saved lacks would stay; the tests here change only "version",
        // which saved holds.
        version.putAll(saved);
    }

    @Test
    public void homeTabAsksThenDownloadsAndInstalls() throws Exception {
        // With "2.0" the check reports an update and shows its question dialog.
        version.put("version", "2.0");
        AppTests.open(MainActivity.class);
        assertTrue(Loopers.idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null, 8000));
        AlertDialog question = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("版本升级", shadowOf(question).getTitle().toString());
        // The dialog shows the update's description from the backend unchanged.
        assertEquals(saved.getString("desc"), shadowOf(question).getMessage().toString());
        question.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs what the click queued on the main looper before the download is awaited.
        shadowOf(Looper.getMainLooper()).idle();
        assertDownloadedAndInstalled();
    }

    @Test
    public void freeCouponScreenDownloadsWithoutAsking() throws Exception {
        version.put("version", "2.0");
        AppTests.loggedIn();
        AppTests.open(IndexGetFreeCouponActivity.class);
        assertDownloadedAndInstalled();
        // The latest alert dialog is the progress dialog, so no question was asked on this screen.
        assertTrue(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog);
    }

    @Test
    public void noUpdateCancelAndFailures() throws Exception {
        // The stand-in names the app's own version: nothing is shown.
        AppTests.open(MainActivity.class);
        // The condition never becomes true, so this idles the full 2000, long enough for a late
        // dialog or toast to appear.
        Loopers.idleUntil(() -> false, 2000);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertNull(AppTests.toast());

        version.put("version", "2.0");
        AppTests.open(MainActivity.class);
        assertTrue(Loopers.idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null, 8000));
        AlertDialog question = ShadowAlertDialog.getLatestAlertDialog();
        // Declining closes the dialog and starts no download.
        question.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(question.isShowing());
        assertNull(progress());

        // No way to the server for the download, then for the check's second request (E2).
        ProxySelector direct = ProxySelector.getDefault();
        try {
            // Only the download request is refused; the version requests still reach the server.
            ProxySelector.setDefault(refusing(direct, "/download/"));
            Activity coupons = AppTests.open(IndexGetFreeCouponActivity.class);
            assertTrue(Loopers.idleUntil(() -> "下载新版本失败".equals(AppTests.toast()), 8000));
            // A failed download leaves the process running, unlike the success path, which ends
            // it.
            assertFalse(ShadowProcess.wasKilled(android.os.Process.myPid()));
            coupons.finish();

            // Now the check's second request, whose path carries the current version, is refused,
            // so the check itself fails.
            ProxySelector.setDefault(refusing(direct, "/version_android/" + saved.getString("version")));
            AppTests.open(IndexGetFreeCouponActivity.class);
            assertTrue(Loopers.idleUntil(() -> "获取服务器更新信息失败".equals(AppTests.toast()), 8000));
        } finally {
            ProxySelector.setDefault(direct);
        }
    }

    /** Sends requests whose path holds the given text to a closed port (not E1, which ends in /os/1). */
    private static ProxySelector refusing(ProxySelector direct, String path) {
        return new ProxySelector() {
            @Override public List<Proxy> select(URI uri) {
                // For example, with "/download/" a path holding that text gets the refusing proxy.
                // A path ending in "/os/1" goes direct even if it holds the text, and every other
                // path goes direct.
                return !uri.getPath().contains(path) || uri.getPath().endsWith("/os/1") ? direct.select(uri)
                        : Collections.singletonList(new Proxy(Proxy.Type.HTTP, new InetSocketAddress("127.0.0.1", 1)));
            }

            // Nothing is done on failure; the refused connection is what the app sees.
            @Override public void connectFailed(URI uri, SocketAddress address, IOException e) {
            }
        };
    }

    /** The progress dialog, the file in external storage, the install intent, the process end. */
    private void assertDownloadedAndInstalled() throws Exception {
        // Waits for the progress dialog to be shown, then checks its message.
        assertTrue(Loopers.idleUntil(() -> progress() != null, 8000));
        assertEquals("正在下载更新", shadowOf(progress()).getMessage().toString());
        // Success ends the process. This wait allows 10000 against 8000 elsewhere, since the whole
        // download must finish first.
        assertTrue(Loopers.idleUntil(() -> ShadowProcess.wasKilled(android.os.Process.myPid()), 10000));
        File file = new File(Environment.getExternalStorageDirectory(), "daxueshengjiuye.apk");
        // The saved file must hold exactly these bytes.
        assertArrayEquals("songhuolang stand-in package\n".getBytes("UTF-8"), Files.readAllBytes(file.toPath()));
        // The install intent is started from the application context, so it is read from the
        // application's shadow rather than an activity's.
        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals(Uri.fromFile(file), install.getData());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // By then the progress dialog has been dismissed.
        assertFalse(progress().isShowing());
    }

    private static ProgressDialog progress() {
        // Searches the dialogs shown so far, so it can return one that is no longer showing, which
        // the check above relies on; it returns null if there is none.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof ProgressDialog) return (ProgressDialog) dialog;
        }
        return null;
    }
}
