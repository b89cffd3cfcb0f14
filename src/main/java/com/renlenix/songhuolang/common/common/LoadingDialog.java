/*
 * Loading dialog created by AppHelper.showDataDialog. When created, it inflates the
 * dialog_to_load_data layout and sets its window width to 80% of the screen width.
 */
package com.renlenix.songhuolang.common.common;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import com.renlenix.songhuolang.R;

public class LoadingDialog extends Dialog {
    public LoadingDialog(Context context) {
        super(context);
        this.context = context;
    }

    private Context context = null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutInflater.from(context).inflate(R.layout.dialog_to_load_data,null));
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();  //获取对话框当前的参数值
        // On a 1080-pixel-wide screen this gives 864 pixels; the int cast drops any fraction.
        p.width = (int) (context.getResources().getDisplayMetrics().widthPixels*0.8);    //宽度设置为屏幕的0.8
        dialogWindow.setAttributes(p);
    }
}
