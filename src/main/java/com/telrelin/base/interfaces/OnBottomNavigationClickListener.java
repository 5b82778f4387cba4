/*
 * Reports which bottom navigation item was tapped.
 */
package com.telrelin.base.interfaces;

public interface OnBottomNavigationClickListener {
    boolean onNavigationClick(int position);
}
