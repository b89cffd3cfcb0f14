/*
 * Screen that shows the current shop's introduction text and closes on back. onCreate binds the
 * views, then fills noticeMessage with the value stored under shopInformation, which
 * LocationCallback and SelectCommunityActivity write when a shop is chosen.
 */
package com.renlenix.songhuolang.index;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renlenix.songhuolang.R;
import com.renlenix.songhuolang.common.common.AppHelper;
import com.renlenix.songhuolang.frame.RoundTextView;

public class IndexNoticeActivity extends Activity {
    @Bind(R.id.id_back)
    ImageView idBack;
    @Bind(R.id.notice_message)
    RoundTextView noticeMessage;

    private AppHelper appHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_index_notice);
        ButterKnife.bind(this);
        appHelper = new AppHelper(this);
        // Must run after ButterKnife.bind, because noticeMessage is null until then.
        noticeMessage.setText(appHelper.readDate("shopInformation"));
    }

    @OnClick(R.id.id_back)
    public void onClick() {
        finish();
    }

}
