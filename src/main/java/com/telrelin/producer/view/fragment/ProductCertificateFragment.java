/*
 * Shows a product's certificate images on its detail screen, choosing which certificate panels to
 * reveal by the product's first-level category. Each image is loaded with Glide, and its URL is
 * stored as the view's content description so the click listener can later open a full-size
 * preview. getIntentData takes the Product from the host activity. initView then wires one
 * no-double-click listener to eight image views and calls fillPage. fillPage fills the
 * registration-object text, then the category panels, then a grid of other certificate images.
 * fillPage reads product, so it relies on getIntentData having run first.
 */
package com.telrelin.producer.view.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.telrelin.base.base.BaseFragment;
import com.telrelin.base.base.presenter.BasePresenter;
import com.telrelin.base.bean.BeanObject;
import com.telrelin.base.bean.MachineObject;
import com.telrelin.base.bean.PaperImageObject;
import com.telrelin.base.bean.Product;
import com.telrelin.base.constant.FirstClassifyId;
import com.telrelin.base.interfaces.OnNoFastClickListener;
import com.telrelin.base.utils.ListUtils;
import com.telrelin.base.view.adapter.SquareImageAdapter;
import com.telrelin.base.view.itemDecoration.GridSpaceItemDecoration;
import com.telrelin.base.view.popup.ImagePreviewPopup;
import com.telrelin.producer.App;
import com.telrelin.producer.R;
import com.telrelin.producer.databinding.ProductCertificateFragmentBinding;
import com.telrelin.producer.view.activity.ProductDetailActivity;

/**
 * 产品证书fragment
 */
public class ProductCertificateFragment extends BaseFragment<ProductCertificateFragmentBinding, BasePresenter> {
    /**
     * Product shared with the host activity. It is set in getIntentData and read by fillPage and
     * setRegisterObject.
     */
    private Product product;

    @Override
    public boolean getIntentData(Bundle data) {
        // The host is cast to ProductDetailActivity, so attaching this fragment to any other
        // activity throws a ClassCastException here.
        product = ((ProductDetailActivity) requireActivity()).getProduct();
        return super.getIntentData(data);
    }

    @Override
    public void initView() {
        super.initView();
        // All eight certificate images share one listener, which tells them apart by view id.
        // Listeners are set even on panels that fillPage later leaves hidden or empty.
        binding.paperImage1.setOnClickListener(onNoFastClick);
        binding.produceLicense.setOnClickListener(onNoFastClick);
        binding.zhongZiProduceLicense.setOnClickListener(onNoFastClick);
        binding.socialCodeLicense.setOnClickListener(onNoFastClick);
        binding.zhongZiQuarantineLicense.setOnClickListener(onNoFastClick);
        binding.zhongZiInspector.setOnClickListener(onNoFastClick);
        binding.qualifiedLicense.setOnClickListener(onNoFastClick);
        binding.executeLicense.setOnClickListener(onNoFastClick);
        // Runs after the listeners are attached, so every image is clickable by the time it gets a
        // URL.
        fillPage();
    }

    /**
     * 防双击点击事件，点击证书图片时预览大图
     */
    private final OnNoFastClickListener onNoFastClick = new OnNoFastClickListener() {
        @Override
        public void onMyClick(View view) {
            // Each case reads the URL that fillPage stored in that view's content description.
            // TextUtils.isEmpty is true for null or empty, meaning no image was assigned to the
            // slot, so the click is ignored. Otherwise the clicked view itself is passed as the
            // ImageView the preview opens from.
            switch (view.getId()) {
                case R.id.executeLicense:
                    if (TextUtils.isEmpty(binding.executeLicense.getContentDescription()))
                        return;
                    ImagePreviewPopup.show(mActivity, binding.executeLicense.getContentDescription().toString(), (ImageView) view);
                    break;
                case R.id.paperImage1:
                    if (TextUtils.isEmpty(binding.paperImage1.getContentDescription()))
                        return;
                    ImagePreviewPopup.show(mActivity, binding.paperImage1.getContentDescription().toString(), (ImageView) view);
                    break;
                case R.id.produceLicense:
                    if (TextUtils.isEmpty(binding.produceLicense.getContentDescription()))
                        return;
                    ImagePreviewPopup.show(mActivity, binding.produceLicense.getContentDescription().toString(), (ImageView) view);
                    break;
                case R.id.qualifiedLicense:
                    if (TextUtils.isEmpty(binding.qualifiedLicense.getContentDescription()))
                        return;
                    ImagePreviewPopup.show(mActivity, binding.qualifiedLicense.getContentDescription().toString(), (ImageView) view);
                    break;
                case R.id.socialCodeLicense:
                    if (TextUtils.isEmpty(binding.socialCodeLicense.getContentDescription()))
                        return;
                    ImagePreviewPopup.show(mActivity, binding.socialCodeLicense.getContentDescription().toString(), (ImageView) view);
                    break;
                case R.id.zhongZiInspector:
                    if (TextUtils.isEmpty(binding.zhongZiInspector.getContentDescription()))
                        return;
                    ImagePreviewPopup.show(mActivity, binding.zhongZiInspector.getContentDescription().toString(), (ImageView) view);
                    break;
                case R.id.zhongZiProduceLicense:
                    if (TextUtils.isEmpty(binding.zhongZiProduceLicense.getContentDescription()))
                        return;
                    ImagePreviewPopup.show(mActivity, binding.zhongZiProduceLicense.getContentDescription().toString(), (ImageView) view);
                    break;
                case R.id.zhongZiQuarantineLicense:
                    if (TextUtils.isEmpty(binding.zhongZiQuarantineLicense.getContentDescription()))
                        return;
                    ImagePreviewPopup.show(mActivity, binding.zhongZiQuarantineLicense.getContentDescription().toString(), (ImageView) view);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * 填充页面
     */
    private void fillPage() {
        setRegisterObject();
        // Although default is written first, Java still sends ZHONG_ZI_ID and NONG_JI_ID to their
        // own cases, and every other category lands here. The break at the end of default stops it
        // falling through into the ZHONG_ZI_ID case below.
        switch (product.getProductType1()) {
            default:
                binding.registerLicenseView.setVisibility(View.VISIBLE);
                binding.produceLicenseView.setVisibility(View.VISIBLE);
                binding.executeLicenseView.setVisibility(View.VISIBLE);
                // Paper images are mapped by position: index 0 goes to paperImage1, index 1 to
                // produceLicense, and index 2 to executeLicense, whose label is paperImage3Name.
                // Entries after the third are not shown here. For example, a two-item list fills
                // the first two slots, and executeLicense keeps no content description, so tapping
                // it does nothing.
                if (ListUtils.isListNotEmpty(product.getPaperImageObject())) {
                    if (product.getPaperImageObject().size() > 0) {
                        PaperImageObject paperImageObject = product.getPaperImageObject().get(0);
                        binding.paperImage1Name.setText("证书号：" + paperImageObject.getNumber());
                        // Glide is given the application rather than this fragment. The grey
                        // placeholder colour shows until the image arrives.
                        Glide.with(App.getApp()).load(paperImageObject.getUrl()).placeholder(R.color.color_dddddd)
                                .into(binding.paperImage1);
                        // This stored URL is what the click listener later reads to open the
                        // preview.
                        binding.paperImage1.setContentDescription(paperImageObject.getUrl());
                    }
                    if (product.getPaperImageObject().size() > 1) {
                        PaperImageObject paperImageObject = product.getPaperImageObject().get(1);
                        binding.produceLicenseName.setText("证书号：" + paperImageObject.getNumber());
                        Glide.with(App.getApp()).load(paperImageObject.getUrl()).placeholder(R.color.color_dddddd)
                                .into(binding.produceLicense);
                        binding.produceLicense.setContentDescription(paperImageObject.getUrl());
                    }
                    if (product.getPaperImageObject().size() > 2) {
                        PaperImageObject paperImageObject = product.getPaperImageObject().get(2);
                        binding.paperImage3Name.setText("证书号：" + paperImageObject.getNumber());
                        Glide.with(App.getApp()).load(paperImageObject.getUrl()).placeholder(R.color.color_dddddd)
                                .into(binding.executeLicense);
                        binding.executeLicense.setContentDescription(paperImageObject.getUrl());
                    }
                }
                break;
            // Five fixed slots are filled from BeanObject's numbered fields 1 to 5, in order. If
            // beanObject is null, the panels stay visible but get no image or URL, so clicks on
            // them are ignored.
            case FirstClassifyId.ZHONG_ZI_ID:
                binding.zhongZiProduceLicenseView.setVisibility(View.VISIBLE);
                binding.socialCodeLicenseView.setVisibility(View.VISIBLE);
                binding.zhongZiQuarantineLicenseView.setVisibility(View.VISIBLE);
                binding.zhongZiInspectorView.setVisibility(View.VISIBLE);
                binding.executeLicenseView.setVisibility(View.VISIBLE);
                BeanObject beanObject = product.getBeanObject();
                if (beanObject != null) {
                    binding.zhongZiProduceLicenseName.setText("证书号：" + beanObject.getNumber1());
                    Glide.with(App.getApp()).load(beanObject.getImage1()).placeholder(R.color.color_dddddd)
                            .into(binding.zhongZiProduceLicense);
                    binding.zhongZiProduceLicense.setContentDescription(beanObject.getImage1());

                    binding.socialCodeLicenseName.setText("证书号：" + beanObject.getNumber2());
                    Glide.with(App.getApp()).load(beanObject.getImage2()).placeholder(R.color.color_dddddd)
                            .into(binding.socialCodeLicense);
                    binding.socialCodeLicense.setContentDescription(beanObject.getImage2());

                    binding.zhongZiQuarantineLicenseName.setText("证书号：" + beanObject.getNumber3());
                    Glide.with(App.getApp()).load(beanObject.getImage3()).placeholder(R.color.color_dddddd)
                            .into(binding.zhongZiQuarantineLicense);
                    binding.zhongZiQuarantineLicense.setContentDescription(beanObject.getImage3());

                    binding.zhongZiInspectorName.setText("证书号：" + beanObject.getNumber4());
                    Glide.with(App.getApp()).load(beanObject.getImage4()).placeholder(R.color.color_dddddd)
                            .into(binding.zhongZiInspector);
                    binding.zhongZiInspector.setContentDescription(beanObject.getImage4());

                    // The fifth certificate reuses executeLicense and paperImage3Name, the same
                    // slot the default branch uses for its third paper image.
                    binding.paperImage3Name.setText("证书号：" + beanObject.getNumber5());
                    Glide.with(App.getApp()).load(beanObject.getImage5()).placeholder(R.color.color_dddddd)
                            .into(binding.executeLicense);
                    binding.executeLicense.setContentDescription(beanObject.getImage5());
                }
                break;
            // For NONG_JI_ID only the qualifiedLicense panel is shown. It is filled from
            // MachineObject's first number and image.
            case FirstClassifyId.NONG_JI_ID:
                binding.qualifiedLicenseRvView.setVisibility(View.VISIBLE);
                MachineObject machineObject = product.getMachineObject();
                if (machineObject != null) {
                    binding.qualifiedLicenseName.setText("证书号：" + machineObject.getNumber1());
                    Glide.with(App.getApp()).load(machineObject.getImage1()).placeholder(R.color.color_dddddd)
                            .into(binding.qualifiedLicense);
                    binding.qualifiedLicense.setContentDescription(machineObject.getImage1());
                }
                break;
        }
        // The other-images grid is handled after the switch, so it applies to every category. With
        // four columns, six images lay out as a row of four and a row of two.
        if (ListUtils.isListNotEmpty(product.getPaperImageOtherList())) {
            binding.otherLicenseView.setVisibility(View.VISIBLE);
            binding.imageRv.setLayoutManager(new GridLayoutManager(mActivity, 4));
            SquareImageAdapter adapter = new SquareImageAdapter();
            adapter.addData(product.getPaperImageOtherList());
            // The click handler passes the adapter's whole data list and the tapped position, so
            // the preview opens on that image within the full set.
            adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> ImagePreviewPopup.show(mActivity, adapter.getData(), position, (ImageView) view));
            binding.imageRv.setAdapter(adapter);
            // The dp_10 dimension is converted to pixels and truncated to an int for the grid
            // spacing.
            binding.imageRv.addItemDecoration(new GridSpaceItemDecoration((int) getResources().getDimension(R.dimen.dp_10), false));
        } else binding.otherLicenseView.setVisibility(View.GONE);
    }

    /**
     * 设置登记对象，多个以“；”分隔
     */
    private void setRegisterObject() {
        // Runs before the category switch in fillPage. BAO_MO_ID hides both the registration row
        // and its divider line, and every other category shows them.
        if (product.getProductType1() == FirstClassifyId.BAO_MO_ID) {
            binding.registerObjectView.setVisibility(View.GONE);
            binding.registerObjectLine.setVisibility(View.GONE);
        } else {
            binding.registerObjectView.setVisibility(View.VISIBLE);
            binding.registerObjectLine.setVisibility(View.VISIBLE);
            // Treat names are joined with a full-width semicolon, placed only between items, so
            // the names A, B and C become "A；B；C". When ListUtils reports the list empty, the
            // buffer stays empty and the visible row shows no text.
            StringBuffer cropsString = new StringBuffer();
            if (ListUtils.isListNotEmpty(product.getRegisterObject())) {
                for (int i = 0; i < product.getRegisterObject().size(); i++) {
                    cropsString.append(product.getRegisterObject().get(i).getTreatName());
                    if (i < product.getRegisterObject().size() - 1)
                        cropsString.append("；");
                }
            }
            // The StringBuffer is passed straight to setText, which takes it as a CharSequence.
            binding.registerObject.setText(cropsString);
        }
    }
}
