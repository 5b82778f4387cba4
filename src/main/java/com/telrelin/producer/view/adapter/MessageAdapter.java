/*
 * Shows a pageable list of user messages. Each row has a formatted time, a type label, an icon, a
 * title and an unread dot. Paging comes from the load-more module the adapter supplies. The whole
 * row reports both clicks and long clicks as child-view events for the host to handle.
 */
package com.telrelin.producer.view.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewBindingHolder;
import com.telrelin.base.bean.UserMessage;
import com.telrelin.base.utils.DateUtils;
import com.telrelin.base.utils.ListUtils;
import com.telrelin.producer.App;
import com.telrelin.producer.R;
import com.telrelin.producer.databinding.MessageItemViewBinding;

public class MessageAdapter extends BaseQuickAdapter<UserMessage, BaseViewBindingHolder<MessageItemViewBinding>> implements LoadMoreModule {
    public MessageAdapter() {
        super(R.layout.message_item_view);
        // Registering the row root as a child view sends its taps and long presses to the child
        // click and child long-click listeners that the host sets.
        addChildClickViewIds(R.id.itemView);
        addChildLongClickViewIds(R.id.itemView);
    }

    @Override
    protected void onItemViewHolderCreated(BaseViewBindingHolder<MessageItemViewBinding> holder, int viewType) {
        super.onItemViewHolderCreated(holder, viewType);
        holder.setViewBinding(MessageItemViewBinding.bind(holder.itemView));
    }

    @Override
    protected void convert(BaseViewBindingHolder<MessageItemViewBinding> holder, UserMessage item) {
        holder.binding.createDate.setText(DateUtils.emchatTimeFormat(item.getCreateDate()));
        // Type 1 is labelled as a system notice (系统通知). Any other value, including unknown codes,
        // is labelled as an order notice (订单通知).
        if (item.getMessageType() == 1) {
            holder.binding.messageType.setText("系统通知");
        } else {
            holder.binding.messageType.setText("订单通知");
        }
        // Message icon: first attached resource, or the default system icon
        if (ListUtils.isListNotEmpty(item.getResUrlList())) {
            // Glide is bound to the application rather than to a view or activity, so these loads
            // follow the app's lifetime.
            Glide.with(App.getApp()).load(item.getResUrlList().get(0)).placeholder(R.mipmap.ic_system_message).into(holder.binding.messageIcon);
        } else {
            Glide.with(App.getApp()).load(R.mipmap.ic_system_message).into(holder.binding.messageIcon);
        }

        holder.binding.title.setText(item.getTitle());
        // Status 1 counts as read and hides the dot, and every other value shows it. Both cases
        // set visibility because rows are recycled.
        if (item.getMessageStatus() == 1) {
            holder.binding.unread.setVisibility(View.GONE);
        } else {
            holder.binding.unread.setVisibility(View.VISIBLE);
        }
    }

    @NonNull
    @Override
    public BaseLoadMoreModule addLoadMoreModule(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        // Supplies the load-more module that gives this list its paging footer and its load
        // callbacks.
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
