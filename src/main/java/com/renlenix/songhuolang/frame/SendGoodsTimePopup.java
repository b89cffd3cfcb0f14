/*
 * Delivery-time picker popup. It inflates popupwindow_send_goods_time and registers itself as the
 * click listener for the five time buttons. Picking one copies that button's text into targetView
 * and closes the popup. The cancel button goes through CancelClickListener, and a touch released
 * above the pop_layout panel goes through PopupTouchListener; both dismiss the window. The popup
 * fills the width, wraps its height and is focusable.
 */
package com.renlenix.songhuolang.frame;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renlenix.songhuolang.R;

/**
 * 送货时间选择PopupWindow
 */
public class SendGoodsTimePopup extends PopupWindow implements View.OnClickListener {

    // 目标值
    private TextView targetView;

    /**
     * The buttons are kept as fields so that onClick can copy the label of the one that was
     * pressed.
     */
    Button receiveFastButton;
    Button receiveHalfHourButton;
    Button receiveOneHourButton;
    Button receiveTodayButton;
    Button receiveTomorrowButton;

    /**
     * PopupTouchListener reads this field to find pop_layout's top edge.
     */
    View popupView;

    public SendGoodsTimePopup(Activity context, TextView targetView) {
        super(context);
        this.targetView = targetView;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The view is inflated with no parent, so the window size comes from the setWidth and
        // setHeight calls below.
        popupView = inflater.inflate(R.layout.popupwindow_send_goods_time, null);
        popupView.findViewById(R.id.btn_cancel).setOnClickListener(new CancelClickListener(this));
        receiveFastButton = (Button) popupView.findViewById(R.id.receive_fast);
        receiveFastButton.setOnClickListener(this);
        receiveHalfHourButton = (Button) popupView.findViewById(R.id.receive_half_hour);
        receiveHalfHourButton.setOnClickListener(this);
        receiveOneHourButton = (Button) popupView.findViewById(R.id.receive_one_hour);
        receiveOneHourButton.setOnClickListener(this);
        receiveTodayButton = (Button) popupView.findViewById(R.id.receive_today);
        receiveTodayButton.setOnClickListener(this);
        receiveTomorrowButton = (Button) popupView.findViewById(R.id.receive_tomorrow);
        receiveTomorrowButton.setOnClickListener(this);


        // The content view is set before the size and style calls so that they apply to this
        // layout.
        this.setContentView(popupView);
        ButterKnife.bind(context);

        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setFocusable(true);
        this.setAnimationStyle(R.style.next_menu_animStyle);
        // A semi-transparent black drawable serves as the window's background.
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        this.setBackgroundDrawable(dw);
        // The touch listener sits on the root view, so touches on the dimmed area above the panel
        // reach it.
        popupView.setOnTouchListener(new PopupTouchListener(this));
    }

    /**
     * Every click ends in dismiss, but only the five time-button ids change targetView; any other
     * id just closes the popup.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.receive_fast:
                targetView.setText(receiveFastButton.getText());
                break;
            case R.id.receive_half_hour:
                targetView.setText(receiveHalfHourButton.getText());
                break;
            case R.id.receive_one_hour:
                targetView.setText(receiveOneHourButton.getText());
                break;
            case R.id.receive_today:
                targetView.setText(receiveTodayButton.getText());
                break;
            case R.id.receive_tomorrow:
                targetView.setText(receiveTomorrowButton.getText());
                break;
        }
        this.dismiss();
    }
}
