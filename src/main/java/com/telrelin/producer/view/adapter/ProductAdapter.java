/*
 * Binds the rows of a paged product list. Each row loads the product image with Glide, shows the
 * name and a supplier-price line, and shows or hides the edit button depending on the product
 * status. setMinUnitPriceSupplier builds the price line. It scans the product's attribute list for
 * the lowest and highest max-unit supplier price, then renders the lowest one as HTML with the big
 * unit taken from that attribute's unit data. The constructor registers the row, edit and
 * stock-detail views as child click targets, so the host receives their clicks through the base
 * adapter. addLoadMoreModule supplies the load-more module.
 */
package com.telrelin.producer.view.adapter;

import android.annotation.SuppressLint;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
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
import com.telrelin.producer.databinding.ProductItemViewBinding;

import java.util.List;

public class ProductAdapter extends BaseQuickAdapter<Product, BaseViewBindingHolder<ProductItemViewBinding>> implements LoadMoreModule {

    public ProductAdapter() {
        super(R.layout.product_item_view);
        //点击事件
        addChildClickViewIds(R.id.itemView, R.id.edit, R.id.stockDetail);
    }

    @SuppressLint("DefaultLocale")
    @Override
    protected void onItemViewHolderCreated(@NonNull BaseViewBindingHolder<ProductItemViewBinding> viewHolder, int viewType) {
        super.onItemViewHolderCreated(viewHolder, viewType);
        // convert reads viewHolder.binding, so the binding must be attached here once for each
        // holder that is created.
        viewHolder.setViewBinding(ProductItemViewBinding.bind(viewHolder.itemView));
    }

    @SuppressLint("DefaultLocale")
    @Override
    protected void convert(@NonNull BaseViewBindingHolder<ProductItemViewBinding> viewHolder, Product productBean) {
        //商品图片
        Glide.with(App.getApp())
                .load(productBean.getImage())
                .placeholder(R.color.color_dddddd)
                .into(viewHolder.binding.productImage);
        //商品名称
        viewHolder.binding.productName.setText(productBean.getName());
        //设置最小单位价格供货
        setMinUnitPriceSupplier(viewHolder.binding.singlePrice,productBean);
        //状态为3时隐藏编辑按钮
        if (productBean.getStatus()==3){
            // Both branches set visibility because holders are recycled. Without the VISIBLE
            // branch, a row reused after a status-3 product would keep its edit button hidden.
            viewHolder.binding.edit.setVisibility(View.GONE);
        }else {
            viewHolder.binding.edit.setVisibility(View.VISIBLE);
        }
    }

    @NonNull
    @Override
    public BaseLoadMoreModule addLoadMoreModule(@NonNull BaseQuickAdapter<?, ?> adapter) {
        return new BaseLoadMoreModule(adapter);
    }


    /**
     * 设置规格中最低的供货价格，价格不一致时显示“起”
     * @param textView textView
     * @param productBean 商品bean
     */
    @SuppressLint("SetTextI18n")
    private void setMinUnitPriceSupplier(@NonNull TextView textView, @NonNull Product productBean) {
        // When attrList is empty or null, the text view is cleared.
        List<ProductAttr> attrList = productBean.getAttrList();
        if (ListUtils.isListNotEmpty(attrList)) {//列表不为空
            // Both trackers start at the first element, so every comparison is against a real
            // value. The comparisons are strict, so on a tie the earlier element is kept. Example:
            // prices 12.5, 10, 10 give min at index 1 and max at index 0.
            ProductAttr minAttr = attrList.get(0);
            ProductAttr maxAttr = attrList.get(0);
            for (ProductAttr attr : attrList) {
                if (attr.getMaxUnitPriceSupplier() < minAttr.getMaxUnitPriceSupplier()) {
                    minAttr = attr;
                }
                if (attr.getMaxUnitPriceSupplier() > maxAttr.getMaxUnitPriceSupplier()) {
                    maxAttr = attr;
                }
            }
            //计算规格的最大单位
            UnitObject maxUnit = UnitUtils.getMaxUnit(minAttr.getUnit());
            // The unit data of the cheapest attribute decides the suffix. If no max unit can be
            // resolved from it, the error text replaces the price.
            if (maxUnit != null) {
                // A price of exactly 0 is treated as not set, even when other attributes have
                // non-zero prices.
                if (minAttr.getMaxUnitPriceSupplier() != 0.0F) {
                    MoneyDigit moneyDigit = StringUtils.getMoneyDigit(minAttr.getMaxUnitPriceSupplier(), true);
                    // The integer part is shown larger and bold, and the decimal part bold, both
                    // in red. The "起" suffix appears only when some attribute costs more than the
                    // minimum. With prices 12.5, 10, 10 the suffix is added; with all prices equal
                    // it is not.
                    textView.setText(Html.fromHtml("¥" + "<font color='"+ContextCompat.getColor(getContext(),R.color.color_f54c4c)+"'><b>"+"<big>"+moneyDigit.getFrontDigit()+"</big>" + moneyDigit.getBackDigit() + "</b>" + "</font>" + "/" + maxUnit.getBigUnity() + (maxAttr.getMaxUnitPriceSupplier() > minAttr.getMaxUnitPriceSupplier() ? "起" : ""), Html.FROM_HTML_MODE_LEGACY));
                } else {
                    textView.setText("价格未设置");
                }
            }else {//单位数据异常
                textView.setText("数据异常");
            }
        } else {
            textView.setText("");
        }
    }
}
