/*
 * Shows an editable form for a supplier's basic details: company name, first contact, region,
 * street address, licence and factory images, and finance details. A Supplier passed through
 * newInstance is read back in getIntentData. loadData prefills the views from it through fillPage
 * only when one is present. initView sets up three image grids, each with its own
 * PublishImageAdapter cap and request code. In each grid, tapping add asks for permissions before
 * the presenter opens the album, tapping an image opens ImagePreviewActivity in edit mode, and
 * onActivityResult replaces that grid's list with what the preview returns.
 */
package com.telrelin.producer.view.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telrelin.base.base.BaseFragment;
import com.telrelin.base.bean.ContactsObject;
import com.telrelin.base.bean.FinanceObject;
import com.telrelin.base.bean.Supplier;
import com.telrelin.base.interfaces.OnNoFastClickListener;
import com.telrelin.base.utils.ListUtils;
import com.telrelin.base.utils.StringUtils;
import com.telrelin.base.view.activity.ImagePreviewActivity;
import com.telrelin.base.view.adapter.PublishImageAdapter;
import com.telrelin.base.view.dialog.WheelProvinceDialog;
import com.telrelin.base.view.itemDecoration.GridSpaceItemDecoration;
import com.telrelin.producer.R;
import com.telrelin.producer.databinding.BasicInfoEditFragmentBinding;
import com.telrelin.producer.view.presenter.BasicInfoEditPresenter;

import java.util.List;

public class BasicInfoEditFragment extends BaseFragment<BasicInfoEditFragmentBinding, BasicInfoEditPresenter> {
    /**
     * Puts the supplier into the arguments bundle under EXTRA_SUPPLIER, the key getIntentData
     * reads back; a null supplier is accepted and simply leaves the form unfilled.
     */
    public static BasicInfoEditFragment newInstance(Supplier supplier) {
        BasicInfoEditFragment fragment = new BasicInfoEditFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(EXTRA_SUPPLIER, supplier);
        fragment.setArguments(bundle);
        return fragment;
    }
    private static final String EXTRA_SUPPLIER = "extra_supplier";
    /**
     * Stays null when no supplier was passed, and loadData then skips fillPage.
     */
    private Supplier supplier;
    /**
     * In the shown code, firstName, firstTelephone and companyName are set only by fillPage, from
     * the supplier's data rather than from later edits in the text fields.
     */
    public String firstName;
    public String firstTelephone;
    public String companyName;
    /**
     * Each grid has its own request code, which lets onActivityResult tell which grid a returning
     * preview belongs to, so the three values must stay distinct.
     */
    private static final int RC_BUSINESS_LICENSE_IMAGE_PREVIEW_EDIT = 1;
    private static final int RC_PRODUCE_LICENSE_IMAGE_PREVIEW_EDIT = 2;
    private static final int RC_FACTORY_IMAGE_PREVIEW_EDIT = 3;
    /**
     * Each adapter's getData list holds the image paths shown in its grid; the list is passed live
     * to the preview screen and replaced wholesale in onActivityResult.
     */
    public PublishImageAdapter businessLicenseAdapter;
    public PublishImageAdapter produceLicenseAdapter;
    public PublishImageAdapter factoryImageAdapter;
    /**
     * Set from the supplier in fillPage and overwritten by the region dialog; they can be null
     * when the supplier has no region.
     */
    public String mProvince;
    public String mCity;
    public String mDistrict;
    /**
     * The caps are passed both to each PublishImageAdapter and to openAlbum: one business licence
     * image, one production licence image, and up to nine factory images.
     */
    private static final int BUSINESS_LICENSE_IMAGE_MAX_NUMBER = 1;
    private static final int PRODUCE_LICENSE_IMAGE_MAX_NUMBER = 1;
    private static final int FACTORY_IMAGE_MAX_NUMBER = 9;


    @Override
    public BasicInfoEditPresenter getPresenter() {
        // The presenter is given this fragment, so it can act on the fragment's adapters and
        // activity.
        return new BasicInfoEditPresenter(this);
    }

    @Override
    public boolean getIntentData(Bundle bundle) {
        // Without a bundle the supplier stays null and the form starts empty.
        if(bundle != null) {
            supplier = bundle.getParcelable(EXTRA_SUPPLIER);
        }
        return super.getIntentData(bundle);
    }

    @Override
    public void initView() {
        super.initView();
        // All three grids share a four-column layout and 10dp item spacing.
        binding.businessLicenseRv.setLayoutManager(new GridLayoutManager(mActivity, 4));
        businessLicenseAdapter = new PublishImageAdapter(BUSINESS_LICENSE_IMAGE_MAX_NUMBER);
        businessLicenseAdapter.setOnMomentPublishImageClickListener(new PublishImageAdapter.OnPublishImageClickListener() {
            @Override
            public void onAddClick() {
                openAlbum(businessLicenseAdapter, BUSINESS_LICENSE_IMAGE_MAX_NUMBER);
            }

            @Override
            public void onImageClick(int position) {
                // Opens the preview on this grid's list at the tapped position; the true flag puts
                // it in edit mode, and the edited list comes back tagged with this grid's request
                // code.
                ImagePreviewActivity.goIntent(BasicInfoEditFragment.this, businessLicenseAdapter.getData(), position, true, RC_BUSINESS_LICENSE_IMAGE_PREVIEW_EDIT);
            }

            @Override
            public void onImageDeleteClick(int position) {
                // Removing an image frees a slot under the cap, so add can be used again.
                businessLicenseAdapter.removeAt(position);
            }
        });
        binding.businessLicenseRv.setAdapter(businessLicenseAdapter);
        binding.businessLicenseRv.addItemDecoration(new GridSpaceItemDecoration((int) getResources().getDimension(R.dimen.dp_10), false));

        binding.produceLicenseRv.setLayoutManager(new GridLayoutManager(mActivity, 4));
        produceLicenseAdapter = new PublishImageAdapter(PRODUCE_LICENSE_IMAGE_MAX_NUMBER);
        produceLicenseAdapter.setOnMomentPublishImageClickListener(new PublishImageAdapter.OnPublishImageClickListener() {
            @Override
            public void onAddClick() {
                openAlbum(produceLicenseAdapter, PRODUCE_LICENSE_IMAGE_MAX_NUMBER);
            }

            @Override
            public void onImageClick(int position) {
                ImagePreviewActivity.goIntent(BasicInfoEditFragment.this, produceLicenseAdapter.getData(), position, true, RC_PRODUCE_LICENSE_IMAGE_PREVIEW_EDIT);
            }

            @Override
            public void onImageDeleteClick(int position) {
                produceLicenseAdapter.removeAt(position);
            }
        });
        binding.produceLicenseRv.setAdapter(produceLicenseAdapter);
        binding.produceLicenseRv.addItemDecoration(new GridSpaceItemDecoration((int) getResources().getDimension(R.dimen.dp_10), false));

        binding.factoryImageRv.setLayoutManager(new GridLayoutManager(mActivity, 4));
        factoryImageAdapter = new PublishImageAdapter(FACTORY_IMAGE_MAX_NUMBER);
        factoryImageAdapter.setOnMomentPublishImageClickListener(new PublishImageAdapter.OnPublishImageClickListener() {
            @Override
            public void onAddClick() {
                openAlbum(factoryImageAdapter, 9);
            }

            @Override
            public void onImageClick(int position) {
                ImagePreviewActivity.goIntent(BasicInfoEditFragment.this, factoryImageAdapter.getData(), position, true, RC_FACTORY_IMAGE_PREVIEW_EDIT);
            }

            @Override
            public void onImageDeleteClick(int position) {
                factoryImageAdapter.removeAt(position);
            }
        });
        binding.factoryImageRv.setAdapter(factoryImageAdapter);
        binding.factoryImageRv.addItemDecoration(new GridSpaceItemDecoration((int) getResources().getDimension(R.dimen.dp_10), false));

        binding.areaView.setOnClickListener(new OnNoFastClickListener() {
            @Override
            public void onMyClick(View view) {
                // The presenter hands the province list to this callback, which opens the wheel
                // dialog. The three chosen levels are stored and shown joined by single spaces, so
                // picks A, B and C display as "A B C".
                mPresenter.selectProvinceList(provinceList -> WheelProvinceDialog.build(mActivity, provinceList, (provinceA, provinceB, provinceC) -> {
                    mProvince = provinceA.getName();
                    mCity = provinceB.getName();
                    mDistrict = provinceC.getName();
                    binding.area.setText(mProvince + " " + mCity + " " + mDistrict);
                }));
            }
        });
    }


    @Override
    public void loadData() {
        super.loadData();
        // fillPage reads the supplier directly, so it runs only when one was supplied.
        if (supplier != null) {
            fillPage();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Each branch needs RESULT_OK and a non-null intent, so cancelling the preview leaves the
        // grid as it was.
        if (requestCode == RC_BUSINESS_LICENSE_IMAGE_PREVIEW_EDIT && resultCode == Activity.RESULT_OK && intent != null) {
            // The list is cleared first so the grid ends up holding exactly what the preview
            // returned; if the extra is missing, the grid is left empty.
            businessLicenseAdapter.getData().clear();
            //获取预览界面点击了编辑按钮后返回的已选择的图片路径
            List<String> images = (List<String>) intent.getSerializableExtra("extra_surplus_photo_index");
            if (images != null) {
                businessLicenseAdapter.addData(images);
            }
            // The list was changed directly through getData, so the adapter has to be told to
            // redraw.
            businessLicenseAdapter.notifyDataSetChanged();
        } else if (requestCode == RC_PRODUCE_LICENSE_IMAGE_PREVIEW_EDIT && resultCode == Activity.RESULT_OK && intent != null) {
            produceLicenseAdapter.getData().clear();
            //获取预览界面点击了编辑按钮后返回的已选择的图片路径
            List<String> images = (List<String>) intent.getSerializableExtra("extra_surplus_photo_index");
            if (images != null) {
                produceLicenseAdapter.addData(images);
            }
            produceLicenseAdapter.notifyDataSetChanged();
        } else if (requestCode == RC_FACTORY_IMAGE_PREVIEW_EDIT && resultCode == Activity.RESULT_OK && intent != null) {
            factoryImageAdapter.getData().clear();
            //获取预览界面点击了编辑按钮后返回的已选择的图片路径
            List<String> images = (List<String>) intent.getSerializableExtra("extra_surplus_photo_index");
            if (images != null) {
                factoryImageAdapter.addData(images);
            }
            factoryImageAdapter.notifyDataSetChanged();
        }

    }
    //打开相册选择图片
    private void openAlbum(BaseQuickAdapter<String, BaseViewHolder> adapter, int maxNum) {
        // The permission set depends on the app's targetSdkVersion and the device's version.
        // When both are 33 or up it asks for READ_MEDIA_IMAGES; otherwise it asks for the storage
        // permissions. The album opens only when the request is granted; otherwise a toast is
        // shown and nothing else happens.
        String[] permissions;
        if (mActivity.getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.TIRAMISU
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES};
        } else {
            permissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        }
        getPermission(this, permissions,
                getString(R.string.app_name) + "需要申请相机、写入和读取文件权限",
                getString(R.string.app_name) + "需要申请相机、写入和读取文件权限，以便您能使用选择和拍摄图片功能，拒绝或取消授权不影响使用其他服务。",
                granted -> {
                    if (granted) {
                        // The presenter gets the tapped grid's adapter and its cap, so it knows
                        // where to add the picked images and how many are allowed.
                        mPresenter.openAlbum(adapter, maxNum);
                    } else {
                        showToast("获取权限失败");
                    }
                });
    }


    /**
     * Adds images to the adapters without clearing them first, so it expects the empty grids
     * created in initView.
     */
    private void fillPage() {
        companyName = supplier.getName();
        binding.companyName.setText(supplier.getName());
        //填充联系人信息
        if (ListUtils.isListNotEmpty(supplier.getContactsObject())) {
            // Only the first contact in the list is shown and stored.
            ContactsObject contactsObject = supplier.getContactsObject().get(0);
            firstName = contactsObject.getName();
            binding.firstName.setText(contactsObject.getName());
            firstTelephone = contactsObject.getPhone();
            binding.firstTelephone.setText(contactsObject.getPhone());
            binding.firstJob.setText(contactsObject.getTitle());
            binding.firstEmail.setText(contactsObject.getEmail());
            binding.firstWechat.setText(contactsObject.getWechat());
        }
        //填充企业地址
        StringBuilder address = new StringBuilder();
        if (supplier.getProvince() != null) {
            address.append(supplier.getProvince());
        }
        if (supplier.getCity() != null) {
            address.append(" ").append(supplier.getCity());
        }
        if (supplier.getDistrict() != null) {
            address.append(" ").append(supplier.getDistrict());
        }
        // These are copied even when null, so an untouched region keeps the supplier's values.
        mProvince = supplier.getProvince();
        mCity = supplier.getCity();
        mDistrict = supplier.getDistrict();
        binding.area.setText(address);
        binding.addressDetail.setText(supplier.getAddress());
        //填充营业执照和生产许可证图片
        if (supplier.getPaperImage1() != null) {
            // Each licence is a single path and becomes one item, which matches that grid's cap of
            // one.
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

    /**
     * Checks company name, then contact name, then contact phone. It shows a toast for the first
     * one found empty and returns false, and the company-name message reuses that field's hint
     * text.
     */
    public boolean checkFirstPageParams() {
        if (StringUtils.isNoChars(binding.companyName.getText().toString())) {
            showToast(binding.companyName.getHint().toString());
            return false;
        } else if (StringUtils.isNoChars(binding.firstName.getText().toString())) {
            showToast("请输入第一联系人姓名");
            return false;
        } else if (StringUtils.isNoChars(binding.firstTelephone.getText().toString())) {
            showToast("请输入第一联系人电话");
            return false;
        }
        return true;
    }

}
