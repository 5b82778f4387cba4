/*
 * Shows a supplier's company profile read-only. It reads the supplier from the arguments Bundle,
 * then fills the screen once in initView: verification marker, categories, introduction and up to
 * two contacts.
 */
package com.telrelin.producer.view.fragment;

import android.os.Bundle;
import android.view.View;

import com.telrelin.base.base.BaseFragment;
import com.telrelin.base.base.presenter.BasePresenter;
import com.telrelin.base.bean.ContactsObject;
import com.telrelin.base.bean.Supplier;
import com.telrelin.base.utils.ListUtils;
import com.telrelin.producer.databinding.CompanyInfoFragmentBinding;

public class CompanyInfoFragment extends BaseFragment<CompanyInfoFragmentBinding, BasePresenter> {

    private static final String EXTRA_SUPPLIER = "extra_supplier";
    private Supplier supplier;

    public static CompanyInfoFragment newInstance(Supplier supplier) {
        CompanyInfoFragment fragment = new CompanyInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(EXTRA_SUPPLIER, supplier);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public boolean getIntentData(Bundle extras) {
        // Unlike the edit screen, extras are not checked for null here. A supplier is needed
        // because fillPage reads it without a check.
        supplier = extras.getParcelable(EXTRA_SUPPLIER);
        return super.getIntentData(extras);
    }

    @Override
    public void initView() {
        super.initView();

        fillPage();
    }

    private void fillPage() {
        // Status 3 shows the verification marker. Any other status hides it with INVISIBLE, so the
        // view still takes its layout space.
        if (supplier.getStatus() == 3) {
            binding.verifyStatus.setVisibility(View.VISIBLE);
        } else {
            binding.verifyStatus.setVisibility(View.INVISIBLE);
        }

        // A null or empty category list leaves the field at its layout text.
        if (ListUtils.isListNotEmpty(supplier.getProductTypeList())) {
            binding.businessCategory.setText(ListUtils.stringListAppend(supplier.getProductTypeList(), "；"));
        }
        binding.introduce.setText(supplier.getIntroduction());
        if (supplier.getContactsObject() != null) {
            // Contacts fill by position: index 0 goes to the first block and index 1 to the
            // second. A one-element list leaves the second block empty.
            if (supplier.getContactsObject().size() > 0) {
                ContactsObject object = supplier.getContactsObject().get(0);
                binding.firstName.setText(object.getName());
                binding.firstTelephone.setText(object.getPhone());
                binding.firstJob.setText(object.getTitle());
                binding.firstEmail.setText(object.getEmail());
                binding.firstWechat.setText(object.getWechat());
            }
            if (supplier.getContactsObject().size() > 1) {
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
