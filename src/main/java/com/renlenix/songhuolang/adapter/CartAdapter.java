package com.renlenix.songhuolang.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.renlenix.songhuolang.R;
import com.renlenix.songhuolang.bean.Goods;
import com.renlenix.songhuolang.frame.RoundTextView;

import java.util.List;

/**
 * List adapter for cart rows; it reads the caller's list directly, so changes to that list show
 * only after notifyDataSetChanged.
 */
public class CartAdapter extends BaseAdapter {

	private Context context;
	private LayoutInflater inflater;
	private List<Goods> items;
	/**
	 * Held for the caller; nothing in this class posts to it.
	 */
	Handler handler;

	public CartAdapter(Context context, List<Goods> items, Handler handler) {
		this.context = context;
		this.items = items;
		this.handler = handler;
		this.inflater = LayoutInflater.from(context);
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
	public View getView(final int position, View convertView, ViewGroup parent) {
		TabViewHolder viewholder;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.listview_item_cart, parent, false);
			viewholder = new TabViewHolder();
			viewholder.firstIcon = (ImageView) convertView.findViewById(R.id.cart_item_goods_head);
			viewholder.firstTab = (RoundTextView) convertView.findViewById(R.id.cart_title);
			viewholder.fourthTab = (RoundTextView) convertView.findViewById(R.id.cart_special_intro);
			viewholder.secondTab = (RoundTextView) convertView.findViewById(R.id.cart_price);
			viewholder.thirdTab = (RoundTextView) convertView.findViewById(R.id.cart_num);
			viewholder.secondIcon = (ImageView) convertView.findViewById(R.id.cart_reduce);
			// 0 = reduce, 1 = plus
			viewholder.secondIcon.setOnClickListener(new MessageClickListener(this, 0, position));
			viewholder.thirdIcon = (ImageView) convertView.findViewById(R.id.cart_plus);
			viewholder.thirdIcon.setOnClickListener(new MessageClickListener(this, 1, position));
			convertView.setTag(viewholder);
		} else {
			viewholder = (TabViewHolder) convertView.getTag();
		}
		// On a load failure the launcher icon is shown instead.
		Picasso.with(context).load(items.get(position).getImage()).error(R.mipmap.ic_launcher)
				.into(viewholder.firstIcon);
		viewholder.firstTab.setText(items.get(position).getTitle());
		viewholder.fourthTab.setText(items.get(position).getIntroduction());
		// Appending "" turns the numeric value into text, since setText with an int would be read
		// as a resource id.
		viewholder.secondTab.setText(items.get(position).getPrice() + "");
		viewholder.thirdTab.setText(items.get(position).getNum() + "");
		// The row's current position is stored on both buttons each time the row is bound.
		viewholder.secondIcon.setTag(position);
		viewholder.thirdIcon.setTag(position);
		return convertView;
	}
}
