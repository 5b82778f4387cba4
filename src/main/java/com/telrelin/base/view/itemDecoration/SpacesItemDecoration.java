/*
 * Reserves space under each item of a vertical list and paints a filled line of the configured
 * colour and thickness into it, with optional lines above the first item and below the last.
 * getItemOffsets and onDraw use the same position tests, so each line is drawn in the gap reserved
 * for it. Instances are created only through Builder, whose values are copied into final fields at
 * build time.
 */
package com.telrelin.base.view.itemDecoration;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 纵向列表的分割线：条目之间画一条指定颜色和粗细的线，可选在第一条之前、最后一条之后也画
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    private final Paint paint = new Paint();
    private final int thickness;
    private final boolean firstLineVisible;
    private final boolean lastLineVisible;
    private final int paddingStart;
    private final int paddingEnd;

    private SpacesItemDecoration(Builder builder) {
        paint.setColor(builder.color);
        paint.setStyle(Paint.Style.FILL);
        thickness = builder.thickness;
        firstLineVisible = builder.firstLineVisible;
        lastLineVisible = builder.lastLineVisible;
        paddingStart = builder.paddingStart;
        paddingEnd = builder.paddingEnd;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // An item being removed or not yet bound has no adapter position and gets no offsets.
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // Counts adapter items for the current layout pass, which decides which item is last.
        int count = state.getItemCount();
        if (position == 0 && firstLineVisible) {
            outRect.top = thickness;
        }
        // Every item except the last gets a bottom gap; the last gets one only when
        // lastLineVisible is set. With 5 items, positions 0 to 3 always get a gap and position 4
        // depends on the flag.
        if (position < count - 1 || lastLineVisible) {
            outRect.bottom = thickness;
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // A transparent line only leaves the gap.
        if (paint.getColor() == 0 || thickness <= 0) {
            return;
        }
        // Lines span the parent's content width, inset by paddingStart on the left and paddingEnd
        // on the right, and are the same for every row.
        int left = parent.getPaddingLeft() + paddingStart;
        int right = parent.getWidth() - parent.getPaddingRight() - paddingEnd;
        int count = state.getItemCount();
        // Only attached children are visited, so lines are drawn just for rows on screen.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) {
                continue;
            }
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Adding translationY makes lines follow items while item animations move them.
            int translationY = Math.round(child.getTranslationY());
            if (position == 0 && firstLineVisible) {
                // The line above the first item ends at the top of its margin, filling the top
                // offset reserved in getItemOffsets.
                int bottom = child.getTop() - lp.topMargin + translationY;
                c.drawRect(left, bottom - thickness, right, bottom, paint);
            }
            if (position < count - 1 || lastLineVisible) {
                // The line below starts just under the child's bottom margin and fills the bottom
                // offset.
                int top = child.getBottom() + lp.bottomMargin + translationY;
                c.drawRect(left, top, right, top + thickness, paint);
            }
        }
    }

    public static class Builder {
        /**
         * Defaults to 0, so without color() only the gap is left.
         */
        private int color;
        /**
         * Defaults to 0, which reserves no gap and draws no line.
         */
        private int thickness;
        private boolean firstLineVisible;
        private boolean lastLineVisible;
        private int paddingStart;
        private int paddingEnd;

        public Builder(Activity activity) {
        }

        public Builder(Fragment fragment) {
        }

        /**
         * 线的颜色，0 为透明（只留间距）
         */
        public Builder color(int color) {
            this.color = color;
            return this;
        }

        /**
         * 线的粗细（px）
         */
        public Builder thickness(int thickness) {
            this.thickness = thickness;
            return this;
        }

        /**
         * 第一条之前是否画线
         */
        public Builder firstLineVisible(boolean firstLineVisible) {
            this.firstLineVisible = firstLineVisible;
            return this;
        }

        /**
         * 最后一条之后是否画线
         */
        public Builder lastLineVisible(boolean lastLineVisible) {
            this.lastLineVisible = lastLineVisible;
            return this;
        }

        /**
         * 线左侧缩进（px）
         */
        public Builder paddingStart(int paddingStart) {
            this.paddingStart = paddingStart;
            return this;
        }

        /**
         * 线右侧缩进（px）
         */
        public Builder paddingEnd(int paddingEnd) {
            this.paddingEnd = paddingEnd;
            return this;
        }

        public SpacesItemDecoration build() {
            return new SpacesItemDecoration(this);
        }
    }
}
