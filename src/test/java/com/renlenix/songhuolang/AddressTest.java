/*
 * Drives the address list and add/edit screens through Robolectric and checks each result on
 * screen and in the backend's address records for the current user. stored() selects those records
 * by the "uId" preference read through MyTabTest.pref. The add/edit screen is always opened from
 * the Intent the list screen last started, then filled and saved by saveAddress. After each save,
 * pausing and resuming the list's controller brings the list back to the foreground. The pick-mode
 * test seeds an address with a direct request and checks what a tap on a row writes to the
 * preferences.
 */
package com.renlenix.songhuolang;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.renlenix.songhuolang.my.AddAddressActivity;
import com.renlenix.songhuolang.my.MyAddressManageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import static com.renlenix.songhuolang.ConvenienceTest.click;
import static com.renlenix.songhuolang.ConvenienceTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My delivery addresses: list, add, edit, delete, and picking one for an order. */
@RunWith(RobolectricTestRunner.class)
public class AddressTest {

    /**
     * Returns the backend's address records whose userId equals the "uId" preference, in backend
     * order, so records left by other users are ignored; an empty list means this user has none.
     */
    private static List<JSONObject> stored() {
        List<JSONObject> out = new ArrayList<>();
        for (Object o : backend.Backend.state().getJSONArray("addresses")) {
            if (MyTabTest.pref("uId").equals(((JSONObject) o).getString("userId"))) out.add((JSONObject) o);
        }
        return out;
    }

    /** Fills the add/edit screen the list started and saves it. */
    private static void saveAddress(MyAddressManageActivity manage, String name, boolean loaded) throws Exception {
        // Fails through AppTests.next unless the list screen's started Intent targets
        // AddAddressActivity.
        AddAddressActivity add = AppTests.next(manage, AddAddressActivity.class);
        EditText nameField = add.findViewById(R.id.add_address_name);
        // loaded is true for an edit, where the name field is expected to fill from the existing
        // record, so the test waits up to 8 seconds for non-empty text before typing over it.
        if (loaded) assertTrue(Loopers.idleUntil(() -> nameField.getText().length() > 0, 8000));
        nameField.setText(name);
        ((EditText) add.findViewById(R.id.add_address_tel)).setText("13912345678");
        ((EditText) add.findViewById(R.id.add_address_community)).setText("科技园小区");
        ((EditText) add.findViewById(R.id.add_address_detail)).setText("5栋302");
        click(add.findViewById(R.id.add_save));
        // A save counts only when the screen finishes within 8 seconds and the latest toast is
        // "保存成功".
        assertTrue(Loopers.idleUntil(add::isFinishing, 8000));
        assertEquals("保存成功", AppTests.toast());
    }

    @Test
    public void addressesAreAddedEditedAndDeletedFromTheMyTab() throws Exception {
        MainActivity main = MyTabTest.myTab().get();
        click(main.findViewById(R.id.my_layout_get_goods_address));
        // The list is built from the exact Intent the My tab started and kept in a controller, so
        // it can later be paused and resumed.
        Intent intent = shadowOf(main).getNextStartedActivity();
        ActivityController<MyAddressManageActivity> controller = Robolectric.buildActivity(MyAddressManageActivity.class, intent).setup();
        MyAddressManageActivity manage = controller.get();
        // A new user has no addresses, which the list reports with this toast once its load
        // returns.
        assertTrue(Loopers.idleUntil(() -> "请添加收货地址!".equals(AppTests.toast()), 8000));
        ListView list = manage.findViewById(R.id.address_manage_listview);

        click(manage.findViewById(R.id.address_manage_add));
        saveAddress(manage, "小李", false);
        // Pause then resume stands for coming back to the list, after which it must show exactly
        // one row.
        controller.pause().resume();
        assertTrue(Loopers.idleUntil(() -> list.getChildCount() == 1, 8000));
        assertEquals("小李", row(list, 0, R.id.address_manage_name));
        assertEquals("13912345678", row(list, 0, R.id.address_manage_tel));
        // The address column joins community and detail with no separator: "科技园小区" + "5栋302".
        assertEquals("科技园小区5栋302", row(list, 0, R.id.address_manage_address));

        click(list.getChildAt(0).findViewById(R.id.address_edit));
        // The row's edit button starts AddAddressActivity again, this time for an existing record,
        // hence loaded is true.
        saveAddress(manage, "李先生", true);
        controller.pause().resume();
        assertTrue(Loopers.idleUntil(() -> row(list, 0, R.id.address_manage_name).equals("李先生"), 8000));
        // The edit must change the one record rather than add a second.
        assertEquals(1, stored().size());
        assertEquals("李先生", stored().get(0).getString("name"));

        // Delete has no confirmation step: the row disappears, a toast follows and the backend
        // keeps no record for the user.
        click(list.getChildAt(0).findViewById(R.id.address_delete));
        assertTrue(Loopers.idleUntil(() -> list.getChildCount() == 0, 8000));
        assertEquals("删除成功", AppTests.toast());
        assertTrue(stored().isEmpty());
    }

    @Test
    public void aRejectedAddressCanBeCorrectedAndSavedAgain() throws Exception {
        MainActivity main = MyTabTest.myTab().get();
        click(main.findViewById(R.id.my_layout_get_goods_address));
        MyAddressManageActivity manage = AppTests.next(main, MyAddressManageActivity.class);
        click(manage.findViewById(R.id.address_manage_add));
        AddAddressActivity add = AppTests.next(manage, AddAddressActivity.class);
        ((EditText) add.findViewById(R.id.add_address_tel)).setText("13912345678");
        ((EditText) add.findViewById(R.id.add_address_community)).setText("科技园小区");
        ((EditText) add.findViewById(R.id.add_address_detail)).setText("5栋302");
        click(add.findViewById(R.id.add_save));
        // Saving without a name is refused with this toast and without a visible loading dialog.
        assertTrue(Loopers.idleUntil(() -> "请填写完整的收货信息".equals(AppTests.toast()), 8000));
        assertFalse(ConvenienceTest.loadingShown());
        ((EditText) add.findViewById(R.id.add_address_name)).setText("小李");
        // The other fields kept their text, so only the name is filled before the second save.
        click(add.findViewById(R.id.add_save));
        assertTrue(Loopers.idleUntil(add::isFinishing, 8000));
        // Exactly one record, so the refused attempt stored nothing.
        assertEquals(1, stored().size());
    }

    @Test
    public void aTapPicksTheAddressForTheOrderOnlyInPickMode() throws Exception {
        // Called for its setup only; the returned controller is not needed.
        MyTabTest.myTab();
        // Seeds one address by posting the form straight to the add endpoint, with the text fields
        // URL-encoded as UTF-8.
        AppTests.get("http://shop.example/api/postarea/add/version/1/os/1", "user_id=" + MyTabTest.pref("uId") + "&name="
                + URLEncoder.encode("小李", "UTF-8") + "&phone=13912345678&community="
                + URLEncoder.encode("科技园小区", "UTF-8") + "&address=" + URLEncoder.encode("5栋302", "UTF-8"));
        // Each mode opens a fresh list screen; a tap on its single row must finish the screen only
        // when orderAddress is "2".
        for (String mode : new String[]{"1", "2"}) {
            Intent intent = new Intent(AppTests.app(), MyAddressManageActivity.class).putExtra("orderAddress", mode);
            MyAddressManageActivity manage = AppTests.open(MyAddressManageActivity.class, intent);
            ListView list = manage.findViewById(R.id.address_manage_listview);
            assertTrue(Loopers.idleUntil(() -> list.getChildCount() == 1, 8000));
            list.performItemClick(list.getChildAt(0), 0, 0);
            assertEquals(mode.equals("2"), manage.isFinishing());
        }
        // The preferences end up holding the seeded record's postareaId and a label made of the
        // name, two tabs, then community and detail joined.
        assertEquals(stored().get(0).getString("postareaId"), MyTabTest.pref("orderAddressId"));
        assertEquals("小李\t\t科技园小区5栋302", MyTabTest.pref("orderAddressName"));
    }
}
