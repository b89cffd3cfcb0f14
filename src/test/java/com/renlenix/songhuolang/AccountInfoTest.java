/*
 * Robolectric tests that open MyAccountInfoActivity from the my tab of MainActivity, change fields
 * through the UI, save, and check the user record held in backend.Backend.state. The helpers open
 * the editor and wait until it is filled, save and check the success toast, and run the picture
 * dialog through a started activity and its result. Each test builds its own main screen through
 * MyTabTest.myTab.
 */
package com.renlenix.songhuolang;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.ImageView;

import com.alibaba.fastjson.JSONObject;
import com.renlenix.songhuolang.my.MyAccountInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import static com.renlenix.songhuolang.ConvenienceTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Editing my details from the my tab: nickname, gender, birthday and picture, saved at the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountInfoTest {

    private static JSONObject storedUser() {
        // The stored record is keyed by the uId preference, so it is the same user the app is
        // signed in as.
        return backend.Backend.state().getJSONObject("users").getJSONObject(MyTabTest.pref("uId"));
    }

    /** The edit screen opened from the my tab, once it shows the loaded details. */
    private static MyAccountInfoActivity edit(MainActivity main) throws Exception {
        click(main.findViewById(R.id.my_layout_edit));
        MyAccountInfoActivity info = AppTests.next(main, MyAccountInfoActivity.class);
        // A non-empty gender field is taken as the sign that the loaded details are on screen; the
        // helper fails if that does not happen in time.
        assertTrue(Loopers.idleUntil(() -> AppTests.text(info, R.id.edit_my_sex).length() > 0, 8000));
        return info;
    }

    private static void save(MyAccountInfoActivity info) throws Exception {
        click(info.findViewById(R.id.edit_save));
        // A successful save finishes the editor and leaves the 修改成功 toast.
        assertTrue(Loopers.idleUntil(info::isFinishing, 8000));
        assertEquals("修改成功", AppTests.toast());
    }

    /** The picture dialog's button starts the camera or the photos; the crop their answer starts, or null. */
    private static ShadowActivity.IntentForResult pick(MyAccountInfoActivity info, int button, String action, Intent answer) {
        click(info.findViewById(R.id.edit_layout_my_head));
        // The second click chooses camera or photos in the dialog that the head row opens.
        click(ShadowDialog.getLatestDialog().findViewById(button));
        ShadowActivity.IntentForResult started = shadowOf(info).getNextStartedActivityForResult();
        assertEquals(action, started.intent.getAction());
        // answer is the intent handed back as the result; for the camera it is null.
        shadowOf(info).receiveResult(started.intent, Activity.RESULT_OK, answer);
        ShadowActivity.IntentForResult crop = shadowOf(info).getNextStartedActivityForResult();
        // Only a following request with code 3 is treated as the crop step; anything else, or
        // nothing, gives null.
        return crop != null && crop.requestCode == 3 ? crop : null;
    }

    @Test
    public void editedDetailsAreSavedAndShownOnTheMyPage() throws Exception {
        ActivityController<MainActivity> controller = MyTabTest.myTab();
        MainActivity main = controller.get();
        MyAccountInfoActivity info = edit(main);
        // The stored gender at the start shows as 女.
        assertEquals("女", AppTests.text(info, R.id.edit_my_sex));

        ((EditText) info.findViewById(R.id.edit_my_name)).setText("小王");
        click(info.findViewById(R.id.edit_layout_my_sex));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.layout_select_male));
        assertEquals("男", AppTests.text(info, R.id.edit_my_sex));
        click(info.findViewById(R.id.edit_layout_my_birth));
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The month is zero-based, so 4 is displayed as 5月.
        date.updateDate(1990, 4, 6);
        click(date.getButton(DatePickerDialog.BUTTON_POSITIVE));
        assertEquals("1990年5月6日", AppTests.text(info, R.id.edit_my_birth));
        // With storage mounted, the camera result goes on to the crop step.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowActivity.IntentForResult crop = pick(info, R.id.id_my_head_camera, MediaStore.ACTION_IMAGE_CAPTURE, null);
        assertEquals("com.android.camera.action.CROP", crop.intent.getAction());
        // The crop answer carries a 250 by 250 bitmap under data, which the save then uploads as
        // the head picture.
        shadowOf(info).receiveResult(crop.intent, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(250, 250, Bitmap.Config.ARGB_8888)));
        save(info);

        JSONObject user = storedUser();
        assertEquals("小王", user.getString("nickname"));
        // Choosing male stores gender as 1.
        assertEquals("1", user.getString("gender"));
        assertEquals("1990年5月6日", user.getString("birthday"));
        assertTrue(user.getString("headphoto").startsWith("http://shop.example/images/avatar"));

        ImageView head = main.findViewById(R.id.my_head);
        // The old drawable is kept so the wait below can tell that the picture was reloaded.
        Drawable before = head.getDrawable();
        // Pausing and resuming makes the my tab load the details again.
        controller.pause().resume();  // back on the my tab
        assertTrue(Loopers.idleUntil(() -> AppTests.text(main, R.id.my_name).equals("小王") && head.getDrawable() != before, 8000));
    }

    @Test
    public void openedWithoutNetworkTheDetailsCanStillBeSaved() throws Exception {
        MainActivity main = MyTabTest.myTab().get();
        // Clearing the active network makes NetworkUtils.isNetWorkAvailabe report offline.
        shadowOf(AppTests.app().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        click(main.findViewById(R.id.my_layout_edit));
        MyAccountInfoActivity info = AppTests.next(main, MyAccountInfoActivity.class);
        // The editor still opens after the offline toast, and the save below still reaches the
        // record.
        assertEquals("请连接网络!", AppTests.toast());
        ((EditText) info.findViewById(R.id.edit_my_name)).setText("小王");
        save(info);
        assertEquals("小王", storedUser().getString("nickname"));
    }

    @Test
    public void savingWithoutTouchingTheGenderKeepsTheStoredOne() throws Exception {
        MainActivity main = MyTabTest.myTab().get();
        // The record is changed before the editor loads, so the form shows 男; saving without
        // touching gender must keep 1.
        storedUser().put("gender", "1");
        MyAccountInfoActivity info = edit(main);
        assertEquals("男", AppTests.text(info, R.id.edit_my_sex));
        ((EditText) info.findViewById(R.id.edit_my_name)).setText("老王");
        save(info);
        assertEquals("1", storedUser().getString("gender"));
        assertEquals("老王", storedUser().getString("nickname"));
    }

    @Test
    public void aPictureFromThePhotosIsCroppedAndWithoutStorageTheCameraToasts() throws Exception {
        MyAccountInfoActivity info = edit(MyTabTest.myTab().get());
        Uri picked = Uri.parse("content://media/external/images/media/7");
        // The picked URI is passed through unchanged as the data of the crop intent.
        assertEquals(picked, pick(info, R.id.id_my_head_photos, Intent.ACTION_PICK, new Intent().setData(picked)).intent.getData());
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
        // With storage removed the camera still launches, but its result starts no crop and shows
        // a toast instead.
        assertNull(pick(info, R.id.id_my_head_camera, MediaStore.ACTION_IMAGE_CAPTURE, null));
        assertEquals("未找到存储卡，无法存储照片！", AppTests.toast());
    }
}
