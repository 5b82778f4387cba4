/*
 * Holds the login response handling shared by the login screens, and subclasses pass loginCallback
 * to their login requests. On success it stores the token. A supplier with no name or no contacts
 * is then sent to the basic info screen, and any other supplier gets the user id stored and the
 * main screen opened. Code 10601 shows a disabled-account dialog, and other failures use the
 * default handling.
 */
package com.telrelin.producer.view.presenter;

import android.view.Gravity;

import com.telrelin.base.base.BaseActivity;
import com.telrelin.base.bean.BaseData;
import com.telrelin.base.bean.Supplier;
import com.telrelin.base.utils.AppManager;
import com.telrelin.base.utils.ListUtils;
import com.telrelin.base.utils.StringUtils;
import com.telrelin.base.view.dialog.OperateConfirmDialog;
import com.telrelin.producer.network.callback.ResponseCallback;
import com.telrelin.producer.utils.PUserUtils;
import com.telrelin.producer.view.activity.BasicInfoActivity;
import com.telrelin.producer.view.activity.MainActivity;
import com.telrelin.producer.view.presenter.base.PBasePresenter;

public class LoginBasePresenter extends PBasePresenter {

    private final BaseActivity mView;
    /**
     * Built once in the constructor and reused by every login request a subclass sends.
     */
    protected ResponseCallback<BaseData<Supplier>> loginCallback;

    public LoginBasePresenter(BaseActivity activity) {
        super(activity);
        this.mView = activity;
        loginCallback = new ResponseCallback<BaseData<Supplier>>() {
            @Override
            public void finish() {
                super.finish();
                mView.dismiss();
            }

            @Override
            public void success(BaseData<Supplier> baseData) {
                Supplier supplier = baseData.getData();
                if (supplier != null) {
                    // The token is stored on both branches, while the user id is stored only on
                    // the complete-profile branch.
                    PUserUtils.getInstance().setToken(supplier.getToken());
                    //判断当前登录用户信息是否已经填写是否必要的业务信息
                    if (StringUtils.isNoChars(supplier.getName()) || !ListUtils.isListNotEmpty(supplier.getContactsObject())) {
                        //完善客商信息
                        BasicInfoActivity.goIntent(mView.mActivity, supplier);
                    } else {
                        // An incomplete profile leaves the user id unset here.
                        PUserUtils.getInstance().setUserId(supplier.getId());
                        mView.startActivity(MainActivity.class);
                    }
                    // Runs after the next screen has been started on either branch.
                    AppManager.getAppManager().finishAllActivity();
                } else {
                    mView.showToast("登录返回信息无效");
                }
            }

            /**
             * 账号被禁用时弹窗提示，可选择联系客服
             */
            @Override
            public void failed(BaseData<Supplier> baseData) {
                // Failure code 10601 gets this dialog instead of the default failure handling.
                if (baseData.getCode() == 10601) {
                    OperateConfirmDialog.build(mView, 0, "温馨提示", "您的账号已被禁用，如有疑问，可联系客服咨询。\n官方依据账号是否违规实情进行处理，请勿轻信任何收费解禁。", Gravity.CENTER, "联系客服", "我知道了", confirmed -> {
                        // A false result from the dialog calls the inherited
                        // selectCustomerService.
                        if (!confirmed) {
                            //联系客服
                            selectCustomerService();
                        }
                    });
                } else {
                    // Every other failure code falls back to the default handling.
                    super.failed(baseData);
                }

            }
        };
    }

}
