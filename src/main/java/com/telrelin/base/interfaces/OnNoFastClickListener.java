/*
 * Wraps View.OnClickListener so that clicks on one view arriving less than 500 ms after its
 * previous click are dropped.
 */
package com.telrelin.base.interfaces;

import android.view.View;

import com.telrelin.base.R;

public abstract class OnNoFastClickListener implements View.OnClickListener {

    /**
     * 最小点击事件间隔500ms
     */
    private static final int MIN_CLICK_DELAY_TIME = 500;

    /**
     * 点击事件
     */
    @Override
    public void onClick(View v) {
        // With no stored time, this is the view's first click and always fires.
        if (v.getTag(R.id.view_click_tag_key) == null) {
            this.onMyClick(v);
        } else {
            long lastClickTime = (long) v.getTag(R.id.view_click_tag_key);
            long currentTime = System.currentTimeMillis();
            if (currentTime - lastClickTime >= MIN_CLICK_DELAY_TIME) {
                this.onMyClick(v);
            }
        }
        // Every click is stored, dropped ones too, so a burst at 0, 300 and 900 ms fires at 0 and
        // 900 but drops 300.
        v.setTag(R.id.view_click_tag_key, System.currentTimeMillis());
    }

    /**
     * 点击事件
     */
    public abstract void onMyClick(View v);
}
