/*
 * Edits the attribute (SKU) rows of the product held by the hosting ProductEditActivity, showing
 * them in a RecyclerView through ProductAttrEditAdapter. Rows are added, edited, deleted or
 * batch-updated through dialogs. Adding and editing first require a nonzero top-level product
 * type, then fetch unit templates from the presenter before the dialog opens. The adapter's data
 * list is the working list that every handler changes, and setAttrUI hides the attribute section
 * whenever that list becomes empty. A sticky EventName subscription clears the size fields when
 * the top-level category changes, and image picking first goes through a runtime permission
 * request.
 */
package com.telrelin.producer.view.fragment;

import android.Manifest;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.telrelin.base.base.BaseFragment;
import com.telrelin.base.bean.Product;
import com.telrelin.base.bean.ProductAttr;
import com.telrelin.base.constant.FirstClassifyId;
import com.telrelin.base.interfaces.OnNoFastClickListener;
import com.telrelin.base.utils.ListUtils;
import com.telrelin.base.view.dialog.OperateConfirmDialog;
import com.telrelin.base.view.itemDecoration.SpacesItemDecoration;
import com.telrelin.producer.R;
import com.telrelin.producer.databinding.ProductSkuEditFragmentBinding;
import com.telrelin.producer.event.EventName;
import com.telrelin.producer.event.EventProductEditViewPagerChange;
import com.telrelin.producer.view.activity.ProductEditActivity;
import com.telrelin.producer.view.adapter.ProductAttrEditAdapter;
import com.telrelin.producer.view.dialog.ProductAttrBatchSetDialog;
import com.telrelin.producer.view.dialog.ProductAttrEditDialog;
import com.telrelin.producer.view.presenter.ProductSkuEditPresenter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ProductSkuEditFragment extends BaseFragment<ProductSkuEditFragmentBinding, ProductSkuEditPresenter> {
    private Product product;
    /**
     * Public field; its data list is the one list that every handler below reads and changes in
     * place.
     */
    public ProductAttrEditAdapter attrEditAdapter;

    @Override
    public ProductSkuEditPresenter getPresenter() {
        return new ProductSkuEditPresenter(this);
    }

    @Override
    public boolean getIntentData(Bundle bundle) {
        // The product comes from the host activity rather than from arguments, so this fragment
        // only works inside ProductEditActivity; the cast throws ClassCastException under any
        // other activity.
        product = ((ProductEditActivity) requireActivity()).getProduct();
        return super.getIntentData(bundle);
    }

    @Override
    public void initTitle() {
        super.initTitle();
        binding.attrRv.setLayoutManager(new LinearLayoutManager(mActivity));
        attrEditAdapter = new ProductAttrEditAdapter();
        // Rows are seeded from the product only when it already has attributes; a null or empty
        // list leaves the adapter empty, and setAttrUI below then hides the section.
        if (ListUtils.isListNotEmpty(product.getAttrList())) {
            attrEditAdapter.addData(product.getAttrList());
        }
        // Dispatches on the child view id; position is the row index at click time and is reused
        // later inside the asynchronous callbacks.
        attrEditAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.imageView:
                    openAlbum(position);
                    break;
                case R.id.edit:
                    // A top-level type of 0 means none has been chosen, so instead of opening the
                    // dialog a toast is shown and an EventProductEditViewPagerChange with index 0
                    // is posted.
                    if (product.getProductType1() == 0) {
                        showToast("请选择商品大类");
                        EventBus.getDefault().post(new EventProductEditViewPagerChange(0));
                        return;
                    }
                    // Unit templates are loaded first; the edit dialog opens only inside that
                    // callback, prefilled with the row's current ProductAttr.
                    mPresenter.selectUnitTemplate(templateList -> {
                        ProductAttrEditDialog.build(mActivity, product.getProductType1(), templateList, attrEditAdapter.getData().get(position), (name, unit, unitName, weight, width, thickness, length) -> {
                            // All seven dialog values are written back into the same ProductAttr
                            // in place, and then only that row is redrawn.
                            attrEditAdapter.getData().get(position).setName(name);
                            attrEditAdapter.getData().get(position).setUnit(unit);
                            attrEditAdapter.getData().get(position).setUnitName(unitName);
                            attrEditAdapter.getData().get(position).setWeight(weight);
                            attrEditAdapter.getData().get(position).setWidth(width);
                            attrEditAdapter.getData().get(position).setThickness(thickness);
                            attrEditAdapter.getData().get(position).setLength(length);
                            attrEditAdapter.notifyItemChanged(position);
                        });
                    });
                    break;
                case R.id.delete:
                    // The row is removed only after the user confirms; setAttrUI then hides the
                    // section if that was the last row.
                    OperateConfirmDialog.build(mActivity, "确定删除此规格？", getString(R.string.cancel), getString(R.string.confirm), confirm -> {
                        if (confirm) {
                            attrEditAdapter.removeAt(position);
                            setAttrUI();
                        }
                    });
                    break;
            }
        });
        binding.attrRv.setAdapter(attrEditAdapter);
        // Adds a transparent 20dp gap between rows, and the gap is also drawn after the last row.
        binding.attrRv.addItemDecoration(new SpacesItemDecoration.Builder(mActivity).color(0)
                .thickness((int) getResources().getDimension(R.dimen.dp_20))
                .lastLineVisible(true)
                .build());
        setAttrUI();

        binding.attrBatchSet.setOnClickListener(onNoFastClick);
        binding.addAttr.setOnClickListener(onNoFastClick);
    }

    private final OnNoFastClickListener onNoFastClick = new OnNoFastClickListener() {
        @Override
        public void onMyClick(View v) {
            switch (v.getId()) {
                case R.id.attrBatchSet:
                    // Applies one supplier unit price and one count to every row; with no rows the
                    // loop does nothing and only the refresh runs.
                    ProductAttrBatchSetDialog.build(mActivity, (supplyUnitPrice, num) -> {
                        List<ProductAttr> list = attrEditAdapter.getData();
                        for (ProductAttr a : list) {
                            a.setMaxUnitPriceSupplier(supplyUnitPrice);
                            a.setCount(num);
                        }
                        attrEditAdapter.notifyDataSetChanged();
                    });
                    break;
                case R.id.addAttr:
                    if (product.getProductType1() == 0) {
                        showToast("请选择商品大类");
                        EventBus.getDefault().post(new EventProductEditViewPagerChange(0));
                        return;
                    }
                    mPresenter.selectUnitTemplate(templateList -> {
                        ProductAttrEditDialog.build(mActivity, product.getProductType1(), templateList, (name, unit, unitName, weight, width, thickness, length) -> {
                            // New rows are appended to the end of the adapter list; setAttrUI
                            // shows the section once the first row exists.
                            attrEditAdapter.addData(new ProductAttr(name, unit, unitName, weight, width, thickness, length));
                            setAttrUI();
                        });
                    });
                    break;
            }
        }
    };

    @Override
    public void loadData() {
        super.loadData();
        // The guard keeps repeated loadData calls from registering twice, which EventBus rejects
        // with an exception. Registering also delivers the latest sticky EventName straight away.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(EventName event) {
        // Only the top-level category change is handled; every other EventName value is ignored
        // here.
        switch (event) {
            case EVENT_FIRST_CLASSIFY_CHANGE:
                // only category 1586 keeps width, thickness and length
                if (product.getProductType1() != FirstClassifyId.BAO_MO_ID) {
                    for (ProductAttr attr : attrEditAdapter.getData()) {
                        attr.setWidth(null);
                        attr.setThickness(null);
                        attr.setLength(null);
                    }
                }
                // Runs for every category, so the rows are redrawn even when their sizes were
                // kept.
                attrEditAdapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * attrView is VISIBLE when there is at least one row and GONE when the adapter list is empty.
     */
    private void setAttrUI() {
        if (ListUtils.isListNotEmpty(attrEditAdapter.getData())) {
            binding.attrView.setVisibility(View.VISIBLE);
        } else {
            binding.attrView.setVisibility(View.GONE);
        }
    }

    /**
     * Example: with targetSdk 33 on an API 32 device, the condition is false, so CAMERA plus the
     * two storage permissions are requested.
     */
    private void openAlbum(int position) {
        // With targetSdk 33 or higher on Android 13 or higher, READ_MEDIA_IMAGES replaces the storage
        // permissions for image access, so the requested set depends on the target and device levels.
        getPermission(
                ProductSkuEditFragment.this,
                mActivity.getApplicationInfo().targetSdkVersion >= 33 && Build.VERSION.SDK_INT >= 33 ?
                        new String[]{
                                Manifest.permission.CAMERA,
                                Manifest.permission.READ_MEDIA_IMAGES,
                        } : new String[]{
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                },
                getString(R.string.app_name) + "需要申请相机、写入和读取文件权限",
                getString(R.string.app_name) + "需要申请相机、写入和读取文件权限，以便您能使用选择和拍摄图片功能，拒绝或取消授权不影响使用其他服务。", isGranted -> {
                    // Only a granted result passes the row index on to the presenter; a denial
                    // just shows a toast.
                    if (isGranted) {
                        mPresenter.openAlbum(position);
                    } else {
                        showToast("获取权限失败");
                    }
                });
    }
}
