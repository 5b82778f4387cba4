// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), which no registry here serves.
// The mark under (or behind) the selected title of the CommonNavigator; it must be a View that
// lies over the titles' row at the same origin.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.view.ViewGroup;

public interface IPagerIndicator {

    /** The row that holds the title views, whose bounds the indicator follows. */
    void setTitles(ViewGroup titles);

    void onPageScrolled(int position, float positionOffset);
}
