/*
 * Launches the app as a device would and reports where it ends up. It starts the backend, turns
 * the package's launch Intent into its Activity class, and follows each started Activity for as
 * long as the current one is finishing. The final Activity's visible texts are printed
 * depth-first, and its decor view is drawn into a PNG whose path comes from the png.out system
 * property, defaulting to target/start.png. NATIVE graphics mode makes the draw render actual
 * pixels into the bitmap.
 */
package com.renlenix.songhuolang;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start (README): starts the backend stand-in, launches the manifest's launcher Activity,
 * runs the main looper a few seconds, prints the foreground Activity and its texts and saves a
 * picture of its window. Run only on its own: mvn test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @Test
    public void start() throws Exception {
        backend.Backend.start();
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.renlenix.songhuolang");
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        // The condition never holds, so this simply runs the main looper for the full 3 seconds,
        // giving delayed work time to start the next screen.
        Loopers.idleUntil(() -> false, 3000);
        Intent next = shadowOf(activity).getNextStartedActivity();
        // A screen that started another and is finishing is replaced by the started one; the loop
        // stops at the first screen that stays open or started nothing.
        while (next != null && activity.isFinishing()) {
            activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            Loopers.idleUntil(() -> false, 3000);
            next = shadowOf(activity).getNextStartedActivity();
        }
        System.out.println("Foreground activity: " + activity.getClass().getName());
        View root = activity.getWindow().getDecorView();
        printTexts(root);
        // The bitmap takes the decor view's laid-out size; a width or height of zero would make
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        String out = System.getProperty("png.out", "target/start.png");
        try (FileOutputStream file = new FileOutputStream(out)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, file);
        }
        System.out.println("Picture: " + out);
    }

    private static void printTexts(View view) {
        // A view that is not VISIBLE is skipped along with all its children, so only texts a user
        // could see are printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
