/*
 * Turns each ProductBillVo of an order into one list row, using BaseQuickAdapter with view
 * binding. The holder gets its binding once, when it is created. convert then fills in the image,
 * name, unit price, attribute with unit, count and total each time a row is bound or reused. Both
 * prices come from StringUtils.getMoneyDigit as a MoneyDigit with a front part and a back part,
 * and each part gets its own size in the HTML text.
 */
package com.telrelin.base.view.adapter;

import android.text.Html;

import androidx.core.text.HtmlCompat;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewBindingHolder;
import com.telrelin.base.BaseApp;
import com.telrelin.base.R;
import com.telrelin.base.bean.MoneyDigit;
import com.telrelin.base.bean.ProductBillVo;
import com.telrelin.base.databinding.OrderProductItemViewBinding;
import com.telrelin.base.utils.StringUtils;
import com.telrelin.base.utils.UnitUtils;

public class OrderProductAdapter extends BaseQuickAdapter<ProductBillVo, BaseViewBindingHolder<OrderProductItemViewBinding>> {
    public OrderProductAdapter() {
        super(R.layout.order_product_item_view);
    }

    @Override
    protected void onItemViewHolderCreated(BaseViewBindingHolder<OrderProductItemViewBinding> viewHolder, int viewType) {
        super.onItemViewHolderCreated(viewHolder, viewType);
        // Stores the generated binding on the holder once, so convert can reach views through
        // holder.binding. convert depends on this having run first.
        viewHolder.setViewBinding(OrderProductItemViewBinding.bind(viewHolder.itemView));
    }

    @Override
    protected void convert(BaseViewBindingHolder<OrderProductItemViewBinding> holder, ProductBillVo productBillVo) {
        // Loads the attribute image when it has characters and falls back to the product image
        // otherwise. The color placeholder shows while the image loads.
        Glide.with(BaseApp.getApp())
                .load(StringUtils.isNoChars(productBillVo.getAttrImage()) ? productBillVo.getProductImage() : productBillVo.getAttrImage())
                .placeholder(R.color.color_dddddd)
                .into(holder.binding.productImage);

        holder.binding.productName.setText(productBillVo.getProductName());
        MoneyDigit moneyDigit = StringUtils.getMoneyDigit(productBillVo.getMaxPrice(), true);
        // The currency sign and the back digits are wrapped in small tags. They are followed by
        // "/" and the largest unit's text.
        holder.binding.singlePrice.setText(Html.fromHtml("<small>¥</small>" + moneyDigit.getFrontDigit() + "<small>" + moneyDigit.getBackDigit() + "</small>/" + UnitUtils.getMaxUnitStr(productBillVo.getUnit()), HtmlCompat.FROM_HTML_MODE_LEGACY));

        StringBuilder attr = new StringBuilder();
        // The label reads as the attribute name with the unit text in parentheses.
        attr.append(productBillVo.getAttrName()).append("(").append(UnitUtils.getUnit(productBillVo.getUnit())).append(")");
        holder.binding.attrNameTv.setText(attr);
        holder.binding.count.setText("共" + UnitUtils.getCount(productBillVo.getCount(), productBillVo.getUnit()));
        MoneyDigit totalMoneyDigit = StringUtils.getMoneyDigit(productBillVo.getMoney(), true);
        // The whole total is bold, and only the front digits are enlarged with big tags.
        holder.binding.totalPrice.setText(Html.fromHtml("总价：<b>¥<big>" + totalMoneyDigit.getFrontDigit() + "</big>" + totalMoneyDigit.getBackDigit() + "</b>", HtmlCompat.FROM_HTML_MODE_LEGACY));
    }
}
