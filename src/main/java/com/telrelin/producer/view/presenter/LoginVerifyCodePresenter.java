/*
 * Drives the SMS verification-code login screen. A successful code request disables and greys the
 * send button, then starts a 60-second countdown whose ticks rewrite the button label and whose
 * finish restores it. Login goes through the user model with the JPush registration ID and the
 * loginCallback inherited from the base presenter. timerCancel stops the countdown.
 */
package com.telrelin.producer.view.presenter;

import androidx.core.content.ContextCompat;

import cn.jpush.android.api.JPushInterface;

import com.telrelin.base.bean.BaseDataSimple;
import com.telrelin.base.utils.FCountDownTimer;
import com.telrelin.producer.R;
import com.telrelin.producer.network.callback.ResponseCallback;
import com.telrelin.producer.view.activity.LoginVerifyCodeActivity;
import com.telrelin.producer.view.model.UserModel;

public class LoginVerifyCodePresenter extends LoginBasePresenter {

    private final LoginVerifyCodeActivity mView;

    private final UserModel userModel;

    private final FCountDownTimer countDownTimer;

    public LoginVerifyCodePresenter(LoginVerifyCodeActivity mView) {
        super(mView);
        this.mView = mView;
        this.userModel = new UserModel();
        // The countdown runs 60,000 ms in 1,000 ms steps. Each tick value l is divided by 1000
        // before formatting, so 42,000 shows as "42".
        this.countDownTimer = FCountDownTimer.getCountDownTimer().setMillisInFuture(60_000).setCountDownInterval(1_000)
                .setTickDelegate((l) -> mView.binding.sendVerifyCode.setText(mView.getString(R.string.timer_countdown_with_blank, String.valueOf(l / 1000))))
                .setFinishDelegate(() -> {
                    mView.binding.sendVerifyCode.setEnabled(true);
                    mView.binding.sendVerifyCode.setTextColor(ContextCompat.getColor(mView, R.color.black));
                    mView.binding.sendVerifyCode.setText("获取验证码");
                });
    }

    public void sendVerifyCode(String mobile) {
        mView.showDialog();
        this.userModel.sendVerifyCode(mobile, new ResponseCallback<BaseDataSimple>() {
            @Override
            public void finish() {
                super.finish();
                // Closes the loading dialog opened at the start of sendVerifyCode.
                mView.dismiss();
            }

            @Override
            public void success(BaseDataSimple data) {
                // The button is disabled only after the server accepts the request, so a failed
                // send leaves it usable for a retry.
                mView.binding.sendVerifyCode.setEnabled(false);
                mView.binding.sendVerifyCode
                        .setTextColor(ContextCompat.getColor(mView, R.color.color_666666));
                countDownTimer.start();
                mView.showSoftKeyboard();
            }
        });
    }

    public void loginByVerifyCode(String mobile, String verifyCode) {
        mView.showDialog();
        // The registration ID is read at call time and sent with the mobile number and code. The
        // response is handled by the shared loginCallback, not here.
        this.userModel.loginByVerifyCode(mobile, verifyCode, JPushInterface.getRegistrationID(mView), this.loginCallback);
    }

    public void timerCancel() {
        // Stops the countdown started by a successful send, so no further tick or finish callbacks
        // touch the button.
        if (this.countDownTimer != null) {
            this.countDownTimer.cancel();
        }
    }

}
