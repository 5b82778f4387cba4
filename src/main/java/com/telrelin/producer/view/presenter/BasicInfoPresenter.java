/*
 * Validates the basic-info form, builds a supplier update with the company name and one or two
 * contacts, and sends it with UserModel.updateUserinfo. The first contact takes its name and phone
 * from the form, and takes title, email and WeChat from the first contact already stored on the
 * activity's supplier. A second stored contact, if there is one, is copied over as it is. On
 * success the stored user id is set from the supplier, and the submit-success screen replaces this
 * one.
 */
package com.telrelin.producer.view.presenter;

import com.telrelin.base.base.presenter.BasePresenter;
import com.telrelin.base.bean.BaseDataSimple;
import com.telrelin.base.bean.ContactsObject;
import com.telrelin.base.utils.ListUtils;
import com.telrelin.base.utils.StringUtils;
import com.telrelin.producer.network.callback.ResponseCallback;
import com.telrelin.producer.utils.PUserUtils;
import com.telrelin.producer.view.activity.BasicInfoActivity;
import com.telrelin.producer.view.activity.BasicInfoSubmitSuccessActivity;
import com.telrelin.producer.view.model.UserModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BasicInfoPresenter extends BasePresenter {

    private final BasicInfoActivity mView;
    private final UserModel userModel;

    public BasicInfoPresenter(BasicInfoActivity activity) {
        super(activity);
        this.mView = activity;
        userModel = new UserModel();
    }

    /**
     * Checks run in the order company name, contact name, phone. The first field that
     * StringUtils.isNoChars flags shows a toast and returns, so no dialog opens and no request is
     * sent.
     */
    public void submitBasicInfo() {
        if (StringUtils.isNoChars(mView.binding.companyName.getText())) {
            mView.showToast("请输入公司名称");
            return;
        }
        if (StringUtils.isNoChars(mView.binding.name.getText())) {
            mView.showToast("请输入联系人姓名");
            return;
        }
        if (StringUtils.isNoChars(mView.binding.phone.getText())) {
            mView.showToast("请输入联系电话");
            return;
        }
        // The body has the form {name, contactsObject: [contact, ...]}. Each contact map holds
        // only the fields that are not blank.
        Map<String, Object> supplier = new HashMap<>();
        supplier.put("name", mView.binding.companyName.getText().toString().trim());

        List<Map<String, Object>> contacts = new ArrayList<>();
        Map<String, Object> contact = new HashMap<>();
        contact.put("name", mView.binding.name.getText().toString().trim());
        contact.put("phone", mView.binding.phone.getText().toString().trim());
        //联系人
        if (ListUtils.isListNotEmpty(mView.supplier.getContactsObject())) {
            // 补充联系人详情数据
            ContactsObject contactsObject = mView.supplier.getContactsObject().get(0);
            if (!StringUtils.isNoChars(contactsObject.getTitle())) {
                contact.put("title", contactsObject.getTitle());
            }
            if (!StringUtils.isNoChars(contactsObject.getEmail())) {
                contact.put("email", contactsObject.getEmail());
            }
            if (!StringUtils.isNoChars(contactsObject.getWechat())) {
                contact.put("wechat", contactsObject.getWechat());
            }

        }
        contacts.add(contact);
        // Only index 1 is read. With three stored contacts, for example, the body still carries
        // two: the form contact and the second stored one.
        if (ListUtils.isListNotEmpty(mView.supplier.getContactsObject()) && mView.supplier.getContactsObject().size() > 1) {
            // 第二联系人
            contact = new HashMap<>();
            // 补充联系人详情数据
            ContactsObject contactsObject = mView.supplier.getContactsObject().get(1);
            if (!StringUtils.isNoChars(contactsObject.getName())) {
                contact.put("name", contactsObject.getName());
            }
            if (!StringUtils.isNoChars(contactsObject.getPhone())) {
                contact.put("phone", contactsObject.getPhone());
            }
            if (!StringUtils.isNoChars(contactsObject.getTitle())) {
                contact.put("title", contactsObject.getTitle());
            }
            if (!StringUtils.isNoChars(contactsObject.getEmail())) {
                contact.put("email", contactsObject.getEmail());
            }
            if (!StringUtils.isNoChars(contactsObject.getWechat())) {
                contact.put("wechat", contactsObject.getWechat());
            }
            contacts.add(contact);
        }
        supplier.put("contactsObject", contacts);
        mView.showDialog();
        userModel.updateUserinfo(supplier, new ResponseCallback<BaseDataSimple>() {
            @Override
            public void finish() {
                super.finish();
                mView.dismiss();
            }

            @Override
            public void success(BaseDataSimple data) {
                // mView.supplier.getId() is read when the response arrives, not when the body was
                // built.
                PUserUtils.getInstance().setUserId(mView.supplier.getId());
                mView.startActivity(BasicInfoSubmitSuccessActivity.class);
                // Finishing after starting the success screen takes this form off the back stack.
                mView.finish();
            }
        });
    }
}
