/*
 * Backs the forgot-password screen: it sends an SMS code to the typed phone number and resets the
 * password after checking the form. A successful code request disables the send button and starts
 * a 60-second countdown that shows the seconds left and re-enables the button when it ends;
 * timerCancel stops it.
 */
package com.telrelin.producer.view.presenter;

import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.telrelin.base.base.presenter.BasePresenter;
import com.telrelin.base.bean.BaseDataSimple;
import com.telrelin.base.utils.FCountDownTimer;
import com.telrelin.base.utils.StringUtils;
import com.telrelin.producer.R;
import com.telrelin.producer.network.callback.ResponseCallback;
import com.telrelin.producer.view.activity.PasswordForgetActivity;
import com.telrelin.producer.view.model.UserModel;

import java.util.Objects;

/**
 * 忘记密码
 */
public class PasswordForgetPresenter extends BasePresenter {
    private final PasswordForgetActivity mView;
    private final UserModel userModel;//用户模块
    private final FCountDownTimer countDownTimer;

    public PasswordForgetPresenter(PasswordForgetActivity activity) {
        super(activity);
        this.mView = activity;
        userModel = new UserModel();

        // Ticks every 1000 ms for 60000 ms and shows whole seconds left, e.g. 59400 ms becomes
        // "59"; when it finishes the button is enabled, turned black and reset to "获取验证码".
        countDownTimer = FCountDownTimer.getCountDownTimer().setMillisInFuture(60 * 1000).setCountDownInterval(1000).setTickDelegate(millisUntilFinished -> mView.binding.sendVerifyCode.setText(mView.getString(R.string.timer_countdown_with_blank, String.valueOf(millisUntilFinished / 1000)))).setFinishDelegate(() -> {
            mView.binding.sendVerifyCode.setEnabled(true);
            mView.binding.sendVerifyCode.setTextColor(ContextCompat.getColor(mView, R.color.black));
            mView.binding.sendVerifyCode.setText("获取验证码");
        });
    }

    /**
     * 发送验证码
     */
    public void sendVerifyCode() {
        // Only emptiness is checked before sending, not the phone format; the field's hint text is
        // shown as the prompt.
        if (StringUtils.isNoChars(Objects.requireNonNull(mView.binding.telephone.getText()).toString())) {
            mView.showToast(mView.binding.telephone.getHint().toString());
            return;
        }
        mView.showDialog();
        userModel.sendVerifyCode(mView.binding.telephone.getText().toString().trim(), new ResponseCallback<BaseDataSimple>() {
            @Override
            public void finish() {
                super.finish();
                mView.dismiss();
            }

            @Override
            public void success(BaseDataSimple baseDataSimple) {
                // The button is disabled only after the server accepts the request, so a failed
                // request can be retried at once.
                mView.binding.sendVerifyCode.setEnabled(false);
                mView.binding.sendVerifyCode.setTextColor(ContextCompat.getColor(mView, R.color.color_666666));
                countDownTimer.start();
            }
        });
    }

    /**
     * 忘记密码
     */
    public void updatePassword() {
        if (StringUtils.isNoChars(Objects.requireNonNull(mView.binding.telephone.getText()).toString())) {
            mView.showToast(mView.binding.telephone.getHint().toString());
            return;
        }
        // Accepts exactly 11 digits starting with 1, e.g. "13812345678" passes and "23812345678"
        // or a 10-digit number fails.
        if (!StringUtils.isMatcher(mView.binding.telephone.getText().toString().trim(), "^1[0-9]{10}$")) {
            mView.showToast("请输入合法的手机号");
            return;
        }
        if (StringUtils.isNoChars(Objects.requireNonNull(mView.binding.verifyCode.getText()).toString())) {
            mView.showToast(mView.binding.verifyCode.getHint().toString());
            return;
        }
        if (StringUtils.isNoChars(Objects.requireNonNull(mView.binding.password.getText()).toString())) {
            mView.showToast("请输入密码");
            return;
        }
        if (StringUtils.isNoChars(Objects.requireNonNull(mView.binding.passwordRepeat.getText()).toString())) {
            mView.showToast("请再次输入密码");
            return;
        }
        // Compares untrimmed text, so "abc123 " and "abc123" count as different.
        if (!TextUtils.equals(mView.binding.password.getText().toString(), mView.binding.passwordRepeat.getText().toString())) {
            mView.showToast("两次密码输入不一致");
            return;
        }
        // Requires 6 to 20 letters and digits, not all digits and not all letters: "abc123"
        // passes, "123456" and "abcdef" fail; the check runs on the trimmed text.
        if (!StringUtils.isMatcher(mView.binding.password.getText().toString().trim(), "^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,20}$")) {
            mView.showToast("密码由6-20位数字和字母组成");
            return;
        }
        mView.showDialog();
        // Sends the phone trimmed but the code and password as typed.
        userModel.updatePassword(mView.binding.telephone.getText().toString().trim(), mView.binding.verifyCode.getText().toString(), mView.binding.password.getText().toString(), new ResponseCallback<BaseDataSimple>() {
            @Override
            public void finish() {
                super.finish();
                mView.dismiss();
            }

            @Override
            public void success(BaseDataSimple baseDataSimple) {
                // Only success closes the screen; on failure the form stays filled for another
                // try.
                mView.showToast("修改成功");
                mView.finish();
            }
        });
    }

    /**
     * 取消倒计时
     */
    public void timerCancel() {
        // Stops the countdown started by sendVerifyCode.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
