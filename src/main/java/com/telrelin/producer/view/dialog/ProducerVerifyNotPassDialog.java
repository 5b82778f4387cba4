/*
 * Shows a one-button notice that this function becomes available once the shop profile passes
 * review.
 */
package com.telrelin.producer.view.dialog;

import android.app.Activity;

import com.telrelin.base.view.dialog.OperateConfirmDialog;

public class ProducerVerifyNotPassDialog {

    public static void build(Activity activity){
        OperateConfirmDialog.build(activity, "温馨提示", "店铺资料审核通过后即可使用该功能", null, "我知道了", null);
    }

}
