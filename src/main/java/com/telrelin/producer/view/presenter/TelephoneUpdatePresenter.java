/*
 * Drives the phone-number change screen. Two countdown timers back two send-code buttons: one
 * sends a code to the phone in the stored user info, the other to the new number typed into the
 * telephone field. updateTelephone checks four inputs in order, then submits the old code, the new
 * number and the new code together. On success it posts a user-info refresh event and closes the
 * screen. timerCancel stops both timers, whose delegates otherwise keep writing to the activity's
 * views.
 */
package com.telrelin.producer.view.presenter;

import androidx.core.content.ContextCompat;

import com.telrelin.base.base.presenter.BasePresenter;
import com.telrelin.base.bean.BaseDataSimple;
import com.telrelin.base.utils.FCountDownTimer;
import com.telrelin.base.utils.StringUtils;
import com.telrelin.producer.R;
import com.telrelin.producer.databinding.TelephoneUpdateActivityBinding;
import com.telrelin.producer.event.EventName;
import com.telrelin.producer.network.callback.ResponseCallback;
import com.telrelin.producer.utils.PUserUtils;
import com.telrelin.producer.view.activity.TelephoneUpdateActivity;
import com.telrelin.producer.view.model.UserModel;

import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

public class TelephoneUpdatePresenter extends BasePresenter {

    private final FCountDownTimer countDownTimer;
    private final FCountDownTimer newCountDownTimer;
    private final TelephoneUpdateActivity mView;

    private final UserModel userModel;

    public TelephoneUpdatePresenter(TelephoneUpdateActivity view) {
        super(view);
        this.mView = view;
        this.userModel = new UserModel();
        // The timer runs 2 × 30 × 1000 = 60000 ms and ticks every 1000 ms. Each tick shows the
        // whole seconds left by integer division, so 59500 ms displays 59. On finish the button is
        // re-enabled, turned back to black and given its send-code label again.
        countDownTimer = FCountDownTimer.getCountDownTimer()
                .setMillisInFuture(2 * 30 * 1000)
                .setCountDownInterval(1000)
                .setTickDelegate(millisUntilFinished ->
                        mView.binding.sendVerifyCode.setText(
                                mView.getString(R.string.timer_countdown_with_blank,
                                        String.valueOf(millisUntilFinished / 1000)))
                )
                .setFinishDelegate(() -> {
                    mView.binding.sendVerifyCode.setEnabled(true);
                    mView.binding.sendVerifyCode.setTextColor(ContextCompat.getColor(mView, R.color.black));
                    mView.binding.sendVerifyCode.setText("获取验证码");
                });
        // Same 60-second setup, bound to newSendVerifyCode so the two buttons count down
        // independently.
        newCountDownTimer = FCountDownTimer.getCountDownTimer()
                .setMillisInFuture(2 * 30 * 1000)
                .setCountDownInterval(1000)
                .setTickDelegate(millisUntilFinished ->
                        mView.binding.newSendVerifyCode.setText(
                                mView.getString(R.string.timer_countdown_with_blank,
                                        String.valueOf(millisUntilFinished / 1000)))
                )
                .setFinishDelegate(() -> {
                    mView.binding.newSendVerifyCode.setEnabled(true);
                    mView.binding.newSendVerifyCode.setTextColor(ContextCompat.getColor(mView, R.color.black));
                    mView.binding.newSendVerifyCode.setText("获取验证码");
                });
    }

    public void sendVerifyCode() {
        mView.showDialog();
        userModel.sendVerifyCode(PUserUtils.getInstance().getUserinfo().getPhone(), new ResponseCallback<BaseDataSimple>() {
            @Override
            public void finish() {
                super.finish();
                mView.dismiss();
            }

            @Override
            public void success(BaseDataSimple baseData) {
                TelephoneUpdateActivityBinding binding = mView.binding;
                // The button is disabled and greyed only after the server accepts the request, so
                // a failed send leaves it usable for another try. While disabled it can't be
                // tapped to start a second countdown.
                binding.sendVerifyCode.setEnabled(false);
                binding.sendVerifyCode.setTextColor(ContextCompat.getColor(mView, R.color.color_666666));
                countDownTimer.start();
            }
        });
    }

    public void sendNewVerifyCode() {
        TelephoneUpdateActivityBinding binding = mView.binding;
        // Only emptiness is checked here; the number's format is checked later in updateTelephone.
        // requireNonNull throws if the field returns null text. The check reads the raw text,
        // while the number that is sent is trimmed.
        if (StringUtils.isNoChars(Objects.requireNonNull(binding.telephone.getText()).toString())) {
            mView.showToast("请输入新的手机号");
        } else {
            mView.showDialog();
            userModel.sendVerifyCode(binding.telephone.getText().toString().trim(), new ResponseCallback<BaseDataSimple>() {
                @Override
                public void finish() {
                    super.finish();
                    mView.dismiss();
                }

                @Override
                public void success(BaseDataSimple baseData) {
                    TelephoneUpdateActivityBinding binding = mView.binding;
                    binding.newSendVerifyCode.setEnabled(false);
                    binding.newSendVerifyCode.setTextColor(ContextCompat.getColor(mView, R.color.color_666666));
                    newCountDownTimer.start();
                }
            });
        }
    }

    public void updateTelephone() {
        TelephoneUpdateActivityBinding binding = mView.binding;
        if (StringUtils.isNoChars(Objects.requireNonNull(binding.verifyCode.getText()).toString())) {
            mView.showToast("请输入验证码");
        } else if (StringUtils.isNoChars(Objects.requireNonNull(binding.telephone.getText()).toString())) {
            mView.showToast("请输入新的手机号");
        } else if (!StringUtils.isMatcher(binding.telephone.getText().toString().trim(), "^1[0-9]{10}$")) {
            mView.showToast("请输入合法的手机号");
        } else if (StringUtils.isNoChars(Objects.requireNonNull(binding.newVerifyCode.getText()).toString())) {
            mView.showToast("请输入新手机验证码");
        } else {
            mView.showDialog();
            userModel.updateTelephone(binding.verifyCode.getText().toString().trim(), binding.telephone.getText().toString().trim(), binding.newVerifyCode.getText().toString().trim(), new ResponseCallback<BaseDataSimple>() {
                @Override
                public void finish() {
                    super.finish();
                    mView.dismiss();
                }

                @Override
                public void success(BaseDataSimple baseData) {
                    // The refresh event goes to the default EventBus so that subscribers can
                    // reload user info; after that the screen shows a toast and closes.
                    EventBus.getDefault().post(EventName.EVENT_REFRESH_USERINFO);
                    mView.showToast("手机号修改成功");
                    mView.finish();
                }
            });
        }
    }

    /**
     * Stops both countdowns so their tick and finish delegates, which write to mView.binding, no
     * longer run.
     */
    public void timerCancel() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (newCountDownTimer != null) {
            newCountDownTimer.cancel();
        }
    }
}
