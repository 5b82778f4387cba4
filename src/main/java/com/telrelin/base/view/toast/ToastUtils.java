/*
 * Shows short messages as centred toasts and keeps a single static Toast, so each new message
 * cancels the one still on screen. showToast inflates a custom layout for its text, while
 * showAndroidToast uses the platform's standard short toast. Both methods ignore empty messages.
 */
package com.telrelin.base.view.toast;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.Toast;

import com.telrelin.base.R;
import com.telrelin.base.databinding.ToastViewBinding;

/**
 * Toast工具类
 *
 */

public class ToastUtils {

    /**
     * The last toast shown by either method, kept so that the next call can cancel it.
     */
    private static Toast toast;

    public static void showToast(Context context, String message) {
        if (TextUtils.isEmpty(message) || context == null) return;
        // Cancelling before replacing stops queued toasts from piling up when messages arrive
        // quickly.
        if (toast != null){ toast.cancel();}
        toast = new Toast(context);
        ToastViewBinding binding = ToastViewBinding.inflate((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        if (TextUtils.isEmpty(message)) {
            binding.content.setText(R.string.unknown_error);
        } else {
            binding.content.setText(message);
        }
        toast.setView(binding.getRoot());
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    public static void showAndroidToast(Context context, String message) {
        if (TextUtils.isEmpty(message)){return;}
        if (toast != null){toast.cancel();}
        toast = Toast.makeText(context,message,Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

}
