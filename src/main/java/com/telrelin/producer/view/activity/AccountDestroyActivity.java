/*
 * Account deletion screen that shows the masked phone from the stored user info and lets the user
 * back out. The presenter's destroyAccount is called only after a confirmation dialog returns
 * true.
 */
package com.telrelin.producer.view.activity;

import android.view.View;

import com.telrelin.base.base.BaseActivity;
import com.telrelin.base.interfaces.OnNoFastClickListener;
import com.telrelin.base.utils.StringUtils;
import com.telrelin.base.view.dialog.OperateConfirmDialog;
import com.telrelin.producer.R;
import com.telrelin.producer.databinding.AccountDestroyActivityBinding;
import com.telrelin.producer.utils.PUserUtils;
import com.telrelin.producer.view.presenter.AccountDestroyPresenter;

/** 注销账号界面 */
public class AccountDestroyActivity
        extends BaseActivity<AccountDestroyActivityBinding, AccountDestroyPresenter> {
    @Override
    public AccountDestroyPresenter getPresenter() {
        return new AccountDestroyPresenter(this);
    }

    @Override
    public void initView() {
        super.initView();
        // getUserinfo falls back to an empty Supplier when nothing is stored, so the phone passed
        // to telephoneMask may be absent.
        binding.telephone.setText(
                "注销账号：" + StringUtils.telephoneMask(PUserUtils.getInstance().getUserinfo().getPhone()));
        binding.refuse.setOnClickListener(onNoFastClick);
        binding.agree.setOnClickListener(onNoFastClick);
    }

    private final OnNoFastClickListener onNoFastClick =
            new OnNoFastClickListener() {
                @Override
                public void onMyClick(View v) {
                    switch (v.getId()) {
                        case R.id.refuse:
                            // Refusing only closes the screen, and nothing is sent.
                            finish();
                            break;
                        case R.id.agree:
                            OperateConfirmDialog.build(
                                    mActivity,
                                    "确认注销？",
                                    getString(R.string.cancel),
                                    getString(R.string.confirm),
                                    (value) -> {
                                        // Only a true result starts deletion; any other answer
                                        // leaves the account and this screen as they are.
                                        if (value) {
                                            mPresenter.destroyAccount();
                                        }
                                    });
                            break;
                    }
                }
            };
}
