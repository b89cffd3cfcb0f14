/*
 * Screen that shows a single layout and closes when its back image is tapped; ButterKnife binds
 * the image field and the click handler.
 */
package com.renlenix.songhuolang.index;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renlenix.songhuolang.R;

/**
 * 功能建设中的提示页
 */
public class ConstructionActivity extends Activity {
    @Bind(R.id.id_back)
    ImageView idBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_construction);
        // Binding must follow setContentView, because the views it looks up exist only after the
        // layout is inflated.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.id_back)
    public void onClick() {
        finish();
    }
}
