/*
 * Shows second-level classifications, highlighting the one the caller marks as current and drawing
 * a radio image on entries that have no children. An entry without children counts as checked when
 * its own id is a key in the third-level map supplied by the caller. The adapter only reads that
 * map and never writes to it; changes reach the rows through setCheckedClassify or through a
 * notify call from the caller.
 */
package com.telrelin.producer.view.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewBindingHolder;
import com.telrelin.base.bean.SystemDict;
import com.telrelin.base.utils.ListUtils;
import com.telrelin.producer.R;
import com.telrelin.producer.databinding.SecondClassifyItemViewBinding;

import java.util.List;
import java.util.Map;

public class SecondClassifyAdapter extends BaseQuickAdapter<SystemDict, BaseViewBindingHolder<SecondClassifyItemViewBinding>> {

    private SystemDict checkedDict;
    /**
     * Keyed by classification id and held by reference, so changes the caller makes to this same
     * map appear on the next redraw.
     */
    private final Map<Integer, SystemDict> checkedThirdClassifyMap;

    public SecondClassifyAdapter(List<SystemDict> dataList, Map<Integer, SystemDict> checkedThirdClassifyMap) {
        super(R.layout.second_classify_item_view, dataList);
        this.checkedThirdClassifyMap = checkedThirdClassifyMap;
        // Both the whole row and the checkbox report child clicks, so the caller can tell a tap on
        // the radio apart from a tap elsewhere in the row.
        addChildClickViewIds(R.id.itemView, R.id.checkbox);
    }

    @Override
    protected void onItemViewHolderCreated(@NonNull BaseViewBindingHolder<SecondClassifyItemViewBinding> viewBindingHolder, int i) {
        super.onItemViewHolderCreated(viewBindingHolder, i);
        viewBindingHolder.setViewBinding(SecondClassifyItemViewBinding.bind(viewBindingHolder.itemView));
    }

    @Override
    protected void convert(@NonNull BaseViewBindingHolder<SecondClassifyItemViewBinding> holder, SystemDict classify) {
        holder.binding.classifyName.setText(classify.getValue());
        // The current entry gets a white background, a visible vertical bar, bold text and the
        // primary color. Every other row is reset to transparent and plain, because holders are
        // reused.
        if (checkedDict != null && checkedDict.getId() == classify.getId()) {
            holder.binding.getRoot().setBackgroundResource(R.color.white);
            holder.binding.verticalLine.setVisibility(View.VISIBLE);
            holder.binding.classifyName.getPaint().setFakeBoldText(true);
            holder.binding.classifyName.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
        } else {
            holder.binding.getRoot().setBackgroundResource(R.color.transparent);
            holder.binding.verticalLine.setVisibility(View.INVISIBLE);
            holder.binding.classifyName.getPaint().setFakeBoldText(false);
            holder.binding.classifyName.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
        }
        if (ListUtils.isListNotEmpty(classify.getChildren())) {
            //二级分类有三级分类
            holder.binding.checkbox.setVisibility(View.INVISIBLE);
        } else {
            //二级分类无三级分类
            holder.binding.checkbox.setVisibility(View.VISIBLE);
            // For an entry without children, the radio state depends on whether this entry's own
            // id is a key in the third-level map.
            if (checkedThirdClassifyMap.containsKey(classify.getId())) {
                holder.binding.checkbox.setImageResource(R.mipmap.ic_radio_box_checked);
            } else {
                holder.binding.checkbox.setImageResource(R.mipmap.ic_radio_box_gray_normal);
            }
        }
    }

    /**
     * Stores the current entry and redraws all rows, since the previous highlight could be on any
     * row.
     */
    public void setCheckedClassify(SystemDict checkedDict) {
        this.checkedDict = checkedDict;
        notifyDataSetChanged();
    }

    public SystemDict getCheckedDict() {
        return checkedDict;
    }

}
