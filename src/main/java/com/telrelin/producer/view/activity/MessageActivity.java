/*
 * Shows the user's messages in a paged, pull-to-refresh list. The first load and each refresh
 * reset pageNo to 0 and request page 0. The load-more callback increments pageNo and requests the
 * next page. Tapping an item opens a screen chosen by message type and marks the item read when
 * its status is 0. Long-pressing offers removal after confirmation, the toolbar menu marks every
 * message read, and dismiss also ends the refresh spinner.
 */
package com.telrelin.producer.view.activity;

import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.telrelin.base.base.BaseActivity;
import com.telrelin.base.bean.UserMessage;
import com.telrelin.base.databinding.SwipeRefreshRecyclerViewPageBinding;
import com.telrelin.base.interfaces.OnNoFastClickListener;
import com.telrelin.base.view.dialog.OperateConfirmDialog;
import com.telrelin.base.view.itemDecoration.SpacesItemDecoration;
import com.telrelin.base.view.widget.toolbar.Toolbar;
import com.telrelin.producer.R;
import com.telrelin.producer.databinding.MessageMenuViewBinding;
import com.telrelin.producer.view.adapter.MessageAdapter;
import com.telrelin.producer.view.presenter.MessagePresenter;

import java.util.List;

public class MessageActivity extends BaseActivity<SwipeRefreshRecyclerViewPageBinding, MessagePresenter> {

    @Override
    public MessagePresenter getPresenter() {
        return new MessagePresenter(this);
    }

    @Override
    public void initTitle() {
        super.initTitle();

        // This local binding for the menu view shadows the activity's binding field inside this
        // method.
        MessageMenuViewBinding binding = MessageMenuViewBinding.inflate(getLayoutInflater());
        // Menu marks all messages as read
        binding.getRoot().setOnClickListener(new OnNoFastClickListener() {
            @Override
            public void onMyClick(View view) {
                // -1 is passed in place of a list position to mark all messages read.
                mPresenter.readMessage(-1);
            }
        });

        new Toolbar.Builder(this)
                .setStatusBarDark(true)
                .setTitle("消息列表")
                .setMenuView(binding.getRoot())
                .build();
    }

    private int pageNo;
    public MessageAdapter messageAdapter;

    @Override
    public void initView() {
        super.initView();
        binding.refreshLayout.setBackgroundResource(R.color.color_f3f3f3);
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));

        messageAdapter = new MessageAdapter();
        messageAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            List<UserMessage> data = messageAdapter.getData();
            UserMessage userMessage = data.get(position);
            // Type 1 opens the system message itself; types 2 and 3 open an order or a return
            // order by its table id. Other types open nothing but can still be marked read.
            if (userMessage.getMessageType() == 1) {
                SystemMessageActivity.goIntent(this, userMessage);
            } else if (userMessage.getMessageType() == 2) {
                OrderDetailActivity.goIntent(mActivity, userMessage.getTableId());
            } else if (userMessage.getMessageType() == 3) {
                ReturnOrderDetailActivity.goIntent(mActivity, userMessage.getTableId());
            }

            // Only status 0 triggers a read request, so tapping a message with any other status
            // sends nothing.
            if (userMessage.getMessageStatus() == 0) {
                mPresenter.readMessage(position);
            }
        });

        messageAdapter.setOnItemChildLongClickListener((adapter, view, position) -> {
            // Only long presses on the item view are handled; returning false leaves other child
            // views to default handling.
            if (view.getId() == R.id.itemView) {
                OperateConfirmDialog.build(mActivity,
                        "确认移除消息？",
                        getString(R.string.cancel),
                        getString(R.string.confirm),
                        rightClick -> {
                            if (rightClick) {
                                // The position captured at long-press time is the one sent when
                                // the user confirms.
                                mPresenter.deleteMessage(position);
                            }
                        });
                return true;
            }
            return false;
        });

        messageAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            // Pages count from 0, so the first load-more after a refresh asks for page 1.
            pageNo++;
            mPresenter.selectMessage(pageNo);
        });

        binding.recyclerView.setAdapter(messageAdapter);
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
        onRefresh();
    }

    private void onRefresh() {
        // Resetting to 0 makes the next load-more request page 1 again.
        pageNo = 0;
        mPresenter.selectMessage(pageNo);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Also stops the pull-to-refresh spinner whenever the base class dismisses its loading
        // state.
        binding.refreshLayout.setRefreshing(false);
    }
}
