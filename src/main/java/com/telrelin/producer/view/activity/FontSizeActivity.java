package com.telrelin.producer.view.activity;

import android.util.TypedValue;
import android.widget.SeekBar;

import com.telrelin.base.base.BaseActivity;
import com.telrelin.base.base.presenter.BasePresenter;
import com.telrelin.base.databinding.FontSizeActivityBinding;
import com.telrelin.base.utils.DisplayUtils;
import com.telrelin.base.view.widget.fview.util.TextSize;
import com.telrelin.base.view.widget.fview.util.TextSizeUtils;
import com.telrelin.base.view.widget.toolbar.Toolbar;

/**
 * 字体大小：拖动滑块设置应用字号，示例文字随之变化
 */
public class FontSizeActivity extends BaseActivity<FontSizeActivityBinding, BasePresenter> {

    /**
     * Base size of the example text in sp, the same as in the layout; FTextView adds the offset.
     */
    private static final int EXAMPLE_TEXT_SIZE = 16;

    @Override
    public void initTitle() {
        super.initTitle();
        new Toolbar.Builder(this)
                .setStatusBarDark(true)
                .setTitle("字体大小")
                .build();
    }

    @Override
    public void initView() {
        super.initView();
        // One step per TextSize, in the order small, normal, big, biggest.
        binding.seekBar.setMax(TextSize.values().length - 1);
        binding.seekBar.setProgress(TextSizeUtils.getInstance().getTextSize(this).ordinal());
        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    TextSizeUtils.getInstance().setTextSize(mActivity, TextSize.values()[progress]);
                    // Screens opened from now on use the new size; the example shows it at once.
                    binding.fontSizeExample.setTextSize(TypedValue.COMPLEX_UNIT_PX, DisplayUtils.sp2px(mActivity, EXAMPLE_TEXT_SIZE));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }
}
