/*
 * Binds a paged list of attribute choices for procurement. Each row shows an image (the attribute
 * image, falling back to the product image), the product name, the attribute name with its unit,
 * platform stock and the supplier price. It also has an editable quantity field whose value is
 * written back into the item. The add and less views are registered as child click targets for the
 * host. Each bind swaps the quantity field's watcher, keeping the current one in the field's tag.
 */
package com.telrelin.producer.view.adapter;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewBindingHolder;
import com.telrelin.base.bean.MoneyDigit;
import com.telrelin.base.bean.UnitObject;
import com.telrelin.base.interfaces.FTextWatcher;
import com.telrelin.base.utils.ListUtils;
import com.telrelin.base.utils.StringUtils;
import com.telrelin.base.utils.UnitUtils;
import com.telrelin.producer.App;
import com.telrelin.producer.R;
import com.telrelin.producer.bean.ProductAttrVo;
import com.telrelin.producer.databinding.ProductChooseItemViewBinding;

import java.util.Objects;

public class ProductChooseAdapter extends BaseQuickAdapter<ProductAttrVo, BaseViewBindingHolder<ProductChooseItemViewBinding>>implements LoadMoreModule  {
    public ProductChooseAdapter() {
        super(R.layout.product_choose_item_view);
        addChildClickViewIds(R.id.add,R.id.less);
    }

    @Override
    protected void onItemViewHolderCreated(@NonNull BaseViewBindingHolder<ProductChooseItemViewBinding> viewHolder, int viewType) {
        super.onItemViewHolderCreated(viewHolder, viewType);
        //绑定ViewBinding
        viewHolder.setViewBinding(ProductChooseItemViewBinding.bind(viewHolder.itemView));
    }

    /**
     * The image falls back to the product image only when the attribute image is null. The unit
     * part of the attribute name is added only when the unit list is not empty.
     */
    @SuppressLint("DefaultLocale")
    @Override
    protected void convert(@NonNull BaseViewBindingHolder<ProductChooseItemViewBinding> viewHolder, ProductAttrVo productBean) {
        //商品图片
        Glide.with(App.getApp())
                .load(productBean.getAttrImage()==null?productBean.getImage():productBean.getAttrImage())
                .placeholder(R.color.color_f3f3f3)
                .into(viewHolder.binding.productImage);
        //商品名称
        viewHolder.binding.productName.setText(productBean.getName());
        //商品当前规格名称
        viewHolder.binding.attrName.setText("规格："+productBean.getAttrName() + (!ListUtils.isListNotEmpty(productBean.getUnit())?"":("（" + UnitUtils.getUnit(productBean.getUnit()) + "）")));
        //货物当前规格的库存数据
        viewHolder.binding.stockDetail.setText("平台库存："+ UnitUtils.getCount(productBean.getCount(),productBean.getUnit()));
        //该货物的价格
        MoneyDigit moneyDigit = StringUtils.getMoneyDigit(productBean.getMaxUnitPriceSupplier(), true);
        // An empty unit name is shown when no max unit can be resolved from the unit list.
        UnitObject maxUnit = UnitUtils.getMaxUnit(productBean.getUnit());
        String bigUnit = maxUnit == null ? "" : maxUnit.getBigUnity();
        // Like the product list, the integer part of the price is larger and bold and the decimal
        // part bold, both in red. The suffix uses the possibly empty unit name from above.
        viewHolder.binding.price.setText(Html.fromHtml("供货价：¥"+"<font color='"+ContextCompat.getColor(getContext(),R.color.color_f54c4c)+"'><b>"+"<big>"+moneyDigit.getFrontDigit()+"</big>" +moneyDigit.getBackDigit() + "</b>" + "</font>"  + "/" + bigUnit,Html.FROM_HTML_MODE_LEGACY));
        //进货商品的单位
        viewHolder.binding.bigUnit.setText(bigUnit);
        // The watcher from the previous bind is removed before setText, so filling in the quantity
        // does not write into any item.
        viewHolder.binding.number.removeTextChangedListener((TextWatcher) viewHolder.binding.number.getTag());
        //进货总量
        viewHolder.binding.number.setText(String.valueOf(productBean.getProcureCount()));
        TextWatcher watcher = new FTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                int number=0;
                try {
                    // If parsing fails (empty, non-numeric or beyond int range), number stays 0.
                    // So clearing the field stores a quantity of 0, while "12" stores 12.
                    number=Integer.parseInt(Objects.requireNonNull(viewHolder.binding.number.getText()).toString());
                }catch (Exception e){
                    e.printStackTrace();
                }
                // The row position is read at change time, so the value goes to the item currently
                // shown in this row.
                getData().get(viewHolder.getBindingAdapterPosition()).setProcureCount(number);
            }
        };
        // The watcher is kept in the tag so the next bind of this view can remove it.
        viewHolder.binding.number.setTag(watcher);
        viewHolder.binding.number.addTextChangedListener(watcher);
    }

    @NonNull
    @Override
    public BaseLoadMoreModule addLoadMoreModule(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        // Implementing LoadMoreModule makes the base adapter ask for this module to handle paging.
        return new BaseLoadMoreModule(baseQuickAdapter);
    }

    /**
     * 清空数据
     */
    public void clearData() {
        // Only empties the backing list. This method calls no notify method itself.
        getData().clear();
    }
}
