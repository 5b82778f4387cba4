/*
 * Renders one row per attribute statistics record. Each row shows the name, an optional unit scale
 * and three quantity and amount pairs: net (sale minus return), sale and return. The base class
 * inflates the layout, and onItemViewHolderCreated attaches a view binding to each holder once.
 * convert then fills the views. Quantities go through UnitUtils with the record's own unit list,
 * and money goes through StringUtils.decimalFormat with the true flag.
 */
package com.telrelin.producer.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewBindingHolder;
import com.telrelin.base.utils.ListUtils;
import com.telrelin.base.utils.StringUtils;
import com.telrelin.base.utils.UnitUtils;
import com.telrelin.producer.R;
import com.telrelin.producer.bean.ProductAttrStatistics;
import com.telrelin.producer.databinding.BusinessProductStatisticsAttrItemViewBinding;

public class BusinessProductStatisticsAttrAdapter extends BaseQuickAdapter<ProductAttrStatistics,
        BaseViewBindingHolder<BusinessProductStatisticsAttrItemViewBinding>> {

    public BusinessProductStatisticsAttrAdapter() {
        super(R.layout.business_product_statistics_attr_item_view);
    }

    @Override
    protected void onItemViewHolderCreated(BaseViewBindingHolder<BusinessProductStatisticsAttrItemViewBinding> viewHolder, int viewType) {
        super.onItemViewHolderCreated(viewHolder, viewType);
        // Binding is attached once per holder, so convert reaches views through holder.binding on
        // every rebind without looking them up again.
        viewHolder.setViewBinding(BusinessProductStatisticsAttrItemViewBinding.bind(viewHolder.itemView));
    }

    @Override
    protected void convert(BaseViewBindingHolder<BusinessProductStatisticsAttrItemViewBinding> holder, ProductAttrStatistics productAttrStatistics) {
        holder.binding.attrName.setText(productAttrStatistics.getName());
        // An empty unit list leaves the scale blank; setting "" explicitly clears text a recycled
        // row may still carry.
        if (ListUtils.isListNotEmpty(productAttrStatistics.getUnit()))
            holder.binding.unitScale.setText("（" + UnitUtils.getUnit(productAttrStatistics.getUnit())+ "）");
        else
            holder.binding.unitScale.setText("");
        // Net quantity is count minus returned count, e.g. 10 sold and 3 returned shows 7, and it
        // goes negative when returns exceed sales.
        holder.binding.realNumber.setText(getStockDesc(
                productAttrStatistics.getCount() - productAttrStatistics.getReturnCount(), productAttrStatistics));
        // Net money follows the same rule, e.g. 100.0 minus 30.0 is shown as 70.0 through
        // decimalFormat.
        holder.binding.realAmount.setText(StringUtils.decimalFormat(
                productAttrStatistics.getMoney() - productAttrStatistics.getReturnMoney(),true));
        holder.binding.saleNumber.setText(getStockDesc(productAttrStatistics.getCount(), productAttrStatistics));
        holder.binding.saleAmount.setText(StringUtils.decimalFormat(productAttrStatistics.getMoney(),true));
        holder.binding.returnNumber.setText(getStockDesc(productAttrStatistics.getReturnCount(), productAttrStatistics));
        holder.binding.returnAmount.setText(StringUtils.decimalFormat(productAttrStatistics.getReturnMoney(),true));
    }


    /**
     * The record is passed only for its unit list, so every quantity in a row is formatted with
     * the same units.
     */
    private String getStockDesc(int count,ProductAttrStatistics productAttrStatistics) {
        return UnitUtils.getCount(count, productAttrStatistics.getUnit());
    }
}
