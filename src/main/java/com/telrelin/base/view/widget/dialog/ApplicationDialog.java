/*
 * A Dialog whose Builder collects the content view, window size, cancelability, bottom placement
 * and dismiss listener, then creates, configures and shows the dialog in one show() call. When the
 * context is an Activity, that activity becomes the owner, and isShowing also checks whether the
 * owner was destroyed.
 */
package com.telrelin.base.view.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.telrelin.base.R;

/**
 * 通用弹窗，通过Builder设置内容、宽高、位置后show
 */
public class ApplicationDialog extends Dialog {

    public ApplicationDialog(Context context, int themeResId) {
        super(context, themeResId);
        if (context instanceof Activity) {
            // Other contexts leave the owner null, and isShowing then relies on the platform state
            // alone.
            setOwnerActivity((Activity) context);
        }
    }

    /**
     * A dialog whose activity was destroyed while it showed is not dismissed, so it no longer
     * counts as showing; the static holders then build a new one.
     */
    @Override
    public boolean isShowing() {
        return super.isShowing() && (getOwnerActivity() == null || !getOwnerActivity().isDestroyed());
    }

    public static class Builder {
        private final Context context;
        private final int themeResId;
        private View contentView;
        private int width = WindowManager.LayoutParams.WRAP_CONTENT;
        private int height = WindowManager.LayoutParams.WRAP_CONTENT;
        /**
         * Defaults to cancelable, so back and outside taps close the dialog unless this is turned
         * off.
         */
        private boolean cancelAble = true;
        private boolean fromBottom;
        private DialogInterface.OnDismissListener onDismissListener;

        /**
         * Without a theme the scale-in dialog style is used.
         */
        public Builder(Context context) {
            this(context, R.style.dialog_scale_anim);
        }

        public Builder(Context context, int themeResId) {
            this.context = context;
            this.themeResId = themeResId;
        }

        public Builder setContentView(View contentView) {
            this.contentView = contentView;
            return this;
        }

        /**
         * 宽高，单位px，也可为 MATCH_PARENT(-1) / WRAP_CONTENT(-2)
         */
        public Builder setWidthAndHeight(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        /**
         * 为false时返回键和点击外部都不能关闭
         */
        public Builder setCancelAble(boolean cancelAble) {
            this.cancelAble = cancelAble;
            return this;
        }

        /**
         * 从底部弹出：贴底显示，带上滑动画
         */
        public Builder fromBottom(boolean fromBottom) {
            this.fromBottom = fromBottom;
            return this;
        }

        public Builder setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
            this.onDismissListener = onDismissListener;
            return this;
        }

        /**
         * 创建并显示弹窗
         */
        public ApplicationDialog show() {
            ApplicationDialog dialog = new ApplicationDialog(context, themeResId);
            dialog.setContentView(contentView);
            dialog.setCancelable(cancelAble);
            // One flag controls both the back key and outside taps.
            dialog.setCanceledOnTouchOutside(cancelAble);
            if (onDismissListener != null) {
                // A null listener is not set, leaving the dialog without one.
                dialog.setOnDismissListener(onDismissListener);
            }
            Window window = dialog.getWindow();
            if (window != null) {
                if (fromBottom) {
                    window.setGravity(Gravity.BOTTOM);
                    // The platform input-method animation makes the dialog slide up from the
                    // bottom edge.
                    window.setWindowAnimations(android.R.style.Animation_InputMethod);
                }
                // Window size and placement are set before show(), so the first frame uses them.
                window.setLayout(width, height);
            }
            dialog.show();
            return dialog;
        }
    }
}
