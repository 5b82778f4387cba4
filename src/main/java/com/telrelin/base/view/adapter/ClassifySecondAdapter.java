/*
 * Renders each second-level classify as a titled section holding its own grid of third-level
 * children, built fresh on every bind. Clicks on a child or on the section's more button go
 * through one OnClassifyClickListener as a parent position and a child position, with -1 as the
 * child position for more.
 */
package com.telrelin.base.view.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telrelin.base.R;
import com.telrelin.base.bean.SystemDict;
import com.telrelin.base.databinding.ClassifySecondItemViewBinding;
import com.telrelin.base.interfaces.OnNoFastClickListener;
import com.telrelin.base.utils.ListUtils;
import com.telrelin.base.view.itemDecoration.GridSpaceItemDecoration;
import com.telrelin.base.view.widget.fview.util.TextSizeUtils;

public class ClassifySecondAdapter extends BaseQuickAdapter<SystemDict, ClassifySecondAdapter.ViewHolder> {

    public ClassifySecondAdapter(){
        super(R.layout.classify_second_item_view);
    }

    @Override
    protected void convert(@NonNull ViewHolder holder, SystemDict s) {

        holder.binding.classifyName.setText(s.getValue());
        // Three columns normally and two when the text-size setting reports enlarged text, so
        // larger labels still fit; enlarged text gives GridLayoutManager(context, 2).
        int spanCount = 3;
        boolean enlarge = TextSizeUtils.getInstance().isEnlarge(getContext());
        if (enlarge) {
            spanCount = 2;
        }
        holder.binding.thirdClassifyRv.setLayoutManager(new GridLayoutManager(getContext(), spanCount));
        // A new inner adapter on each bind means a recycled holder never shows the previous
        // section's children; null or empty children leave the grid empty.
        ClassifyThirdAdapter adapter = new ClassifyThirdAdapter();
        if (ListUtils.isListNotEmpty(s.getChildren())) {
            adapter.addData(s.getChildren());
        }
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            if (onClassifyClickListener != null) {
                // The parent position is read when the click happens, not at bind time, so it
                // stays correct after items shift.
                onClassifyClickListener.onClassifyClick(holder.getBindingAdapterPosition(), position);
            }
        });
        holder.binding.thirdClassifyRv.setAdapter(adapter);
        holder.binding.more.setOnClickListener(new OnNoFastClickListener() {
            @Override
            public void onMyClick(View v) {
                if (onClassifyClickListener != null) {
                    //点击更多
                    onClassifyClickListener.onClassifyClick(holder.getBindingAdapterPosition(), -1);
                }
            }
        });
    }

    private OnClassifyClickListener onClassifyClickListener;

    public void setOnClassifyClickListener(OnClassifyClickListener listener) {
        onClassifyClickListener = listener;
    }

    public interface OnClassifyClickListener {
        void onClassifyClick(int parentIndex, int positon);
    }

    public static class ViewHolder extends BaseViewHolder {
        ClassifySecondItemViewBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binding and item decoration are set up in the constructor, which runs once per
            // holder; adding the decoration in convert would stack another spacing decoration on
            // every rebind.
            binding=ClassifySecondItemViewBinding.bind(itemView);
            binding.thirdClassifyRv.addItemDecoration(new GridSpaceItemDecoration((int) itemView.getContext().getResources().getDimension(R.dimen
                    .dp_12),false));
        }
    }
}
