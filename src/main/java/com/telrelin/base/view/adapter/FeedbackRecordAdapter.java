/*
 * Binds pages of feedback records showing content, creation date and a reply status, and supports
 * paged loading through the load-more module. The status text and colour depend only on whether
 * the platform reply has characters.
 */
package com.telrelin.base.view.adapter;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewBindingHolder;
import com.telrelin.base.R;
import com.telrelin.base.bean.Feedback;
import com.telrelin.base.databinding.FeedbackRecordItemViewBinding;
import com.telrelin.base.utils.StringUtils;

public class FeedbackRecordAdapter extends BaseQuickAdapter<Feedback, BaseViewBindingHolder<FeedbackRecordItemViewBinding>> implements LoadMoreModule {
    public FeedbackRecordAdapter() {
        super(R.layout.feedback_record_item_view);
    }

    @Override
    protected void onItemViewHolderCreated(@NonNull BaseViewBindingHolder<FeedbackRecordItemViewBinding> viewHolder, int viewType) {
        super.onItemViewHolderCreated(viewHolder, viewType);
        viewHolder.setViewBinding(FeedbackRecordItemViewBinding.bind(viewHolder.itemView));
    }

    @Override
    protected void convert(@NonNull BaseViewBindingHolder<FeedbackRecordItemViewBinding> viewHolder, Feedback feedback) {
        viewHolder.binding.content.setText(feedback.getContent());
        viewHolder.binding.createDate.setText(feedback.getCreateDate());
        // When StringUtils.isNoChars says the reply has characters, the row shows the replied
        // label in grey; otherwise it shows the pending label in red.
        if (!StringUtils.isNoChars(feedback.getPlatformReply())) {
            viewHolder.binding.status.setText("已回复");
            viewHolder.binding.status.setTextColor(ContextCompat.getColor(getContext(), R.color.color_999999));
        } else {
            viewHolder.binding.status.setText("待回复");
            viewHolder.binding.status.setTextColor(ContextCompat.getColor(getContext(), R.color.color_f54c4c));
        }
    }

    @NonNull
    @Override
    public BaseLoadMoreModule addLoadMoreModule(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
