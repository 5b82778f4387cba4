// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), which no registry here serves.
// What a MagicIndicator shows: it is told the pager's scroll position.
package net.lucode.hackware.magicindicator.abs;

public interface IPagerNavigator {

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
