/*
 * Edits the certificate images and numbers of the product held by the host ProductEditActivity,
 * showing a different set of image sections depending on the product's first-level type. initView
 * builds nine four-column image grids, each backed by its own PublishImageAdapter with a fixed
 * capacity, and wires their add, preview and delete taps. loadData registers for EventBus events
 * and calls fillPage, which hides the type-specific sections, shows the ones for the current type
 * and refills their adapters from the product. Image picking passes a runtime-permission check
 * before reaching the presenter, while preview edits and the register-object editor come back
 * through onActivityResult, where the request code picks the adapter or product field to replace.
 * A sticky first-classify-change event reruns fillPage so the sections follow a type change.
 */
package com.telrelin.producer.view.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telrelin.base.base.BaseFragment;
import com.telrelin.base.bean.BeanObject;
import com.telrelin.base.bean.PaperImageObject;
import com.telrelin.base.bean.Product;
import com.telrelin.base.bean.TreatmentObject;
import com.telrelin.base.constant.FirstClassifyId;
import com.telrelin.base.interfaces.OnNoFastClickListener;
import com.telrelin.base.utils.ListUtils;
import com.telrelin.base.utils.StringUtils;
import com.telrelin.base.view.activity.ImagePreviewActivity;
import com.telrelin.base.view.adapter.PublishImageAdapter;
import com.telrelin.base.view.itemDecoration.GridSpaceItemDecoration;
import com.telrelin.producer.R;
import com.telrelin.producer.databinding.ProductCertificateEditFragmentBinding;
import com.telrelin.producer.event.EventName;
import com.telrelin.producer.view.activity.ProductApplyObjectEditActivity;
import com.telrelin.producer.view.activity.ProductEditActivity;
import com.telrelin.producer.view.presenter.ProductCertificateEditPresenter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Every adapter refresh in this class clears the backing list and refills it, so the whole-set
 * notify is the only notification used, and the lint warning about it is silenced for the class.
 */
@SuppressLint("NotifyDataSetChanged")
public class ProductCertificateEditFragment extends BaseFragment<ProductCertificateEditFragmentBinding, ProductCertificateEditPresenter> {

    /**
     * Product under edit, taken from the host activity in getIntentData; fillPage and
     * setRegisterObject read it and the register-object result writes into it, so it must be set
     * before either of those runs.
     */
    private Product product;

    /**
     * 备案证照
     */
    private static final int REGISTER_LICENSE_IMAGE_MAX_NUMBER = 1;
    /**
     * Each certificate section is a trio of image cap, adapter and preview request code. The
     * request codes 1 to 9 are all distinct so that onActivityResult can tell which adapter a
     * returning preview belongs to.
     */
    public PublishImageAdapter registerLicenseAdapter;
    private static final int RC_REGISTER_LICENSE_IMAGE_PREVIEW_EDIT = 1;

    /**
     * 生产许可证
     */
    private static final int PRODUCE_LICENSE_IMAGE_MAX_NUMBER = 1;
    public PublishImageAdapter produceLicenseAdapter;
    private static final int RC_PRODUCE_LICENSE_IMAGE_PREVIEW_EDIT = 2;

    /**
     * 执行许可证
     */
    private static final int EXECUTE_LICENSE_IMAGE_MAX_NUMBER = 1;
    public PublishImageAdapter executeLicenseAdapter;
    private static final int RC_EXECUTE_LICENSE_IMAGE_PREVIEW_EDIT = 3;

    /**
     * 合格证
     */
    private static final int QUALIFIED_LICENSE_IMAGE_MAX_NUMBER = 1;
    public PublishImageAdapter qualifiedLicenseAdapter;
    private static final int RC_QUALIFIED_LICENSE_IMAGE_PREVIEW_EDIT = 4;


    /**
     * 种子生产许可证
     */
    private static final int ZHONG_ZI_PRODUCE_LICENSE_IMAGE_MAX_NUMBER = 1;
    public PublishImageAdapter zhongZiProduceLicenseAdapter;
    private static final int RC_ZHONG_ZI_PRODUCE_LICENSE_IMAGE_PREVIEW_EDIT = 5;

    /**
     * 社会统一信用代码证书
     */
    private static final int SOCIAL_CODE_LICENSE_IMAGE_MAX_NUMBER = 1;
    public PublishImageAdapter socialCodeLicenseAdapter;
    private static final int RC_SOCIAL_CODE_LICENSE_IMAGE_PREVIEW_EDIT = 6;

    /**
     * 种子产地检疫合格证
     */
    private static final int ZHONG_ZI_QUARANTINE_LICENSE_IMAGE_MAX_NUMBER = 1;
    public PublishImageAdapter zhongZiQuarantineLicenseAdapter;
    private static final int RC_ZHONG_ZI_QUARANTINE_LICENSE_IMAGE_PREVIEW_EDIT = 7;

    /**
     * 种子质量检测报告
     */
    private static final int ZHONG_ZI_INSPECTOR_IMAGE_MAX_NUMBER = 1;
    public PublishImageAdapter zhongZiInspectorAdapter;
    private static final int RC_ZHONG_ZI_INSPECTOR_IMAGE_PREVIEW_EDIT = 8;

    /**
     * 其他证照
     */
    private static final int OTHER_LICENSE_IMAGE_MAX_NUMBER = 9;
    /**
     * The "other" section is the only one with a cap above 1, and fillPage fills it for every
     * product type.
     */
    public PublishImageAdapter otherLicenseAdapter;
    private static final int RC_OTHER_LICENSE_IMAGE_PREVIEW_EDIT = 9;

    /**
     * Public and set apart from the image codes 1 to 9; the register-object editor's result is
     * routed by this value.
     */
    public static final int RC_REGISTER_OBJECT = 10;

    @Override
    public ProductCertificateEditPresenter getPresenter() {
        // The presenter gets this fragment, and openAlbum later hands it the adapter to fill.
        return new ProductCertificateEditPresenter(this);
    }

    @Override
    public boolean getIntentData(Bundle bundle) {
        // The cast assumes the fragment is hosted by ProductEditActivity; any other host throws
        // ClassCastException here. The fragment shares the activity's product and does not build
        // its own.
        product = ((ProductEditActivity) requireActivity()).getProduct();

        return super.getIntentData(bundle);
    }

    @Override
    public void initView() {
        super.initView();

        // The same block repeats for all nine sections: a 4-column grid, an adapter capped at the
        // section's max, the three tap handlers, and the spacing decoration.
        binding.registerLicenseRv.setLayoutManager(new GridLayoutManager(mActivity, 4));
        registerLicenseAdapter = new PublishImageAdapter(REGISTER_LICENSE_IMAGE_MAX_NUMBER);
        registerLicenseAdapter.setOnMomentPublishImageClickListener(new PublishImageAdapter.OnPublishImageClickListener() {
            @Override
            public void onAddClick() {
                // The section's own adapter and cap go through the permission check in openAlbum
                // before the presenter opens the picker.
                openAlbum(registerLicenseAdapter, REGISTER_LICENSE_IMAGE_MAX_NUMBER);
            }

            @Override
            public void onImageClick(int index) {
                // Opens the preview on the section's current list at the tapped index, with the
                // section's request code, so the edited list comes back to the matching case in
                // onActivityResult.
                ImagePreviewActivity.goIntent(ProductCertificateEditFragment.this,
                        registerLicenseAdapter.getData(), index, true, RC_REGISTER_LICENSE_IMAGE_PREVIEW_EDIT);
            }

            @Override
            public void onImageDeleteClick(int position) {
                // Deletion changes only the adapter's list; the product's image fields are not
                // touched here.
                registerLicenseAdapter.removeAt(position);
            }
        });
        binding.registerLicenseRv.setAdapter(registerLicenseAdapter);
        // The dp_10 dimension is converted to whole pixels for the grid spacing; the false flag is
        // passed unchanged to GridSpaceItemDecoration.
        binding.registerLicenseRv.addItemDecoration(new GridSpaceItemDecoration((int) getResources().getDimension(R.dimen.dp_10), false));

        binding.produceLicenseRv.setLayoutManager(new GridLayoutManager(mActivity, 4));
        // Capped at 1 image, like all the other sections except otherLicense.
        produceLicenseAdapter = new PublishImageAdapter(PRODUCE_LICENSE_IMAGE_MAX_NUMBER);
        produceLicenseAdapter.setOnMomentPublishImageClickListener(new PublishImageAdapter.OnPublishImageClickListener() {
            @Override
            public void onAddClick() {
                openAlbum(produceLicenseAdapter, PRODUCE_LICENSE_IMAGE_MAX_NUMBER);
            }

            @Override
            public void onImageClick(int index) {
                ImagePreviewActivity.goIntent(ProductCertificateEditFragment.this,
                        produceLicenseAdapter.getData(), index, true, RC_PRODUCE_LICENSE_IMAGE_PREVIEW_EDIT);
            }

            @Override
            public void onImageDeleteClick(int position) {
                produceLicenseAdapter.removeAt(position);
            }
        });
        binding.produceLicenseRv.setAdapter(produceLicenseAdapter);
        binding.produceLicenseRv.addItemDecoration(new GridSpaceItemDecoration((int) getResources().getDimension(R.dimen.dp_10), false));

        binding.executeLicenseRv.setLayoutManager(new GridLayoutManager(mActivity, 4));
        executeLicenseAdapter = new PublishImageAdapter(EXECUTE_LICENSE_IMAGE_MAX_NUMBER);
        executeLicenseAdapter.setOnMomentPublishImageClickListener(new PublishImageAdapter.OnPublishImageClickListener() {
            @Override
            public void onAddClick() {
                openAlbum(executeLicenseAdapter, EXECUTE_LICENSE_IMAGE_MAX_NUMBER);
            }

            @Override
            public void onImageClick(int index) {
                ImagePreviewActivity.goIntent(ProductCertificateEditFragment.this,
                        executeLicenseAdapter.getData(), index, true, RC_EXECUTE_LICENSE_IMAGE_PREVIEW_EDIT);
            }

            @Override
            public void onImageDeleteClick(int position) {
                executeLicenseAdapter.removeAt(position);
            }
        });
        binding.executeLicenseRv.setAdapter(executeLicenseAdapter);
        binding.executeLicenseRv.addItemDecoration(new GridSpaceItemDecoration((int) getResources().getDimension(R.dimen.dp_10), false));

        binding.zhongZiProduceLicenseRv.setLayoutManager(new GridLayoutManager(mActivity, 4));
        // The zhongZi sections are filled from the product's BeanObject in fillPage, not from the
        // paper image list.
        zhongZiProduceLicenseAdapter = new PublishImageAdapter(ZHONG_ZI_PRODUCE_LICENSE_IMAGE_MAX_NUMBER);
        zhongZiProduceLicenseAdapter.setOnMomentPublishImageClickListener(new PublishImageAdapter.OnPublishImageClickListener() {
            @Override
            public void onAddClick() {
                openAlbum(zhongZiProduceLicenseAdapter, ZHONG_ZI_PRODUCE_LICENSE_IMAGE_MAX_NUMBER);
            }

            @Override
            public void onImageClick(int index) {
                ImagePreviewActivity.goIntent(ProductCertificateEditFragment.this,
                        zhongZiProduceLicenseAdapter.getData(), index, true, RC_ZHONG_ZI_PRODUCE_LICENSE_IMAGE_PREVIEW_EDIT);
            }

            @Override
            public void onImageDeleteClick(int position) {
                zhongZiProduceLicenseAdapter.removeAt(position);
            }
        });
        binding.zhongZiProduceLicenseRv.setAdapter(zhongZiProduceLicenseAdapter);
        binding.zhongZiProduceLicenseRv.addItemDecoration(new GridSpaceItemDecoration((int) getResources().getDimension(R.dimen.dp_10), false));

        binding.socialCodeLicenseRv.setLayoutManager(new GridLayoutManager(mActivity, 4));
        socialCodeLicenseAdapter = new PublishImageAdapter(SOCIAL_CODE_LICENSE_IMAGE_MAX_NUMBER);
        socialCodeLicenseAdapter.setOnMomentPublishImageClickListener(new PublishImageAdapter.OnPublishImageClickListener() {
            @Override
            public void onAddClick() {
                openAlbum(socialCodeLicenseAdapter, SOCIAL_CODE_LICENSE_IMAGE_MAX_NUMBER);
            }

            @Override
            public void onImageClick(int index) {
                ImagePreviewActivity.goIntent(ProductCertificateEditFragment.this,
                        socialCodeLicenseAdapter.getData(), index, true, RC_SOCIAL_CODE_LICENSE_IMAGE_PREVIEW_EDIT);
            }

            @Override
            public void onImageDeleteClick(int position) {
                socialCodeLicenseAdapter.removeAt(position);
            }
        });
        binding.socialCodeLicenseRv.setAdapter(socialCodeLicenseAdapter);
        binding.socialCodeLicenseRv.addItemDecoration(new GridSpaceItemDecoration((int) getResources().getDimension(R.dimen.dp_10), false));

        binding.zhongZiQuarantineLicenseRv.setLayoutManager(new GridLayoutManager(mActivity, 4));
        zhongZiQuarantineLicenseAdapter = new PublishImageAdapter(ZHONG_ZI_QUARANTINE_LICENSE_IMAGE_MAX_NUMBER);
        zhongZiQuarantineLicenseAdapter.setOnMomentPublishImageClickListener(new PublishImageAdapter.OnPublishImageClickListener() {
            @Override
            public void onAddClick() {
                openAlbum(zhongZiQuarantineLicenseAdapter, ZHONG_ZI_QUARANTINE_LICENSE_IMAGE_MAX_NUMBER);
            }

            @Override
            public void onImageClick(int index) {
                ImagePreviewActivity.goIntent(ProductCertificateEditFragment.this,
                        zhongZiQuarantineLicenseAdapter.getData(), index, true, RC_ZHONG_ZI_QUARANTINE_LICENSE_IMAGE_PREVIEW_EDIT);
            }

            @Override
            public void onImageDeleteClick(int position) {
                zhongZiQuarantineLicenseAdapter.removeAt(position);
            }
        });
        binding.zhongZiQuarantineLicenseRv.setAdapter(zhongZiQuarantineLicenseAdapter);
        binding.zhongZiQuarantineLicenseRv.addItemDecoration(new GridSpaceItemDecoration((int) getResources().getDimension(R.dimen.dp_10), false));

        binding.zhongZiInspectorRv.setLayoutManager(new GridLayoutManager(mActivity, 4));
        zhongZiInspectorAdapter = new PublishImageAdapter(ZHONG_ZI_INSPECTOR_IMAGE_MAX_NUMBER);
        zhongZiInspectorAdapter.setOnMomentPublishImageClickListener(new PublishImageAdapter.OnPublishImageClickListener() {
            @Override
            public void onAddClick() {
                openAlbum(zhongZiInspectorAdapter, ZHONG_ZI_INSPECTOR_IMAGE_MAX_NUMBER);
            }

            @Override
            public void onImageClick(int index) {
                ImagePreviewActivity.goIntent(ProductCertificateEditFragment.this,
                        zhongZiInspectorAdapter.getData(), index, true, RC_ZHONG_ZI_INSPECTOR_IMAGE_PREVIEW_EDIT);
            }

            @Override
            public void onImageDeleteClick(int position) {
                zhongZiInspectorAdapter.removeAt(position);
            }
        });
        binding.zhongZiInspectorRv.setAdapter(zhongZiInspectorAdapter);
        binding.zhongZiInspectorRv.addItemDecoration(new GridSpaceItemDecoration((int) getResources().getDimension(R.dimen.dp_10), false));

        binding.qualifiedLicenseRv.setLayoutManager(new GridLayoutManager(mActivity, 4));
        // This section is only shown for the NONG_JI type and is filled from the product's machine
        // object.
        qualifiedLicenseAdapter = new PublishImageAdapter(QUALIFIED_LICENSE_IMAGE_MAX_NUMBER);
        qualifiedLicenseAdapter.setOnMomentPublishImageClickListener(new PublishImageAdapter.OnPublishImageClickListener() {
            @Override
            public void onAddClick() {
                openAlbum(qualifiedLicenseAdapter, QUALIFIED_LICENSE_IMAGE_MAX_NUMBER);
            }

            @Override
            public void onImageClick(int index) {
                ImagePreviewActivity.goIntent(ProductCertificateEditFragment.this,
                        qualifiedLicenseAdapter.getData(), index, true, RC_QUALIFIED_LICENSE_IMAGE_PREVIEW_EDIT);
            }

            @Override
            public void onImageDeleteClick(int position) {
                qualifiedLicenseAdapter.removeAt(position);
            }
        });
        binding.qualifiedLicenseRv.setAdapter(qualifiedLicenseAdapter);
        binding.qualifiedLicenseRv.addItemDecoration(new GridSpaceItemDecoration((int) getResources().getDimension(R.dimen.dp_10), false));

        binding.otherLicenseRv.setLayoutManager(new GridLayoutManager(mActivity, 4));
        // Built with the 9-image cap, so this grid alone can hold several pictures.
        otherLicenseAdapter = new PublishImageAdapter(OTHER_LICENSE_IMAGE_MAX_NUMBER);
        otherLicenseAdapter.setOnMomentPublishImageClickListener(new PublishImageAdapter.OnPublishImageClickListener() {
            @Override
            public void onAddClick() {
                openAlbum(otherLicenseAdapter, OTHER_LICENSE_IMAGE_MAX_NUMBER);
            }

            @Override
            public void onImageClick(int index) {
                ImagePreviewActivity.goIntent(ProductCertificateEditFragment.this,
                        otherLicenseAdapter.getData(), index, true, RC_OTHER_LICENSE_IMAGE_PREVIEW_EDIT);
            }

            @Override
            public void onImageDeleteClick(int position) {
                otherLicenseAdapter.removeAt(position);
            }
        });
        binding.otherLicenseRv.setAdapter(otherLicenseAdapter);
        binding.otherLicenseRv.addItemDecoration(new GridSpaceItemDecoration((int) getResources().getDimension(R.dimen.dp_10), false));

        // The row is hidden by setRegisterObject for the BAO_MO, NONG_JI and ZHONG_ZI types, so
        // this listener only fires for the other types.
        binding.registerObjectView.setOnClickListener(new OnNoFastClickListener() {
            @Override
            public void onMyClick(View v) {
                // Passes the 2 flag and the product's current register-object list to the editor;
                // the edited list returns under RC_REGISTER_OBJECT.
                ProductApplyObjectEditActivity.goIntent(ProductCertificateEditFragment.this, 2, product.getRegisterObject(), RC_REGISTER_OBJECT);
            }
        });
    }

    @Override
    public void loadData() {
        super.loadData();

        // EventBus throws if the same subscriber registers twice, so the check lets loadData run
        // again without failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            // onEvent is sticky, so registering here also delivers the last posted EventName at
            // once, which can run fillPage a second time right after registration.
            EventBus.getDefault().register(this);
        }

        // First fill of the sections, based on the product type at the time this runs.
        fillPage();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled or data-less result leaves every adapter and the product unchanged.
        if (resultCode == Activity.RESULT_OK && data != null) {
            // List of image strings the preview kept after editing; the raw cast is unchecked, so
            // a wrongly typed extra would only fail when the items are read as strings.
            List<String> extra = (List<String>) data.getSerializableExtra("extra_surplus_photo_index");
            switch (requestCode) {
                case RC_REGISTER_LICENSE_IMAGE_PREVIEW_EDIT:
                    // The section's list is replaced, not merged: cleared, refilled from extra,
                    // then redrawn. For example, with two images in otherLicense and one deleted
                    // in the preview, extra holds one string and the grid ends with one tile; a
                    // null extra leaves the section empty.
                    registerLicenseAdapter.getData().clear();
                    if (extra != null) registerLicenseAdapter.addData(extra);
                    registerLicenseAdapter.notifyDataSetChanged();
                    break;
                case RC_PRODUCE_LICENSE_IMAGE_PREVIEW_EDIT:
                    produceLicenseAdapter.getData().clear();
                    if (extra != null) produceLicenseAdapter.addData(extra);
                    produceLicenseAdapter.notifyDataSetChanged();
                    break;
                case RC_EXECUTE_LICENSE_IMAGE_PREVIEW_EDIT:
                    executeLicenseAdapter.getData().clear();
                    if (extra != null) executeLicenseAdapter.addData(extra);
                    executeLicenseAdapter.notifyDataSetChanged();
                    break;
                case RC_QUALIFIED_LICENSE_IMAGE_PREVIEW_EDIT:
                    qualifiedLicenseAdapter.getData().clear();
                    if (extra != null) qualifiedLicenseAdapter.addData(extra);
                    qualifiedLicenseAdapter.notifyDataSetChanged();
                    break;
                case RC_ZHONG_ZI_PRODUCE_LICENSE_IMAGE_PREVIEW_EDIT:
                    zhongZiProduceLicenseAdapter.getData().clear();
                    if (extra != null) zhongZiProduceLicenseAdapter.addData(extra);
                    zhongZiProduceLicenseAdapter.notifyDataSetChanged();
                    break;
                case RC_SOCIAL_CODE_LICENSE_IMAGE_PREVIEW_EDIT:
                    socialCodeLicenseAdapter.getData().clear();
                    if (extra != null) socialCodeLicenseAdapter.addData(extra);
                    socialCodeLicenseAdapter.notifyDataSetChanged();
                    break;
                case RC_ZHONG_ZI_QUARANTINE_LICENSE_IMAGE_PREVIEW_EDIT:
                    zhongZiQuarantineLicenseAdapter.getData().clear();
                    if (extra != null) zhongZiQuarantineLicenseAdapter.addData(extra);
                    zhongZiQuarantineLicenseAdapter.notifyDataSetChanged();
                    break;
                case RC_ZHONG_ZI_INSPECTOR_IMAGE_PREVIEW_EDIT:
                    zhongZiInspectorAdapter.getData().clear();
                    if (extra != null) zhongZiInspectorAdapter.addData(extra);
                    zhongZiInspectorAdapter.notifyDataSetChanged();
                    break;
                case RC_OTHER_LICENSE_IMAGE_PREVIEW_EDIT:
                    otherLicenseAdapter.getData().clear();
                    if (extra != null) otherLicenseAdapter.addData(extra);
                    otherLicenseAdapter.notifyDataSetChanged();
                    break;
                // This case writes into the shared product itself, unlike the image cases, which
                // only change adapters.
                case RC_REGISTER_OBJECT:

                    // Register objects chosen in ProductApplyObjectEditActivity, read as
                    // parcelables under the extra_treatment_object key.
                    ArrayList<TreatmentObject> objectList = data.getParcelableArrayListExtra("extra_treatment_object");
                    product.setRegisterObject(objectList);

                    // Rebuilds the joined name text from the list just stored.
                    setRegisterObject();

                    break;
            }
        }
    }

    /**
     * Runs on the main thread because fillPage touches views; being sticky, it also receives an
     * event posted before this fragment registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(EventName eventName) {

        // Any other EventName is ignored.
        if (eventName == EventName.EVENT_FIRST_CLASSIFY_CHANGE) {

            fillPage();
        }
    }

    /**
     * Redraws every section from the product's current state, so it can run again after a type
     * change. The eight type-specific views are hidden first and only those for the current type
     * are shown again; the "other" section is refreshed last whatever the type.
     */
    private void fillPage() {

        // Hiding every type-specific view first means a switch from one type to another leaves no
        // section of the earlier type showing.
        binding.registerLicenseView.setVisibility(View.GONE);
        binding.produceLicenseView.setVisibility(View.GONE);
        binding.zhongZiProduceLicenseView.setVisibility(View.GONE);
        binding.socialCodeLicenseView.setVisibility(View.GONE);
        binding.zhongZiQuarantineLicenseView.setVisibility(View.GONE);
        binding.zhongZiInspectorView.setVisibility(View.GONE);
        binding.qualifiedLicenseRvView.setVisibility(View.GONE);
        binding.executeLicenseView.setVisibility(View.GONE);

        // Register-object visibility also depends on the type, so it is recomputed on every fill.
        setRegisterObject();

        // ZHONG_ZI and NONG_JI have their own layouts; every other type value falls to the default
        // paper-image layout.
        switch (product.getProductType1()) {
            case FirstClassifyId.ZHONG_ZI_ID:
                binding.zhongZiProduceLicenseView.setVisibility(View.VISIBLE);
                binding.socialCodeLicenseView.setVisibility(View.VISIBLE);
                binding.zhongZiQuarantineLicenseView.setVisibility(View.VISIBLE);
                binding.zhongZiInspectorView.setVisibility(View.VISIBLE);
                // executeLicenseView is shown for ZHONG_ZI as well as for the default types, but
                // here it is filled from the BeanObject's fifth image and number.
                binding.executeLicenseView.setVisibility(View.VISIBLE);

                // Clearing before refill keeps repeated fillPage calls (load plus sticky event)
                // from adding the same image twice.
                zhongZiProduceLicenseAdapter.getData().clear();
                socialCodeLicenseAdapter.getData().clear();
                zhongZiQuarantineLicenseAdapter.getData().clear();
                zhongZiInspectorAdapter.getData().clear();
                executeLicenseAdapter.getData().clear();


                BeanObject beanObject = product.getBeanObject();
                if (beanObject != null) {


                    binding.zhongZiProduceLicenseName.setText(beanObject.getNumber1());
                    binding.socialCodeLicenseName.setText(beanObject.getNumber2());
                    binding.zhongZiQuarantineLicenseName.setText(beanObject.getNumber3());
                    binding.zhongZiInspectorName.setText(beanObject.getNumber4());
                    // paperImage3Name is the same label the default branch fills from the third
                    // paper image, so here it takes the BeanObject's fifth number.
                    binding.paperImage3Name.setText(beanObject.getNumber5());

                    // Only images with characters are added, so an empty image field shows no tile
                    // in its section.
                    if (!StringUtils.isNoChars(beanObject.getImage1()))
                        zhongZiProduceLicenseAdapter.addData(beanObject.getImage1());
                    if (!StringUtils.isNoChars(beanObject.getImage2()))
                        socialCodeLicenseAdapter.addData(beanObject.getImage2());
                    if (!StringUtils.isNoChars(beanObject.getImage3()))
                        zhongZiQuarantineLicenseAdapter.addData(beanObject.getImage3());
                    if (!StringUtils.isNoChars(beanObject.getImage4()))
                        zhongZiInspectorAdapter.addData(beanObject.getImage4());
                    if (!StringUtils.isNoChars(beanObject.getImage5()))
                        executeLicenseAdapter.addData(beanObject.getImage5());
                } else {
                    // With no BeanObject the numbers are cleared and the adapters stay empty from
                    // the clears above.
                    binding.zhongZiProduceLicenseName.setText(null);
                    binding.socialCodeLicenseName.setText(null);
                    binding.zhongZiQuarantineLicenseName.setText(null);
                    binding.zhongZiInspectorName.setText(null);
                    binding.paperImage3Name.setText(null);
                }
                // Redraws are needed because getData().clear() and addData change the lists before
                // any refresh has been done.
                zhongZiProduceLicenseAdapter.notifyDataSetChanged();
                socialCodeLicenseAdapter.notifyDataSetChanged();
                zhongZiQuarantineLicenseAdapter.notifyDataSetChanged();
                zhongZiInspectorAdapter.notifyDataSetChanged();
                executeLicenseAdapter.notifyDataSetChanged();
                break;
            case FirstClassifyId.NONG_JI_ID:
                // NONG_JI shows only the qualified section plus the always-present "other" images.
                binding.qualifiedLicenseRvView.setVisibility(View.VISIBLE);
                qualifiedLicenseAdapter.getData().clear();
                if (product.getMachineObject() != null) {
                    binding.qualifiedLicenseName.setText(product.getMachineObject().getNumber1());
                    if (!StringUtils.isNoChars(product.getMachineObject().getImage1()))
                        qualifiedLicenseAdapter.addData(product.getMachineObject().getImage1());
                } else {
                    binding.qualifiedLicenseName.setText(null);
                }

                qualifiedLicenseAdapter.notifyDataSetChanged();
                break;
            // Default types map the paper image list by position: index 0 to the register license,
            // 1 to the produce license, 2 to the execute license.
            default:
                binding.registerLicenseView.setVisibility(View.VISIBLE);
                binding.produceLicenseView.setVisibility(View.VISIBLE);
                binding.executeLicenseView.setVisibility(View.VISIBLE);

                registerLicenseAdapter.getData().clear();
                produceLicenseAdapter.getData().clear();
                executeLicenseAdapter.getData().clear();
                // For example, a list of two entries fills the first two sections, sets
                // paperImage3Name to null and leaves the execute grid empty; entries past index 2
                // are not shown in these sections.
                if (ListUtils.isListNotEmpty(product.getPaperImageObject())) {
                    if (product.getPaperImageObject().size() > 0) {
                        PaperImageObject paperImageObject = product.getPaperImageObject().get(0);
                        binding.paperImage1Name.setText(paperImageObject.getNumber());
                        if (!StringUtils.isNoChars(paperImageObject.getUrl()))
                            registerLicenseAdapter.addData(paperImageObject.getUrl());
                    } else {
                        binding.paperImage1Name.setText(null);
                    }

                    if (product.getPaperImageObject().size() > 1) {
                        PaperImageObject paperImageObjectS = product.getPaperImageObject().get(1);
                        binding.paperImage2Name.setText(paperImageObjectS.getNumber());
                        if (!StringUtils.isNoChars(paperImageObjectS.getUrl()))
                            produceLicenseAdapter.addData(paperImageObjectS.getUrl());
                    } else {
                        binding.paperImage2Name.setText(null);
                    }

                    if (product.getPaperImageObject().size() > 2) {
                        PaperImageObject paperImageObjectSS = product.getPaperImageObject().get(2);
                        binding.paperImage3Name.setText(paperImageObjectSS.getNumber());
                        if (!StringUtils.isNoChars(paperImageObjectSS.getUrl()))
                            executeLicenseAdapter.addData(paperImageObjectSS.getUrl());
                    } else {
                        binding.paperImage3Name.setText(null);
                    }
                } else {
                    binding.paperImage1Name.setText(null);
                    binding.paperImage2Name.setText(null);
                    binding.paperImage3Name.setText(null);
                }
                registerLicenseAdapter.notifyDataSetChanged();
                produceLicenseAdapter.notifyDataSetChanged();
                executeLicenseAdapter.notifyDataSetChanged();
                break;
        }

        // The "other" images come from their own list and are refilled for every type, after the
        // switch.
        otherLicenseAdapter.getData().clear();
        if (ListUtils.isListNotEmpty(product.getPaperImageOtherList())) {
            // The whole list is added at once, so it can hold up to the 9 images the adapter was
            // built for.
            otherLicenseAdapter.addData(product.getPaperImageOtherList());
        }
        otherLicenseAdapter.notifyDataSetChanged();
    }

    /**
     * Shows or hides the register-object row by product type and, when shown, writes the chosen
     * objects' treat names joined into one string.
     */
    private void setRegisterObject() {
        if (product.getProductType1() == FirstClassifyId.BAO_MO_ID || product.getProductType1() == FirstClassifyId.NONG_JI_ID || product.getProductType1() == FirstClassifyId.ZHONG_ZI_ID) {
            // these product types have no registration object
            binding.registerObjectView.setVisibility(View.GONE);
            binding.registerObjectLine.setVisibility(View.GONE);
        } else {
            binding.registerObjectView.setVisibility(View.VISIBLE);
            binding.registerObjectLine.setVisibility(View.VISIBLE);
            // An empty or absent list leaves the buffer empty, so the row shows blank text, not
            // stale names.
            StringBuffer buffer = new StringBuffer();
            if (ListUtils.isListNotEmpty(product.getRegisterObject())) {
                for (int i = 0; i < product.getRegisterObject().size(); i++) {
                    buffer.append(product.getRegisterObject().get(i).getTreatName());
                    // The full-width separator goes only between names, since it is skipped after
                    // the last index. Example: names A, B, C give "A；B；C", and a single name gives
                    // just "A".
                    if (i < product.getRegisterObject().size() - 1) buffer.append("；");
                }
            }
            binding.registerObject.setText(buffer);
        }
    }

    /**
     * Asks for camera and image-read permissions, then on grant has the presenter open the picker
     * for the given adapter and cap; on denial only a toast appears and the adapter is unchanged.
     */
    private void openAlbum(BaseQuickAdapter<String, BaseViewHolder> adapter, int maxCount) {
        // Both the app's target SDK and the running OS version choose the permission set. From 33
        // on both, READ_MEDIA_IMAGES replaces the storage permissions, as Android 13 requires for
        // apps that target it.
        int targetSdkVersion = mActivity.getApplicationInfo().targetSdkVersion;
        String[] permissions;
        if (targetSdkVersion >= 33 && Build.VERSION.SDK_INT >= 33) {
            permissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES};
        } else {
            // On older versions, or when the app targets below 33, the camera and both external
            // storage permissions are requested.
            permissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        }
        // The two texts passed, each prefixed with the app name, are the short and long prompts
        // shown with the request; the result comes back later through the isGrant callback.
        getPermission(this, permissions, getString(R.string.app_name) + "需要申请相机、写入和读取文件权限", getString(R.string.app_name) + "需要申请相机、写入和读取文件权限，以便您能使用选择和拍摄图片功能，拒绝或取消授权不影响使用其他服务。", isGrant -> {
            if (isGrant) {
                // The adapter and cap are captured by the lambda, so the grant result acts on the
                // section that was tapped even if the user tapped elsewhere meanwhile.
                mPresenter.openAlbum(adapter, maxCount);
            } else {
                showToast("获取权限失败");
            }
        });
    }
}
