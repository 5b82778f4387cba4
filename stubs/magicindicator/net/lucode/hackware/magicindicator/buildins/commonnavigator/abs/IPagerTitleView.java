// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), which no registry here serves.
// A title of the CommonNavigator; it must be a View.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {

    /** How selected the title is: 1 selected, 0 not, in between while the pager scrolls. */
    void onSelectedFraction(float fraction);

    /** Width of the title's own content (its text), for indicators as wide as the content. */
    int getContentWidth();
}
