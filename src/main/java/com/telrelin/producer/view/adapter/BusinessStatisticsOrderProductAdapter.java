/*
 * Shows the products of a single bill, each with name and attribute, a quantity with its unit
 * description on a second line, a price and an amount. The table type given by the parent adapter
 * decides which quantity field is read. Views are bound once per holder and filled in convert.
 */
package com.telrelin.producer.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewBindingHolder;
import com.telrelin.base.bean.ProductBillVo;
import com.telrelin.base.utils.StringUtils;
import com.telrelin.base.utils.UnitUtils;
import com.telrelin.producer.R;
import com.telrelin.producer.databinding.BusinessStatisticsOrderProductItemViewBinding;

public class BusinessStatisticsOrderProductAdapter extends BaseQuickAdapter<ProductBillVo,
        BaseViewBindingHolder<BusinessStatisticsOrderProductItemViewBinding>>{

    /**
     * Table type of the owning bill; only 3 switches to the real count.
     */
    private final int type;

    public BusinessStatisticsOrderProductAdapter(int type) {
        super(R.layout.business_statistics_order_product_item_view);
        this.type = type;
    }

    @Override
    protected void onItemViewHolderCreated(BaseViewBindingHolder<BusinessStatisticsOrderProductItemViewBinding> viewHolder, int viewType) {
        super.onItemViewHolderCreated(viewHolder, viewType);
        viewHolder.setViewBinding(BusinessStatisticsOrderProductItemViewBinding.bind(viewHolder.itemView));
    }

    @Override
    protected void convert(BaseViewBindingHolder<BusinessStatisticsOrderProductItemViewBinding> holder, ProductBillVo productBillVo) {
        // Name and attribute are joined by one space, e.g. "Apple" and "Large" give "Apple Large".
        holder.binding.productName.setText(productBillVo.getProductName() + " " + productBillVo.getAttrName());
        StringBuilder count = new StringBuilder();
        // For type 3 the real count is shown, for any other type, such as a return bill, the plain
        // count.
        if (type ==3){
            count.append(UnitUtils.getCount(productBillVo.getRealCount(), productBillVo.getUnit()));
        }else {
            count.append(UnitUtils.getCount(productBillVo.getCount(),productBillVo.getUnit()));
        }
        // The unit description goes on its own line under the formatted quantity.
        count.append("\n").append(UnitUtils.getUnit(productBillVo.getUnit()));
        holder.binding.count.setText(count);
        // Price and money use the false flag of decimalFormat, while the statistics rows pass
        // true.
        holder.binding.price.setText(StringUtils.decimalFormat(productBillVo.getPrice(),false));
        holder.binding.amount.setText(StringUtils.decimalFormat(productBillVo.getMoney(),false));
    }
}
