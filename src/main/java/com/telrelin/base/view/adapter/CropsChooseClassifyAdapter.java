/*
 * Renders a side list of crop classify names, with one selected entry shown on a white background
 * with a vertical marker and bold primary-coloured text. The selection is held as a SystemDict and
 * matched by id; setChecked replaces it and redraws every row.
 */
package com.telrelin.base.view.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewBindingHolder;
import com.telrelin.base.R;
import com.telrelin.base.bean.SystemDict;
import com.telrelin.base.databinding.CropsChooseClassifyItemViewBinding;

public class CropsChooseClassifyAdapter extends BaseQuickAdapter<SystemDict, BaseViewBindingHolder<CropsChooseClassifyItemViewBinding>> {
    public CropsChooseClassifyAdapter() {
        super(R.layout.crops_choose_classify_item_view);
    }

    @Override
    protected void onItemViewHolderCreated(@NonNull BaseViewBindingHolder<CropsChooseClassifyItemViewBinding> viewHolder, int viewType) {
        super.onItemViewHolderCreated(viewHolder, viewType);
        viewHolder.setViewBinding(CropsChooseClassifyItemViewBinding.bind(viewHolder.itemView));
    }

    @Override
    protected void convert(@NonNull BaseViewBindingHolder<CropsChooseClassifyItemViewBinding> viewHolder, SystemDict s) {
        viewHolder.binding.classifyName.setText(s.getValue());
        // Both branches set background, marker, weight and colour, so a recycled row never keeps
        // another row's look; INVISIBLE keeps the marker's space so the text does not shift
        // between states.
        if (checkedDict != null && checkedDict.getId() == s.getId()) {
            viewHolder.binding.getRoot().setBackgroundResource(R.color.white);
            viewHolder.binding.verticalLine.setVisibility(View.VISIBLE);
            viewHolder.binding.classifyName.getPaint().setFakeBoldText(true);
            viewHolder.binding.classifyName.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
        } else {
            viewHolder.binding.getRoot().setBackgroundResource(R.color.transparent);
            viewHolder.binding.verticalLine.setVisibility(View.INVISIBLE);
            viewHolder.binding.classifyName.getPaint().setFakeBoldText(false);
            viewHolder.binding.classifyName.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
        }
    }

    /**
     * Null until setChecked is called, which leaves every row in the unselected style.
     */
    private SystemDict checkedDict = null;

    /**
     * Redraws every row because both the previous row and the new one need restyling; passing null
     * clears the selection.
     */
    public void setChecked(SystemDict checked) {
        this.checkedDict = checked;
        notifyDataSetChanged();
    }

    public SystemDict getCheckedDict() {
        return checkedDict;
    }
}
