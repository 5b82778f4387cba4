/*
 * Screen for resetting a forgotten password: it takes an optional phone number passed in by
 * goIntent, prefills the phone field with it, and hands the send-code and confirm actions to
 * PasswordForgetPresenter. The four input fields share one text watcher that shows or hides the
 * clear button of every field, and each clear button empties its own field through onClick.
 * getPresenter creates the presenter, and onDestroy cancels the presenter's timer.
 */
package com.telrelin.producer.view.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import com.telrelin.base.base.BaseActivity;
import com.telrelin.base.interfaces.FTextWatcher;
import com.telrelin.base.interfaces.OnNoFastClickListener;
import com.telrelin.base.utils.StringUtils;
import com.telrelin.base.view.widget.toolbar.Toolbar;
import com.telrelin.producer.R;
import com.telrelin.producer.databinding.PasswordForgetActivityBinding;
import com.telrelin.producer.view.presenter.PasswordForgetPresenter;

/**
 * 忘记密码
 */
public class PasswordForgetActivity extends BaseActivity<PasswordForgetActivityBinding, PasswordForgetPresenter> {

    private static final String EXTRA_TELEPHONE = "extra_telephone";

    private String telephone;

    /**
     * Starts this screen from any Context; the number travels under EXTRA_TELEPHONE and may be
     * null, in which case loadData prefills nothing.
     */
    public static void goIntent(Context context, String telephone) {
        Intent intent = new Intent(context, PasswordForgetActivity.class);
        intent.putExtra(EXTRA_TELEPHONE, telephone);
        context.startActivity(intent);
    }

    @Override
    public PasswordForgetPresenter getPresenter() {
        return new PasswordForgetPresenter(this);
    }

    @Override
    public boolean getIntentData(Intent intent) {
        // Reads the number before delegating to the base class, so the field is set whatever the
        // base implementation returns.
        telephone = intent.getStringExtra(EXTRA_TELEPHONE);
        return super.getIntentData(intent);
    }

    @Override
    public void initTitle() {
        new Toolbar.Builder(this)
                .setStatusBarDark(true)
                .build();
    }

    @Override
    public void initView() {
        super.initView();
        // One shared watcher is attached to all four fields, so a change in any field re-checks
        // every clear button, not only its own.
        binding.telephone.addTextChangedListener(textWatcher);
        binding.verifyCode.addTextChangedListener(textWatcher);
        binding.password.addTextChangedListener(textWatcher);
        binding.passwordRepeat.addTextChangedListener(textWatcher);

        binding.telephoneClear.setOnClickListener(onClick);
        binding.verifyCodeClear.setOnClickListener(onClick);
        binding.passwordClear.setOnClickListener(onClick);
        binding.passwordRepeatClear.setOnClickListener(onClick);

        // Only the two actions that reach the presenter use OnNoFastClickListener; the clear
        // buttons use the plain onClick listener.
        binding.sendVerifyCode.setOnClickListener(onNoFastClick);
        binding.confirm.setOnClickListener(onNoFastClick);
    }

    @Override
    public void loadData() {
        super.loadData();
        // Prefills only when StringUtils.isNoChars reports that the passed number has content, so
        // a missing or empty extra leaves the field untouched.
        if (!StringUtils.isNoChars(telephone)) {
            binding.telephone.setText(telephone);
        }
    }

    /**
     * Field initializers like this run when the activity is constructed, so these listeners
     * already exist when initView attaches them, even though they are declared below it.
     */
    private final OnNoFastClickListener onNoFastClick = new OnNoFastClickListener() {
        @Override
        public void onMyClick(View view) {
            int id = view.getId();
            if (id == R.id.confirm) {
                mPresenter.updatePassword();
            } else if (id == R.id.sendVerifyCode) {
                mPresenter.sendVerifyCode();
            }
        }
    };

    public final View.OnClickListener onClick = view -> {
        switch (view.getId()) {
            case R.id.telephoneClear:
                binding.telephone.setText(null);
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
        }
    };

    private final FTextWatcher textWatcher = new FTextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            super.afterTextChanged(s);
            // INVISIBLE rather than GONE keeps each clear button's space, so the layout does not
            // shift. Example: typing '1' into an empty phone field shows telephoneClear, and
            // deleting it hides the button again.
            if (TextUtils.isEmpty(binding.telephone.getText())) {
                binding.telephoneClear.setVisibility(View.INVISIBLE);
            } else {
                binding.telephoneClear.setVisibility(View.VISIBLE);
            }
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
        // Cancels the presenter's timer after the base teardown so it does not keep running for a
        // destroyed screen.
        mPresenter.timerCancel();
    }
}
