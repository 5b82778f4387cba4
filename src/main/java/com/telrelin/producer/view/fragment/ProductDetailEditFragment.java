/*
 * Edits a product's media and applicable objects inside ProductEditActivity, working on the
 * Product that the host activity returns. It fills three PublishImageAdapter grids from that
 * product: one main image, up to nine banner images that can be dragged to reorder, and one video.
 * Each grid gets add, preview and delete callbacks. Adding goes through openAlbum, which asks for
 * camera and media permissions before passing the adapter and its limit to the presenter. The
 * image previews and the applicable-object picker report back through onActivityResult, which
 * replaces the grid data or the product's treatment objects. setTreatmentObject redraws the
 * applicable-object row on load, after that picker result, and on the sticky first-classify-change
 * event.
 */
package com.telrelin.producer.view.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telrelin.base.base.BaseFragment;
import com.telrelin.base.bean.Product;
import com.telrelin.base.bean.TreatmentObject;
import com.telrelin.base.constant.FirstClassifyId;
import com.telrelin.base.interfaces.OnNoFastClickListener;
import com.telrelin.base.utils.ListUtils;
import com.telrelin.base.view.activity.ImagePreviewActivity;
import com.telrelin.base.view.adapter.PublishImageAdapter;
import com.telrelin.base.view.itemDecoration.GridSpaceItemDecoration;
import com.telrelin.producer.R;
import com.telrelin.producer.databinding.ProductDetailEditFragmentBinding;
import com.telrelin.producer.event.EventName;
import com.telrelin.producer.view.activity.ProductApplyObjectEditActivity;
import com.telrelin.producer.view.activity.ProductEditActivity;
import com.telrelin.producer.view.activity.SingleVideoPlayerActivity;
import com.telrelin.producer.view.presenter.ProductDetailEditPresenter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 商品编辑详情
 *
 */
public class ProductDetailEditFragment extends BaseFragment<ProductDetailEditFragmentBinding, ProductDetailEditPresenter> {
    /**
     * Set in getIntentData from the host activity. initView, setTreatmentObject and
     * onActivityResult all read it, and the applicable-object result is written back into it.
     */
    private Product product;
    // 商品主图最大数量
    private static final int MAIN_IMAGE_MAX_NUMBER = 1;
    // 商品主图
    public PublishImageAdapter mainImageAdapter;
    // 选商品主图结果回调
    private static final int RC_MAIN_IMAGE_EDIT = 0x01;
    // 商品轮播图最大数量
    private static final int BANNER_IMAGE_MAX_NUMBER = 9;
    // 选商品轮播图结果回调
    private static final int RC_BANNER_IMAGE_EDIT = 0x02;
    // 选适用对象结果回调
    private static final int RC_TREATMENT_OBJECT = 0x03;
    // 商品轮播图
    public PublishImageAdapter bannerImageAdapter;
    // 商品视频最大数量
    private static final int VIDEO_MAX_NUMBER = 1;
    // 商品视频
    public PublishImageAdapter videoAdapter;

    @Override
    public ProductDetailEditPresenter getPresenter() {
        return new ProductDetailEditPresenter(this);
    }

    @Override
    public boolean getIntentData(Bundle bundle) {
        // The host must be a ProductEditActivity, or this cast throws. initView dereferences
        // product, so this method must run first.
        product = ((ProductEditActivity) requireActivity()).getProduct();
        return super.getIntentData(bundle);
    }

    @Override
    public void initView() {
        super.initView();
        // 商品主图
        binding.productMainImageRv.setLayoutManager(new GridLayoutManager(mActivity, 3));
        mainImageAdapter = new PublishImageAdapter(MAIN_IMAGE_MAX_NUMBER);
        // With no main image the grid starts empty and only shows its add entry.
        if (product.getImage() != null) {
            mainImageAdapter.addData(product.getImage());
        }
        mainImageAdapter.setOnMomentPublishImageClickListener(new PublishImageAdapter.OnPublishImageClickListener() {
            @Override
            public void onAddClick() {
                // The 1 makes openAlbum pick images rather than video. The limit is passed on so
                // the presenter can bound the selection.
                openAlbum(1, mainImageAdapter, MAIN_IMAGE_MAX_NUMBER);
            }

            @Override
            public void onImageClick(int position) {
                // Passing the fragment and RC_MAIN_IMAGE_EDIT sends the edited list back to this
                // fragment's onActivityResult.
                ImagePreviewActivity.goIntent(ProductDetailEditFragment.this, mainImageAdapter.getData(),
                        position, true, RC_MAIN_IMAGE_EDIT);
            }

            @Override
            public void onImageDeleteClick(int position) {
                mainImageAdapter.removeAt(position);
            }
        });
        binding.productMainImageRv.setAdapter(mainImageAdapter);
        binding.productMainImageRv.addItemDecoration(new GridSpaceItemDecoration((int) getResources().getDimension(R.dimen.dp_10), false));
        // 商品轮播图
        binding.bannerImageRv.setLayoutManager(new GridLayoutManager(mActivity, 3));
        bannerImageAdapter = new PublishImageAdapter(BANNER_IMAGE_MAX_NUMBER);
        // Only the banner grid allows dragging, so only the banner order can be changed by the
        // user.
        bannerImageAdapter.getDraggableModule().setDragEnabled(true);
        if (ListUtils.isListNotEmpty(product.getSwiperImageList())) {
            bannerImageAdapter.addData(product.getSwiperImageList());
        }
        bannerImageAdapter.setOnMomentPublishImageClickListener(new PublishImageAdapter.OnPublishImageClickListener() {
            @Override
            public void onAddClick() {
                openAlbum(1, bannerImageAdapter, BANNER_IMAGE_MAX_NUMBER);
            }

            @Override
            public void onImageClick(int position) {
                // The preview returns under RC_BANNER_IMAGE_EDIT, which onActivityResult uses to
                // tell banner results from main-image results.
                ImagePreviewActivity.goIntent(ProductDetailEditFragment.this, bannerImageAdapter.getData(),
                        position, true, RC_BANNER_IMAGE_EDIT);
            }

            @Override
            public void onImageDeleteClick(int position) {
                bannerImageAdapter.removeAt(position);
            }
        });
        binding.bannerImageRv.setAdapter(bannerImageAdapter);
        binding.bannerImageRv.addItemDecoration(new GridSpaceItemDecoration((int) getResources().getDimension(R.dimen.dp_10), false));
        // 商品视频
        binding.videoRv.setLayoutManager(new GridLayoutManager(mActivity, 3));
        videoAdapter = new PublishImageAdapter(VIDEO_MAX_NUMBER, true);
        if (product.getVideoUrl() != null) {
            videoAdapter.addData(product.getVideoUrl());
        }
        videoAdapter.setOnMomentPublishImageClickListener(new PublishImageAdapter.OnPublishImageClickListener() {
            @Override
            public void onAddClick() {
                // The 2 makes openAlbum pick video.
                openAlbum(2, videoAdapter, VIDEO_MAX_NUMBER);
            }

            @Override
            public void onImageClick(int position) {
                // A video plays its URL directly instead of opening an editable preview, so no
                // result comes back for video.
                SingleVideoPlayerActivity.goIntent(mActivity, videoAdapter.getData().get(position));
            }

            @Override
            public void onImageDeleteClick(int position) {
                videoAdapter.removeAt(position);
            }
        });
        binding.videoRv.setAdapter(videoAdapter);
        binding.videoRv.addItemDecoration(new GridSpaceItemDecoration((int) getResources().getDimension(R.dimen.dp_10), false));
        // 适用对象
        binding.applyObjectView.setOnClickListener(new OnNoFastClickListener() {
            @Override
            public void onMyClick(View v) {
                // Passes the product's current treatment objects so the picker can start from
                // them. The choice returns under RC_TREATMENT_OBJECT.
                ProductApplyObjectEditActivity.goIntent(ProductDetailEditFragment.this, 1,
                        product.getTreatmentObject(), RC_TREATMENT_OBJECT);
            }
        });
    }

    @Override
    public void loadData() {
        super.loadData();
        // EventBus throws if the same subscriber registers twice, so the check keeps repeated
        // loadData calls from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // 更新适用对象
        setTreatmentObject();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RC_MAIN_IMAGE_EDIT && resultCode == Activity.RESULT_OK && data != null) {
            // The preview returns the full remaining list, so the old data is cleared and replaced
            // rather than appended. For example, three images with one deleted in the preview come
            // back as two. If the extra is missing, the grid ends up empty.
            mainImageAdapter.getData().clear();
            List<String> surplusPhotoIndex = (List<String>) data.getSerializableExtra("extra_surplus_photo_index");
            if (surplusPhotoIndex != null) {
                mainImageAdapter.addData(surplusPhotoIndex);
            }
            mainImageAdapter.notifyDataSetChanged();
        } else if (requestCode == RC_BANNER_IMAGE_EDIT && resultCode == Activity.RESULT_OK && data != null) {
            bannerImageAdapter.getData().clear();
            List<String> surplusPhotoIndex = (List<String>) data.getSerializableExtra("extra_surplus_photo_index");
            if (surplusPhotoIndex != null) {
                bannerImageAdapter.addData(surplusPhotoIndex);
            }
            bannerImageAdapter.notifyDataSetChanged();
        } else if (requestCode == RC_TREATMENT_OBJECT && resultCode == Activity.RESULT_OK && data != null) {
            // The returned list is stored on the product as is, then the row is redrawn from it.
            ArrayList<TreatmentObject> treatmentObject = data.getParcelableArrayListExtra("extra_treatment_object");
            product.setTreatmentObject(treatmentObject);
            setTreatmentObject();
        }
    }

    /**
     * Because the subscription is sticky, a classify change posted before registration is still
     * delivered when loadData registers. Main-thread delivery is needed because setTreatmentObject
     * touches views.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(EventName type) {
        if (type == EventName.EVENT_FIRST_CLASSIFY_CHANGE) {
            setTreatmentObject();
        }
    }

    /**
     * 打开相册
     *
     * @param requestCode 类型，1为图片，2为视频
     */
    private void openAlbum(int requestCode, BaseQuickAdapter<String, BaseViewHolder> adapt, int maxLength) {
        // 获取权限
        getPermission(this,
                mActivity.getApplicationInfo().targetSdkVersion >= 33 && Build.VERSION.SDK_INT >= 33 ?
                        new String[]{
                                Manifest.permission.CAMERA,
                                Manifest.permission.READ_MEDIA_IMAGES,
                                Manifest.permission.READ_MEDIA_VIDEO} :
                        new String[]{
                                Manifest.permission.CAMERA,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE},
                getString(R.string.app_name) + "需要申请相机、写入和读取文件权限",
                getString(R.string.app_name) + "需要申请相机、写入和读取文件权限，以便您能使用选择和拍摄图片功能，拒绝或取消授权不影响使用其他服务。",
                isGranted -> {
                    // The set requested above depends on target SDK and device version: when both
                    // are 33 or higher, media reads use READ_MEDIA_IMAGES and READ_MEDIA_VIDEO
                    // instead of the storage pair.
                    if (isGranted) {
                        // Here requestCode means the media type passed by the grids, not an
                        // activity request code. Any other value is granted but does nothing.
                        switch (requestCode) {
                            case 1:
                                mPresenter.openAlbum(adapt, maxLength);
                                break;
                            case 2:
                                mPresenter.openVideoAlbum(adapt, maxLength);
                                break;
                        }
                    } else {
                        showToast("获取权限失败");
                    }
                });
    }

    /**
     * 更新适用对象
     */
    private void setTreatmentObject() {
        // The first-level category decides whether the applicable-object row is shown at all. That
        // is why a category change event calls this method.
        switch (product.getProductType1()) {
            case FirstClassifyId.BAO_MO_ID:
            case FirstClassifyId.BAI_HUO_ID:
                // 这两种类型隐藏适用对象一栏
                binding.applyObjectView.setVisibility(View.GONE);
                binding.applyObjectLine.setVisibility(View.GONE);
                break;
            default:
                binding.applyObjectView.setVisibility(View.VISIBLE);
                binding.applyObjectLine.setVisibility(View.VISIBLE);
                // Names are joined with "；" only between entries, so A, B, C gives "A；B；C".
                // StringBuffer appends a null name as the text null.
                StringBuffer treatmentObjectNames = new StringBuffer();
                if (ListUtils.isListNotEmpty(product.getTreatmentObject())) {
                    for (int i = 0; i < product.getTreatmentObject().size(); i++) {
                        treatmentObjectNames.append(product.getTreatmentObject().get(i).getTreatName());
                        if (i < product.getTreatmentObject().size() - 1) {
                            treatmentObjectNames.append("；");
                        }
                    }
                }
                // Text is always set, even when empty, so names from an earlier call are cleared.
                binding.treatmentObject.setText(treatmentObjectNames);
                break;
        }
    }
}
