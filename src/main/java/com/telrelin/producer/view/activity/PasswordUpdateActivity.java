/*
 * Screen for changing the signed-in user's password: it shows that user's phone number, masked,
 * from PUserUtils, collects a verification code and the new password twice, and passes sending the
 * code and confirming to PasswordUpdatePresenter. Every button goes through a single
 * OnNoFastClickListener, and one text watcher toggles the clear buttons of the three editable
 * fields. onDestroy cancels the presenter's timer.
 */
package com.telrelin.producer.view.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import com.telrelin.base.base.BaseActivity;
import com.telrelin.base.interfaces.FTextWatcher;
import com.telrelin.base.interfaces.OnNoFastClickListener;
import com.telrelin.base.utils.StringUtils;
import com.telrelin.producer.R;
import com.telrelin.producer.databinding.PasswordUpdateActivityBinding;
import com.telrelin.producer.utils.PUserUtils;
import com.telrelin.producer.view.presenter.PasswordUpdatePresenter;

/**
 * 修改密码
 */
public class PasswordUpdateActivity extends BaseActivity<PasswordUpdateActivityBinding, PasswordUpdatePresenter> {

    @Override
    public PasswordUpdatePresenter getPresenter() {
        return new PasswordUpdatePresenter(this);
    }

    @Override
    public void initView() {
        super.initView();
        // The phone comes from the stored user info and is passed through telephoneMask before
        // display; no watcher or clear button is attached to this field.
        binding.telephone.setText(StringUtils.telephoneMask(PUserUtils.getInstance().getUserinfo().getPhone()));
        binding.verifyCode.addTextChangedListener(textWatcher);
        binding.password.addTextChangedListener(textWatcher);
        binding.passwordRepeat.addTextChangedListener(textWatcher);

        binding.verifyCodeClear.setOnClickListener(onClick);
        binding.passwordClear.setOnClickListener(onClick);
        binding.passwordRepeatClear.setOnClickListener(onClick);

        // Send and confirm share one listener with the clear buttons, so all five buttons go
        // through the same OnNoFastClickListener.
        binding.sendVerifyCode.setOnClickListener(onClick);
        binding.confirm.setOnClickListener(onClick);
    }

    private final OnNoFastClickListener onClick = new OnNoFastClickListener() {
        @Override
        public void onMyClick(View view) {
            // A click from a view whose id is not listed here matches no case and does nothing.
            switch (view.getId()) {
                case R.id.sendVerifyCode:
                    mPresenter.sendVerifyCode();
                    break;
                case R.id.verifyCodeClear:
                    binding.verifyCode.setText(null);
                    break;
                case R.id.passwordClear:
                    binding.password.setText(null);
                    break;
                case R.id.passwordRepeatClear:
                    binding.passwordRepeat.setText(null);
                    break;
                case R.id.confirm:
                    mPresenter.updatePassword();
                    break;
            }
        }
    };

    private final FTextWatcher textWatcher = new FTextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            super.afterTextChanged(s);
            // Each edit in any of the three fields re-checks all of them; INVISIBLE keeps the
            // layout stable while a clear button is hidden.
            if (TextUtils.isEmpty(binding.verifyCode.getText())) {
                binding.verifyCodeClear.setVisibility(View.INVISIBLE);
            } else {
                binding.verifyCodeClear.setVisibility(View.VISIBLE);
            }
            if (TextUtils.isEmpty(binding.password.getText())) {
                binding.passwordClear.setVisibility(View.INVISIBLE);
            } else {
                binding.passwordClear.setVisibility(View.VISIBLE);
            }
            if (TextUtils.isEmpty(binding.passwordRepeat.getText())) {
                binding.passwordRepeatClear.setVisibility(View.INVISIBLE);
            } else {
                binding.passwordRepeatClear.setVisibility(View.VISIBLE);
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the presenter's timer once the base teardown has run.
        mPresenter.timerCancel();
    }
}
