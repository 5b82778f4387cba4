/*
 * Pages through the user's feedback records in a swipe-refresh list. pageNo is the shared cursor.
 * Every refresh, whether from the swipe, from loadData or from the refresh event, resets it to 0.
 * Each load-more step advances it by one before asking FeedbackRecordPresenter for that page.
 */
package com.telrelin.producer.view.activity;

import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.telrelin.base.base.BaseActivity;
import com.telrelin.base.databinding.SwipeRefreshRecyclerViewPageBinding;
import com.telrelin.base.interfaces.OnNoFastClickListener;
import com.telrelin.base.view.activity.FeedbackDetailActivity;
import com.telrelin.base.view.adapter.FeedbackRecordAdapter;
import com.telrelin.base.view.itemDecoration.SpacesItemDecoration;
import com.telrelin.base.view.widget.toolbar.Toolbar;
import com.telrelin.producer.R;
import com.telrelin.producer.event.EventName;
import com.telrelin.producer.view.presenter.FeedbackRecordPresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 反馈记录：分页列出提交过的反馈及平台是否已回复，菜单进入意见反馈
 */
public class FeedbackRecordActivity extends BaseActivity<SwipeRefreshRecyclerViewPageBinding, FeedbackRecordPresenter> {

    /**
     * Zero-based page index. onRefresh resets it to 0.
     */
    private int pageNo;
    public FeedbackRecordAdapter feedbackRecordAdapter;

    @Override
    public FeedbackRecordPresenter getPresenter() {
        return new FeedbackRecordPresenter(this);
    }

    @Override
    public void initTitle() {
        super.initTitle();
        new Toolbar.Builder(this)
                .setStatusBarDark(true)
                .setTitle("反馈记录")
                .setMenuText("我要反馈")
                .setMenuClickListener(new OnNoFastClickListener() {
                    @Override
                    public void onMyClick(View v) {
                        // No feedback-type extra is passed, so FeedbackActivity runs in ordinary
                        // mode and sends type 1.
                        startActivity(FeedbackActivity.class);
                    }
                })
                .build();
    }

    @Override
    public void initView() {
        super.initView();
        binding.refreshLayout.setBackgroundResource(R.color.color_f3f3f3);
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        feedbackRecordAdapter = new FeedbackRecordAdapter();
        // The tapped record is taken from the adapter's current data at that position and passed
        // to the detail screen.
        feedbackRecordAdapter.setOnItemClickListener((adapter, view, position) ->
                FeedbackDetailActivity.goIntent(this, feedbackRecordAdapter.getData().get(position)));
        feedbackRecordAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            // Advanced before the request, so after page 0 the first load-more asks for page 1 and
            // the next for page 2.
            pageNo++;
            mPresenter.selectFeedbackRecord(pageNo);
        });
        binding.recyclerView.setAdapter(feedbackRecordAdapter);
        binding.recyclerView.addItemDecoration(
                new SpacesItemDecoration.Builder(this)
                        .color(Color.TRANSPARENT)
                        .thickness((int) getResources().getDimension(R.dimen.dp_15))
                        .firstLineVisible(true)
                        .lastLineVisible(true)
                        .build());
    }

    @Override
    public void loadData() {
        super.loadData();
        // Registered before the first refresh. The subscriber is sticky, so a refresh event posted
        // before registration is also delivered here, on the main thread.
        EventBus.getDefault().register(this);
        onRefresh();
    }

    /**
     * 提交反馈成功后刷新列表
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(EventName name) {
        // Any other event name is ignored here.
        if (name == EventName.EVENT_REFRESH_FEEDBACK_RECORD) {
            onRefresh();
        }
    }

    private void onRefresh() {
        // Back to page 0, so the next load-more asks for page 1 again.
        pageNo = 0;
        mPresenter.selectFeedbackRecord(pageNo);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Also stops the swipe-refresh spinner whenever loading ends.
        binding.refreshLayout.setRefreshing(false);
    }
}
