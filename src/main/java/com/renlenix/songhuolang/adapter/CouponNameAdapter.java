/*
 * Binds coupons to rows showing the amount, the coupon name and the start-to-end period. Only the
 * background image and the name field differ from CouponAmountAdapter.
 */
package com.renlenix.songhuolang.adapter;

import android.content.Context;

import com.renlenix.songhuolang.R;
import com.renlenix.songhuolang.bean.Coupon;

import java.util.List;

public class CouponNameAdapter extends GenericListAdapter<Coupon> {
    public CouponNameAdapter(Context context, int res, List<Coupon> items) {
        super(context, res, items);
    }

    @Override
    protected void bindItem(AdapterViewHolder holder, Coupon item) {
        holder.setAdapterWidgetBackground(R.id.layout_coupon, R.mipmap.bhq);
        // Joining with an empty string turns the amount into text before it is set.
        holder.setAdapterText(R.id.coupon_num, "" + item.getAmount());
        holder.setAdapterText(R.id.coupon_require, item.getCouponName());
        holder.setAdapterText(R.id.coupon_date, item.getStartTime() + "\t--\t" + item.getEndTime());
    }
}
