/*
 * Verifies a phone login with an SMS code. The phone number arrives through an intent extra, and
 * the presenter is asked to send a code on load and on each resend tap. Login starts automatically
 * once four characters are entered. The presenter's timer is cancelled in onDestroy, and
 * showSoftKeyboard focuses the code field and opens the keyboard.
 */
package com.telrelin.producer.view.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.telrelin.base.base.BaseActivity;
import com.telrelin.base.interfaces.FTextWatcher;
import com.telrelin.base.interfaces.OnNoFastClickListener;
import com.telrelin.base.utils.StringUtils;
import com.telrelin.base.view.widget.toolbar.Toolbar;
import com.telrelin.producer.databinding.LoginVerifyCodeActivityBinding;
import com.telrelin.producer.view.presenter.LoginVerifyCodePresenter;

import java.util.Objects;

public class LoginVerifyCodeActivity extends BaseActivity<LoginVerifyCodeActivityBinding, LoginVerifyCodePresenter> {

    private static final String EXTRA_TELEPHONE = "extra_telephone";

    /**
     * Callers must pass a non-empty number, since getIntentData reports false otherwise.
     */
    public static void goIntent(Context context, String telephone) {
        Intent intent = new Intent(context, LoginVerifyCodeActivity.class);
        intent.putExtra(EXTRA_TELEPHONE, telephone);
        context.startActivity(intent);
    }

    private String telephone;

    @Override
    public LoginVerifyCodePresenter getPresenter() {
        return new LoginVerifyCodePresenter(this);
    }

    @Override
    public boolean getIntentData(Intent intent) {
        telephone = intent.getStringExtra(EXTRA_TELEPHONE);
        // Returns false when the extra is missing or judged empty by StringUtils.isNoChars.
        return !StringUtils.isNoChars(telephone);
    }

    @Override
    public void initTitle() {
        new Toolbar.Builder(this)
                .setStatusBarDark(true)
                .build();
    }

    private InputMethodManager inputMethodManager;

    @Override
    public void initView() {
        super.initView();
        binding.subtitle.setText("已发送至手机 " + telephone);
        inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

        binding.sendVerifyCode.setOnClickListener(new OnNoFastClickListener() {
            @Override
            public void onMyClick(View view) {
                mPresenter.sendVerifyCode(telephone);
            }
        });

        binding.verifyCode.addTextChangedListener(new FTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                super.afterTextChanged(editable);
                // Log in automatically once the 4-digit code is complete
                if (editable.length() == 4) {
                    // After a 400 ms delay the field is read again, so the code sent is the text
                    // present when the delayed call runs, not the one that triggered it.
                    binding.verifyCode.postDelayed(() -> mPresenter.loginByVerifyCode(telephone, Objects.requireNonNull(binding.verifyCode.getText()).toString()), 400);
                }
            }
        });
    }

    @Override
    public void loadData() {
        super.loadData();
        // A first code is requested as soon as the screen loads, without waiting for a tap.
        mPresenter.sendVerifyCode(telephone);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the presenter's timer so it does not keep running after the screen is gone.
        mPresenter.timerCancel();
    }

    public void showSoftKeyboard() {
        binding.verifyCode.setFocusable(true);
        binding.verifyCode.setFocusableInTouchMode(true);
        binding.verifyCode.setCursorVisible(true);
        binding.verifyCode.requestFocus();
        // The field is made focusable, given the cursor and focused first; the keyboard request
        // follows 200 ms later.
        binding.verifyCode.postDelayed(() -> inputMethodManager.showSoftInput(binding.verifyCode, 0), 200);
    }
}
