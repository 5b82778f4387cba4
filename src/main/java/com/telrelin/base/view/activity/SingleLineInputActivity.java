package com.telrelin.base.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.view.View;

import com.telrelin.base.R;
import com.telrelin.base.base.BaseActivity;
import com.telrelin.base.base.presenter.BasePresenter;
import com.telrelin.base.databinding.SingleLineInputActivityBinding;
import com.telrelin.base.interfaces.FTextWatcher;
import com.telrelin.base.interfaces.OnNoFastClickListener;
import com.telrelin.base.utils.StringUtils;
import com.telrelin.base.view.widget.toolbar.Toolbar;

import java.util.Objects;

/**
 * description: 单行输入
 */
public class SingleLineInputActivity extends BaseActivity<SingleLineInputActivityBinding, BasePresenter> {

    public static final String EXTRA_TITLE = "extra_title";
    public static final String EXTRA_HINT = "extra_hint";
    public static final String EXTRA_CONTENT = "extra_content";
    public static final String EXTRA_INPUT_TYPE = "extra_input_type";
    public static final String EXTRA_LENGTH = "extra_length";

    private String title;
    private String hint;
    private String content;
    private int inputType;
    private int length;

    /**
     * 界面跳转
     */
    public static void goIntent(Activity activity, String title, String hint, String content, int requestCode) {
        // Defaults to plain text input with a 50-character limit, matching the fallbacks in
        // getIntentData.
        goIntent(activity, title, hint, content, InputType.TYPE_CLASS_TEXT, 50, requestCode);
    }

    /**
     * 界面跳转
     */
    public static void goIntent(Activity activity, String title, String hint, String content, int inputType, int length, int requestCode) {
        Intent intent = new Intent(activity, SingleLineInputActivity.class);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_HINT, hint);
        intent.putExtra(EXTRA_CONTENT, content);
        intent.putExtra(EXTRA_INPUT_TYPE, inputType);
        intent.putExtra(EXTRA_LENGTH, length);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public boolean getIntentData(Intent intent) {
        title = intent.getStringExtra(EXTRA_TITLE);
        hint = intent.getStringExtra(EXTRA_HINT);
        content = intent.getStringExtra(EXTRA_CONTENT);
        // Without extras the field accepts plain text and at most 50 characters.
        inputType = intent.getIntExtra(EXTRA_INPUT_TYPE, InputType.TYPE_CLASS_TEXT);
        length = intent.getIntExtra(EXTRA_LENGTH, 50);
        return super.getIntentData(intent);
    }

    @Override
    public void initTitle() {
        super.initTitle();
        new Toolbar.Builder(this)
                .setTitle(title)
                .setMenuText(R.string.save)
                .setMenuClickListener(new OnNoFastClickListener() {
                    @Override
                    public void onMyClick(View v) {
                        // Text that isNoChars rejects is not saved. The hint becomes the toast
                        // instead, so callers should pass a non-null hint.
                        if (StringUtils.isNoChars(Objects.requireNonNull(binding.inputView.getText()).toString())) {
                            showToast(binding.inputView.getHint().toString());
                        } else {
                            Intent intent = new Intent();
                            // The result is the trimmed text under EXTRA_CONTENT, the key also
                            // used for the starting text.
                            intent.putExtra(EXTRA_CONTENT, binding.inputView.getText().toString().trim());
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                    }
                })
                .build();
    }

    @Override
    public void initView() {
        super.initView();
        binding.inputView.setInputType(inputType);
        // The filter is set before the content, so prefilled text beyond the limit is cut to it.
        binding.inputView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(length)});
        binding.inputView.setText("0/" + length);
        // Added before setText(content) so the counter, e.g. "7/50", shows the prefilled length at
        // once.
        binding.inputView.addTextChangedListener(new FTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                binding.inputLength.setText(s.length() + "/" + length);
            }
        });
        binding.inputView.setHint(hint);
        binding.inputView.setText(content);
    }
}
