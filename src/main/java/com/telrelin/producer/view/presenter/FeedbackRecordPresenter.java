/*
 * Pages through the user's feedback records into the activity's adapter, 20 per request. Page 0
 * shows the loading dialog and replaces the list, and later pages append to it. A page shorter
 * than pageSize, including 0 rows after a failure, ends load-more, and the empty view is refreshed
 * after every load.
 */
package com.telrelin.producer.view.presenter;

import com.telrelin.base.base.presenter.BasePresenter;
import com.telrelin.base.bean.BaseData;
import com.telrelin.base.bean.Feedback;
import com.telrelin.producer.R;
import com.telrelin.producer.network.callback.ResponseCallback;
import com.telrelin.producer.view.activity.FeedbackRecordActivity;
import com.telrelin.producer.view.model.FeedbackModel;

import java.util.List;

/**
 * 反馈记录 - 控制器
 */
public class FeedbackRecordPresenter extends BasePresenter {

    private final FeedbackRecordActivity mView;
    private final FeedbackModel feedbackModel;
    private final int pageSize = 20;

    public FeedbackRecordPresenter(FeedbackRecordActivity activity) {
        super(activity);
        this.mView = activity;
        this.feedbackModel = new FeedbackModel();
    }

    /**
     * 查询反馈记录列表
     */
    public void selectFeedbackRecord(int pageNo) {
        // Only the first page blocks with a dialog, while later pages rely on the load-more
        // footer.
        if (pageNo == 0) {
            mView.showDialog();
        }
        feedbackModel.selectFeedbackRecord(pageNo, pageSize, new ResponseCallback<BaseData<List<Feedback>>>() {
            @Override
            public void finish() {
                super.finish();
                // Called for every page, and with no dialog showing it has nothing to close.
                mView.dismiss();
            }

            @Override
            public void success(BaseData<List<Feedback>> baseData) {
                setFeedbackList(baseData.getData());
            }

            /**
             * 请求失败，按无数据处理
             */
            @Override
            public void failed(BaseData<List<Feedback>> baseData) {
                super.failed(baseData);
                setFeedbackList(null);
            }

            private void setFeedbackList(List<Feedback> data) {
                // Clearing on page 0 makes a refresh replace the old records.
                if (pageNo == 0) {
                    mView.feedbackRecordAdapter.getData().clear();
                }
                int dataSize = 0;
                if (data != null) {
                    dataSize = data.size();
                    mView.feedbackRecordAdapter.addData(data);
                }
                // For example, 20 records keep load-more open, while 12 or 0 mark the end.
                if (dataSize < pageSize) {
                    mView.feedbackRecordAdapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    mView.feedbackRecordAdapter.getLoadMoreModule().loadMoreComplete();
                }
                mView.showEmptyView(mView.feedbackRecordAdapter, R.mipmap.ic_search_result_empty, "暂无相关数据", null, null, null);
                mView.feedbackRecordAdapter.notifyDataSetChanged();
            }

        });
    }

}
