/*
 * Two-step edit form for supplier details. goIntent parcels the supplier into the intent, and
 * getIntentData reads it back, reporting false when it is missing. initView places a basic-info
 * fragment and a company-info fragment in a pager and wires the previous and submit buttons. A
 * scroll-state listener keeps the step header in line with the current page. On page 0, submit
 * validates the first page and advances. On page 1, it validates the first page again, collects
 * fields from both fragments into a nested map, and hands that map and three image lists to the
 * presenter's uploadBusinessLicense.
 */
package com.telrelin.producer.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.telrelin.base.base.BaseActivity;
import com.telrelin.base.bean.Supplier;
import com.telrelin.base.interfaces.OnNoFastClickListener;
import com.telrelin.base.utils.ListUtils;
import com.telrelin.base.utils.StringUtils;
import com.telrelin.base.view.adapter.FragmentAdapter;
import com.telrelin.producer.R;
import com.telrelin.producer.databinding.UserinfoEditActivityBinding;
import com.telrelin.producer.view.fragment.BasicInfoEditFragment;
import com.telrelin.producer.view.fragment.CompanyInfoEditFragment;
import com.telrelin.producer.view.presenter.UserinfoEditPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description 基本信息修改
 */
public class UserinfoEditActivity extends BaseActivity<UserinfoEditActivityBinding, UserinfoEditPresenter> {
    /**
     * Key shared by goIntent and getIntentData, so both must use the same value.
     */
    private static final String EXTRA_SUPPLIER = "extra_supplier";
    public Supplier supplier;
    /**
     * Both fragment references are assigned in initView before the click listeners are attached.
     * The submit handler reads their bindings and adapters directly.
     */
    public BasicInfoEditFragment basicInfoEditFragment;
    private CompanyInfoEditFragment companyInfoEditFragment;

    /**
     * One listener serves both buttons and dispatches on the clicked view's id.
     */
    private final OnNoFastClickListener onNoFastClick = new OnNoFastClickListener() {
        @Override
        public void onMyClick(View v) {
            switch (v.getId()) {
                case R.id.previousStep: // 上一步
                    binding.viewPager.setCurrentItem(0);
                    break;
                case R.id.submit: // 下一步/保存
                    if (binding.viewPager.getCurrentItem() == 0) { // 第一页
                        // A failed check returns early and leaves the user on page 0.
                        if (!basicInfoEditFragment.checkFirstPageParams()) return;
                        binding.viewPager.setCurrentItem(1);
                    } else if (binding.viewPager.getCurrentItem() == 1) { // 第二页
                        // The first page is checked again before saving. On failure, the pager
                        // goes back to page 0 so the fields can be fixed there.
                        if (!basicInfoEditFragment.checkFirstPageParams()) {
                            binding.viewPager.setCurrentItem(0);
                            return;
                        }
                        // name and productType are always sent. productType is the checked
                        // category list joined with a comma separator. province, city, district,
                        // address and introduction are added only when they have characters.
                        Map<String, Object> params = new HashMap<>();
                        params.put("name", basicInfoEditFragment.binding.companyName.getText().toString().trim());
                        params.put("productType", ListUtils.stringListAppend(companyInfoEditFragment.checkedCategoryList, ","));
                        if (!StringUtils.isNoChars(basicInfoEditFragment.mProvince))
                            params.put("province", basicInfoEditFragment.mProvince);
                        if (!StringUtils.isNoChars(basicInfoEditFragment.mCity))
                            params.put("city", basicInfoEditFragment.mCity);
                        if (!StringUtils.isNoChars(basicInfoEditFragment.mDistrict))
                            params.put("district", basicInfoEditFragment.mDistrict);
                        if (!StringUtils.isNoChars(basicInfoEditFragment.binding.addressDetail.getText()))
                            params.put("address", basicInfoEditFragment.binding.addressDetail.getText().toString().trim());
                        if (!StringUtils.isNoChars(companyInfoEditFragment.binding.introduce.getText().toString()))
                            params.put("introduction", companyInfoEditFragment.binding.introduce.getText().toString().trim());
                        // contactsObject always holds two maps. The first contact always carries
                        // name, phone and title, plus email and wechat when they are filled. The
                        // second contact holds only its filled fields and is still added, possibly
                        // empty, at index 1.
                        List<Map<String, Object>> contactsObject = new ArrayList<>();
                        Map<String, Object> firstObject = new HashMap<>();
                        firstObject.put("name", basicInfoEditFragment.binding.firstName.getText().toString().trim());
                        firstObject.put("phone", basicInfoEditFragment.binding.firstTelephone.getText().toString().trim());
                        firstObject.put("title", basicInfoEditFragment.binding.firstJob.getText().toString().trim());
                        if (!StringUtils.isNoChars(basicInfoEditFragment.binding.firstEmail.getText().toString()))
                            firstObject.put("email", basicInfoEditFragment.binding.firstEmail.getText().toString().trim());
                        if (!StringUtils.isNoChars(basicInfoEditFragment.binding.firstWechat.getText().toString()))
                            firstObject.put("wechat", basicInfoEditFragment.binding.firstWechat.getText().toString().trim());
                        contactsObject.add(firstObject);
                        Map<String, Object> twoObject = new HashMap<>();
                        if (!StringUtils.isNoChars(companyInfoEditFragment.binding.secondName.getText().toString()))
                            twoObject.put("name", companyInfoEditFragment.binding.secondName.getText().toString().trim());
                        if (!StringUtils.isNoChars(companyInfoEditFragment.binding.secondTelephone.getText().toString()))
                            twoObject.put("phone", companyInfoEditFragment.binding.secondTelephone.getText().toString().trim());
                        if (!StringUtils.isNoChars(companyInfoEditFragment.binding.secondJob.getText().toString()))
                            twoObject.put("title", companyInfoEditFragment.binding.secondJob.getText().toString().trim());
                        if (!StringUtils.isNoChars(companyInfoEditFragment.binding.secondEmail.getText().toString()))
                            twoObject.put("email", companyInfoEditFragment.binding.secondEmail.getText().toString().trim());
                        if (!StringUtils.isNoChars(companyInfoEditFragment.binding.secondWechat.getText().toString()))
                            twoObject.put("wechat", companyInfoEditFragment.binding.secondWechat.getText().toString().trim());
                        contactsObject.add(twoObject);
                        params.put("contactsObject", contactsObject);
                        // The finance map is sent only when at least one of the four finance
                        // fields is filled, and then it holds just the filled ones. Note the key
                        // mapping: account goes to companyNo and cardNo goes to bankNo.
                        if (!StringUtils.isNoChars(basicInfoEditFragment.binding.financeCompanyName.getText().toString())
                                || !StringUtils.isNoChars(basicInfoEditFragment.binding.account.getText().toString())
                                || !StringUtils.isNoChars(basicInfoEditFragment.binding.bankName.getText().toString())
                                || !StringUtils.isNoChars(basicInfoEditFragment.binding.cardNo.getText().toString())) {
                            Map<String, Object> financeObject = new HashMap<>();
                            if (!StringUtils.isNoChars(basicInfoEditFragment.binding.financeCompanyName.getText().toString()))
                                financeObject.put("companyName", basicInfoEditFragment.binding.financeCompanyName.getText().toString().trim());
                            if (!StringUtils.isNoChars(basicInfoEditFragment.binding.account.getText().toString()))
                                financeObject.put("companyNo", basicInfoEditFragment.binding.account.getText().toString().trim());
                            if (!StringUtils.isNoChars(basicInfoEditFragment.binding.bankName.getText().toString()))
                                financeObject.put("bankName", basicInfoEditFragment.binding.bankName.getText().toString().trim());
                            if (!StringUtils.isNoChars(basicInfoEditFragment.binding.cardNo.getText().toString()))
                                financeObject.put("bankNo", basicInfoEditFragment.binding.cardNo.getText().toString().trim());
                            params.put("financeObject", financeObject);
                        }
                        // The request itself is left to the presenter, along with the business
                        // license, production license and factory image lists taken from the first
                        // fragment's adapters.
                        mPresenter.uploadBusinessLicense(params, basicInfoEditFragment.businessLicenseAdapter.getData(),
                                basicInfoEditFragment.produceLicenseAdapter.getData(), basicInfoEditFragment.factoryImageAdapter.getData());
                    }
                    break;
            }
        }
    };

    /**
     * The cast requires Supplier to be Parcelable. A null supplier passes the cast, but
     * getIntentData then reports false.
     */
    public static void goIntent(Context context, Supplier supplier) {
        Intent intent = new Intent(context, UserinfoEditActivity.class);
        intent.putExtra(EXTRA_SUPPLIER, (Parcelable) supplier);
        context.startActivity(intent);
    }

    @Override
    public UserinfoEditPresenter getPresenter() {
        return new UserinfoEditPresenter(this);
    }

    /**
     * Returns false when the intent carries no supplier.
     */
    @Override
    public boolean getIntentData(Intent intent) {
        supplier = intent.getParcelableExtra(EXTRA_SUPPLIER);
        return supplier != null;
    }

    @Override
    public void initView() {
        super.initView();
        List<Fragment> list = new ArrayList<>();
        // Adding the fragments in this order fixes page indices 0 and 1, which the click handler
        // and initMagicIndicator rely on.
        list.add(basicInfoEditFragment = BasicInfoEditFragment.newInstance(supplier));
        list.add(companyInfoEditFragment = CompanyInfoEditFragment.newInstance(supplier));
        FragmentAdapter adapter = new FragmentAdapter(list, getSupportFragmentManager());
        binding.viewPager.setAdapter(adapter);
        // Keeping both pages (2) alive lets a save from page 1 read the first fragment's bindings.
        binding.viewPager.setOffscreenPageLimit(list.size());

        binding.previousStep.setOnClickListener(onNoFastClick);
        binding.submit.setOnClickListener(onNoFastClick);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // The step header is refreshed whenever the scroll state changes, covering swipes
                // as well as setCurrentItem calls from the buttons.
                initMagicIndicator();
            }
        });
        // Sets the header for the starting page, 0, before any scroll happens.
        initMagicIndicator();
    }

    /**
     * Redraws the step header, not a pager indicator. On page 0, basic info is marked current,
     * previous is hidden and the button reads next. On page 1, basic info shows as complete,
     * previous is visible and the button reads save. Any other index changes nothing.
     */
    private void initMagicIndicator() {
        switch (binding.viewPager.getCurrentItem()) {
            case 0:
                binding.basicInfoIcon.setImageResource(R.mipmap.ic_radio_box_checked);
                binding.companyInfoIcon.setImageResource(R.mipmap.ic_company_info_complete);
                binding.previousStep.setVisibility(View.GONE);
                binding.submit.setText("下一步");
                break;
            case 1:
                binding.basicInfoIcon.setImageResource(R.mipmap.ic_basic_info_complete);
                binding.companyInfoIcon.setImageResource(R.mipmap.ic_radio_box_checked);
                binding.previousStep.setVisibility(View.VISIBLE);
                binding.submit.setText("保存");
                break;
        }
    }
}
