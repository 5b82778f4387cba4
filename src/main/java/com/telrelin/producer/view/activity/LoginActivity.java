/*
 * Drives a login screen that switches between a password form and a phone-code form, gated by an
 * agreement checkbox. The shared state is loginType (0 for password, 1 for code) and isAgree. The
 * toolbar menu toggles loginType, and setLoginTypeUI redraws the form and rebuilds the toolbar;
 * the checkbox listener flips isAgree and redraws its icon. After agreement, the login button
 * either asks the presenter to log in by password or opens LoginVerifyCodeActivity with the
 * trimmed phone number; without agreement it shows a tip popup anchored on the checkbox. A shared
 * text watcher shows each clear button only while its field holds text.
 */
package com.telrelin.producer.view.activity;

import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.telrelin.base.base.BaseActivity;
import com.telrelin.base.interfaces.FTextWatcher;
import com.telrelin.base.interfaces.OnNoFastClickListener;
import com.telrelin.base.utils.SpannableHelper;
import com.telrelin.base.utils.StringUtils;
import com.telrelin.base.view.activity.WebViewActivity;
import com.telrelin.base.view.popup.AgreementTipPopupHelper;
import com.telrelin.base.view.widget.toolbar.Toolbar;
import com.telrelin.producer.R;
import com.telrelin.producer.databinding.LoginActivityBinding;
import com.telrelin.producer.view.presenter.LoginPresenter;

import java.util.Objects;

/**
 * 登录
 */
public class LoginActivity extends BaseActivity<LoginActivityBinding, LoginPresenter> {

    /**
     * Starts false, so the first login tap shows the agreement tip until the checkbox has been
     * tapped.
     */
    private boolean isAgree;
    /**
     * 0 selects the password form and 1 the verification-code form; starts at 0.
     */
    private int loginType;

    @Override
    public LoginPresenter getPresenter() {
        return new LoginPresenter(this);
    }

    @Override
    public void initTitle() {
        // The menu label names the other mode: with loginType 0 it offers code login, and tapping
        // it switches to 1.
        new Toolbar.Builder(this)
                .setNavigationIcon(0)
                .setTitle("")
                .setMenuText(loginType == 0 ? "验证码登录" : "密码登录")
                .setMenuTextColor(ContextCompat.getColor(this, R.color.color_333333))
                .setMenuClickListener(v -> {
                    loginType = (loginType == 0) ? 1 : 0;
                    // Redraws the form, and setLoginTypeUI calls initTitle again, which builds a
                    // new toolbar so the menu label follows the new mode.
                    setLoginTypeUI();
                })
                .build();
    }

    @Override
    public void initView() {
        super.initView();

        // Both fields share one watcher because it re-checks both fields whenever either changes.
        binding.telephone.addTextChangedListener(textWatcher);
        binding.password.addTextChangedListener(textWatcher);

        binding.telephoneClear.setOnClickListener(onClick);
        binding.passwordClear.setOnClickListener(onClick);
        binding.checkbox.setOnClickListener(onClick);
        // Login and forgot-password use the no-fast-click listener, while clear and checkbox taps
        // use the plain listener.
        binding.login.setOnClickListener(onNoFastClick);
        binding.forgetPassword.setOnClickListener(onNoFastClick);

        setCheckboxUI();
        setAgreementUI();
        // Runs after the listeners are attached, so the first form shown matches loginType 0.
        setLoginTypeUI();
    }

    private void setLoginTypeUI() {
        if (loginType == 1) {
            binding.title.setText("手机验证码登录");
            binding.subtitle.setVisibility(View.VISIBLE);
            // Code login needs only the phone number, so the password block is removed from layout
            // (GONE), whereas the subtitle in password mode is only INVISIBLE and keeps its space.
            binding.passwordView.setVisibility(View.GONE);
            binding.login.setText("获取验证码");
        } else {
            binding.title.setText("密码登录");
            binding.subtitle.setVisibility(View.INVISIBLE);
            binding.passwordView.setVisibility(View.VISIBLE);
            binding.login.setText("登录");
        }
        initTitle();
    }

    private final OnNoFastClickListener onNoFastClick = new OnNoFastClickListener() {
        @Override
        public void onMyClick(View view) {
            switch (view.getId()) {
                case R.id.forgetPassword: {
                    // Passes the current phone text untrimmed so the reset screen receives
                    // whatever was typed.
                    PasswordForgetActivity.goIntent(mActivity, Objects.requireNonNull(binding.telephone.getText()).toString());
                } break;

                case R.id.login: {
                    if (isAgree) {
                        if (loginType == 1) {
                            // An empty phone field shows its hint as the toast and stops; the
                            // number is trimmed only when passed on.
                            if (StringUtils.isNoChars(Objects.requireNonNull(binding.telephone.getText()).toString())) {
                                showToast(binding.telephone.getHint().toString());
                                return;
                            }
                            LoginVerifyCodeActivity.goIntent(mActivity, binding.telephone.getText().toString().trim());
                        } else {
                            // Password mode hands the whole check and request to the presenter,
                            // with no field validation here.
                            mPresenter.loginByPassword();
                        }
                    } else {
                        // Without agreement neither mode proceeds.
                        AgreementTipPopupHelper.build(mActivity, binding.checkbox);
                    }
                } break;
            }
        }
    };

    private final View.OnClickListener onClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.telephoneClear: {
                    // Clearing the text fires the shared watcher, which then hides this clear
                    // button.
                    binding.telephone.setText(null);
                } break;

                case R.id.passwordClear: {
                    binding.password.setText(null);
                } break;

                case R.id.checkbox: {
                    // Toggles on each tap and redraws the icon, so the image always matches
                    // isAgree.
                    isAgree = !isAgree;
                    setCheckboxUI();
                } break;
            }
        }
    };

    private final FTextWatcher textWatcher = new FTextWatcher() {
        @Override
        public void afterTextChanged(Editable editable) {
            super.afterTextChanged(editable);
            // Both fields are checked on every change, whichever one triggered it; an empty field
            // hides its clear button with INVISIBLE so the layout does not shift.
            if (TextUtils.isEmpty(binding.telephone.getText())) {
                binding.telephoneClear.setVisibility(View.INVISIBLE);
            } else {
                binding.telephoneClear.setVisibility(View.VISIBLE);
            }

            if (TextUtils.isEmpty(binding.password.getText())) {
                binding.passwordClear.setVisibility(View.INVISIBLE);
            } else {
                binding.passwordClear.setVisibility(View.VISIBLE);
            }
        }
    };

    private void setCheckboxUI() {
        if (isAgree) {
            binding.checkbox.setImageResource(R.mipmap.ic_radio_box_checked);
        } else {
            binding.checkbox.setImageResource(R.mipmap.ic_radio_box_gray_normal);
        }
    }

    private void setAgreementUI() {
        // Builds the agreement sentence from fixed text plus the app name, with the two bracketed
        // titles as the only clickable parts.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder()
                .append("已阅读并同意").append(getString(R.string.app_name))
                .append("《用户协议》").append("和").append("《隐私政策》");

        // Makes the first bracketed title clickable in black; tapping it opens the terms page in
        // the in-app web view.
        SpannableHelper.setKeyWordClickable(spannableStringBuilder, "《用户协议》", ContextCompat.getColor(this, R.color.black), new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                WebViewActivity.goIntent(mActivity, "用户协议", "https://api.producer-portal.example/content.html?type=5");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // Keeps the colour set by the span helper but removes the default link underline.
                ds.setUnderlineText(false);
            }
        });

        // Same treatment for the second bracketed title, which opens the privacy page.
        SpannableHelper.setKeyWordClickable(spannableStringBuilder, "《隐私政策》", ContextCompat.getColor(this, R.color.black), new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                WebViewActivity.goIntent(mActivity, "隐私政策", "https://api.producer-portal.example/content.html?type=4");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        });

        // Without LinkMovementMethod the TextView would not deliver taps to the ClickableSpans.
        binding.agreement.setMovementMethod(LinkMovementMethod.getInstance());
        binding.agreement.setText(spannableStringBuilder);
    }
}
