/*
 * Lists supplier balance records, each with a short date, a type label, the amount and the balance
 * before this record. The table type chooses both the label text and its style. Taps on the whole
 * row and on the type label are reported as child clicks, and the load-more module lets the screen
 * append further pages.
 */
package com.telrelin.producer.view.adapter;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewBindingHolder;
import com.telrelin.base.utils.DateUtils;
import com.telrelin.base.utils.StringUtils;
import com.telrelin.producer.R;
import com.telrelin.producer.bean.SupplierBalance;
import com.telrelin.producer.databinding.TransactionRecordItemViewBinding;

public class TransactionRecordAdapter extends BaseQuickAdapter<SupplierBalance, BaseViewBindingHolder<TransactionRecordItemViewBinding>>
        implements LoadMoreModule {

    public TransactionRecordAdapter() {
        super(R.layout.transaction_record_item_view);
        // Registers the row and the type label separately, so the caller can respond differently
        // to a tap on the label.
        addChildClickViewIds(R.id.itemView, R.id.type);
    }

    @Override
    protected void onItemViewHolderCreated(@NonNull BaseViewBindingHolder<TransactionRecordItemViewBinding> viewBindingHolder, int i) {
        super.onItemViewHolderCreated(viewBindingHolder, i);
        viewBindingHolder.setViewBinding(TransactionRecordItemViewBinding.bind(viewBindingHolder.itemView));
    }

    @Override
    protected void convert(@NonNull BaseViewBindingHolder<TransactionRecordItemViewBinding> holder, SupplierBalance balance) {
        // Shows only the month and day, joined by a dash.
        holder.binding.date.setText(DateUtils.format(balance.getCreateDate(), "MM-dd"));
        // Types -1 and 2 get the primary color and the selector background, while -2, 1 and 3 get
        // black text on a transparent background. The switch has no default branch, so any other
        // type sets neither text nor style during this bind.
        switch (balance.getTableType()) {
            case -2:
                holder.binding.type.setText("付款");
                holder.binding.type.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
                holder.binding.type.setBackgroundResource(R.color.transparent);
                break;
            case -1:
                holder.binding.type.setText("退货单");
                holder.binding.type.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
                holder.binding.type.setBackgroundResource(R.drawable.solid_transparent_selector);
                break;
            case 1:
                holder.binding.type.setText("平台调账");
                holder.binding.type.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
                holder.binding.type.setBackgroundResource(R.color.transparent);
                break;
            case 2:
                holder.binding.type.setText("销售单");
                holder.binding.type.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
                holder.binding.type.setBackgroundResource(R.drawable.solid_transparent_selector);
                break;
            case 3:
                holder.binding.type.setText("收款");
                holder.binding.type.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
                holder.binding.type.setBackgroundResource(R.color.transparent);
                break;
        }
        holder.binding.amount.setText(StringUtils.decimalFormat(balance.getAmount(), false));
        // Shows the record's balance minus its amount: with a balance of 500 and an amount of 120,
        // the text shows the formatted value of 380.
        holder.binding.balance.setText(StringUtils.decimalFormat(balance.getBalance() - balance.getAmount(), false));
    }


    @NonNull
    @Override
    public BaseLoadMoreModule addLoadMoreModule(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        // Supplies the module that the base adapter uses for paging, because this class implements
        // LoadMoreModule.
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
