package com.telrelin.producer.view.activity;

import android.view.View;

import com.telrelin.base.base.BaseActivity;
import com.telrelin.base.base.presenter.BasePresenter;
import com.telrelin.base.interfaces.OnNoFastClickListener;
import com.telrelin.base.view.activity.WebViewActivity;
import com.telrelin.producer.R;
import com.telrelin.producer.databinding.AboutUsActivityBinding;

import java.util.Calendar;

/** 关于我们界面 */
public class AboutUsActivity extends BaseActivity<AboutUsActivityBinding, BasePresenter> {

    @Override
    public void initView() {
        super.initView();
        // The end year is read from the device clock each time the screen is built, so it tracks
        // the current year without edits.
        binding.copyright.setText(
                "Copyright 2022-"
                        + Calendar.getInstance().get(Calendar.YEAR)
                        + "\n示例科技 demo.example 版权所有");
        binding.userAgreement.setOnClickListener(onNoFastClick);
        binding.privacyAgreement.setOnClickListener(onNoFastClick);
        binding.aboutUs.setOnClickListener(onNoFastClick);
    }

    private final OnNoFastClickListener onNoFastClick =
            new OnNoFastClickListener() {
                @Override
                public void onMyClick(View v) {
                    // Each row's view id picks its page, and an id not listed does nothing. The
                    // three addresses differ only in their type query value.
                    switch (v.getId()) {
                        case R.id.userAgreement: // 用户协议
                            WebViewActivity.goIntent(mActivity, "用户协议", "https://api.demo.example/content.html?type=5");
                            break;
                        case R.id.privacyAgreement: // 隐私政策
                            WebViewActivity.goIntent(mActivity, "隐私政策", "https://api.demo.example/content.html?type=4");
                            break;
                        case R.id.aboutUs: // 关于我们
                            WebViewActivity.goIntent(mActivity, "关于我们", "https://api.demo.example/content.html?type=1");
                            break;
                    }
                }
            };
}
