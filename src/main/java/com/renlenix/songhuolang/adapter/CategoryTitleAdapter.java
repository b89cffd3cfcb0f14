/*
 * Renders a list of category names with one row marked as selected: red text on a selection
 * background, while the other rows are grey. The caller picks that row with setSelectItem and must
 * then have the list redrawn, because setSelectItem only stores the index.
 */
package com.renlenix.songhuolang.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renlenix.songhuolang.R;
import com.renlenix.songhuolang.bean.Category;

import java.util.List;

public class CategoryTitleAdapter extends BaseAdapter {

	private List<Category> items;
	/**
	 * -1 matches no row, so nothing is highlighted until setSelectItem is called.
	 */
	private int selectedPosition = -1;
	private LayoutInflater inflater;

	public CategoryTitleAdapter(Context context, List<Category> items) {
		this.inflater = LayoutInflater.from(context);
		this.items = items;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// The row view is reused when possible, but its children are looked up again on every
		// bind.
		if (convertView == null) {
			convertView = inflater
					.inflate(R.layout.listview_item_sort_title, parent, false);
		}
		TextView text = (TextView) convertView.findViewById(R.id.left_title);
		RelativeLayout layout = (RelativeLayout) convertView.findViewById(R.id.layout_left);
		Log.e("数据:",items.get(position).getName());
		text.setText(items.get(position).getName());
		// Both branches set the colour and the background, so a recycled row never keeps an old
		// highlight.
		if (position == selectedPosition) {
			text.setTextColor(Color.RED);
			layout.setBackgroundResource(R.mipmap.btn_sort_select);
		} else {
			text.setTextColor(Color.GRAY);
			layout.setBackgroundResource(R.color.grey);
		}
		return convertView;
	}

	public void setSelectItem(int position) {
		selectedPosition = position;
	}

}
