/*
 * Checks that AidHelper's identifiers are stable within one application: the device id is
 * non-empty and repeats, an AID repeats for the same arguments and changes when either the first
 * or the second argument changes, and the async call hands its callback the same AID.
 */
package com.renlenix.songhuolang;

import android.content.Context;
import android.os.Looper;

import com.d.identity.AidHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

/** The device id helper (jobs.md §14): the device id and the AID issued per type and name, sync and async. */
@RunWith(RobolectricTestRunner.class)
public class AidHelperTest {

    @Test
    public void idsStayTheSameAndTheCallbackGetsTheSameAid() {
        Context context = RuntimeEnvironment.getApplication();
        String utdid = AidHelper.getUtdid(context);
        assertFalse(utdid.isEmpty());
        assertEquals(utdid, AidHelper.getUtdid(context));

        String aid = AidHelper.getAid("1", "pay", context);
        assertFalse(aid.isEmpty());
        assertEquals(aid, AidHelper.getAid("1", "pay", context));
        assertNotEquals(aid, AidHelper.getAid("1", "login", context));
        assertNotEquals(aid, AidHelper.getAid("2", "pay", context));

        // A one-element array lets the lambda store the callback's value; idling the main looper
        // runs any posted delivery before the assertion.
        String[] answer = new String[1];
        AidHelper.getAidAsync("1", "pay", context, id -> answer[0] = id);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(aid, answer[0]);
    }
}
