/*
 * Shows one feedback entry passed in through the intent: its type and content, its images in a
 * four-column grid, and either the platform reply marked 已回复 or 待回复 with the reply view hidden.
 * goIntent puts the entry as an extra, getIntentData reads it back, and initView then fills the
 * views from it.
 */
package com.telrelin.base.view.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.telrelin.base.base.BaseActivity;
import com.telrelin.base.base.presenter.BasePresenter;
import com.telrelin.base.bean.Feedback;
import com.telrelin.base.databinding.FeedbackDetailActivityBinding;
import com.telrelin.base.utils.StringUtils;
import com.telrelin.base.view.adapter.SquareImageAdapter;
import com.telrelin.base.view.widget.toolbar.Toolbar;

import java.util.Arrays;

/**
 * description: 反馈详情：反馈类型、内容、图片、状态及平台回复
 */
public class FeedbackDetailActivity extends BaseActivity<FeedbackDetailActivityBinding, BasePresenter> {
    private static final String EXTRA_FEEDBACK = "extra_feedback";
    private Feedback feedback;

    public static void goIntent(Context context, Feedback feedback) {
        Intent intent = new Intent(context, FeedbackDetailActivity.class);
        intent.putExtra(EXTRA_FEEDBACK, feedback);
        context.startActivity(intent);
    }

    @Override
    public boolean getIntentData(Intent intent) {
        feedback = (Feedback) intent.getSerializableExtra(EXTRA_FEEDBACK);
        // initView reads feedback without a null check; this return reports whether one arrived.
        return feedback != null;
    }

    @Override
    public void initTitle() {
        super.initTitle();
        new Toolbar.Builder(this)
                .setStatusBarDark(true)
                .setTitle("反馈详情")
                .build();
    }

    @Override
    public void initView() {
        super.initView();
        binding.feedbackType.setText(feedback.getFeedbackType());
        binding.content.setText(feedback.getContent());
        SquareImageAdapter imageAdapter = new SquareImageAdapter();
        binding.voucherImageRv.setLayoutManager(new GridLayoutManager(this, 4));
        binding.voucherImageRv.setAdapter(imageAdapter);
        // Blank or null images leave the grid empty; otherwise the string is split on commas, e.g.
        // "a.jpg,b.jpg" gives two cells. Pieces are not trimmed, so spaces after commas stay in
        // the paths.
        if (!StringUtils.isNoChars(feedback.getImages())) {
            imageAdapter.setList(Arrays.asList(feedback.getImages().split(",")));
        }
        // 与反馈记录一致：有平台回复即为已回复
        if (!StringUtils.isNoChars(feedback.getPlatformReply())) {
            binding.status.setText("已回复");
            binding.replyContent.setText(feedback.getPlatformReply());
        } else {
            binding.status.setText("待回复");
            // Hiding the reply view keeps an empty reply block from taking space.
            binding.replyContent.setVisibility(View.GONE);
        }
    }
}
