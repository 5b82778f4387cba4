/*
 * Called once the requested permissions have been granted.
 */
package com.telrelin.base.interfaces;

public interface OnPermissionsOperateListener {
    void onGrant();
}
