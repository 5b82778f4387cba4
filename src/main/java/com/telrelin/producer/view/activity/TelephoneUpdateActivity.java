/*
 * Screen for changing the account's phone number: it shows the current number masked, then lets
 * the user request a code for it, enter a new number, request a code for that, and confirm. All
 * three input fields share one text watcher that shows or hides each field's clear button. All six
 * buttons share one click listener that either empties a field or hands the action to the
 * presenter. When the screen is destroyed, the presenter's timer is cancelled.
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
import com.telrelin.producer.databinding.TelephoneUpdateActivityBinding;
import com.telrelin.producer.utils.PUserUtils;
import com.telrelin.producer.view.presenter.TelephoneUpdatePresenter;

public class TelephoneUpdateActivity extends BaseActivity<TelephoneUpdateActivityBinding, TelephoneUpdatePresenter> {

    @Override
    public TelephoneUpdatePresenter getPresenter() {
        return new TelephoneUpdatePresenter(this);
    }

    @Override
    public void initView() {
        super.initView();
        // This assumes the user info is already cached, because a null from getUserinfo would
        // throw here. The stored phone passes through telephoneMask before it is shown.
        binding.oldTelephone.setText(StringUtils.telephoneMask(PUserUtils.getInstance().getUserinfo().getPhone()));
        // The same watcher goes on all three fields, and every edit rechecks all three, so the
        // Editable it receives never decides which button changes.
        binding.verifyCode.addTextChangedListener(textWatcher);
        binding.telephone.addTextChangedListener(textWatcher);
        binding.newVerifyCode.addTextChangedListener(textWatcher);
        binding.verifyCodeClear.setOnClickListener(onNoFastClick);
        binding.sendVerifyCode.setOnClickListener(onNoFastClick);
        binding.telephoneClear.setOnClickListener(onNoFastClick);
        binding.newVerifyCodeClear.setOnClickListener(onNoFastClick);
        binding.newSendVerifyCode.setOnClickListener(onNoFastClick);
        binding.confirm.setOnClickListener(onNoFastClick);
    }

    /**
     * Dispatches by view id. A clear button sets its field to null text, which fires the watcher
     * and so hides that clear button again. The send and confirm buttons call the presenter with
     * no arguments.
     */
    private final OnNoFastClickListener onNoFastClick = new OnNoFastClickListener() {
        @Override
        public void onMyClick(View v) {
            switch (v.getId()) {
                case R.id.verifyCodeClear:
                    binding.verifyCode.setText(null);
                    break;
                case R.id.sendVerifyCode:
                    mPresenter.sendVerifyCode();
                    break;
                case R.id.telephoneClear:
                    binding.telephone.setText(null);
                    break;
                case R.id.newVerifyCodeClear:
                    binding.newVerifyCode.setText(null);
                    break;
                case R.id.newSendVerifyCode:
                    mPresenter.sendNewVerifyCode();
                    break;
                case R.id.confirm:
                    mPresenter.updateTelephone();
                    break;
                default:
                    break;
            }
        }
    };

    private final FTextWatcher textWatcher = new FTextWatcher() {

        @Override
        public void afterTextChanged(Editable s) {
            super.afterTextChanged(s);
            // INVISIBLE rather than GONE keeps the button's space in the layout, so the fields do
            // not shift as text appears or disappears.
            if (TextUtils.isEmpty(binding.verifyCode.getText())) {
                binding.verifyCodeClear.setVisibility(View.INVISIBLE);
            } else {
                binding.verifyCodeClear.setVisibility(View.VISIBLE);
            }
            if (TextUtils.isEmpty(binding.telephone.getText())) {
                binding.telephoneClear.setVisibility(View.INVISIBLE);
            } else {
                binding.telephoneClear.setVisibility(View.VISIBLE);
            }
            if (TextUtils.isEmpty(binding.newVerifyCode.getText())) {
                binding.newVerifyCodeClear.setVisibility(View.INVISIBLE);
            } else {
                binding.newVerifyCodeClear.setVisibility(View.VISIBLE);
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // timerCancel runs on every destroy, so the presenter's timer is stopped even if the user
        // leaves mid-countdown.
        mPresenter.timerCancel();
    }
}
