/*
 * Lists crop names and marks one chosen SystemDict in bold primary colour. The selection is kept
 * as the item itself and matched by id, not by position, while clearData drops both the selection
 * and the rows.
 */
package com.telrelin.base.view.adapter;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewBindingHolder;
import com.telrelin.base.R;
import com.telrelin.base.bean.SystemDict;
import com.telrelin.base.databinding.CropsChooseItemViewBinding;

public class CropsChooseAdapter extends BaseQuickAdapter<SystemDict, BaseViewBindingHolder<CropsChooseItemViewBinding>> {
    public CropsChooseAdapter() {
        super(R.layout.crops_choose_item_view);
    }

    @Override
    protected void onItemViewHolderCreated(@NonNull BaseViewBindingHolder<CropsChooseItemViewBinding> viewHolder, int viewType) {
        super.onItemViewHolderCreated(viewHolder, viewType);
        viewHolder.setViewBinding(CropsChooseItemViewBinding.bind(viewHolder.itemView));
    }

    @Override
    protected void convert(@NonNull BaseViewBindingHolder<CropsChooseItemViewBinding> viewHolder, SystemDict systemData) {
        viewHolder.binding.cropsName.setText(systemData.getValue());
        // A null checked item means nothing is selected, so every row takes the plain black style;
        // otherwise only rows whose id equals the checked id are styled as chosen.
        if (checkedDict != null && checkedDict.getId() == systemData.getId()) {
            viewHolder.binding.cropsName.getPaint().setFakeBoldText(true);
            viewHolder.binding.cropsName.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
        } else {
            viewHolder.binding.cropsName.getPaint().setFakeBoldText(false);
            viewHolder.binding.cropsName.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
        }
    }

    /**
     * Empties the backing list directly and makes no notify call, so the caller refreshes the view
     * afterwards.
     */
    public void clearData() {
        checkedDict = null;
        this.getData().clear();
    }

    private SystemDict checkedDict = null;

    public void setChecked(SystemDict checked) {
        this.checkedDict = checked;
        notifyDataSetChanged();
    }

    public SystemDict getCheckedDict() {
        return checkedDict;
    }
}
