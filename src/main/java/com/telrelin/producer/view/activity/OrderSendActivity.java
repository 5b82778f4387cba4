/*
 * Edits five attachment categories (contract, invoice, remittance, report and delivery images),
 * each an image grid capped at nine. It runs in one of two modes, decided only by whether `order`
 * is null. Opened with a `SupplierBill`, it preloads that bill's images, and confirm sends the
 * bill id to the presenter's `uploadContract`. Opened for a result with five image lists, it
 * preloads those lists, and confirm returns the grids' current contents under the same extra keys
 * with `RESULT_OK`. Adding an image first requests permissions, then hands the presenter the
 * adapter and the number of free slots.
 */
package com.telrelin.producer.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Parcelable;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.telrelin.base.base.BaseActivity;
import com.telrelin.base.interfaces.OnNoFastClickListener;
import com.telrelin.base.utils.ListUtils;
import com.telrelin.base.view.itemDecoration.GridSpaceItemDecoration;
import com.telrelin.base.view.popup.ImagePreviewPopup;
import com.telrelin.base.view.widget.toolbar.Toolbar;
import com.telrelin.producer.R;
import com.telrelin.producer.bean.ImageObject;
import com.telrelin.producer.bean.SupplierBill;
import com.telrelin.producer.databinding.OrderSendActivityBinding;
import com.telrelin.producer.view.adapter.OrderSendImageAdapter;
import com.telrelin.producer.view.presenter.OrderSendPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 采购单发货
 */
public class OrderSendActivity extends BaseActivity<OrderSendActivityBinding, OrderSendPresenter> {

    /**
     * Per-category limit, passed to each adapter and used to work out how many more images the
     * album may return.
     */
    private static final int IMAGE_MAX_NUMBER = 9;
    /**
     * The result intent reuses these keys, so a caller reads each list back under the key it sent
     * it with.
     */
    public static final String EXTRA_CONTRACT_IMAGE = "extra_contract_image";
    public static final String EXTRA_INVOICE_IMAGE = "extra_invoice_image";
    public static final String EXTRA_REMITTANCE_IMAGE = "extra_remittance_image";
    public static final String EXTRA_REPORT_IMAGE = "extra_report_image";
    public static final String EXTRA_DELIVERY_IMAGE = "extra_delivery_image";
    private static final String EXTRA_SUPPLIER_BILL = "extra_supplier_bill";

    /**
     * Filled only in result mode; when launched with a bill these lists are null from the intent.
     */
    private List<ImageObject> contractImageList, invoiceImageList, remittanceImageList, reportImageList, deliveryImageList;
    public SupplierBill order;
    public OrderSendImageAdapter contractImageAdapter, invoiceImageAdapter, remittanceImageAdapter, reportImageAdapter, deliveryImageAdapter;

    public static void goIntent(Context context, SupplierBill supplierBill) {
        Intent intent = new Intent(context, OrderSendActivity.class);
        intent.putExtra(EXTRA_SUPPLIER_BILL, supplierBill);
        context.startActivity(intent);
    }

    /**
     * The chosen `requestCode` comes back to the caller's `onActivityResult` with the edited
     * lists.
     */
    public static void goIntent(Activity activity,
                                ArrayList<ImageObject> contractImageList,
                                ArrayList<ImageObject> invoiceImageList,
                                ArrayList<ImageObject> remittanceImageList,
                                ArrayList<ImageObject> reportImageList,
                                ArrayList<ImageObject> deliveryImageList,
                                int requestCode) {
        Intent intent = new Intent(activity, OrderSendActivity.class);
        intent.putParcelableArrayListExtra(EXTRA_CONTRACT_IMAGE, contractImageList);
        intent.putParcelableArrayListExtra(EXTRA_INVOICE_IMAGE, invoiceImageList);
        intent.putParcelableArrayListExtra(EXTRA_REMITTANCE_IMAGE, remittanceImageList);
        intent.putParcelableArrayListExtra(EXTRA_REPORT_IMAGE, reportImageList);
        intent.putParcelableArrayListExtra(EXTRA_DELIVERY_IMAGE, deliveryImageList);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public OrderSendPresenter getPresenter() {
        return new OrderSendPresenter(this);
    }

    @Override
    public boolean getIntentData(Intent intent) {
        // Every extra is read whichever launcher was used, and the ones that were not sent come
        // back null; later steps branch only on `order`.
        order = intent.getParcelableExtra(EXTRA_SUPPLIER_BILL);
        contractImageList = intent.getParcelableArrayListExtra(EXTRA_CONTRACT_IMAGE);
        invoiceImageList = intent.getParcelableArrayListExtra(EXTRA_INVOICE_IMAGE);
        remittanceImageList = intent.getParcelableArrayListExtra(EXTRA_REMITTANCE_IMAGE);
        reportImageList = intent.getParcelableArrayListExtra(EXTRA_REPORT_IMAGE);
        deliveryImageList = intent.getParcelableArrayListExtra(EXTRA_DELIVERY_IMAGE);
        // The base class decides whether the screen can start; nothing here is checked for
        // validity.
        return super.getIntentData(intent);
    }

    @Override
    public void initTitle() {
        // The title reflects the mode: "确认发货" with a bill, "上传附件" in result mode.
        new Toolbar.Builder(this)
                .setTitle(order != null ? "确认发货" : "上传附件")
                .build();
    }

    @Override
    public void initView() {
        super.initView();

        binding.contractImageRv.setLayoutManager(new GridLayoutManager(mActivity, 4));
        contractImageAdapter = new OrderSendImageAdapter(IMAGE_MAX_NUMBER);
        contractImageAdapter.setOnImageOperateClickListener(onImageOperateClickListener);
        binding.contractImageRv.setAdapter(contractImageAdapter);
        binding.contractImageRv.addItemDecoration(new GridSpaceItemDecoration((int) getResources().getDimension(R.dimen.dp_10), false));

        binding.invoiceImageView.setLayoutManager(new GridLayoutManager(mActivity, 4));
        invoiceImageAdapter = new OrderSendImageAdapter(IMAGE_MAX_NUMBER);
        invoiceImageAdapter.setOnImageOperateClickListener(onImageOperateClickListener);
        binding.invoiceImageView.setAdapter(invoiceImageAdapter);
        binding.invoiceImageView.addItemDecoration(new GridSpaceItemDecoration((int) getResources().getDimension(R.dimen.dp_10), false));

        binding.remittanceImageRv.setLayoutManager(new GridLayoutManager(mActivity, 4));
        remittanceImageAdapter = new OrderSendImageAdapter(IMAGE_MAX_NUMBER);
        remittanceImageAdapter.setOnImageOperateClickListener(onImageOperateClickListener);
        binding.remittanceImageRv.setAdapter(remittanceImageAdapter);
        binding.remittanceImageRv.addItemDecoration(new GridSpaceItemDecoration((int) getResources().getDimension(R.dimen.dp_10), false));

        binding.reportImageRv.setLayoutManager(new GridLayoutManager(mActivity, 4));
        reportImageAdapter = new OrderSendImageAdapter(IMAGE_MAX_NUMBER);
        reportImageAdapter.setOnImageOperateClickListener(onImageOperateClickListener);
        binding.reportImageRv.setAdapter(reportImageAdapter);
        binding.reportImageRv.addItemDecoration(new GridSpaceItemDecoration((int) getResources().getDimension(R.dimen.dp_10), false));

        binding.deliveryImageRv.setLayoutManager(new GridLayoutManager(mActivity, 4));
        deliveryImageAdapter = new OrderSendImageAdapter(IMAGE_MAX_NUMBER);
        deliveryImageAdapter.setOnImageOperateClickListener(onImageOperateClickListener);
        binding.deliveryImageRv.setAdapter(deliveryImageAdapter);
        binding.deliveryImageRv.addItemDecoration(new GridSpaceItemDecoration((int) getResources().getDimension(R.dimen.dp_10), false));

        // Confirm either uploads for the bill or returns the edited lists, depending on the mode.
        binding.confirm.setOnClickListener(new OnNoFastClickListener() {
            @Override
            public void onMyClick(View v) {
                if (order != null) {
                    Map<String, Object> params = new HashMap<>();
                    // Only the bill id is put into `params` here; the images are not added to this
                    // map.
                    params.put("id", order.getId());
                    mPresenter.uploadContract(params);
                } else {
                    Intent intent = new Intent();
                    // The cast requires each adapter's data list to be an `ArrayList`, and the
                    // result includes images added or removed on this screen.
                    intent.putParcelableArrayListExtra(EXTRA_CONTRACT_IMAGE, (ArrayList<? extends Parcelable>) contractImageAdapter.getData());
                    intent.putParcelableArrayListExtra(EXTRA_INVOICE_IMAGE, (ArrayList<? extends Parcelable>) invoiceImageAdapter.getData());
                    intent.putParcelableArrayListExtra(EXTRA_REMITTANCE_IMAGE, (ArrayList<? extends Parcelable>) remittanceImageAdapter.getData());
                    intent.putParcelableArrayListExtra(EXTRA_REPORT_IMAGE, (ArrayList<? extends Parcelable>) reportImageAdapter.getData());
                    intent.putParcelableArrayListExtra(EXTRA_DELIVERY_IMAGE, (ArrayList<? extends Parcelable>) deliveryImageAdapter.getData());
                    // Finishing right after `setResult` delivers the lists to the caller's
                    // `onActivityResult`.
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
            }
        });
    }

    @Override
    public void loadData() {
        super.loadData();
        // In bill mode, status 1 gets the ship label and every other status gets the submit label.
        if (order != null) {
            //采购单指定相应附件
            if (order.getStatus() == 1) binding.confirm.setText("确认发货");
            else binding.confirm.setText("确认提交");

            // The getter numbers map to categories out of order: 1 is contract, 3 invoice, 5
            // remittance, 2 report and 4 delivery.
            if (ListUtils.isListNotEmpty(order.getImagesObject1()))
                contractImageAdapter.addData(order.getImagesObject1());
            if (ListUtils.isListNotEmpty(order.getImagesObject3()))
                invoiceImageAdapter.addData(order.getImagesObject3());
            if (ListUtils.isListNotEmpty(order.getImagesObject5()))
                remittanceImageAdapter.addData(order.getImagesObject5());
            if (ListUtils.isListNotEmpty(order.getImagesObject2()))
                reportImageAdapter.addData(order.getImagesObject2());
            if (ListUtils.isListNotEmpty(order.getImagesObject4()))
                deliveryImageAdapter.addData(order.getImagesObject4());

        } else {
            //非采购单指定相应附件
            binding.confirm.setText("确认");
            // Each list is added only when `isListNotEmpty` passes; otherwise that grid starts
            // empty.
            if (ListUtils.isListNotEmpty(contractImageList)) contractImageAdapter.addData(contractImageList);
            if (ListUtils.isListNotEmpty(invoiceImageList)) invoiceImageAdapter.addData(invoiceImageList);
            if (ListUtils.isListNotEmpty(remittanceImageList)) remittanceImageAdapter.addData(remittanceImageList);
            if (ListUtils.isListNotEmpty(reportImageList)) reportImageAdapter.addData(reportImageList);
            if (ListUtils.isListNotEmpty(deliveryImageList)) deliveryImageAdapter.addData(deliveryImageList);
        }

        // All five adapters are refreshed even when nothing was added, so each grid still redraws,
        // for example its add tile.
        contractImageAdapter.notifyDataSetChanged();
        invoiceImageAdapter.notifyDataSetChanged();
        remittanceImageAdapter.notifyDataSetChanged();
        reportImageAdapter.notifyDataSetChanged();
        deliveryImageAdapter.notifyDataSetChanged();
    }

    /**
     * From target SDK 33 (TIRAMISU), on devices at 33 or above, images are read through
     * READ_MEDIA_IMAGES. Older targets or devices ask for the external storage pair instead, and
     * the camera is requested in both cases.
     */
    private void openAlbum(OrderSendImageAdapter adapter) {
        // The same explanatory text is used for both permission sets.
        getPermission(this,
                getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.TIRAMISU
                        && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ?
                        new String[]{"android.permission.CAMERA", "android.permission.READ_MEDIA_IMAGES"} :
                        new String[]{"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"},
                getString(R.string.app_name) + "需要申请相机、写入和读取文件权限",
                getString(R.string.app_name) + "需要申请相机、写入和读取文件权限，以便您能使用选择和拍摄图片功能，拒绝或取消授权不影响使用其他服务。",
                isGranted -> {
                    if (isGranted) {
                        // The album gets only the free slots, e.g. with 4 images already in the
                        // grid it may return at most 9 - 4 = 5.
                        mPresenter.openAlbum(adapter, IMAGE_MAX_NUMBER - adapter.getData().size());
                    } else {
                        // When permission is refused, no album opens and the grid stays unchanged.
                        showToast("获取权限失败");
                    }
                }
        );
    }

    private final OrderSendImageAdapter.OnImageOperateClickListener onImageOperateClickListener =
            new OrderSendImageAdapter.OnImageOperateClickListener() {

                @Override
                public void onImageDeleteClick(OrderSendImageAdapter adapter, int position) {
                    // Removes only the tapped image from the grid it belongs to; the other
                    // categories are untouched.
                    adapter.removeAt(position);
                }

                @Override
                public void onAddClick(OrderSendImageAdapter adapter) {
                    // The adapter is passed along so picked images land in the grid whose add tile
                    // was tapped.
                    openAlbum(adapter);
                }

                @Override
                public void onItemClick(OrderSendImageAdapter adapter, View view, int position) {
                    // URLs are collected in the same order as the adapter data, so `position`
                    // points the preview at the tapped image.
                    List<String> urls = new ArrayList<>();
                    for (ImageObject imageObject : adapter.getData())
                        urls.add(imageObject.getUrl());
                    // The preview starts from the item's `R.id.image` child rather than from the
                    // whole item view.
                    ImagePreviewPopup.show(mActivity, urls, position, (ImageView) view.findViewById(R.id.image));
                }
            };
}
