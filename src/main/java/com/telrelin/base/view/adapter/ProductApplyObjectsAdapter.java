/*
 * Lays out each ProductApplyProject as a table row: the crop name, then three columns built from
 * its list of illness entries. convert counts how often each treat name, dosage and use type
 * occurs, keeping first-seen order in LinkedHashMaps. It then rebuilds the three column containers
 * from those maps. Dosage and use-type cells get a layout weight equal to their count, so a value
 * shared by several entries takes more space. Treat cells use a fixed-size cell layout with no
 * weight.
 */
package com.telrelin.base.view.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewBindingHolder;
import com.telrelin.base.R;
import com.telrelin.base.bean.ProductApplyProject;
import com.telrelin.base.databinding.ProductApplyProjectsItemViewBinding;
import com.telrelin.base.databinding.ProductApplyProjectsItemViewCellBinding;
import com.telrelin.base.databinding.ProductApplyProjectsItemViewCellFixedWhBinding;

import java.util.LinkedHashMap;

public class ProductApplyObjectsAdapter extends BaseQuickAdapter<ProductApplyProject, BaseViewBindingHolder<ProductApplyProjectsItemViewBinding>> {
    public ProductApplyObjectsAdapter() {
        super(R.layout.product_apply_projects_item_view);
    }

    @Override
    protected void onItemViewHolderCreated(BaseViewBindingHolder<ProductApplyProjectsItemViewBinding> viewHolder, int viewType) {
        super.onItemViewHolderCreated(viewHolder, viewType);
        viewHolder.setViewBinding(ProductApplyProjectsItemViewBinding.bind(viewHolder.itemView));
    }

    @Override
    protected void convert(BaseViewBindingHolder<ProductApplyProjectsItemViewBinding> holder, ProductApplyProject productApplyProject) {
        // Even adapter positions are white and odd ones grey, so position 0 is white and position
        // 1 grey. Both branches set the background because holders are recycled.
        if (holder.getBindingAdapterPosition() % 2 == 0) {
            holder.binding.itemView.setBackgroundResource(R.color.white);
        } else {
            holder.binding.itemView.setBackgroundResource(R.color.color_f3f3f3);
        }
        holder.binding.cropsName.setText(productApplyProject.getCropName());
        // Count occurrences per treat name, dosage and use type, keeping first-seen order
        LinkedHashMap<String, Integer> treat = new LinkedHashMap<>();
        LinkedHashMap<String, Integer> dose = new LinkedHashMap<>();
        LinkedHashMap<String, Integer> useType = new LinkedHashMap<>();
        // Example: entries with treat names A, A, B leave treat as {A=2, B=1} in that order. The
        // dose and useType maps fill the same way.
        for (int i = 0; i < productApplyProject.getList().size(); i++) {
            ProductApplyProject.ProductApplyIllness productApplyIllness = productApplyProject.getList().get(i);
            // One count variable is shared by all three maps. Each branch sets it fresh before the
            // put, so no value carries over.
            int count;
            if (treat.get(productApplyIllness.getTreatName()) != null) {
                count = treat.get(productApplyIllness.getTreatName());
                count++;
            } else {
                count = 1;
            }
            treat.put(productApplyIllness.getTreatName(), count);
            if (dose.get(productApplyIllness.getDosage()) != null) {
                count = dose.get(productApplyIllness.getDosage());
                count++;
            } else {
                count = 1;
            }
            dose.put(productApplyIllness.getDosage(), count);
            if (useType.get(productApplyIllness.getUseType()) != null) {
                count = useType.get(productApplyIllness.getUseType());
                count++;
            } else {
                count = 1;
            }
            useType.put(productApplyIllness.getUseType(), count);
        }
        // Recycled holders still hold the previous item's cells. Without these calls, new cells
        // would stack onto the old ones.
        holder.binding.row1.removeAllViews();
        holder.binding.row2.removeAllViews();
        holder.binding.row3.removeAllViews();
        // Only the distinct treat names are used here; their counts are never read.
        for (String i : treat.keySet()) {
            // Inflated with attachToRoot false and added by hand, so the cell takes its layout
            // params from the row container without being attached twice.
            ProductApplyProjectsItemViewCellFixedWhBinding cellBinding = ProductApplyProjectsItemViewCellFixedWhBinding.inflate(LayoutInflater.from(getContext()), holder.binding.row1, false);
            cellBinding.cellName.setText(i);
            holder.binding.row1.addView(cellBinding.getRoot());
        }
        // Cell weight is the number of rows sharing the value
        for (String i : dose.keySet()) {
            ProductApplyProjectsItemViewCellBinding cellBinding = ProductApplyProjectsItemViewCellBinding.inflate(LayoutInflater.from(getContext()), holder.binding.row2, false);
            // Width fills the container, height 0 and weight equal to the count. With {X=2, Y=1},
            // X gets two of the three weight units, so two thirds of the space along a vertical
            // axis.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, dose.get(i));
            cellBinding.getRoot().setLayoutParams(layoutParams);
            holder.binding.row2.addView(cellBinding.getRoot());
            cellBinding.cellName.setText(i);
        }
        for (String i : useType.keySet()) {
            ProductApplyProjectsItemViewCellBinding cellBinding = ProductApplyProjectsItemViewCellBinding.inflate(LayoutInflater.from(getContext()), holder.binding.row3, false);
            cellBinding.cellName.setText(i);
            holder.binding.row3.addView(cellBinding.getRoot());
            // Here the params are set after addView rather than before; setLayoutParams requests a
            // new layout, so the cells end up weighted as in the dosage column.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, useType.get(i));
            cellBinding.getRoot().setLayoutParams(layoutParams);
        }
    }
}
