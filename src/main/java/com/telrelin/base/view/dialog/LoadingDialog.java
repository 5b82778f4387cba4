/*
 * Shows a single loading indicator that cannot be cancelled, with a tip text that defaults to
 * 加载中... when none is given. Calls to build while it is showing only update the tip, so several
 * callers share one indicator. dismiss closes it. mActivity holds the activity from the latest
 * build call so that dismiss can skip an activity that has been destroyed.
 */
package com.telrelin.base.view.dialog;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.telrelin.base.R;
import com.telrelin.base.databinding.LoadingDialogBinding;
import com.telrelin.base.view.widget.dialog.ApplicationDialog;

public class LoadingDialog {
    private static ApplicationDialog requestDialog;
    /**
     * Overwritten on every build call, even when build then returns early.
     */
    private static Activity mActivity;
    private static LoadingDialogBinding dialogBinding;

    public static void build(Activity activity) {
        build(activity, null);
    }

    public static void build(Activity activity, String requestDesc) {
        // Assigned before the finishing check, so a finishing activity still becomes the one
        // dismiss tests.
        mActivity = activity;

        if (mActivity.isFinishing()) {
            return;
        }
        // A repeat call while the indicator is shown keeps the existing dialog and only rewrites
        // its tip, falling back to the default when requestDesc is empty.
        if (requestDialog != null && requestDialog.isShowing() && dialogBinding != null) {
            //重复调用
            if (!TextUtils.isEmpty(requestDesc)) {
                dialogBinding.tip.setText(requestDesc);
            } else {
                dialogBinding.tip.setText("加载中...");
            }
            return;//存在弹窗
        }

        dialogBinding = LoadingDialogBinding.inflate(activity.getLayoutInflater());
        if (!TextUtils.isEmpty(requestDesc)) {
            dialogBinding.tip.setText(requestDesc);
        } else {
            dialogBinding.tip.setText("加载中...");
        }
        requestDialog = new ApplicationDialog.Builder(activity, R.style.dialog_loading)
                .setContentView(dialogBinding.getRoot())
                .setWidthAndHeight(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setCancelAble(false)
                .show();

    }

    public static void dismiss() {
        // If the last activity passed to build is destroyed, nothing is dismissed and
        // requestDialog is cleared.
        if (mActivity == null || mActivity.isDestroyed()) {
            requestDialog = null;
            dialogBinding = null;
            return;
        }
        // If the dialog is not showing, the fields are left as they are; build then creates a
        // fresh dialog because isShowing is false.
        if (requestDialog != null && requestDialog.isShowing()) {
            try {
                requestDialog.dismiss();
                requestDialog = null;
            } catch (Exception e) {
                e.printStackTrace();
                // Cleared even when dismiss throws, so the next build starts a new dialog instead
                // of reusing this one.
                requestDialog = null;
            }
        }
    }
}
