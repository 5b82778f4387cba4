/*
 * Shows a supplier's basic details read-only: company, region, address, licence and factory
 * images, and finance data. The Supplier comes from the arguments through getIntentData. initView
 * builds three four-column SquareImageAdapter grids in which tapping an image opens
 * ImagePreviewPopup at that position, then calls fillPage. A verify-status badge is shown only
 * when the supplier's status is 3.
 */
package com.telrelin.producer.view.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.telrelin.base.base.BaseFragment;
import com.telrelin.base.base.presenter.BasePresenter;
import com.telrelin.base.bean.FinanceObject;
import com.telrelin.base.bean.Supplier;
import com.telrelin.base.utils.ListUtils;
import com.telrelin.base.view.adapter.SquareImageAdapter;
import com.telrelin.base.view.itemDecoration.GridSpaceItemDecoration;
import com.telrelin.base.view.popup.ImagePreviewPopup;
import com.telrelin.producer.R;
import com.telrelin.producer.databinding.BasicInfoFragmentBinding;

/**
 * Description: 基础信息查看Fragment
 */
public class BasicInfoFragment extends BaseFragment<BasicInfoFragmentBinding, BasePresenter> {
    /**
     * Stores the supplier under EXTRA_SUPPLIER in the arguments, the same key getIntentData reads.
     */
    public static BasicInfoFragment newInstance(Supplier supplier) {
        BasicInfoFragment fragment = new BasicInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(EXTRA_SUPPLIER, supplier);
        fragment.setArguments(bundle);
        return fragment;
    }

    private SquareImageAdapter businessLicenseAdapter;
    private SquareImageAdapter produceLicenseAdapter;
    private SquareImageAdapter factoryImageAdapter;
    private static final String EXTRA_SUPPLIER = "extra_supplier";
    public Supplier supplier;

    @Override
    public boolean getIntentData(Bundle bundle) {
        // Reads the supplier that newInstance put into the arguments.
        supplier = bundle.getParcelable(EXTRA_SUPPLIER);
        return super.getIntentData(bundle);
    }

    @Override
    public void initView() {
        super.initView();
        binding.businessLicenseRv.setLayoutManager(new GridLayoutManager(mActivity, 4));
        businessLicenseAdapter = new SquareImageAdapter();
        businessLicenseAdapter.setOnItemClickListener((adapter, view, position) ->
                ImagePreviewPopup.show(mActivity, (java.util.List<String>) adapter.getData(), position, (ImageView) view));
        binding.businessLicenseRv.setAdapter(businessLicenseAdapter);
        binding.businessLicenseRv.addItemDecoration(new GridSpaceItemDecoration((int) getResources().getDimension(R.dimen.dp_10), false));

        binding.produceLicenseRv.setLayoutManager(new GridLayoutManager(mActivity, 4));
        produceLicenseAdapter = new SquareImageAdapter();
        produceLicenseAdapter.setOnItemClickListener((adapter, view, position) ->
                ImagePreviewPopup.show(mActivity, (java.util.List<String>) adapter.getData(), position, (ImageView) view));
        binding.produceLicenseRv.setAdapter(produceLicenseAdapter);
        binding.produceLicenseRv.addItemDecoration(new GridSpaceItemDecoration((int) getResources().getDimension(R.dimen.dp_10), false));

        binding.factoryImageRv.setLayoutManager(new GridLayoutManager(mActivity, 4));
        factoryImageAdapter = new SquareImageAdapter();
        factoryImageAdapter.setOnItemClickListener((adapter, view, position) ->
                ImagePreviewPopup.show(mActivity, (java.util.List<String>) adapter.getData(), position, (ImageView) view));
        binding.factoryImageRv.setAdapter(factoryImageAdapter);
        binding.factoryImageRv.addItemDecoration(new GridSpaceItemDecoration((int) getResources().getDimension(R.dimen.dp_10), false));

        // Filling happens at the end of initView, after all three adapters exist, because fillPage
        // adds images straight into them.
        fillPage();
    }



    private void fillPage() {
        //展示工厂审核状态
        if (supplier.getStatus() == 3) {
            binding.verifyStatus.setVisibility(View.VISIBLE);
        } else {
            binding.verifyStatus.setVisibility(View.INVISIBLE);
        }
        binding.companyName.setText(supplier.getName());
        //填充企业地址
        StringBuilder address = new StringBuilder();
        if (supplier.getProvince()!= null) {
            address.append(supplier.getProvince());
        }
        if (supplier.getCity() != null) {
            address.append(" ").append(supplier.getCity());
        }
        if (supplier.getDistrict() != null) {
            address.append(" ").append(supplier.getDistrict());
        }
        binding.area.setText(address);
        binding.addressDetail.setText(supplier.getAddress());
        //填充营业执照和生产许可证图片
        if (supplier.getPaperImage1() != null) {
            // Each licence is a single path, added as one item.
            businessLicenseAdapter.addData(supplier.getPaperImage1());
        }
        if (supplier.getPaperImage2() != null) {
            produceLicenseAdapter.addData(supplier.getPaperImage2());
        }
        //填充工厂图片
        if (ListUtils.isListNotEmpty(supplier.getFactoryImageList())) {
            factoryImageAdapter.addData(supplier.getFactoryImageList());
        }
        //填充提现或付款信息
        FinanceObject financeObject = supplier.getFinanceObject();
        // Without finance data these fields keep their layout defaults.
        if (financeObject != null) {
            binding.financeCompanyName.setText(financeObject.getCompanyName());
            binding.account.setText(financeObject.getCompanyNo());
            binding.bankName.setText(financeObject.getBankName());
            binding.cardNo.setText(financeObject.getBankNo());
        }

    }

}
