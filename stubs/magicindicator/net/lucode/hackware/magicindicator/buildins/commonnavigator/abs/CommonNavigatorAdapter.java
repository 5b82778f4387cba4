// Stand-in for MagicIndicator's CommonNavigatorAdapter (net.lucode.hackware.magicindicator), which
// no registry here serves. The app subclasses it; the optional parts have plain defaults.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;

public abstract class CommonNavigatorAdapter {

    public abstract int getCount();

    public abstract IPagerTitleView getTitleView(Context context, int index);

    /** The indicator; null for none. */
    public IPagerIndicator getIndicator(Context context) {
        return null;
    }

    /** Share of the width a title takes in adjust mode. */
    public float getTitleWeight(Context context, int index) {
        return 1;
    }

    /** Space in px between two titles. */
    public int getTitleSpace() {
        return 0;
    }

    /** Drawable drawn behind every title, under the indicator; 0 for none. */
    public int getTitleBackViewRes() {
        return 0;
    }
}
