/*
 * Reports whether the user confirmed or cancelled an operation.
 */
package com.telrelin.base.interfaces;

public interface OnOperateConfirmClickListener {
    void onClick(boolean isConfirm);
}
