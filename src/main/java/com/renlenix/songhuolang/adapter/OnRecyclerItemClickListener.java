/*
 * Callback for a tap on a RecyclerView row; it receives the row view and its position.
 */
package com.renlenix.songhuolang.adapter;

import android.view.View;

public interface OnRecyclerItemClickListener {
    void onRecyclerItemClick(View view, int position);
}
