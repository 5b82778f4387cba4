/*
 * First-run agreement screen that builds a notice in which the two bracketed titles are tappable
 * links to the agreement pages, then waits for the user to agree or refuse. Agreeing initializes
 * the app's third-party plugins, opens login and closes this screen. Refusing shows a second
 * prompt that can still lead to the same path, and this screen closes whatever the answer. In this
 * screen, plugin setup runs only after consent.
 */
package com.telrelin.producer.view.activity;

import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.telrelin.base.base.BaseActivity;
import com.telrelin.base.base.presenter.BasePresenter;
import com.telrelin.base.interfaces.OnNoFastClickListener;
import com.telrelin.base.utils.SpannableHelper;
import com.telrelin.base.view.activity.WebViewActivity;
import com.telrelin.base.view.dialog.AgreementSecondAskDialog;
import com.telrelin.base.view.widget.toolbar.Toolbar;
import com.telrelin.producer.App;
import com.telrelin.producer.R;
import com.telrelin.producer.databinding.AgreementConfirmActivityBinding;

/** 协议确认界面 */
public class AgreementConfirmActivity
        extends BaseActivity<AgreementConfirmActivityBinding, BasePresenter> {
    @Override
    public void initTitle() {
        Toolbar.setStatusBarDark(this, true);
    }

    @Override
    public void initView() {
        super.initView();
        // This sentence contains both bracketed titles that are passed to the helper calls below.
        SpannableStringBuilder sp =
                new SpannableStringBuilder(
                        "感谢您使用"
                                + getString(R.string.app_name)
                                + "，我们依据相关法律制定了《用户协议》和《隐私政策》，请您在点击同意之前仔细阅读并充分理解相关条款，方便您了解自己的权利。特向您说明如下：");
        SpannableHelper.setKeyWordClickable(
                sp,
                "《用户协议》",
                ContextCompat.getColor(this, R.color.color_f54c4c),
                new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        WebViewActivity.goIntent(mActivity, "用户协议", "https://api.demo.example/content.html?type=5");
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        // super applies the default link styling first, and the underline it adds
                        // is then turned off.
                        super.updateDrawState(ds);
                        ds.setUnderlineText(false);
                    }
                });
        SpannableHelper.setKeyWordClickable(
                sp,
                "《隐私政策》",
                ContextCompat.getColor(this, R.color.color_f54c4c),
                new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        WebViewActivity.goIntent(mActivity, "隐私政策", "https://api.demo.example/content.html?type=4");
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setUnderlineText(false);
                    }
                });
        // Without LinkMovementMethod the TextView does not pass taps to its ClickableSpans, so the
        // links would not respond.
        binding.clickTip.setMovementMethod(LinkMovementMethod.getInstance());
        // The notice is appended rather than set, so any text already in the view stays in front
        // of it.
        binding.clickTip.append(sp);
        binding.agree.setOnClickListener(onClick);
        binding.refuse.setOnClickListener(onClick);
    }

    private final OnNoFastClickListener onClick =
            new OnNoFastClickListener() {
                @Override
                public void onMyClick(View v) {
                    switch (v.getId()) {
                        case R.id.refuse: // 拒绝按钮
                            AgreementSecondAskDialog.build(
                                    mActivity,
                                    "https://api.demo.example/content.html?type=5",
                                    "https://api.demo.example/content.html?type=4",
                                    (value) -> {
                                        if (value) {
                                            // This is the same sequence as agreeing: plugins are
                                            // initialized before login opens.
                                            App.getApp().initThirtyPlugins();
                                            startActivity(LoginActivity.class);
                                        }
                                        // This runs for both answers, so the screen closes even
                                        // when the second prompt is declined.
                                        finish();
                                    });
                            break;
                        case R.id.agree: // 同意按钮
                            App.getApp().initThirtyPlugins();
                            startActivity(LoginActivity.class);
                            // No break follows, but this is the last case, so nothing else runs.
                            finish();
                    }
                }
            };
}
