/*
 * Binds comment rows with name, date and text, plus a star image picked from the comment's star
 * level; addLoadMoreData appends to the list the base adapter reads.
 */
package com.renlenix.songhuolang.adapter;

import android.content.Context;

import com.renlenix.songhuolang.R;
import com.renlenix.songhuolang.bean.Comment;

import java.util.List;

public class CommentListAdapter extends GenericListAdapter<Comment> {
    private List<Comment> items;

    public CommentListAdapter(Context context, int layoutId, List<Comment> items) {
        super(context, layoutId, items);
        this.items = items;
    }

    @Override
    protected void bindItem(AdapterViewHolder holder, Comment item) {
        holder.setAdapterText(R.id.comment_name, item.getNickName());
        holder.setAdapterText(R.id.comment_date, item.getSubDate());
        holder.setAdapterText(R.id.comment_content, item.getComment());
        // Levels match only as the exact strings "1.00" to "5.00". Any other value, such as
        // "4.50", sets no background, so the star view keeps what it had.
        if (item.getStarsLevel().equals("1.00")) {
            holder.setAdapterWidgetBackground(R.id.comment_star, R.mipmap.star_01);
        } else if (item.getStarsLevel().equals("2.00")) {
            holder.setAdapterWidgetBackground(R.id.comment_star, R.mipmap.star_02);
        } else if (item.getStarsLevel().equals("3.00")) {
            holder.setAdapterWidgetBackground(R.id.comment_star, R.mipmap.star_03);
        } else if (item.getStarsLevel().equals("4.00")) {
            holder.setAdapterWidgetBackground(R.id.comment_star, R.mipmap.star_04);
        } else if (item.getStarsLevel().equals("5.00")) {
            holder.setAdapterWidgetBackground(R.id.comment_star, R.mipmap.star_05);
        }
    }

    public void addLoadMoreData(Comment comment) {
        // The comment joins the same list the base adapter counts, but nothing redraws the list;
        // the caller must call notifyDataSetChanged.
        this.items.add(comment);
    }
}
