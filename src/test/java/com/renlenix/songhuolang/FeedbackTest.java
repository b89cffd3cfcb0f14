/*
 * Opens MyFeedBackActivity from the my tab and exercises its submit button. A valid submission
 * should finish the screen and show a thank-you toast. It should also append an entry holding the
 * user's uId and the typed text to the feedback array in backend.Backend's state. Whitespace-only
 * text and a missing active network each give their own toast and leave the screen open. The blank
 * check is made while the network is still up, so each toast can be told apart.
 */
package com.renlenix.songhuolang;

import android.content.Context;
import android.net.ConnectivityManager;
import android.widget.EditText;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.renlenix.songhuolang.my.MyFeedBackActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.renlenix.songhuolang.ConvenienceTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Feedback from the my tab: sent to the stand-in, or a toast for blank text and no network. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {

    private static MyFeedBackActivity feedback() throws Exception {
        MainActivity main = MyTabTest.myTab().get();
        click(main.findViewById(R.id.my_layout_feedback));
        return AppTests.next(main, MyFeedBackActivity.class);
    }

    @Test
    public void feedbackIsSentAndTheScreenCloses() throws Exception {
        MyFeedBackActivity screen = feedback();
        ((EditText) screen.findViewById(R.id.my_feedback_content)).setText("希望增加夜间配送");
        click(screen.findViewById(R.id.my_feedback_submit));
        assertTrue(Loopers.idleUntil(screen::isFinishing, 8000));
        assertEquals("提交成功，感谢您的反馈", AppTests.toast());
        // The newest entry is the array's last element, so the check reads index size() - 1 and
        // does not assume the array was empty before.
        JSONArray stored = backend.Backend.state().getJSONArray("feedback");
        JSONObject last = stored.getJSONObject(stored.size() - 1);
        assertEquals(MyTabTest.pref("uId"), last.getString("userId"));
        assertEquals("希望增加夜间配送", last.getString("comment"));
    }

    @Test
    public void blankTextAndNoNetworkAreToasted() throws Exception {
        MyFeedBackActivity screen = feedback();
        ((EditText) screen.findViewById(R.id.my_feedback_content)).setText("   ");
        // The field holds three spaces rather than nothing, so the asserted toast shows that
        // whitespace-only content counts as blank.
        click(screen.findViewById(R.id.my_feedback_submit));
        assertEquals("请输入反馈问题!", AppTests.toast());
        ((EditText) screen.findViewById(R.id.my_feedback_content)).setText("希望增加夜间配送");
        ConnectivityManager connectivity = (ConnectivityManager) AppTests.app().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Clearing the active network info makes ConnectivityManager report no connection. The
        // text is valid by now, so the network toast is the only failure left to see.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        click(screen.findViewById(R.id.my_feedback_submit));
        assertEquals("请连接网络!", AppTests.toast());
        assertFalse(screen.isFinishing());
    }
}
