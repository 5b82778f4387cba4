/*
 * Builds one TextView per ProductAttr for a FlowLayout, showing the attribute's name. The list
 * reaches TagAdapter through the constructor, and getView inflates a new view for each position.
 */
package com.telrelin.base.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.telrelin.base.R;
import com.telrelin.base.bean.ProductAttr;
import com.telrelin.base.view.widget.flowlayout.FlowLayout;
import com.telrelin.base.view.widget.flowlayout.TagAdapter;

import java.util.List;

public class ProductBuyAttrAdapter extends TagAdapter<ProductAttr> {
    public ProductBuyAttrAdapter(List<ProductAttr> datas) {
        super(datas);
    }

    @Override
    public View getView(FlowLayout parent, int position, ProductAttr productAttr) {
        // The cast requires the layout's root to be a TextView. Passing parent with attach false
        // gives it the parent's layout params without adding it.
        TextView textView = (TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.product_buy_attr_item_view, parent, false);
        textView.setText(productAttr.getName());
        return textView;
    }
}
