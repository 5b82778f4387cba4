// Stand-in for MagicIndicator's MagicIndicatorContainerHelper (net.lucode.hackware.magicindicator),
// which no registry here serves. Drives indicators without a pager: it keeps the selected index and
// moves the attached indicators to it.
package net.lucode.hackware.magicindicator;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.List;

public class MagicIndicatorContainerHelper {

    private final List<MagicIndicator> indicators = new ArrayList<>();
    private int selectedIndex;
    private ValueAnimator animator;

    public MagicIndicatorContainerHelper() {
    }

    /** Adds the indicator (once) and shows the current selection on it. */
    public void attachMagicIndicator(MagicIndicator magicIndicator) {
        if (!indicators.contains(magicIndicator)) {
            indicators.add(magicIndicator);
        }
        magicIndicator.onPageSelected(selectedIndex);
        magicIndicator.onPageScrolled(selectedIndex, 0, 0);
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    /** Selects the index; smooth moves the indicators there in a short animation. */
    public void handlePageSelected(int index, boolean smooth) {
        int from = selectedIndex;
        selectedIndex = index;
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        if (!smooth || from == index) {
            for (MagicIndicator indicator : indicators) {
                indicator.onPageScrollStateChanged(ViewPager2.SCROLL_STATE_IDLE);
                indicator.onPageSelected(index);
                indicator.onPageScrolled(index, 0, 0);
            }
            return;
        }
        for (MagicIndicator indicator : indicators) {
            indicator.onPageScrollStateChanged(ViewPager2.SCROLL_STATE_SETTLING);
            indicator.onPageSelected(index);
        }
        animator = ValueAnimator.ofFloat(from, index);
        animator.setDuration(200);
        animator.addUpdateListener(animation -> {
            float value = (float) animation.getAnimatedValue();
            int position = (int) Math.floor(value);
            for (MagicIndicator indicator : indicators) {
                indicator.onPageScrolled(position, value - position, 0);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                for (MagicIndicator indicator : indicators) {
                    indicator.onPageScrolled(index, 0, 0);
                    indicator.onPageScrollStateChanged(ViewPager2.SCROLL_STATE_IDLE);
                }
            }
        });
        animator.start();
    }
}
