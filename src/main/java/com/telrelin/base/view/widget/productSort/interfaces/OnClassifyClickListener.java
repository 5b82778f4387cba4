/*
 * Callback that receives the View that was clicked.
 */
package com.telrelin.base.view.widget.productSort.interfaces;

import android.view.View;

/**
 * description ：过滤器的item点击事件
 */
public interface OnClassifyClickListener {

    void onClick(View view);

}
