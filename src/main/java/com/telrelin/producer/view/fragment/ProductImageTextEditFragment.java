/*
 * Edits a product's rich-text detail in an HTML editor inside ProductEditActivity. getIntentData
 * takes the product from that host activity, and initView fills the editor from
 * product.getDetail(). The add button asks for camera and image permissions, and only if they are
 * granted does it hand off to the presenter to pick an album image for the HTML.
 */
package com.telrelin.producer.view.fragment;

import android.Manifest;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.telrelin.base.base.BaseFragment;
import com.telrelin.base.bean.Product;
import com.telrelin.base.interfaces.OnNoFastClickListener;
import com.telrelin.base.utils.StringUtils;
import com.telrelin.producer.R;
import com.telrelin.producer.databinding.ProductImageTextEditFragmentBinding;
import com.telrelin.producer.view.activity.ProductEditActivity;
import com.telrelin.producer.view.presenter.ProductImageTextEditPresenter;

public class ProductImageTextEditFragment extends BaseFragment<ProductImageTextEditFragmentBinding, ProductImageTextEditPresenter> {
    private Product product;

    @Override
    public boolean getIntentData(Bundle savedInstanceState) {
        // The cast throws unless the host is ProductEditActivity. initView reads product, so it
        // relies on this having run first.
        product = ((ProductEditActivity) requireActivity()).getProduct();
        return super.getIntentData(savedInstanceState);
    }

    @Override
    public ProductImageTextEditPresenter getPresenter() {
        return new ProductImageTextEditPresenter(this);
    }

    @Override
    public void initView() {
        super.initView();

        binding.editor.setInputEnabled(true);
        binding.editor.setPlaceholder("可在此添加商品图文描述");
        binding.editor.setEditorFontSize(16);
        binding.editor.setEditorFontColor(ContextCompat.getColor(mActivity, R.color.black));
        // Existing detail is loaded with a line break appended after it. Detail that
        // StringUtils.isNoChars rejects leaves the editor empty so the placeholder shows.
        if (!StringUtils.isNoChars(product.getDetail())) binding.editor.setHtml(product.getDetail() + "</br>");
        binding.add.setOnClickListener(new OnNoFastClickListener() {
            @Override
            public void onMyClick(View v) {
                openAlbum();
            }
        });
    }

    private void openAlbum() {
        String[] permission;
        // The choice goes by both the app's target SDK and the device's. From 33 on, READ_MEDIA_IMAGES
        // replaces the two storage permissions.
        if (mActivity.getApplicationInfo().targetSdkVersion >= 33 && Build.VERSION.SDK_INT >= 33) {
            permission = new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES};
        } else {
            permission = new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        }
        // The two strings are a short and a long rationale for the permission request. A true
        // result opens the album through the presenter; anything else shows a failure toast.
        ProductImageTextEditFragment.this.getPermission(ProductImageTextEditFragment.this, permission, getString(R.string.app_name) + "需要申请相机、写入和读取文件权限",
                getString(R.string.app_name) + "需要申请相机、写入和读取文件权限，以便您能使用选择和拍摄图片功能，拒绝或取消授权不影响使用其他服务。",
                result -> {
                    if (result) {
                        mPresenter.openAlbumForHtml();
                    } else {
                        showToast("获取权限失败");
                    }
                });
    }
}
