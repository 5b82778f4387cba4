/*
 * Feeds a ViewPager2 from a fixed list of fragments, hosted by either an activity or a parent
 * fragment.
 */
package com.telrelin.base.view.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

/**
 * ViewPager2 的 Fragment 适配器，页面就是传入的 Fragment 列表
 */
public class FragmentStateAdapter2 extends FragmentStateAdapter {
    private final List<Fragment> fragments;

    public FragmentStateAdapter2(@NonNull FragmentActivity activity, List<Fragment> fragments) {
        super(activity);
        this.fragments = fragments;
    }

    public FragmentStateAdapter2(@NonNull Fragment fragment, List<Fragment> fragments) {
        super(fragment);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Hands back the list's own instance, not a new fragment, so a page recreated at the same
        // position gets the same object.
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        // A null list shows no pages.
        return fragments == null ? 0 : fragments.size();
    }
}
