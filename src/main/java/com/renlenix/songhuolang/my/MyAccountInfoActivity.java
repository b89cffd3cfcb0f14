/*
 * Screen for viewing and editing the user's profile: nickname, gender, birthday and avatar.
 * onCreate loads the current profile from the server through AccountInfoLoadCallback when the
 * network is up. Gender and avatar choices come from a bottom dialog built by showBottomDialog. An
 * image result is passed through crop, and the cropped bitmap returned with request code 3 becomes
 * avatar. Saving sends the fields to the update endpoint, plus the avatar as Base64 JPEG once one
 * has been picked.
 */
package com.renlenix.songhuolang.my;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renlenix.songhuolang.R;
import com.renlenix.songhuolang.common.common.AppHelper;
import com.renlenix.songhuolang.frame.DateTimePickDialog;
import com.renlenix.songhuolang.frame.RoundTextView;
import com.renlenix.songhuolang.http.HttpHelper;
import com.renlenix.songhuolang.link.NetworkUtils;

import org.xutils.http.HttpMethod;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class MyAccountInfoActivity extends Activity {

    @Bind(R.id.id_back)
    ImageView back;
    @Bind(R.id.edit_my_head)
    ImageView head;
    @Bind(R.id.edit_my_name)
    EditText name;
    @Bind(R.id.edit_my_sex)
    RoundTextView sex;
    @Bind(R.id.edit_my_birth)
    RoundTextView birth;
    @Bind(R.id.edit_layout_my_head)
    RelativeLayout headlayout;
    @Bind(R.id.edit_layout_my_birth)
    RelativeLayout birthlayout;
    @Bind(R.id.edit_layout_my_sex)
    RelativeLayout sexlayout;
    @Bind(R.id.edit_save)
    Button save;

    // Created with the screen, so saving after an offline start can still send.
    private HttpHelper http = new HttpHelper();
    /**
     * Gender starts as "0"; the loaded gender replaces it and the sex dialog sets it.
     */
    String gender = "0";
    /**
     * Name of the file under external storage that onActivityResult reads for request code 1.
     */
    public String photoName = "my.png";
    /**
     * Holds the last bottom dialog shown; it is reassigned on each showBottomDialog call.
     */
    Dialog dialog;
    /**
     * Set only from a crop result and null until one arrives; save encodes it whenever it is set.
     */
    private Bitmap avatar;
    private File photoFile;
    /**
     * Holds the last Base64 avatar; it is put into params only when not null.
     */
    private String headPhoto;
    /**
     * Created in onCreate on both branches (inside loadUserInfo when online), so the handlers that
     * run after onCreate can use it.
     */
    AppHelper common;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_account_info);
        ButterKnife.bind(this);
        // 加载个人账户资料
        if (NetworkUtils.isNetWorkAvailabe(MyAccountInfoActivity.this)) {
            loadUserInfo();
        } else {
            common = new AppHelper(this);
            common.showToast();
        }

    }

    private void loadUserInfo() {
        common = new AppHelper(this);
        // The network is checked again here, so a later call still only shows the toast when
        // offline.
        if (NetworkUtils.isNetWorkAvailabe(this)) {
            common.showDataDialog();
            http.getJson(HttpMethod.GET, "http://shop.example/api/user/detail/user_id/" + common.getUserId(), new AccountInfoLoadCallback(this));
        } else {
            common.showToast();
        }
    }

    @OnClick(R.id.edit_save)
    public void setSaveClick(View view) {
        // 保存按钮
        common.showDataDialog();
        Map<String, Object> params = new HashMap<>();
        if (avatar != null) {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // Quality 100 keeps full JPEG quality. The bytes are then Base64-encoded with the
            // DEFAULT flag, which inserts line breaks into the text.
            avatar.compress(Bitmap.CompressFormat.JPEG, 100, baos);// 压缩图片
            try {
                // toByteArray is read after close; closing a ByteArrayOutputStream does not
                // discard its data.
                baos.flush();
                baos.close();
                byte[] bitmapBytes = baos.toByteArray();
                headPhoto = new String(Base64.encode(bitmapBytes, Base64.DEFAULT));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        params.put("user_id", common.getUserId());
        if (headPhoto != null) {
            params.put("headphoto", headPhoto);
        }
        params.put("nickname", name.getText().toString());
        params.put("birthday", birth.getText().toString());
        params.put("gender", gender);
        Log.e("shuju:", "" + params);
        http.postUpLoadData("http://shop.example/api/user/update", params, new AccountInfoSaveCallback(this));
    }

    @OnClick(R.id.id_back)
    public void setBackClick(View view) {
        // 回到上一页
        finish();
        common.cleanCityData();
    }

    @OnClick(R.id.edit_layout_my_sex)
    public void setSexlayoutClick(View view) {
        // 点击显示性别选择
        showBottomDialog(0, R.layout.dialog_select_sex);
    }

    @OnClick(R.id.edit_layout_my_head)
    public void setHeadlayoutClick(View view) {
        // 修改用户头像
        showBottomDialog(1, R.layout.dialog_camera_photos);
    }

    @OnClick(R.id.edit_layout_my_birth)
    public void setBirthClick(View view) {
        // 日期选择
        DateTimePickDialog dialog = new DateTimePickDialog(this, "2013年9月3日");
        // The birth view is passed to the picker, and save sends whatever text that view holds as
        // the birthday.
        dialog.dateTimePicKDialog(birth);
    }

    public Dialog showBottomDialog(int model, int layout) {
        View view = getLayoutInflater().inflate(layout, null);
        // model 1 wires the cancel, camera and photos rows of the avatar dialog. Any other value
        // wires the female and male rows of the sex dialog, so the inflated layout must contain
        // the matching ids.
        if (model == 1) {
            view.findViewById(R.id.id_my_cancle).setOnClickListener(new AccountInfoDismissListener(this));
            view.findViewById(R.id.id_my_head_camera).setOnClickListener(new AccountInfoCameraListener(this));

            view.findViewById(R.id.id_my_head_photos).setOnClickListener(new AccountInfoPhotosListener(this));
        } else {
            view.findViewById(R.id.layout_select_female).setOnClickListener(new AccountInfoFemaleListener(this));
            view.findViewById(R.id.layout_select_male).setOnClickListener(new AccountInfoMaleListener(this));
        }
        dialog = new Dialog(this, R.style.transparentFrameWindowStyle);
        dialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = dialog.getWindow();
        // 设置显示动画
        window.setWindowAnimations(R.style.next_menu_animStyle);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = 0;
        // Setting y to the display height moves the dialog toward the bottom edge, and
        // MATCH_PARENT width stretches it across the screen.
        wl.y = this.getWindowManager().getDefaultDisplay().getHeight();
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        // onWindowAttributesChanged applies the edited attributes to the dialog's window.
        dialog.onWindowAttributesChanged(wl);
        // 设置点击外围解散
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        return dialog;
    }


    public void crop(Uri uri) {
        // 裁剪图片意图
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        // A 1:1 ratio with 250 by 250 output gives a square avatar. return-data asks for the
        // bitmap in the result's "data" extra, which onActivityResult reads for code 3.
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 250);
        intent.putExtra("outputY", 250);
        intent.putExtra("outputFormat", "JPEG");// 图片格式
        intent.putExtra("noFaceDetection", true);// 取消人脸识别
        intent.putExtra("return-data", true);
        // 开启一个带有返回值的Activity，请求码为3
        startActivityForResult(intent, 3);
    }

    public boolean hasSdcard() {
        return Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Code 2 carries a Uri in data, which goes to crop whatever the result code, as long as
        // data is present. Code 1 expects the picture already written to photoName.
        if (requestCode == 2) {
            if (data != null) {
                crop(data.getData());
            }
        } else if (requestCode == 1 && resultCode == RESULT_OK) {
            // The file path is built only when storage is mounted. For example, with no card a
            // toast shows and nothing is cropped.
            if (hasSdcard()) {
                photoFile = new File(Environment.getExternalStorageDirectory(), photoName);
                crop(Uri.fromFile(photoFile));
            } else {
                common.showToast("未找到存储卡，无法存储照片！");
            }

        } else if (requestCode == 3) { // 裁剪图片返回
            try {
                // A null "data" extra keeps the earlier avatar, and the image view is set to it
                // anyway. Any exception here, such as one from a null data intent, is printed and
                // ignored.
                if (data.getParcelableExtra("data") != null) {
                    avatar = data.getParcelableExtra("data");
                }
                head.setImageBitmap(avatar);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
