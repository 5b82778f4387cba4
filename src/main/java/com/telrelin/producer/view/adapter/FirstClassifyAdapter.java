/*
 * A single-choice list of first-level categories, with the choice held as a SystemDict and matched
 * by id. The matching row gets the orange selector background, bold white text and a visible
 * checkbox. Other rows get the bordered light background, plain dark-grey text and a hidden
 * checkbox. setCheckedDict changes the choice and redraws every row.
 */
package com.telrelin.producer.view.adapter;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewBindingHolder;
import com.telrelin.base.bean.SystemDict;
import com.telrelin.producer.R;
import com.telrelin.producer.databinding.FirstClassifyItemViewBinding;

public class FirstClassifyAdapter extends BaseQuickAdapter<SystemDict, BaseViewBindingHolder<FirstClassifyItemViewBinding>> {

    /**
     * Null means nothing is chosen, and every row then renders unchosen.
     */
    private SystemDict dict;

    public FirstClassifyAdapter() {
        super(R.layout.first_classify_item_view);
    }

    @Override
    protected void onItemViewHolderCreated(BaseViewBindingHolder<FirstClassifyItemViewBinding> viewHolder, int viewType) {
        super.onItemViewHolderCreated(viewHolder, viewType);
        viewHolder.setViewBinding(FirstClassifyItemViewBinding.bind(viewHolder.itemView));
    }

    @Override
    protected void convert(BaseViewBindingHolder<FirstClassifyItemViewBinding> holder, SystemDict element) {
        holder.binding.classifyName.setText(element.getValue());
        // Matching by id means a different SystemDict instance with the same id, e.g. one from
        // reloaded data, still shows as chosen.
        if (dict != null && dict.getId() == element.getId()) {
            holder.binding.itemView.setBackgroundResource(R.drawable.solid_ffb136_corner_5_selector);
            holder.binding.classifyName.getPaint().setFakeBoldText(true);
            holder.binding.classifyName.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            holder.binding.checkbox.setVisibility(View.VISIBLE);
        } else {
            // Every property set in the chosen branch is reset here, because recycled holders keep
            // their previous styling.
            holder.binding.itemView.setBackgroundResource(R.drawable.stroke_0_7_dddddd_solid_fbfbfb_corner_5_shape);
            holder.binding.classifyName.getPaint().setFakeBoldText(false);
            holder.binding.classifyName.setTextColor(ContextCompat.getColor(getContext(), R.color.color_333333));
            holder.binding.checkbox.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Passing null clears the choice; a full refresh is used because the previously chosen row's
     * position is not known.
     */
    public void setCheckedDict(SystemDict dict) {
        this.dict = dict;
        notifyDataSetChanged();
    }

    /**
     * Returns the object exactly as last set, which may be null.
     */
    public SystemDict getCheckedDict() {
        return dict;
    }
}
