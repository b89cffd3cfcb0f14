/*
 * Binds coupons to rows showing the amount, the title and the start-to-end period separated by
 * tabbed dashes. It differs from CouponNameAdapter only in its background image and in using
 * getTitle instead of getCouponName.
 */
package com.renlenix.songhuolang.adapter;

import android.content.Context;

import com.renlenix.songhuolang.R;
import com.renlenix.songhuolang.bean.Coupon;

import java.util.List;

public class CouponAmountAdapter extends GenericListAdapter<Coupon> {
    public CouponAmountAdapter(Context context, int res, List<Coupon> items) {
        super(context, res, items);
    }

    @Override
    protected void bindItem(AdapterViewHolder holder, Coupon item) {
        holder.setAdapterWidgetBackground(R.id.layout_coupon, R.mipmap.bhp);
        holder.setAdapterText(R.id.coupon_num, "" + item.getAmount());
        holder.setAdapterText(R.id.coupon_require, item.getTitle());
        holder.setAdapterText(R.id.coupon_date, item.getStartTime() + "\t--\t" + item.getEndTime());
    }
}
