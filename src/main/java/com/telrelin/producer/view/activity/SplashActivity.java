/*
 * Splash screen that shows the app version and starts the App plugins early for a logged-in user.
 * After a one-second timer it opens MainActivity when logged in, or AgreementConfirmActivity
 * otherwise, then finishes itself.
 */
package com.telrelin.producer.view.activity;

import com.telrelin.base.base.BaseActivity;
import com.telrelin.base.base.presenter.BasePresenter;
import com.telrelin.base.utils.AppManager;
import com.telrelin.base.utils.FCountDownTimer;
import com.telrelin.producer.App;
import com.telrelin.producer.databinding.SplashActivityBinding;
import com.telrelin.producer.utils.PUserUtils;
import com.gyf.immersionbar.ImmersionBar;

public class SplashActivity extends BaseActivity<SplashActivityBinding, BasePresenter> {

    private FCountDownTimer countDownTimer;

    @Override
    public void initView() {
        super.initView();
        binding.version.setText("v" + AppManager.getVersionName(this));
    }

    @Override
    public void initTitle() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
    }

    @Override
    public void loadData() {
        super.loadData();
        if (PUserUtils.getInstance().isLogin())
            App.getApp().initThirtyPlugins();
        jumpPage();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling here keeps the finish delegate from opening another screen after the splash
        // has been destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    private void jumpPage() {
        // Millis and interval are both 1000, so the timer ends after one second. The login state
        // is read again at that moment rather than reused from loadData.
        countDownTimer = FCountDownTimer.getCountDownTimer().setMillisInFuture(1000).setCountDownInterval(1000)
                .setFinishDelegate(() -> {
                    if (PUserUtils.getInstance().isLogin()) {
                        startActivity(MainActivity.class);
                    } else {
                        startActivity(AgreementConfirmActivity.class);
                    }
                    finish();
                });
        countDownTimer.start();
    }
}
