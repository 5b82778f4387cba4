/*
 * Shows each crop as a row with its name, a delete button and a nested three-column grid of
 * illness entries. Each bind fills that grid with a new ProductApplyObjectIllnessAdapter. Add and
 * delete clicks from the nested grid, and the crop's own delete button, are all forwarded to one
 * OnCropsIllnessOperateListener, together with the crop row's current position. The adapter only
 * reports positions. Changing the data and refreshing the rows is up to whoever sets the listener.
 * Grid spacing is attached once per ViewHolder, not on every bind.
 */
package com.telrelin.producer.view.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telrelin.base.interfaces.OnNoFastClickListener;
import com.telrelin.base.view.itemDecoration.GridSpaceItemDecoration;
import com.telrelin.producer.R;
import com.telrelin.producer.bean.ProductApplyObjectCrops;
import com.telrelin.producer.databinding.ProductApplyObjectCropsItemViewBinding;

/**
 * 商品适用对象：农作物Adapter
 */
public class ProductApplyObjectCropsAdapter extends BaseQuickAdapter<ProductApplyObjectCrops, ProductApplyObjectCropsAdapter.ViewHolder> {

    /**
     * 回调接口：农作物、病虫草害操作的回调接口
     */
    public interface OnCropsIllnessOperateListener {
        /**
         * 添加病虫草害
         *
         * @param position 农作物的position
         */
        void onIllnessAdd(int position);

        /**
         * 删除病虫草害
         *
         * @param cropsPos     crop的position
         * @param indexesPosBean 病虫草害的position
         */
        void onIllnessDelete(int cropsPos, int indexesPosBean);

        /**
         * 删除农作物
         *
         * @param cropsPos    crop的position
         */
        void onCropsDelete(int cropsPos);

    }

    /**
     * 操作的监听接口
     */
    private OnCropsIllnessOperateListener onCropsIllnessOperateListener;

    /**
     * 构造方法
     */
    public ProductApplyObjectCropsAdapter() {
        super(R.layout.product_apply_object_crops_item_view);
    }


    @Override
    protected void convert(@NonNull ViewHolder holder, @NonNull ProductApplyObjectCrops productApplyObjectCrops) {
        //农作物名称
        holder.binding.cropsName.setText(productApplyObjectCrops.getCropsName());
        //适用对象病虫草树害
        holder.binding.illnessRv.setLayoutManager(new GridLayoutManager(getContext(), 3));
        //适用对象病虫草树害的的Adapter
        ProductApplyObjectIllnessAdapter adapter = new ProductApplyObjectIllnessAdapter();
        // The nested adapter is filled from the crop's illness list at bind time. An illness added
        // to or removed from that list shows only after this crop row is bound again.
        adapter.addData(productApplyObjectCrops.getIllnessList());
        adapter.setOnApplyObjectIllnessClickListener(new ProductApplyObjectIllnessAdapter.OnApplyObjectIllnessClickListener() {
            @Override
            public void onAddClick() {
                if (onCropsIllnessOperateListener != null){
                    // The position is read when the click happens, not when the row was bound, so
                    // it follows later moves of the row. It is RecyclerView.NO_POSITION (-1) if
                    // the row has been detached from the adapter.
                    onCropsIllnessOperateListener.onIllnessAdd(holder.getBindingAdapterPosition());
                }
            }

            @Override
            public void onIllnessDeleteClick(int position) {
                if (onCropsIllnessOperateListener != null){
                    // The illness index arrives from the nested adapter with the leading add cell
                    // already subtracted, so it is an index into the crop's illness list.
                    onCropsIllnessOperateListener.onIllnessDelete(holder.getBindingAdapterPosition(),position);
                }
            }
        });
        holder.binding.delete.setOnClickListener(new OnNoFastClickListener() {
            @Override
            public void onMyClick(View view) {
                if (onCropsIllnessOperateListener!=null){
                    // Like the other callbacks, this reports the crop's position at click time.
                    // Removing the crop from the list is left to the listener.
                    onCropsIllnessOperateListener.onCropsDelete(holder.getBindingAdapterPosition());
                }
            }
        });
        // The adapter is attached last, after its data and click listener are set.
        holder.binding.illnessRv.setAdapter(adapter);
    }

    /**
     * 设置操作的监听接口
     *
     * @param onCropsIllnessOperateListener 操作监听
     */
    public void setOnCropsIllnessOperateListener(OnCropsIllnessOperateListener onCropsIllnessOperateListener) {
        // Only one listener is held; setting another replaces it. A null listener is allowed, and
        // every callback checks for null before calling.
        this.onCropsIllnessOperateListener = onCropsIllnessOperateListener;
    }



    /**
     * ViewHolder
     */
    public class ViewHolder extends BaseViewHolder {

        ProductApplyObjectCropsItemViewBinding binding;

        public ViewHolder(@NonNull View view) {
            super(view);
            // The binding is created once per holder. The spacing decoration is added here rather
            // than in convert because each addItemDecoration call adds another decoration, so
            // adding it on every bind would stack spacing on recycled rows.
            binding = ProductApplyObjectCropsItemViewBinding.bind(view);
            //设置网格的间距
            binding.illnessRv.addItemDecoration(new GridSpaceItemDecoration((int) getContext().getResources().getDimension(R.dimen.dp_10),false));
        }
    }
}
