// Stand-in for MagicIndicator's CommonNavigator (net.lucode.hackware.magicindicator), which no
// registry here serves. A row of the adapter's title views, with the title backgrounds and the
// indicator under them. In adjust mode the titles share the width by weight; otherwise they keep
// their own width and the row scrolls to keep the current title in view.
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.viewpager2.widget.ViewPager2;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class CommonNavigator extends FrameLayout implements IPagerNavigator {

    private static final int MATCH = ViewGroup.LayoutParams.MATCH_PARENT;
    private static final int WRAP = ViewGroup.LayoutParams.WRAP_CONTENT;

    private boolean adjustMode;
    private CommonNavigatorAdapter adapter;
    private HorizontalScrollView scrollView;
    private LinearLayout titleRow;
    private IPagerIndicator indicator;
    private int scrollState = ViewPager2.SCROLL_STATE_IDLE;
    private int position;
    private float positionOffset;

    public CommonNavigator(Context context) {
        super(context);
    }

    /**
     * The row is rebuilt at once, so the mode takes effect even when it is set after setAdapter;
     * in MagicIndicator setAdjustMode only stores the flag, which is read the next time the titles
     * are built.
     */
    public void setAdjustMode(boolean adjustMode) {
        this.adjustMode = adjustMode;
        build();
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        this.adapter = adapter;
        build();
    }

    private void build() {
        removeAllViews();
        scrollView = null;
        if (adapter == null) {
            return;
        }
        Context context = getContext();
        int backRes = adapter.getTitleBackViewRes();
        Layers layers = new Layers(context, backRes == 0 ? null : ContextCompat.getDrawable(context, backRes));
        titleRow = new LinearLayout(context);
        for (int i = 0; i < adapter.getCount(); i++) {
            LinearLayout.LayoutParams lp = adjustMode
                    ? new LinearLayout.LayoutParams(0, MATCH, adapter.getTitleWeight(context, i))
                    : new LinearLayout.LayoutParams(WRAP, MATCH);
            if (i > 0) {
                lp.leftMargin = adapter.getTitleSpace();
            }
            titleRow.addView((View) adapter.getTitleView(context, i), lp);
        }
        layers.titles = titleRow;
        indicator = adapter.getIndicator(context);
        if (indicator != null) {
            indicator.setTitles(titleRow);
            layers.addView((View) indicator, new LayoutParams(MATCH, MATCH));
        }
        layers.addView(titleRow, new LayoutParams(adjustMode ? MATCH : WRAP, MATCH));
        if (adjustMode) {
            addView(layers, new LayoutParams(MATCH, MATCH));
        } else {
            scrollView = new HorizontalScrollView(context);
            scrollView.setHorizontalScrollBarEnabled(false);
            scrollView.addView(layers, new LayoutParams(WRAP, MATCH));
            addView(scrollView, new LayoutParams(MATCH, MATCH));
        }
        onPageScrolled(position, positionOffset, 0);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        this.position = position;
        this.positionOffset = positionOffset;
        if (titleRow == null) {
            return;
        }
        float current = position + positionOffset;
        for (int i = 0; i < titleRow.getChildCount(); i++) {
            float fraction = 1 - Math.min(1f, Math.abs(i - current));
            ((IPagerTitleView) titleRow.getChildAt(i)).onSelectedFraction(fraction);
        }
        if (indicator != null) {
            indicator.onPageScrolled(position, positionOffset);
        }
        scrollToCurrent();
    }

    @Override
    public void onPageSelected(int position) {
        // A jump without scrolling brings no scroll events; show the new page at once.
        if (scrollState == ViewPager2.SCROLL_STATE_IDLE) {
            onPageScrolled(position, 0, 0);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        scrollState = state;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        scrollToCurrent();
    }

    /** Centres the current title in the scrolling row. */
    private void scrollToCurrent() {
        if (scrollView == null || titleRow.getChildCount() == 0 || titleRow.getWidth() == 0) {
            return;
        }
        int last = titleRow.getChildCount() - 1;
        int from = Math.max(0, Math.min(position, last));
        int to = Math.min(from + 1, last);
        float fromCenter = center(titleRow.getChildAt(from));
        float center = fromCenter + (center(titleRow.getChildAt(to)) - fromCenter) * positionOffset;
        scrollView.scrollTo((int) (center - scrollView.getWidth() / 2f), 0);
    }

    private static float center(View view) {
        return (view.getLeft() + view.getRight()) / 2f;
    }

    /** Holds the indicator and the titles; draws the title background under both. */
    private static class Layers extends FrameLayout {

        private final Drawable back;
        private ViewGroup titles;

        Layers(Context context, Drawable back) {
            super(context);
            this.back = back;
        }

        @Override
        protected void dispatchDraw(Canvas canvas) {
            if (back != null && titles != null) {
                for (int i = 0; i < titles.getChildCount(); i++) {
                    View title = titles.getChildAt(i);
                    back.setBounds(title.getLeft(), title.getTop(), title.getRight(), title.getBottom());
                    back.draw(canvas);
                }
            }
            super.dispatchDraw(canvas);
        }
    }
}
