/*
 * Binds each ShopCarVo cart entry into a row on the order-placing screen. The unit list is read
 * once at the top of convert. It feeds the attribute label, the count and the unit-price suffix,
 * so all three describe the same units. The count is colored through an HTML font tag. The unit
 * price is built from the entry's max-unit out price, plus the custom price's max price when a
 * custom price is present.
 */
package com.telrelin.base.view.adapter;

import android.text.Html;

import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewBindingHolder;
import com.telrelin.base.BaseApp;
import com.telrelin.base.R;
import com.telrelin.base.bean.MoneyDigit;
import com.telrelin.base.bean.ShopCarVo;
import com.telrelin.base.databinding.PlaceOrderProductItemViewBinding;
import com.telrelin.base.utils.StringUtils;
import com.telrelin.base.utils.UnitUtils;

import java.util.List;

public class PlaceOrderProductAdapter extends BaseQuickAdapter<ShopCarVo, BaseViewBindingHolder<PlaceOrderProductItemViewBinding>> {
    public PlaceOrderProductAdapter() {
        super(R.layout.place_order_product_item_view);
    }

    @Override
    protected void onItemViewHolderCreated(BaseViewBindingHolder<PlaceOrderProductItemViewBinding> viewHolder, int viewType) {
        super.onItemViewHolderCreated(viewHolder, viewType);
        viewHolder.setViewBinding(PlaceOrderProductItemViewBinding.bind(viewHolder.itemView));
    }

    @Override
    protected void convert(BaseViewBindingHolder<PlaceOrderProductItemViewBinding> holder, ShopCarVo shopCarVo) {
        // Raw List handed unchanged to every UnitUtils call below.
        List unit = shopCarVo.getUnit();
        Glide.with(BaseApp.getApp())
                .load(StringUtils.isNoChars(shopCarVo.getImage()) ? shopCarVo.getProductImage() : shopCarVo.getImage())
                .placeholder(R.color.color_dddddd)
                .into(holder.binding.productImage);

        holder.binding.productName.setText(shopCarVo.getName()); // 商品名称
        holder.binding.attrName.setText(shopCarVo.getAttrName() + "（" + UnitUtils.getUnit(unit) + "）"); //　属性名称

        // Only the count inside the font tag takes the resolved color resource; the "数量：" prefix
        // keeps the view's default color.
        String countHtml = "数量：<font color='" + ContextCompat.getColor(getContext(), R.color.color_f54c4c) + "'>" + UnitUtils.getCount(shopCarVo.getCount(), unit) + "</font>"; // 商品数量
        holder.binding.formatCount.setText(Html.fromHtml(countHtml, HtmlCompat.FROM_HTML_MODE_LEGACY)); // 数量

        // 商品价格
        MoneyDigit moneyDigit;
        // A non-null custom price adds its max price to the max-unit out price before formatting.
        // Without one, only the max-unit out price is formatted.
        if (shopCarVo.getCustomPrice() != null) {
            moneyDigit = StringUtils.getMoneyDigit(shopCarVo.getMaxUnitPriceOut() + shopCarVo.getCustomPrice().getMaxPrice(), false);
        } else {
            moneyDigit = StringUtils.getMoneyDigit(shopCarVo.getMaxUnitPriceOut(), false);
        }
        // Bold price with the front digits enlarged, then "/" and the largest unit's text from the
        // same unit list.
        String unitPriceHtml = "单价：¥<b><big>" + moneyDigit.getFrontDigit() + "</big>" + moneyDigit.getBackDigit() + "</b>/" + UnitUtils.getMaxUnitStr(unit);
        holder.binding.singlePrice.setText(Html.fromHtml(unitPriceHtml, HtmlCompat.FROM_HTML_MODE_LEGACY));
    }
}
