/*
 * Pages, deletes and marks read the messages held by MessageActivity's adapter. selectMessage
 * fetches 20 per page. Page 0 replaces the list and later pages append. Any page shorter than 20
 * ends load-more, and a failed request counts as an empty page. Delete and read look up ids by
 * position in the adapter's current data. On success they post an unread-refresh event on EventBus
 * before updating the rows.
 */
package com.telrelin.producer.view.presenter;

import com.telrelin.base.base.presenter.BasePresenter;
import com.telrelin.base.bean.BaseData;
import com.telrelin.base.bean.BaseDataSimple;
import com.telrelin.base.bean.UserMessage;
import com.telrelin.producer.R;
import com.telrelin.producer.event.EventName;
import com.telrelin.producer.network.callback.ResponseCallback;
import com.telrelin.producer.view.activity.MessageActivity;
import com.telrelin.producer.view.model.MessageModel;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MessagePresenter extends BasePresenter {

    private final MessageActivity mView;

    private final MessageModel messageModel;

    /**
     * This is both the requested page size and the full-page threshold that decides whether
     * load-more continues.
     */
    private final int pageSize = 20;

    public MessagePresenter(MessageActivity mView) {
        super(mView);

        this.mView = mView;

        this.messageModel = new MessageModel();
    }

    public void selectMessage(int pageNo) {
        this.messageModel.selectMessage(pageNo, this.pageSize, new ResponseCallback<BaseData<List<UserMessage>>>() {
            @Override
            public void finish() {
                super.finish();
                mView.dismiss();
            }

            @Override
            public void success(BaseData<List<UserMessage>> data) {
                setMessageData(data.getData());
            }

            @Override
            public void failed(BaseData<List<UserMessage>> data) {
                super.failed(data);
                // A failure is handled as an empty page, so load-more still ends and the empty
                // view is applied rather than leaving the loader pending.
                setMessageData(null);
            }

            private void setMessageData(List<UserMessage> messageList) {
                // The list is cleared only when the response arrives, so old rows stay visible
                // until the first page is answered.
                if (pageNo == 0) {
                    mView.messageAdapter.getData().clear();
                }
                int size = 0;
                if (messageList != null) {
                    size = messageList.size();
                    mView.messageAdapter.addData(messageList);
                }
                // Example: 20 rows call loadMoreComplete and allow another page. 7 rows, or a
                // failure (size 0), call loadMoreEnd.
                if (size < pageSize) {
                    //不足pageSize个条目时，结束加载更多
                    mView.messageAdapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    mView.messageAdapter.getLoadMoreModule().loadMoreComplete();
                }
                // The empty-state image and text are applied to the adapter after every response,
                // then the whole list is redrawn.
                mView.showEmptyView(mView.messageAdapter, R.mipmap.ic_search_result_empty, "暂无消息数据", null, null, null);
                mView.messageAdapter.notifyDataSetChanged();
            }
        });
    }

    public void deleteMessage(int position) {
        mView.showDialog();
        // The id is read before the request is sent. position must be a valid index into the
        // adapter data, or get throws.
        this.messageModel.deleteMessage(mView.messageAdapter.getData().get(position).getId(), new ResponseCallback<BaseDataSimple>() {
            @Override
            public void finish() {
                super.finish();
                mView.dismiss();
            }

            @Override
            public void success(BaseDataSimple data) {
                mView.showToast("删除成功");
                EventBus.getDefault().post(EventName.EVENT_REFRESH_MESSAGE_UNREAD);
                // The row is removed only after the server confirms, using the position captured
                // when deleteMessage was called.
                mView.messageAdapter.removeAt(position);
            }
        });
    }

    public void readMessage(int position) {
        // A position of -1 means "all": it sends id 0, and on success it marks every loaded row
        // read.
        this.messageModel.readMessage(position == -1 ? 0 : mView.messageAdapter.getData().get(position).getId(), new ResponseCallback<BaseDataSimple>() {
            @Override
            public void success(BaseDataSimple data) {
                EventBus.getDefault().post(EventName.EVENT_REFRESH_MESSAGE_UNREAD);
                if (position == -1) {
                    // Only rows currently loaded in the adapter are updated locally. Status 1 is
                    // the value written for read messages.
                    for (int i = 0; i < mView.messageAdapter.getData().size(); i++) {
                        mView.messageAdapter.getData().get(i).setMessageStatus(1);
                    }
                    mView.messageAdapter.notifyDataSetChanged();
                } else {
                    mView.messageAdapter.getData().get(position).setMessageStatus(1);
                    mView.messageAdapter.notifyItemChanged(position);
                }
            }
        });
    }

}
