/*
 * Shows a product read-only, taking it from ProductDetailActivity. The screen has the main image,
 * a four-column banner grid, an optional video thumbnail, the applicable-object names and the HTML
 * detail in a non-editable rich-text editor. Tapping an image opens ImagePreviewPopup, and tapping
 * the video opens SingleVideoPlayerActivity. One click listener handles both the main image and
 * the video, choosing by view id.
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
import com.telrelin.base.bean.Product;
import com.telrelin.base.bean.TreatmentObject;
import com.telrelin.base.constant.FirstClassifyId;
import com.telrelin.base.interfaces.OnNoFastClickListener;
import com.telrelin.base.utils.HtmlUtils;
import com.telrelin.base.utils.ListUtils;
import com.telrelin.base.utils.StringUtils;
import com.telrelin.base.view.adapter.SquareImageAdapter;
import com.telrelin.base.view.itemDecoration.GridSpaceItemDecoration;
import com.telrelin.base.view.popup.ImagePreviewPopup;
import com.telrelin.producer.App;
import com.telrelin.producer.R;
import com.telrelin.producer.databinding.ProductDetailFragmentBinding;
import com.telrelin.producer.view.activity.ProductDetailActivity;
import com.telrelin.producer.view.activity.SingleVideoPlayerActivity;
import com.richtext.RichUtils;

import java.util.List;

/**
 * 商品详情
 *
 */
public class ProductDetailFragment extends BaseFragment<ProductDetailFragmentBinding, BasePresenter> {
    private Product product;

    @Override
    public boolean getIntentData(Bundle bundle) {
        // The host must be a ProductDetailActivity, and this must run before initView, which
        // dereferences product.
        product = ((ProductDetailActivity) requireActivity()).getProduct();
        return super.getIntentData(bundle);
    }

    @Override
    public void initView() {
        super.initView();
        // 商品主图
        Glide.with(App.getApp())
                .load(product.getImage())
                .placeholder(R.color.color_dddddd)
                .into(binding.productImage);
        // 商品轮播图
        binding.productImageRv.setLayoutManager(new GridLayoutManager(mActivity, 4));
        SquareImageAdapter adapter = new SquareImageAdapter();
        if (ListUtils.isListNotEmpty(product.getSwiperImageList())) {
            adapter.addData(product.getSwiperImageList());
        }
        // Previews the whole banner list starting at the tapped position. The tapped view is
        // passed to the popup.
        adapter.setOnItemClickListener((adapter1, view, position) ->
                ImagePreviewPopup.show(mActivity, adapter.getData(), position, (ImageView) view));
        binding.productImageRv.setAdapter(adapter);
        binding.productImageRv.addItemDecoration(new GridSpaceItemDecoration(
                (int) getResources().getDimension(R.dimen.dp_10), false));
        // 商品视频
        if (!StringUtils.isNoChars(product.getVideoUrl())) {
            binding.videoParentView.setVisibility(View.VISIBLE);
            Glide.with(App.getApp())
                    .load(product.getVideoUrl())
                    .placeholder(R.color.color_dddddd)
                    .into(binding.videoImage);
        } else {
            binding.videoParentView.setVisibility(View.GONE);
        }
        // 适用对象
        switch (product.getProductType1()) {
            case FirstClassifyId.BAO_MO_ID:
            case FirstClassifyId.BAI_HUO_ID:
                // 这两种类型隐藏适用对象一栏
                binding.treatmentObjectView.setVisibility(View.GONE);
                binding.treatmentObjectLine.setVisibility(View.GONE);
                break;
            default:
                binding.treatmentObjectView.setVisibility(View.VISIBLE);
                binding.treatmentObjectLine.setVisibility(View.VISIBLE);
                // Null names are skipped. The separator goes only between appended names,
                // e.g. A, null, C gives "A；C".
                StringBuffer treatmentObjectNames = new StringBuffer();
                if (ListUtils.isListNotEmpty(product.getTreatmentObject())) {
                    for (int i = 0; i < product.getTreatmentObject().size(); i++) {
                        TreatmentObject treatmentObject = product.getTreatmentObject().get(i);
                        if (treatmentObject.getTreatName() != null) {
                            if (treatmentObjectNames.length() > 0) {
                                treatmentObjectNames.append("；");
                            }
                            treatmentObjectNames.append(treatmentObject.getTreatName());
                        }
                    }
                }
                // Text is set only when at least one name was added, so an empty result leaves the
                // layout's own text in place.
                if (!TextUtils.isEmpty(treatmentObjectNames)) {
                    binding.treatmentObject.setText(treatmentObjectNames);
                }
                break;
        }
        // 商品详情
        binding.editor.setInputEnabled(false);
        // Each click extracts the image URLs from the raw detail HTML again and looks for the
        // clicked URL. If nothing matches, the preview starts at index 0. For example, with URLs
        // a, b, c, clicking b opens at index 1.
        binding.editor.setImageClickListener(url -> {
            List<String> imgUrls = RichUtils.returnImageUrlsFromHtml(product.getDetail());
            int index = 0;
            for (int i = 0; i < imgUrls.size(); i++) {
                if (TextUtils.equals(url, imgUrls.get(i))) {
                    index = i;
                    break;
                }
            }
            ImagePreviewPopup.show(mActivity, imgUrls, index);
        });
        // The click listener is installed before the HTML is loaded. The CSS is appended to the
        // stored detail before display.
        binding.editor.setHtml(HtmlUtils.appendCss(product.getDetail()));
        binding.productImage.setOnClickListener(onNoFastClick);
        binding.videoView.setOnClickListener(onNoFastClick);
    }

    /**
     * Built when the fragment is constructed, so it already exists when initView attaches it.
     */
    private final OnNoFastClickListener onNoFastClick = new OnNoFastClickListener() {
        @Override
        public void onMyClick(View v) {
            int id = v.getId();
            if (id == R.id.productImage) {
                // The main image is a single URL, so the preview opens on that image alone.
                ImagePreviewPopup.show(mActivity, product.getImage(), (ImageView) v);
            } else if (id == R.id.videoView) {
                SingleVideoPlayerActivity.goIntent(mActivity, product.getVideoUrl());
            }
        }
    };
}
