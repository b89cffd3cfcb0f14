// Stand-in for the view animation helper: sets the view's own translation.
package com.anim.view;

import android.view.View;

public class ViewAnimHelper {

    public static void setTranslationY(View view, float translationY) {
        view.setTranslationY(translationY);
    }
}
