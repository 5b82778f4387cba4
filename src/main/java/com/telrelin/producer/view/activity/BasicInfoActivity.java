/*
 * Basic company info screen, opened with a Supplier passed in the Intent. goIntent packs the
 * supplier as a Parcelable extra, and getIntentData reads it back and returns false when it is
 * absent. initView then fills in the company name and the first contact's name and phone, and
 * hands the submit tap to the presenter.
 */
package com.telrelin.producer.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.view.View;

import androidx.annotation.NonNull;

import com.telrelin.base.base.BaseActivity;
import com.telrelin.base.bean.ContactsObject;
import com.telrelin.base.bean.Supplier;
import com.telrelin.base.interfaces.OnNoFastClickListener;
import com.telrelin.base.utils.ListUtils;
import com.telrelin.base.view.widget.toolbar.Toolbar;
import com.telrelin.producer.databinding.BasicInfoActivityBinding;
import com.telrelin.producer.view.presenter.BasicInfoPresenter;

/** 基本信息界面 */
public class BasicInfoActivity extends BaseActivity<BasicInfoActivityBinding, BasicInfoPresenter> {

    /** 基本信息Intent的EXTRA参数键名 */
    private static final String EXTRA_SUPPLIER = "extra_supplier";

    /** 企业信息 */
    public Supplier supplier;

    /** 启动BasicInfoActivity的方法 */
    public static void goIntent(Context context, Supplier supplier) {
        Intent intent = new Intent(context, BasicInfoActivity.class);
        // The cast needs Supplier to implement Parcelable; otherwise this call throws
        // ClassCastException.
        intent.putExtra(EXTRA_SUPPLIER, (Parcelable) supplier);
        context.startActivity(intent);
    }

    @Override
    public BasicInfoPresenter getPresenter() {
        return new BasicInfoPresenter(this);
    }

    @Override
    public boolean getIntentData(@NonNull Intent intent) {
        supplier = intent.getParcelableExtra(EXTRA_SUPPLIER);
        // initView dereferences supplier without a check, so it needs this value to be non-null.
        return supplier != null;
    }

    @Override
    public void initTitle() {
        new Toolbar.Builder(this).setTitle("").build();
    }

    @Override
    public void initView() {
        super.initView();
        binding.companyName.setText(supplier.getName());
        // Only the first contact is shown; when the list check fails, both fields keep their
        // layout defaults.
        if (ListUtils.isListNotEmpty(supplier.getContactsObject())) {
            ContactsObject contactsObject = supplier.getContactsObject().get(0);
            binding.name.setText(contactsObject.getName());
            binding.phone.setText(contactsObject.getPhone());
        }

        binding.submit.setOnClickListener(
                new OnNoFastClickListener() {
                    @Override
                    public void onMyClick(View v) {
                        mPresenter.submitBasicInfo();
                    }
                });
    }
}
