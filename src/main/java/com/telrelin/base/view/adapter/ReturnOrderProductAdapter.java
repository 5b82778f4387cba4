/*
 * Renders the product lines of a return bill: an image, the product name, the attribute with its
 * unit, the returned quantity and the refund amount. Unit codes are turned into display text by
 * UnitUtils, and money goes through StringUtils.decimalFormat.
 */
package com.telrelin.base.view.adapter;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewBindingHolder;
import com.telrelin.base.BaseApp;
import com.telrelin.base.R;
import com.telrelin.base.bean.ProductBillVo;
import com.telrelin.base.databinding.ReturnOrderProductItemViewBinding;
import com.telrelin.base.utils.StringUtils;
import com.telrelin.base.utils.UnitUtils;

public class ReturnOrderProductAdapter extends BaseQuickAdapter<ProductBillVo, BaseViewBindingHolder<ReturnOrderProductItemViewBinding>> {
    public ReturnOrderProductAdapter() {
        super(R.layout.return_order_product_item_view);
    }

    @Override
    protected void onItemViewHolderCreated(@NonNull BaseViewBindingHolder<ReturnOrderProductItemViewBinding> holder, int viewType) {
        super.onItemViewHolderCreated(holder, viewType);
        holder.setViewBinding(ReturnOrderProductItemViewBinding.bind(holder.itemView));
    }

    @Override
    protected void convert(@NonNull BaseViewBindingHolder<ReturnOrderProductItemViewBinding> holder, ProductBillVo vo) {
        // The attribute image is used unless StringUtils.isNoChars reports it blank, in which case
        // the product image is loaded; the application context ties the request to the app's
        // lifecycle rather than to a screen's.
        Glide.with(BaseApp.getApp())
                .load(StringUtils.isNoChars(vo.getAttrImage()) ? vo.getProductImage() : vo.getAttrImage())
                .placeholder(R.color.color_dddddd)
                .into(holder.binding.productImage);
        holder.binding.productName.setText(vo.getProductName());
        // The same unit code feeds both the unit label here and UnitUtils.getCount below, so the
        // quantity and its unit stay consistent.
        holder.binding.attrName.setText(vo.getAttrName() + "(" + UnitUtils.getUnit(vo.getUnit()) + ")");
        holder.binding.returnRatioNumber.setText("退货数量：" + UnitUtils.getCount(vo.getCount(), vo.getUnit()));
        // Labels read "return quantity" and "return amount", the latter prefixed with a yuan sign.
        holder.binding.returnMoney.setText("退货金额：¥" + StringUtils.decimalFormat(vo.getMoney(), true));
    }
}
