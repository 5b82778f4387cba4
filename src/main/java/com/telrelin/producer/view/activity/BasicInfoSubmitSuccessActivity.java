/*
 * Success screen shown after basic info is submitted. Both buttons start the main screen and call
 * finishAllActivity, and one also opens user info.
 */
package com.telrelin.producer.view.activity;

import android.view.View;

import com.telrelin.base.base.BaseActivity;
import com.telrelin.base.base.presenter.BasePresenter;
import com.telrelin.base.interfaces.OnNoFastClickListener;
import com.telrelin.base.utils.AppManager;
import com.telrelin.producer.R;
import com.telrelin.producer.databinding.BasicInfoSubmitSuccessActivityBinding;

/** 基本信息提交成功界面 */
public class BasicInfoSubmitSuccessActivity
        extends BaseActivity<BasicInfoSubmitSuccessActivityBinding, BasePresenter> {
    @Override
    public void initView() {
        super.initView();
        binding.companyInfo.setOnClickListener(onNoFastClick);
        binding.complete.setOnClickListener(onNoFastClick);
    }

    public final OnNoFastClickListener onNoFastClick =
            new OnNoFastClickListener() {
                @Override
                public void onMyClick(View v) {
                    switch (v.getId()) {
                        case R.id.companyInfo:
                            // Main is started before user info, so user info sits above it in the
                            // back stack.
                            startActivity(MainActivity.class);
                            startActivity(UserinfoActivity.class);
                            AppManager.getAppManager().finishAllActivity();
                            break;
                        case R.id.complete:
                            // Here only the main screen is started before the stack is cleared.
                            startActivity(MainActivity.class);
                            AppManager.getAppManager().finishAllActivity();
                            break;
                    }
                }
            };
}
