// Stand-in for the support library's RecyclerView (recyclerview-v7): a small working list that
// makes one holder per item, binds it and lays the rows out in a scroll container in the layout
// manager's orientation. Rows are not recycled; notifyDataSetChanged rebuilds them.
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

public class RecyclerView extends FrameLayout {
    private Adapter<?> adapter;
    private LayoutManager layout;
    // The rows' LinearLayout, inside a ScrollView or HorizontalScrollView
    private LinearLayout rows;

    public RecyclerView(Context context) {
        super(context);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setLayoutManager(LayoutManager layout) {
        if (this.layout != null) {
            this.layout.recyclerView = null;
        }
        this.layout = layout;
        if (layout != null) {
            // A manager already attached elsewhere is taken over silently; the library throws
            // IllegalArgumentException.
            layout.recyclerView = this;
        }
        rebuild();
    }

    public void setAdapter(Adapter<?> adapter) {
        if (this.adapter != null) {
            this.adapter.recyclerView = null;
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.recyclerView = this;
        }
        rebuild();
    }

    /**
     * Makes and binds one row per item; without an adapter or a layout manager there are none.
     */
    void rebuild() {
        if (rows != null) {
            rows.removeAllViews();
        }
        if (adapter == null || !(layout instanceof LinearLayoutManager)) {
            return;
        }
        LinearLayoutManager manager = (LinearLayoutManager) layout;
        int orientation = manager.orientation == LinearLayoutManager.VERTICAL
                ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL;
        // The scroll container is kept (and so its scroll position) until the orientation changes
        if (rows == null || rows.getOrientation() != orientation) {
            removeAllViews();
            rows = new LinearLayout(getContext());
            rows.setOrientation(orientation);
            FrameLayout scroll;
            if (orientation == LinearLayout.VERTICAL) {
                scroll = new ScrollView(getContext());
                scroll.addView(rows, new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            } else {
                scroll = new HorizontalScrollView(getContext());
                scroll.addView(rows, new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
            addView(scroll, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        int count = adapter.getItemCount();
        for (int i = 0; i < count; i++) {
            View row = adapter.createAndBind(this, i).itemView;
            // Rows are inflated against this FrameLayout; addView turns their (margin) layout
            // params into LinearLayout ones.
            rows.addView(row, manager.reverseLayout ? 0 : rows.getChildCount());
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        RecyclerView recyclerView;

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        /**
         * Rebuilds the rows of the list showing this adapter.
         */
        public final void notifyDataSetChanged() {
            if (recyclerView != null) {
                recyclerView.rebuild();
            }
        }

        final VH createAndBind(ViewGroup parent, int position) {
            // viewType is always 0 here; the library passes getItemViewType(position).
            VH holder = onCreateViewHolder(parent, 0);
            holder.position = position;
            onBindViewHolder(holder, position);
            return holder;
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int position = -1;

        public ViewHolder(View itemView) {
            // No null check; the library throws IllegalArgumentException for a null itemView.
            this.itemView = itemView;
        }

        /**
         * The row's place in the list as last laid out, -1 before binding.
         */
        public final int getLayoutPosition() {
            return position;
        }
    }

    public abstract static class LayoutManager {
        RecyclerView recyclerView;
    }
}
