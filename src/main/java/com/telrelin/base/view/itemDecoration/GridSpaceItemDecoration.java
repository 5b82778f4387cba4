/*
 * Gives each grid cell offsets so that columns and rows are separated by an equal space. The
 * column count comes from a GridLayoutManager; any other layout is treated as a single column.
 * With includeEdge the outer edges get the same space; without it only inner gaps are set. The
 * column is position modulo span count, so every item is assumed to take one span.
 */
package com.telrelin.base.view.itemDecoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 网格列表的间距：列与列、行与行之间留出相同的空白，列数取自 GridLayoutManager
 */
public class GridSpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;
    /**
     * 是否在四周也留出间距
     */
    private final boolean includeEdge;

    public GridSpaceItemDecoration(int space) {
        this(space, true);
    }

    public GridSpaceItemDecoration(int space, boolean includeEdge) {
        this.space = space;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int spanCount = 1;
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        }
        int column = position % spanCount;
        // Every column ends up the same width: the gaps are shared out across the row.
        if (includeEdge) {
            // Example with space 30 and 3 columns: columns get left/right 30/10, 20/20 and 10/30,
            // so each column loses 40 and every inner gap is 30. Integer division truncates.
            outRect.left = space - column * space / spanCount;
            outRect.right = (column + 1) * space / spanCount;
            if (position < spanCount) {
                outRect.top = space;
            }
            outRect.bottom = space;
        } else {
            // Example with space 30 and 3 columns: left/right are 0/20, 10/10 and 20/0, so each
            // column loses 20 and inner gaps are 30.
            outRect.left = column * space / spanCount;
            outRect.right = space - (column + 1) * space / spanCount;
            if (position >= spanCount) {
                outRect.top = space;
            }
        }
    }
}
