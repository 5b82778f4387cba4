/*
 * Shows third-level classifications as a multi-select list whose checked state comes entirely from
 * a map supplied by the caller. A row is drawn bold in the primary color with its check mark
 * visible when its id is a key in the map; otherwise it is plain black with the mark hidden. The
 * adapter never changes the map, so the caller updates it and then asks the adapter to redraw.
 */
package com.telrelin.producer.view.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewBindingHolder;
import com.telrelin.base.bean.SystemDict;
import com.telrelin.producer.R;
import com.telrelin.producer.databinding.ThirdClassifyItemViewBinding;

import java.util.Map;

public class ThirdClassifyAdapter extends BaseQuickAdapter<SystemDict, BaseViewBindingHolder<ThirdClassifyItemViewBinding>> {

    /**
     * Checked entries keyed by id and held by reference, so edits the caller makes to this same
     * map show up on the next bind.
     */
    private final Map<Integer, SystemDict> checkedThirdClassifyMap;

    public ThirdClassifyAdapter(Map<Integer, SystemDict> checkedThirdClassifyMap) {
        super(R.layout.third_classify_item_view);
        this.checkedThirdClassifyMap = checkedThirdClassifyMap;
    }

    @Override
    protected void onItemViewHolderCreated(@NonNull BaseViewBindingHolder<ThirdClassifyItemViewBinding> viewBindingHolder, int i) {
        super.onItemViewHolderCreated(viewBindingHolder, i);
        viewBindingHolder.setViewBinding(ThirdClassifyItemViewBinding.bind(viewBindingHolder.itemView));
    }

    @Override
    protected void convert(@NonNull BaseViewBindingHolder<ThirdClassifyItemViewBinding> holder, SystemDict classify) {
        holder.binding.classifyName.setText(classify.getValue());
        // Both branches set bold, color and check visibility, so a reused holder never keeps the
        // previous row's look.
        if (checkedThirdClassifyMap.containsKey(classify.getId())) {
            holder.binding.classifyName.getPaint().setFakeBoldText(true);
            holder.binding.classifyName.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
            holder.binding.checkbox.setVisibility(View.VISIBLE);
        } else {
            holder.binding.classifyName.getPaint().setFakeBoldText(false);
            holder.binding.classifyName.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
            holder.binding.checkbox.setVisibility(View.INVISIBLE);
        }
    }
}
