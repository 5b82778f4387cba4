/*
 * Home-screen bottom bar that inflates three item views and gives each a click handler bound to
 * its position, 0 to 2 in array order. A tap asks the listener first and changes the checked item
 * only when there is no listener or the listener returns true, so a host can veto a switch.
 * setChecked is also the public way to move the selection from code, and it always leaves at most
 * one item checked.
 */
package com.telrelin.producer.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.telrelin.base.interfaces.OnBottomNavigationClickListener;
import com.telrelin.base.view.widget.BottomNavigationBarItem;
import com.telrelin.producer.databinding.NavigationBarBottomBinding;

/**
 * 首页底部导航栏：0 工作台，1 订单，2 商品。
 * 点击时先回调，回调返回 true 才切换选中状态。
 */
public class BottomNavigationBar extends FrameLayout {
    /**
     * Array order fixes the positions reported to the listener and accepted by setChecked.
     */
    private final BottomNavigationBarItem[] items;
    private OnBottomNavigationClickListener onBottomNavigationClickListener;

    public BottomNavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        NavigationBarBottomBinding binding = NavigationBarBottomBinding.inflate(LayoutInflater.from(context), this, true);
        items = new BottomNavigationBarItem[]{binding.workbench, binding.order, binding.product};
        for (int i = 0; i < items.length; i++) {
            // Copies the loop index into a final local so each lambda captures its own position.
            final int position = i;
            items[i].setOnClickListener(v -> {
                // Null listener means every tap switches; otherwise a false return leaves the
                // current item checked.
                if (onBottomNavigationClickListener == null || onBottomNavigationClickListener.onNavigationClick(position)) {
                    setChecked(position);
                }
            });
        }
    }

    /**
     * 选中某一项，其余取消选中
     */
    public void setChecked(int position) {
        // A position outside 0..2 unchecks all three items, since no index matches.
        for (int i = 0; i < items.length; i++) {
            items[i].setChecked(i == position);
        }
    }

    public void setOnBottomNavigationClickListener(OnBottomNavigationClickListener onBottomNavigationClickListener) {
        this.onBottomNavigationClickListener = onBottomNavigationClickListener;
    }
}
