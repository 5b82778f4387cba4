/*
 * Lists saved product drafts with an image, a name and a starting-price label. convert loads the
 * image with Glide, falls back to placeholder text for a name without characters, and then calls
 * setMinUnitPriceSupplier. That method scans the attributes for the lowest and highest max-unit
 * supplier price and builds an HTML price string. The delete and item views are registered for
 * child clicks.
 */
package com.telrelin.producer.view.adapter;

import android.text.Html;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewBindingHolder;
import com.telrelin.base.bean.MoneyDigit;
import com.telrelin.base.bean.Product;
import com.telrelin.base.bean.ProductAttr;
import com.telrelin.base.bean.UnitObject;
import com.telrelin.base.utils.ListUtils;
import com.telrelin.base.utils.StringUtils;
import com.telrelin.base.utils.UnitUtils;
import com.telrelin.producer.App;
import com.telrelin.producer.R;
import com.telrelin.producer.bean.ProductDraft;
import com.telrelin.producer.databinding.DraftProductItemViewBinding;

import java.util.List;

public class DraftProductAdapter extends BaseQuickAdapter<ProductDraft, BaseViewBindingHolder<DraftProductItemViewBinding>> {

    public DraftProductAdapter() {
        super(R.layout.draft_product_item_view);
        // Taps on either view reach the adapter's child-click listener, which tells them apart by
        // view id.
        addChildClickViewIds(R.id.delete, R.id.itemView);
    }

    @Override
    protected void onItemViewHolderCreated(BaseViewBindingHolder<DraftProductItemViewBinding> viewHolder, int viewType) {
        super.onItemViewHolderCreated(viewHolder, viewType);
        viewHolder.setViewBinding(DraftProductItemViewBinding.bind(viewHolder.itemView));
    }

    @Override
    protected void convert(BaseViewBindingHolder<DraftProductItemViewBinding> holder, ProductDraft productDraft) {
        Product product = productDraft.getProduct();
        // Glide is given the application context, and the grey color shows until the image
        // arrives.
        Glide.with(App.getApp()).load(product.getImage()).placeholder(R.color.color_dddddd).into(holder.binding.productImage);
        // When isNoChars reports the name has no characters, the "name not set" text is shown
        // instead.
        holder.binding.productName.setText(StringUtils.isNoChars(product.getName()) ?
                "商品名称未设置" : product.getName());
        setMinUnitPriceSupplier(holder.binding.singlePrice, product);
    }

    /**
     * Shows "¥<price>/<big unit>" for the cheapest attribute, with a red bold price whose front
     * digits are enlarged. "起" is added when another attribute costs more: prices 12.5 and 20 show
     * 12.5 with 起, and a lone attribute gets no suffix. An empty attribute list or a zero lowest
     * price shows "价格未设置". No max unit on the cheapest attribute shows "数据异常".
     */
    private void setMinUnitPriceSupplier(TextView unitPriceSupplierTV, Product product) {
        List<ProductAttr> attrList = product.getAttrList();
        if (ListUtils.isListNotEmpty(attrList)) {
            // Both start at the first attribute, so with one attribute min and max coincide and no
            // suffix appears.
            ProductAttr minProductAttr = attrList.get(0);
            ProductAttr maxProductAttr = attrList.get(0);
            // Strict comparisons keep the earliest attribute when prices tie.
            for (ProductAttr productAttr : attrList) {
                if (productAttr.getMaxUnitPriceSupplier() < minProductAttr.getMaxUnitPriceSupplier()) //取最大单位价格最低的规格
                    minProductAttr = productAttr;
                if (productAttr.getMaxUnitPriceSupplier() > maxProductAttr.getMaxUnitPriceSupplier()) //取最大单位价格最高的规格
                    maxProductAttr = productAttr;
            }
            // The big unit comes from the cheapest attribute's unit list; null means that list
            // yields no max unit.
            UnitObject maxUnitObject = UnitUtils.getMaxUnit(minProductAttr.getUnit());
            if (maxUnitObject != null) {
                // A zero lowest price counts as unset even when other attributes have prices.
                if (minProductAttr.getMaxUnitPriceSupplier() != 0) {
                    MoneyDigit moneyDigit = StringUtils.getMoneyDigit(minProductAttr.getMaxUnitPriceSupplier(), true);
                    // The front digits are wrapped in big and the back digits follow, both bold
                    // inside the red font tag.
                    unitPriceSupplierTV.setText(Html.fromHtml("¥<font color='" +
                            ContextCompat.getColor(getContext(), R.color.color_f54c4c) + "'><b><big>" + moneyDigit.getFrontDigit() +
                            "</big>" + moneyDigit.getBackDigit() + "</b></font>/" + maxUnitObject.getBigUnity() +
                            (maxProductAttr.getMaxUnitPriceSupplier() > minProductAttr.getMaxUnitPriceSupplier() ? "起" : ""), Html.FROM_HTML_MODE_LEGACY));
                } else
                    unitPriceSupplierTV.setText("价格未设置");
            } else
                unitPriceSupplierTV.setText("数据异常");
        } else
            unitPriceSupplierTV.setText("价格未设置");
    }
}
