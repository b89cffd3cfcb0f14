// Stand-in for the support library's LinearLayoutManager (recyclerview-v7): holds the orientation
// (and reverse order) in which RecyclerView lays out its rows.
package android.support.v7.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    int orientation;
    boolean reverseLayout;

    public LinearLayoutManager(Context context) {
        this(context, VERTICAL, false);
    }

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        this.orientation = orientation;
        this.reverseLayout = reverseLayout;
    }

    public void setOrientation(int orientation) {
        // Any value is kept; the library throws IllegalArgumentException for anything but
        // HORIZONTAL or VERTICAL.
        this.orientation = orientation;
        // An attached list is laid out again in the new orientation
        if (recyclerView != null) {
            recyclerView.rebuild();
        }
    }
}
