/*
 * Collects multi-line text and returns it to the caller. A caller starts it through a goIntent
 * overload, which packs the title, hint, existing content and a character limit into the Intent.
 * getIntentData reads them back into fields, and initTitle and initView then use those fields to
 * build the toolbar and the input. Tapping the save menu item returns the trimmed text under
 * EXTRA_CONTENT with RESULT_OK and closes the screen, or shows the hint as a toast when nothing
 * counts as entered.
 */
package com.telrelin.base.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.telrelin.base.R;
import com.telrelin.base.base.BaseActivity;
import com.telrelin.base.base.presenter.BasePresenter;
import com.telrelin.base.databinding.MultiLineInputActivityBinding;
import com.telrelin.base.interfaces.FTextWatcher;
import com.telrelin.base.interfaces.OnNoFastClickListener;
import com.telrelin.base.utils.StringUtils;
import com.telrelin.base.view.widget.toolbar.Toolbar;

import java.util.Objects;

/**
 * description: 多行输入
 */
public class MultiLineInputActivity extends BaseActivity<MultiLineInputActivityBinding, BasePresenter> {

    /**
     * These keys are public so a caller can read the result from the returned Intent using
     * EXTRA_CONTENT.
     */
    public static final String EXTRA_TITLE = "extra_title";
    public static final String EXTRA_HINT = "extra_hint";
    public static final String EXTRA_CONTENT = "extra_content";
    public static final String EXTRA_LENGTH = "extra_length";

    private String title;
    private String hint;
    private String content;
    /**
     * Maximum character count, used both by the length filter and by the counter label.
     */
    private int length;

    /**
     * 界面跳转
     */
    public static void goIntent(Activity activity, String title, String hint, String content, int requestCode) {
        // Delegates with a 300-character limit, the same value getIntentData falls back to.
        goIntent(activity, title, hint, content, 300, requestCode);
    }

    /**
     * 界面跳转
     */
    public static void goIntent(Fragment fragment, String title, String hint, String content, int requestCode) {
        // This overload puts no EXTRA_LENGTH, so the opened screen falls back to the 300 limit,
        // and the result is delivered to the fragment's onActivityResult.
        Intent intent = new Intent(fragment.getContext(), MultiLineInputActivity.class);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_HINT, hint);
        intent.putExtra(EXTRA_CONTENT, content);
        fragment.startActivityForResult(intent, requestCode);
    }


    /**
     * 界面跳转
     */
    public static void goIntent(Activity activity, String title, String hint, String content, int length, int requestCode) {
        Intent intent = new Intent(activity, MultiLineInputActivity.class);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_HINT, hint);
        intent.putExtra(EXTRA_CONTENT, content);
        intent.putExtra(EXTRA_LENGTH, length);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public boolean getIntentData(Intent intent) {
        title = intent.getStringExtra(EXTRA_TITLE);
        hint = intent.getStringExtra(EXTRA_HINT);
        content = intent.getStringExtra(EXTRA_CONTENT);
        // 300 applies whenever no limit was passed, as with the Fragment overload.
        length = intent.getIntExtra(EXTRA_LENGTH, 300);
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
                        // Objects.requireNonNull throws if the field returns null text. Otherwise
                        // StringUtils.isNoChars decides whether the input counts as empty, and in
                        // that case the hint text doubles as the toast message.
                        if (StringUtils.isNoChars(Objects.requireNonNull(binding.inputView.getText()).toString())) {
                            showToast(binding.inputView.getHint().toString());
                        } else {
                            Intent intent = new Intent();
                            // Leading and trailing whitespace is removed before the text is handed
                            // back.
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
        // The filter is set before setText below, so preset content longer than the limit is cut
        // to it; for example, 320 characters with a limit of 300 keeps the first 300.
        binding.inputView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(length)});
        // Keeps the counter label in step with the text; for example, 12 characters with the
        // default limit shows "12/300".
        binding.inputView.addTextChangedListener(new FTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                binding.inputLength.setText(s.length() + "/" + length);
            }
        });
        binding.inputView.setHint(hint);
        // This runs after the watcher is attached, so the counter reflects the preset content at
        // once. Null content leaves the field empty.
        binding.inputView.setText(content);
    }
}
