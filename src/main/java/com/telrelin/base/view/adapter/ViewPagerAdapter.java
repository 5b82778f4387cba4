/*
 * Pages through a caller-supplied list of prebuilt views, adding a page's view to the container
 * when it is instantiated and removing it when it is destroyed. The view itself is returned as the
 * page key, and isViewFromObject matches by identity.
 */
package com.telrelin.base.view.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class ViewPagerAdapter extends PagerAdapter {
    private final List<View> views;

    public ViewPagerAdapter(List<View> views) {
        this.views = views;
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages.
        return views == null ? 0 : views.size();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView(views.get(position % getCount()));
    }

    @Override
    public @NonNull
    Object instantiateItem(@NonNull ViewGroup container, int position) {
        try {
            // Inserting at index 0 puts the page first among the container's children; an
            // exception such as adding a view that still has a parent is ignored, and the view is
            // returned anyway as the page key.
            container.addView(views.get(position % getCount()), 0);
        } catch (Exception ignore) {}
        return views.get(position % getCount());
    }

    /**
     * 始终返回 POSITION_NONE，使 notifyDataSetChanged 时重新创建页面
     *
     * @return POSITION_NONE
     */
    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Works because instantiateItem returns the page's view itself as its key.
        return view == object;
    }
}
