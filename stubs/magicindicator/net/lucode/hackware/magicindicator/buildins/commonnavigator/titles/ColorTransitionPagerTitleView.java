// Stand-in for MagicIndicator's ColorTransitionPagerTitleView (net.lucode.hackware.magicindicator),
// which no registry here serves. A text title whose colour blends from the normal to the selected
// colour as the pager scrolls to it.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class ColorTransitionPagerTitleView extends TextView implements IPagerTitleView {

    private static final ArgbEvaluator ARGB = new ArgbEvaluator();

    private int normalColor;
    private int selectedColor;
    private float fraction;

    public ColorTransitionPagerTitleView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        int padding = (int) (10 * getResources().getDisplayMetrics().density);
        setPadding(padding, 0, padding, 0);
        setSingleLine();
        setEllipsize(TextUtils.TruncateAt.END);
    }

    public void setNormalColor(int normalColor) {
        this.normalColor = normalColor;
        applyColor();
    }

    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
        applyColor();
    }

    /** The typeface style of the title, e.g. Typeface.BOLD. */
    public void setTypefaceMode(int style) {
        setTypeface(Typeface.defaultFromStyle(style));
    }

    @Override
    public void onSelectedFraction(float fraction) {
        this.fraction = fraction;
        applyColor();
    }

    @Override
    public int getContentWidth() {
        int text = (int) getPaint().measureText(getText().toString());
        return Math.min(text, getWidth() - getPaddingLeft() - getPaddingRight());
    }

    private void applyColor() {
        setTextColor((Integer) ARGB.evaluate(fraction, normalColor, selectedColor));
    }
}
