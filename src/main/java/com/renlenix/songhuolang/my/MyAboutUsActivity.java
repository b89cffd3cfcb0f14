/*
 * About-us screen whose single click handler either closes the screen or shows the contact number.
 * The number appears in a dialog with call and cancel buttons, handled by AboutUsCallListener and
 * AboutUsDismissListener.
 */
package com.renlenix.songhuolang.my;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renlenix.songhuolang.R;
import com.renlenix.songhuolang.frame.RoundTextView;

public class MyAboutUsActivity extends Activity {

    @Bind(R.id.id_back)
    ImageView idBack;
    @Bind(R.id.contact_tel)
    RoundTextView contactTel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_about_us);
        ButterKnife.bind(this);
    }


    @OnClick({R.id.id_back, R.id.contact_tel})
    public void onClick(View view) {
        // One handler serves both bound ids, so the switch on the view id picks the action; any
        // other id does nothing.
        switch (view.getId()) {
            case R.id.id_back:
                finish();
                break;
            case R.id.contact_tel:
                // The number shown is read from the contactTel view's text at the moment of the
                // click.
                new AlertDialog.Builder(MyAboutUsActivity.this)
                        .setMessage("联系电话:" + contactTel.getText().toString())
                        .setPositiveButton("拨打", new AboutUsCallListener(this))
                        .setNegativeButton("取消", new AboutUsDismissListener(this))
                        .show();
                break;
        }
    }


}
