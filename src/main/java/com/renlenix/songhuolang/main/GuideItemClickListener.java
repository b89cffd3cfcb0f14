/*
 * Ends the guide when its last image is clicked. It opens WelcomeActivity, sets firstUser to true
 * in the preferences GuideActivity opened, and finishes the guide.
 */
package com.renlenix.songhuolang.main;

import android.content.Intent;
import android.content.SharedPreferences;

import com.renlenix.songhuolang.frame.OnItemClickListener;

import java.util.List;

class GuideItemClickListener implements OnItemClickListener {
  final List<Integer> items;

  final GuideActivity activity;

  GuideItemClickListener(GuideActivity activity, List<Integer> items) {
    this.activity = activity;
    this.items = items;
  }

  @Override
  public void onItemClick(int position) {
    // With the three images, only position 2 acts; clicks on earlier images do nothing.
    if (position == items.size() - 1) {
      activity.startActivity(new Intent(activity, WelcomeActivity.class));
      SharedPreferences.Editor editor = activity.preferences.edit();
      editor.putBoolean("firstUser", true);
      // commit writes synchronously, so the flag is stored before the guide finishes.
      editor.commit();
      activity.finish();
    }
  }
}
