// Stand-in for MagicIndicator's ViewPagerHelper (net.lucode.hackware.magicindicator), which no
// registry here serves. Makes an indicator follow a ViewPager or a ViewPager2.
package net.lucode.hackware.magicindicator;

import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

public final class ViewPagerHelper {

    private ViewPagerHelper() {
    }

    public static void bind(MagicIndicator magicIndicator, ViewPager viewPager) {
        viewPager.addOnPageChangeListener(new Follower(magicIndicator));
        follow(magicIndicator, viewPager.getCurrentItem());
    }

    public static void bind(MagicIndicator magicIndicator, ViewPager2 viewPager) {
        viewPager.registerOnPageChangeCallback(new Follower(magicIndicator));
        follow(magicIndicator, viewPager.getCurrentItem());
    }

    /** Shows the pager's current page on the indicator. */
    private static void follow(MagicIndicator magicIndicator, int currentItem) {
        magicIndicator.onPageSelected(currentItem);
        magicIndicator.onPageScrolled(currentItem, 0, 0);
    }

    /** Hands either pager's page events on to the indicator (both name them alike). */
    private static final class Follower extends ViewPager2.OnPageChangeCallback implements ViewPager.OnPageChangeListener {
        private final MagicIndicator magicIndicator;

        Follower(MagicIndicator magicIndicator) {
            this.magicIndicator = magicIndicator;
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }

        @Override
        public void onPageSelected(int position) {
            magicIndicator.onPageSelected(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            magicIndicator.onPageScrollStateChanged(state);
        }
    }
}
