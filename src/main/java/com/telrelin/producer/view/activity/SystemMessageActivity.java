/*
 * Displays the content of one system message passed in as a Parcelable UserMessage extra;
 * getIntentData rejects an intent that lacks it.
 */
package com.telrelin.producer.view.activity;

import android.content.Context;
import android.content.Intent;

import com.telrelin.base.base.BaseActivity;
import com.telrelin.base.base.presenter.BasePresenter;
import com.telrelin.base.bean.UserMessage;
import com.telrelin.producer.databinding.SystemMessageActivityBinding;

public class SystemMessageActivity extends BaseActivity<SystemMessageActivityBinding, BasePresenter> {
   private static final String EXTRA_MESSAGE = "extra_message";
    private UserMessage message;

    public static void goIntent(Context context, UserMessage message) {
        Intent intent = new Intent(context, SystemMessageActivity.class);
        intent.putExtra(EXTRA_MESSAGE, message);
        context.startActivity(intent);
    }

    @Override
    public boolean getIntentData(Intent intent) {
        message = intent.getParcelableExtra(EXTRA_MESSAGE);
        // A missing extra yields null, which is reported as invalid intent data rather than left
        // for initView to dereference.
        return message != null;
    }
    @Override
    public void initView() {
        super.initView();
        binding.content.setText(message.getContent());
    }
}
