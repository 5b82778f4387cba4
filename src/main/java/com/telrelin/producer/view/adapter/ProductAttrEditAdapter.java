/*
 * Binds editable product-attribute rows. Each row shows the name with its unit in red, an optional
 * width, thickness and length line, the attribute image, and a price field followed by the
 * max-unit name. Price edits are parsed as float and stored in the attribute at the row's position
 * when the edit happens. Each bind swaps the price field's watcher, keeping the current one in the
 * field's tag. Edit, delete and the image are registered as child click targets for the host.
 */
package com.telrelin.producer.view.adapter;

import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewBindingHolder;
import com.telrelin.base.bean.ProductAttr;
import com.telrelin.base.interfaces.FTextWatcher;
import com.telrelin.base.utils.StringUtils;
import com.telrelin.base.utils.UnitUtils;
import com.telrelin.producer.App;
import com.telrelin.producer.R;
import com.telrelin.producer.databinding.ProductAttrEditItemViewBinding;

import java.util.Objects;

public class ProductAttrEditAdapter extends BaseQuickAdapter<ProductAttr, BaseViewBindingHolder<ProductAttrEditItemViewBinding>> {
    public ProductAttrEditAdapter() {
        super(R.layout.product_attr_edit_item_view);
        // Clicks on these views reach the host through the base adapter's child click listener.
        addChildClickViewIds(R.id.edit,R.id.delete,R.id.imageView);
    }

    @Override
    protected void onItemViewHolderCreated(@NonNull BaseViewBindingHolder<ProductAttrEditItemViewBinding> viewHolder, int viewType) {
        super.onItemViewHolderCreated(viewHolder, viewType);
        //绑定ViewBinding
        viewHolder.setViewBinding(ProductAttrEditItemViewBinding.bind(viewHolder.itemView));
    }

    @Override
    protected void convert(@NonNull BaseViewBindingHolder<ProductAttrEditItemViewBinding> viewHolder, ProductAttr attr) {
        // The unit text from UnitUtils.getUnit is wrapped in parentheses and coloured red after
        // the name.
        viewHolder.binding.attrName.setText(Html.fromHtml(attr.getName() + "<font color='#F54C4C'>(" + UnitUtils.getUnit(attr.getUnit()) + ")"+"</font>",Html.FROM_HTML_MODE_LEGACY));
        //设置规格的长宽高
        StringBuilder widthAndThickness=new StringBuilder();
        // Each present dimension is added as a label plus its value in black. Two spaces are
        // inserted only when something came before it. Example: width "2", empty thickness and
        // length "5" give "宽度：2  长度：5".
        if (!TextUtils.isEmpty(attr.getWidth())){
            widthAndThickness.append("宽度：<font color='");
            widthAndThickness.append(ContextCompat.getColor(getContext(),R.color.black));
            widthAndThickness.append("'>");
            widthAndThickness.append(attr.getWidth());
            widthAndThickness.append("</font>");
        }
        if (!TextUtils.isEmpty(attr.getThickness())){
            if (widthAndThickness.length() > 0){
                widthAndThickness.append("  ");
            }
            widthAndThickness.append("厚度：<font color='");
            widthAndThickness.append(ContextCompat.getColor(getContext(),R.color.black));
            widthAndThickness.append("'>");
            widthAndThickness.append(attr.getThickness());
            widthAndThickness.append("</font>");
        }
        if (!TextUtils.isEmpty(attr.getLength())){
            if (widthAndThickness.length() > 0){
                widthAndThickness.append("  ");
            }
            widthAndThickness.append("长度：<font color='");
            widthAndThickness.append(ContextCompat.getColor(getContext(),R.color.black));
            widthAndThickness.append("'>");
            widthAndThickness.append(attr.getLength());
            widthAndThickness.append("</font>");
        }
        // The line is hidden when no dimension is present, so a recycled row does not show a stale
        // value.
        if (!TextUtils.isEmpty(widthAndThickness)){//存在字符串
            viewHolder.binding.widthAndThickness.setVisibility(View.VISIBLE);
            viewHolder.binding.widthAndThickness.setText(Html.fromHtml(widthAndThickness.toString(),Html.FROM_HTML_MODE_LEGACY));
        }else {
            viewHolder.binding.widthAndThickness.setVisibility(View.GONE);
        }
        // The watcher from this view's previous bind is removed before setText, so filling the
        // field from data does not write back into any item.
        viewHolder.binding.price.removeTextChangedListener((TextWatcher) viewHolder.binding.price.getTag());
        //商品价格
        if (attr.getMaxUnitPriceSupplier() != 0){
            viewHolder.binding.price.setText(StringUtils.decimalFormat(attr.getMaxUnitPriceSupplier(), false));
        }else {
            viewHolder.binding.price.setText("");
        }
        //商品产品的单位
        viewHolder.binding.maxUnit.setText("/" + Objects.requireNonNull(UnitUtils.getMaxUnit(attr.getUnit())).getBigUnity());
        //设置商品的图片
        if (attr.getImage()!=null){
            // A null image clears the view below, so a recycled row drops the previous row's
            // picture.
            Glide.with(App.getApp()).load(attr.getImage())
                    .into(viewHolder.binding.skuImage);
        }else {
            Glide.with(App.getApp()).clear(viewHolder.binding.skuImage);
        }


        //商品规格的售价
        TextWatcher priceWatcher = new FTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                try {
                    // The row position is read when the text changes. Empty or non-numeric text
                    // makes the parse fail; the exception is caught and the stored price is left
                    // as it was. So clearing the field keeps the old value, while "12.5" stores
                    // 12.5f.
                    getData().get(viewHolder.getBindingAdapterPosition()).setMaxUnitPriceSupplier(Float.parseFloat(s.toString()));
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        };
        // The watcher is kept in the tag so the next bind of this view can remove it.
        viewHolder.binding.price.setTag(priceWatcher);
        viewHolder.binding.price.addTextChangedListener(priceWatcher);
    }
}
