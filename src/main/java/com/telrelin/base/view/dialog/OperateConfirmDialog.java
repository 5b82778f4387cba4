/*
 * Shows a general confirm dialog with two buttons and an optional icon, title, description and
 * left button. The shorter overloads fill in defaults: no icon (0), a centered description and a
 * cancelable dialog. Unlike the other dialogs here, a call made while one is showing reuses the
 * visible dialog and rewrites its contents and click handlers instead of returning. Either button
 * dismisses the dialog and reports false for the left button or true for the right one.
 */
package com.telrelin.base.view.dialog;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.telrelin.base.R;
import com.telrelin.base.databinding.OperateConfirmDialogBinding;
import com.telrelin.base.interfaces.OnNoFastClickListener;
import com.telrelin.base.interfaces.OnOperateConfirmClickListener;
import com.telrelin.base.view.widget.dialog.ApplicationDialog;

public class OperateConfirmDialog {
    /**
     * Kept statically alongside the dialog so a later call can rewrite the views of the dialog
     * already on screen.
     */
    private static OperateConfirmDialogBinding dialogBinding;
    private static ApplicationDialog dialog;


    /**
     * Passes a null desc, so the description view is hidden.
     */
    public static void build(Activity activity, String title, String leftTip, String rightTip, OnOperateConfirmClickListener listener) {
        build(activity, 0, title, null, leftTip, rightTip, listener);
    }

    public static void build(Activity activity, String title, String desc, String leftTip, String rightTip, OnOperateConfirmClickListener listener) {
        build(activity, 0, title, desc, leftTip, rightTip, listener);
    }


    public static void build(Activity activity, int iconRes, String title, String desc, String leftTip, String rightTip, OnOperateConfirmClickListener listener) {
        build(activity, iconRes, title, desc, Gravity.CENTER, leftTip, rightTip, listener);
    }


    public static void build(Activity activity, int iconRes, String title, String desc, int gravity, String leftTip, String rightTip, OnOperateConfirmClickListener listener) {
        build(activity, iconRes, title, desc, gravity, true, leftTip, rightTip, listener);
    }

    public static void build(Activity activity, int iconRes, String title, String desc, int gravity, boolean isCancelAble, String leftTip, String rightTip, OnOperateConfirmClickListener listener) {
        // A new dialog is built only when none is showing; otherwise the steps below update the
        // existing one, and this call's activity and isCancelAble do not apply to it.
        if (dialog == null || !dialog.isShowing()) {
            dialogBinding = OperateConfirmDialogBinding.inflate(activity.getLayoutInflater());
            dialog = new ApplicationDialog.Builder(activity, R.style.dialog_scale_anim)
                    .setContentView(dialogBinding.getRoot())
                    .setWidthAndHeight((int) activity.getResources().getDimension(R.dimen.dp_280),
                            ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setCancelAble(isCancelAble)
                    .show();
        }
        dialogBinding.cancel.getPaint().setFakeBoldText(true);
        dialogBinding.confirm.getPaint().setFakeBoldText(true);

        // Each optional part is set to visible or gone explicitly, because a reused dialog would
        // otherwise keep a previous call's icon or text.
        if (iconRes != 0) {
            dialogBinding.icon.setVisibility(View.VISIBLE);
            dialogBinding.icon.setImageResource(iconRes);
        } else {
            dialogBinding.icon.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(title)) {
            dialogBinding.title.setVisibility(View.VISIBLE);
            dialogBinding.title.setText(title);
        } else {
            dialogBinding.title.setVisibility(View.GONE);
        }
        dialogBinding.desc.setGravity(gravity);
        if (!TextUtils.isEmpty(desc)) {
            dialogBinding.desc.setVisibility(View.VISIBLE);
            dialogBinding.desc.setText(desc);
        } else {
            dialogBinding.desc.setVisibility(View.GONE);
        }

        // An empty leftTip hides both the cancel button and the divider line, leaving a dialog
        // with one button.
        if (!TextUtils.isEmpty(leftTip)) {
            dialogBinding.cancel.setVisibility(View.VISIBLE);
            dialogBinding.middleVerticalLine.setVisibility(View.VISIBLE);
            dialogBinding.cancel.setText(leftTip);
        } else {
            dialogBinding.middleVerticalLine.setVisibility(View.GONE);
            dialogBinding.cancel.setVisibility(View.GONE);
        }
        // The right button is never hidden; its text is set even when rightTip is empty.
        dialogBinding.confirm.setText(rightTip);

        // The handlers are replaced on every call, so on reuse only the latest caller's listener
        // is notified.
        dialogBinding.cancel.setOnClickListener(new OnNoFastClickListener() {
            @Override
            public void onMyClick(View v) {
                dialog.dismiss();
                if (listener != null) {
                    listener.onClick(false);
                }
            }
        });
        dialogBinding.confirm.setOnClickListener(new OnNoFastClickListener() {
            @Override
            public void onMyClick(View v) {
                dialog.dismiss();
                if (listener != null) {
                    listener.onClick(true);
                }
            }
        });
    }
}
