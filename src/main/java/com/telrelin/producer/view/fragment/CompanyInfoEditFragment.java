/*
 * Edits company details passed in as a Supplier. It pre-fills the business categories, the
 * introduction and the second contact's fields. Tapping the category row asks the presenter for
 * the available categories through a callback, then opens a choice dialog. The chosen labels are
 * stored in checkedCategoryList and shown joined by "；". Other code can read that public list
 * after editing.
 */
package com.telrelin.producer.view.fragment;

import android.os.Bundle;
import android.view.View;

import com.telrelin.base.base.BaseFragment;
import com.telrelin.base.bean.ContactsObject;
import com.telrelin.base.bean.Supplier;
import com.telrelin.base.bean.WheelData;
import com.telrelin.base.bean.WheelStringData;
import com.telrelin.base.interfaces.OnDataCheckedListener;
import com.telrelin.base.interfaces.OnNoFastClickListener;
import com.telrelin.base.utils.ListUtils;
import com.telrelin.base.view.dialog.RecyclerViewDataChooseDialog;
import com.telrelin.producer.R;
import com.telrelin.producer.databinding.CompanyInfoEditFragmentBinding;
import com.telrelin.producer.view.presenter.CompanyInfoEditPresenter;

import java.util.ArrayList;
import java.util.List;

public class CompanyInfoEditFragment extends BaseFragment<CompanyInfoEditFragmentBinding, CompanyInfoEditPresenter> {

    private static final String EXTRA_SUPPLIER = "extra_supplier";
    private Supplier supplier;
    /**
     * 选择的企业经营类目
     */
    public List<String> checkedCategoryList;

    /**
     * The supplier travels as a Parcelable in the arguments Bundle and is read back in
     * getIntentData under the same key.
     */
    public static CompanyInfoEditFragment newInstance(Supplier supplier) {
        CompanyInfoEditFragment fragment = new CompanyInfoEditFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(EXTRA_SUPPLIER, supplier);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public CompanyInfoEditPresenter getPresenter() {
        return new CompanyInfoEditPresenter(this);
    }

    @Override
    public boolean getIntentData(Bundle extras) {
        // Null extras leave supplier null; loadData checks for that and skips pre-filling.
        if (extras != null) {
            supplier = extras.getParcelable(EXTRA_SUPPLIER);
        }
        return super.getIntentData(extras);
    }

    @Override
    public void initView() {
        super.initView();
        binding.businessCategoryView.setOnClickListener(new OnNoFastClickListener() {
            @Override
            public void onMyClick(View v) {
                // The dialog is built inside the presenter's callback, so it opens only after the
                // category list has been delivered.
                mPresenter.selectProductType(stateList -> {

                    // Each wheel entry holds only the category's value text, so selections come
                    // back as plain strings, not as ids.
                    List<WheelStringData> wheelList = new ArrayList<>();
                    for (int i = 0; i < stateList.size(); i++) {
                        wheelList.add(new WheelStringData(stateList.get(i).getValue()));
                    }

                    binding.businessCategoryArrow.setImageResource(R.mipmap.ic_arrow_to_bottom);
                    RecyclerViewDataChooseDialog.build(mActivity, "选择经营类目", wheelList, null, false, new OnDataCheckedListener() {
                        @Override
                        public <T extends WheelData> void onChecked(List<T> data) {
                            // A new list replaces the previous selection on each confirm instead
                            // of adding to it.
                            checkedCategoryList = new ArrayList<>();
                            for (int i = 0; i < data.size(); i++) {
                                checkedCategoryList.add(data.get(i).getData());
                            }
                            // A confirm with an empty selection stores an empty list and sets the
                            // text to the join of nothing.
                            binding.businessCategory.setText(ListUtils.stringListAppend(checkedCategoryList, "；"));
                        }
                    }, dialog -> {
                        binding.businessCategoryArrow.setImageResource(R.mipmap.ic_arrow_to_right);
                    });

                });
            }
        });
    }

    @Override
    public void loadData() {
        super.loadData();
        // Without a supplier every field stays at its layout default, and checkedCategoryList
        // stays null until the user picks categories.
        if (supplier!=null){
            fillPage();
        }
    }

    private void fillPage() {
        // Starts the selection from the supplier's categories, so saving without opening the
        // dialog still has the existing values.
        this.checkedCategoryList = supplier.getProductTypeList();
        // With a null or empty category list the text is left unchanged instead of being set to an
        // empty join.
        if (ListUtils.isListNotEmpty(supplier.getProductTypeList())) {
            binding.businessCategory.setText(ListUtils.stringListAppend(supplier.getProductTypeList(), "；"));
        }
        binding.introduce.setText(supplier.getIntroduction());

        if (supplier.getContactsObject()!=null){
            // Only the second contact (index 1) is filled here, and only when at least two
            // contacts exist.
            if (supplier.getContactsObject().size()>1){
                ContactsObject object = supplier.getContactsObject().get(1);
                binding.secondName.setText(object.getName());
                binding.secondTelephone.setText(object.getPhone());
                binding.secondJob.setText(object.getTitle());
                binding.secondEmail.setText(object.getEmail());
                binding.secondWechat.setText(object.getWechat());
            }
        }

    }
}
