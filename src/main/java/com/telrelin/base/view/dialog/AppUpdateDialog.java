/*
 * Decides whether a newer app version exists and, if so, shows an update prompt with the version
 * name and description. A null version, or a version code no higher than the installed one, only
 * shows an "already latest" toast. The update button dismisses the dialog and calls the listener,
 * while close only dismisses it. A single static dialog stops a second prompt from opening while
 * one is showing.
 */
package com.telrelin.base.view.dialog;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.telrelin.base.R;
import com.telrelin.base.bean.AppVersion;
import com.telrelin.base.databinding.AppUpdateDialogBinding;
import com.telrelin.base.interfaces.OnNoFastClickListener;
import com.telrelin.base.utils.AppManager;
import com.telrelin.base.view.toast.ToastUtils;
import com.telrelin.base.view.widget.dialog.ApplicationDialog;

public class AppUpdateDialog {
    private static ApplicationDialog dialog;

    public interface OnAppUpdateClickListener {
        void onUpdateClick();
    }

    public static void build(Activity activity, AppVersion appVersion, OnAppUpdateClickListener listener) {
        if (appVersion == null) {
            //未升级
            ToastUtils.showToast(activity, "已是最新版本！");
            return;
        }

        // If the code is not numeric, parsing fails and versionCode stays 0, which then fails the
        // comparison below unless the installed number is negative.
        int versionCode = 0;
        try {
            versionCode = Integer.parseInt(appVersion.getVersionCode());
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        // Only a strictly greater code opens the dialog: a server code of 12 against an installed
        // 12 shows the toast, while 13 goes on.
        if (versionCode <= AppManager.getVersionNum(activity)) {
            //未升级
            ToastUtils.showToast(activity, "已是最新版本！");
            return;
        }
        // This check comes after the version test, so a repeat call with no update still shows the
        // toast even while a prompt is open.
        if (dialog != null && dialog.isShowing()) {
            //有更新提示的弹窗
            return;
        }
        AppUpdateDialogBinding dialogBinding = AppUpdateDialogBinding.inflate(activity.getLayoutInflater());

        dialogBinding.version.setText("V" + appVersion.getVersionName());
        dialogBinding.updateDesc.setText(appVersion.getVersionDesc());
        dialogBinding.update.setOnClickListener(new OnNoFastClickListener() {
            @Override
            public void onMyClick(View v) {
                // The static field is read at click time, when it already holds the dialog built
                // below.
                dialog.dismiss();
                if (listener != null) {
                    listener.onUpdateClick();
                }
            }
        });
        dialogBinding.close.setOnClickListener(new OnNoFastClickListener() {
            @Override
            public void onMyClick(View v) {
                dialog.dismiss();
            }
        });
        dialog = new ApplicationDialog.Builder(activity, R.style.dialog_scale_anim)
                .setWidthAndHeight((int) activity.getResources().getDimension(R.dimen.dp_300), ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentView(dialogBinding.getRoot())
                .show();


    }
}
