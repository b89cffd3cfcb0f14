/*
 * Binds each Comment to a row of GenericListAdapter, filling the commenter's head image, name,
 * content and update time through the view holder.
 */
package com.renlenix.songhuolang.adapter;

import android.content.Context;

import com.renlenix.songhuolang.R;
import com.renlenix.songhuolang.bean.Comment;

import java.util.List;

public class CommentAdapter extends GenericListAdapter<Comment> {

    public CommentAdapter(Context context, int resId, List<Comment> items) {
        super(context, resId, items);
    }

    @Override
    protected void bindItem(AdapterViewHolder viewHolder, Comment item) {
        // A photo string of length zero skips the image load, so only a non-empty photo is set on
        // the head view.
        if (item.getPhoto().length() != 0) {
            viewHolder.setAdapterImageView(R.id.goods_comment_head, item.getPhoto());
        }
        viewHolder.setAdapterText(R.id.goods_comment_name, item.getUserName());
        viewHolder.setAdapterText(R.id.goods_comment_content, item.getContent());
        viewHolder.setAdapterText(R.id.goods_comment_time, item.getUpdateTime());
    }

}
