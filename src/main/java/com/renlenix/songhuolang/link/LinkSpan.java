/*
 * Makes a span of text act as a link that opens targetClass through AppHelper.startCommonActivity
 * with the stored title and content, and draws that text blue with no underline.
 */
package com.renlenix.songhuolang.link;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.renlenix.songhuolang.common.common.AppHelper;

final class LinkSpan extends ClickableSpan {
	final Activity activity;
	final Class<?> targetClass;
	final String title;
	final String content;

	LinkSpan(Activity activity, Class<?> targetClass, String title,
			String content) {
		super();
		this.activity = activity;
		this.targetClass = targetClass;
		this.title = title;
		this.content = content;
	}

	@Override
	public void onClick(View widget) {
		new AppHelper(activity).startCommonActivity(targetClass, title,
				content);
	}

	@Override
	public void updateDrawState(TextPaint ds) {
		// The base call applies the default link color and underline first, so the two lines after
		// it override both.
		super.updateDrawState(ds);
		ds.setColor(Color.BLUE);
		ds.setUnderlineText(false);
	}
}
