/*
 * Starts the app the way the launcher does, from the package's launch intent, and checks the guide
 * and welcome flow. launch() asserts that this intent targets GuideActivity and then builds
 * GuideActivity with Robolectric. Whether the guide stays open or hands over to WelcomeActivity
 * depends on the firstUser boolean in welcome.xml, which a tap on the last guide image sets.
 * WelcomeActivity in turn goes to LocationAddressActivity or to MainActivity, depending on whether
 * songHuoLang.xml holds a shopName.
 */
package com.renlenix.songhuolang;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;


import com.renlenix.songhuolang.frame.SlidingViewPager;
import com.renlenix.songhuolang.index.LocationAddressActivity;
import com.renlenix.songhuolang.main.GuideActivity;
import com.renlenix.songhuolang.main.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The start: the manifest's launcher on a first and on a later launch. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    /**
     * Robolectric's application, used to reach the package manager and the SharedPreferences files
     * that the tests write and read.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    private Activity launch() {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(GuideActivity.class.getName(), intent.getComponent().getClassName());
        // setup() takes the activity through create, start and resume, so any finish or start it
        // does on launch has already happened when this returns.
        return Robolectric.buildActivity(GuideActivity.class, intent).setup().get();
    }

    @Test
    public void firstLaunchShowsTheFirstGuidePage() {
        Activity guide = launch();
        assertFalse(guide.isFinishing());
        SlidingViewPager pager = guide.findViewById(R.id.guide_viewpager);
        ViewPager pages = (ViewPager) pager.getChildAt(0);
        // There are five pages for three images, and the guide opens on page 1, the first image,
        // so pages 0 and 4 lie outside the images.
        assertEquals(5, pages.getAdapter().getCount());
        assertEquals(1, pages.getCurrentItem());
    }

    @Test
    public void tapOnTheLastGuidePageOpensWelcomeAndIsRemembered() {
        Activity guide = launch();
        ViewPager pages = (ViewPager) ((SlidingViewPager) guide.findViewById(R.id.guide_viewpager)).getChildAt(0);
        // Tapping the first image neither finishes the guide nor starts a screen; the test expects
        // that only the last image does.
        pageShowing(pages, R.mipmap.v1).performClick();
        assertFalse(guide.isFinishing());
        assertNull(shadowOf(guide).getNextStartedActivity());
        pages.setCurrentItem(3, false); // the third image
        pageShowing(pages, R.mipmap.v3).performClick();
        assertTrue(guide.isFinishing());
        assertEquals(WelcomeActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
        // The same tap stores firstUser as true in welcome.xml, which is the flag the later-launch
        // test sets by hand.
        assertTrue(app.getSharedPreferences("welcome.xml", Context.MODE_PRIVATE).getBoolean("firstUser", false));
    }

    private static View pageShowing(ViewPager pages, int image) {
        // Searches the pager's current children by the resource their drawable was created from,
        // rather than indexing them by page number.
        for (int i = 0; i < pages.getChildCount(); i++) {
            ImageView page = (ImageView) pages.getChildAt(i);
            if (shadowOf(page.getDrawable()).getCreatedFromResId() == image) return page;
        }
        throw new AssertionError("no page shows the image");
    }

    @Test
    public void laterLaunchGoesOnThroughWelcome() throws Exception {
        // commit() writes synchronously, so the flag is stored before GuideActivity is built and
        // reads it.
        app.getSharedPreferences("welcome.xml", Context.MODE_PRIVATE).edit().putBoolean("firstUser", true).commit();
        Activity guide = launch();
        assertTrue(guide.isFinishing());
        Intent welcome = shadowOf(guide).getNextStartedActivity();
        assertEquals(WelcomeActivity.class.getName(), welcome.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(WelcomeActivity.class, welcome).setup().get();
        // WelcomeActivity does not finish at once, so the test waits for it before reading the
        // screen it started.
        assertTrue(Loopers.idleUntil(activity::isFinishing, 5000));
        assertEquals(LocationAddressActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // With a shopName stored, the same welcome intent must lead to MainActivity instead of
        // LocationAddressActivity.
        app.getSharedPreferences("songHuoLang.xml", Context.MODE_PRIVATE).edit().putString("shopName", "南山店").commit();
        activity = Robolectric.buildActivity(WelcomeActivity.class, welcome).setup().get();
        assertTrue(Loopers.idleUntil(activity::isFinishing, 5000));
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
