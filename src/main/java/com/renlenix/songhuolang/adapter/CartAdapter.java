/*
 * Binds a list of Goods to cart rows, each showing an image, title, introduction, price and
 * quantity, with reduce and plus buttons. Rows are recycled through a CartViewHolder kept in the
 * view's tag, so child views are looked up once per inflated row. Button clicks go to
 * MessageClickListener, which is built with this adapter, an action code and a position. The
 * Handler passed in is kept in a package-visible field.
 */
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

public class CartAdapter extends BaseAdapter {

	private Context context;
	private LayoutInflater inflater;
	private List<Goods> items;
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
		// The position doubles as the id, so an item's id changes when items before it are added
		// or removed.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		CartViewHolder viewholder;
		// A null convertView means there is no row to recycle, so one is inflated and its child
		// views are cached in a new holder.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.listview_item_cart, parent, false);
			viewholder = new CartViewHolder();
			viewholder.goodsImage = (ImageView) convertView.findViewById(R.id.cart_item_goods_head);
			viewholder.title = (RoundTextView) convertView.findViewById(R.id.cart_title);
			viewholder.intro = (RoundTextView) convertView.findViewById(R.id.cart_special_intro);
			viewholder.price = (RoundTextView) convertView.findViewById(R.id.cart_price);
			viewholder.num = (RoundTextView) convertView.findViewById(R.id.cart_num);
			// Click listeners are set only when a row is inflated, so each keeps the position of
			// that row's first bind; the tags set at the end of the method carry the current
			// position on every bind.
			viewholder.reduce = (ImageView) convertView.findViewById(R.id.cart_reduce);
			// 0 = reduce, 1 = plus
			viewholder.reduce.setOnClickListener(new MessageClickListener(this, 0, position));
			viewholder.plus = (ImageView) convertView.findViewById(R.id.cart_plus);
			viewholder.plus.setOnClickListener(new MessageClickListener(this, 1, position));
			convertView.setTag(viewholder);
		} else {
			viewholder = (CartViewHolder) convertView.getTag();
		}
		// Picasso loads the image asynchronously into the reused ImageView and shows the launcher
		// icon if loading fails.
		Picasso.with(context).load(items.get(position).getImage()).error(R.mipmap.ic_launcher)
				.into(viewholder.goodsImage);
		viewholder.title.setText(items.get(position).getTitle());
		viewholder.intro.setText(items.get(position).getIntroduction());
		// Price and quantity are joined with an empty string so that setText receives text rather
		// than a number.
		viewholder.price.setText(items.get(position).getPrice() + "");
		viewholder.num.setText(items.get(position).getNum() + "");
		viewholder.reduce.setTag(position);
		viewholder.plus.setTag(position);
		return convertView;
	}
}
