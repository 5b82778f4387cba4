/*
 * Read-only detail of one transaction record. goIntent passes the record in as a Parcelable extra,
 * and getIntentData reads it back. initView fills in the date, number, type label and its colours,
 * the amount, and the balance minus the amount. The type switch uses the same tableType codes as
 * the record list's filter.
 */
package com.telrelin.producer.view.activity;

import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;

import com.telrelin.base.base.BaseActivity;
import com.telrelin.base.base.presenter.BasePresenter;
import com.telrelin.base.utils.DateUtils;
import com.telrelin.base.utils.StringUtils;
import com.telrelin.producer.R;
import com.telrelin.producer.bean.SupplierBalance;
import com.telrelin.producer.databinding.TransactionRecordDetailActivityBinding;

public class TransactionRecordDetailActivity extends BaseActivity<TransactionRecordDetailActivityBinding, BasePresenter> {

    /**
     * This key is shared by goIntent and getIntentData, so both must use it.
     */
    private static final String EXTRA_SUPPLIER_BALANCE = "extra_supplier_balance";

    public static void goIntent(Context context, SupplierBalance item) {
        Intent intent = new Intent(context, TransactionRecordDetailActivity.class);
        // getParcelableExtra reads this back, so SupplierBalance has to be Parcelable.
        intent.putExtra(EXTRA_SUPPLIER_BALANCE, item);
        context.startActivity(intent);
    }

    private SupplierBalance supplierBalance;

    @Override
    public boolean getIntentData(Intent intent) {
        supplierBalance = intent.getParcelableExtra(EXTRA_SUPPLIER_BALANCE);
        // This reports whether the extra was present. initView reads supplierBalance with no null
        // check of its own.
        return supplierBalance != null;
    }

    @Override
    public void initView() {
        super.initView();
        binding.date.setText(DateUtils.format(supplierBalance.getCreateDate(), "yyyy-MM-dd"));
        binding.number.setText(supplierBalance.getTableNumber());
        // Sales (2) and return (-1) records get the primary colour and a selector background,
        // matching the types the list screen opens as orders. Adjustment (1) and receipt (3) stay
        // plain. Any unmatched type keeps the layout's default label and colours.
        switch (supplierBalance.getTableType()) {
            case 1://-1：退货单 1：平台调账2:销售单 3收款
                binding.type.setText("平台调账");
                binding.number.setTextColor(ContextCompat.getColor(this, R.color.color_333333));
                binding.type.setBackgroundResource(R.color.white);
                break;
            case -1:
                binding.type.setText("退货单");
                binding.number.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
                binding.type.setBackgroundResource(R.drawable.solid_white_selector);
                break;
            case 2:
                binding.type.setText("销售单");
                binding.number.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
                binding.type.setBackgroundResource(R.drawable.solid_white_selector);
                break;
            case 3:
                binding.type.setText("收款");
                binding.number.setTextColor(ContextCompat.getColor(this, R.color.color_333333));
                binding.type.setBackgroundResource(R.color.white);
                break;
                case -2:
                    binding.type.setText("付款");
                    binding.number.setTextColor(ContextCompat.getColor(this, R.color.color_333333));
                    binding.numberView.setBackgroundResource(R.color.white);
                    break;
        }
        binding.amount.setText(StringUtils.decimalFormat(supplierBalance.getAmount(),false));
        // Shows the balance minus this record's amount. For example, a balance of 500 and an
        // amount of 120 display as 380.
        binding.balance.setText(StringUtils.decimalFormat(supplierBalance.getBalance() - supplierBalance.getAmount(),false));
        binding.remark.setText(supplierBalance.getRemark());
    }
}
