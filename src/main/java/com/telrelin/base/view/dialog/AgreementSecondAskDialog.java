/*
 * Shows a dialog that cannot be cancelled and asks the user to accept the user agreement and
 * privacy policy. The two policy titles in the body text can be tapped, and each opens its
 * document in WebViewActivity. The static dialog field guards against stacking, so a call made
 * while the dialog is showing returns at once. Both buttons dismiss the dialog and then report the
 * choice to the listener: false for exit, true for agree.
 */
package com.telrelin.base.view.dialog;

import android.app.Activity;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.telrelin.base.R;
import com.telrelin.base.databinding.OperateConfirmDialogBinding;
import com.telrelin.base.interfaces.OnNoFastClickListener;
import com.telrelin.base.interfaces.OnOperateConfirmClickListener;
import com.telrelin.base.utils.SpannableHelper;
import com.telrelin.base.view.activity.WebViewActivity;
import com.telrelin.base.view.widget.dialog.ApplicationDialog;

/**
 * 二次询问弹窗
 */
public class AgreementSecondAskDialog {
    /**
     * Shared by every call and read by the button handlers at click time, so it always refers to
     * the most recently shown prompt.
     */
    private static ApplicationDialog dialog;

    public static void build(Activity activity, String userAgreement, String privacyAgreement, OnOperateConfirmClickListener listener) {
        // A repeat call while the prompt is up is ignored, so the first caller's listener stays
        // the one that is notified.
        if (dialog != null && dialog.isShowing()) {//存在弹窗
            return;
        }

        OperateConfirmDialogBinding dialogBinding = OperateConfirmDialogBinding.inflate(activity.getLayoutInflater());
        dialogBinding.icon.setVisibility(View.GONE);
        dialogBinding.title.setText("用户协议和隐私政策");
        SpannableStringBuilder builder = new SpannableStringBuilder("进入应用前，您需先同意《用户协议》和《隐私政策》，" +
                "否则将退出应用，如果您同意，请点击下方按钮开始接受我们的服务。");

        // Tapping the colored keyword opens WebViewActivity with the title 用户协议 and the
        // userAgreement string passed to build.
        SpannableHelper.setKeyWordClickable(builder, "用户协议", ContextCompat.getColor(activity, R.color.colorPrimary), new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                WebViewActivity.goIntent(activity, "用户协议", userAgreement);
            }
        });
        SpannableHelper.setKeyWordClickable(builder, "隐私政策", ContextCompat.getColor(activity, R.color.colorPrimary), new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                WebViewActivity.goIntent(activity, "隐私政策", privacyAgreement);
            }
        });
        // ClickableSpans in a TextView only receive taps when a LinkMovementMethod is set; without
        // it the keywords would be colored but inert.
        dialogBinding.desc.setMovementMethod(LinkMovementMethod.getInstance());
        // TextView.append adds the spanned text after any text desc already holds from the layout,
        // rather than replacing it.
        dialogBinding.desc.append(builder);
        dialogBinding.cancel.setText("退出应用");
        dialogBinding.confirm.setText("同意");
        dialogBinding.cancel.setOnClickListener(new OnNoFastClickListener() {
            @Override
            public void onMyClick(View v) {
                // The dialog is dismissed before the listener runs, so a listener that opens
                // another dialog does not stack it over this one.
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
        // Assigned after the click handlers are attached; they only dereference dialog when
        // tapped, and by then it is set.
        dialog = new ApplicationDialog.Builder(activity, R.style.dialog_scale_anim)
                .setContentView(dialogBinding.getRoot())
                .setCancelAble(false)
                .setWidthAndHeight((int) activity.getResources().getDimension(R.dimen.dp_290),
                        ViewGroup.LayoutParams.WRAP_CONTENT)
                .show();
    }

}
