// Stand-in for MagicIndicator's LinePagerIndicator (net.lucode.hackware.magicindicator), which no
// registry here serves. A rounded line at the bottom that moves between the titles with the pager.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import java.util.Arrays;
import java.util.List;

public class LinePagerIndicator extends View implements IPagerIndicator {

    /** The line is as wide as the title's text. */
    public static final int MODE_WRAP_CONTENT = 1;
    /** The line is as wide as the whole title view. */
    public static final int MODE_MATCH_EDGE = 0;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF line = new RectF();
    private int mode = MODE_MATCH_EDGE;
    private float roundRadius;
    private float lineHeight;
    private List<Integer> colors;
    private ViewGroup titles;
    private int position;
    private float positionOffset;

    public LinePagerIndicator(Context context) {
        super(context);
        lineHeight = 3 * context.getResources().getDisplayMetrics().density;
    }

    public void setMode(int mode) {
        // Any int is stored here, and a mode other than MODE_WRAP_CONTENT draws the line from edge
        // to edge. The library's LinePagerIndicator throws IllegalArgumentException for a mode it
        // does not support, and it also offers MODE_EXACTLY, which this stub lacks.
        this.mode = mode;
        invalidate();
    }

    public void setRoundRadius(float roundRadius) {
        this.roundRadius = roundRadius;
        invalidate();
    }

    public void setLineHeight(float lineHeight) {
        this.lineHeight = lineHeight;
        invalidate();
    }

    public void setColors(Integer... colors) {
        this.colors = Arrays.asList(colors);
        invalidate();
    }

    @Override
    public void setTitles(ViewGroup titles) {
        this.titles = titles;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset) {
        this.position = position;
        this.positionOffset = positionOffset;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (titles == null || titles.getChildCount() == 0) {
            return;
        }
        int last = titles.getChildCount() - 1;
        int from = Math.max(0, Math.min(position, last));
        int to = Math.min(from + 1, last);
        float left = left(from) + (left(to) - left(from)) * positionOffset;
        float right = right(from) + (right(to) - right(from)) * positionOffset;
        line.set(left, getHeight() - lineHeight, right, getHeight());
        if (colors != null && !colors.isEmpty()) {
            // The colour comes only from the left title, so it jumps when that title changes.
            // MagicIndicator's LinePagerIndicator instead blends the colours of the two titles by
            // positionOffset while the pager scrolls.
            paint.setColor(colors.get(from % colors.size()));
        }
        canvas.drawRoundRect(line, roundRadius, roundRadius, paint);
    }

    private float left(int index) {
        View title = titles.getChildAt(index);
        if (mode == MODE_WRAP_CONTENT && title instanceof IPagerTitleView) {
            return (title.getLeft() + title.getRight() - ((IPagerTitleView) title).getContentWidth()) / 2f;
        }
        return title.getLeft();
    }

    private float right(int index) {
        View title = titles.getChildAt(index);
        if (mode == MODE_WRAP_CONTENT && title instanceof IPagerTitleView) {
            return (title.getLeft() + title.getRight() + ((IPagerTitleView) title).getContentWidth()) / 2f;
        }
        return title.getRight();
    }
}
