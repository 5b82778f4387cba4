/*
 * Paged list of transaction records for one year, with a year picker, a type filter popup, a date
 * sort toggle and two buttons that open feedback. The paging state is shared between the controls:
 * pageNo, year, mFilterType and sort. Any change of year, filter or sort goes through onRefresh,
 * which restarts at page 0. Load-more advances pageNo and repeats the query with the same year,
 * filter and sort. Statistics are fetched for the selected year at load and again whenever the
 * year changes. Tapping a record opens its detail screen, or its order for sales and return
 * records.
 */
package com.telrelin.producer.view.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telrelin.base.base.BaseActivity;
import com.telrelin.base.bean.FilterType;
import com.telrelin.base.bean.WheelData;
import com.telrelin.base.bean.WheelStringData;
import com.telrelin.base.interfaces.OnDataCheckedListener;
import com.telrelin.base.interfaces.OnNoFastClickListener;
import com.telrelin.base.utils.DisplayUtils;
import com.telrelin.base.view.dialog.WheelDataPickerDialog;
import com.telrelin.base.view.itemDecoration.SpacesItemDecoration;
import com.telrelin.base.view.popup.TransactionRecordFilterPopupHelper;
import com.telrelin.producer.R;
import com.telrelin.producer.bean.SupplierBalance;
import com.telrelin.producer.databinding.TransactionRecordActivityBinding;
import com.telrelin.producer.view.adapter.TransactionRecordAdapter;
import com.telrelin.producer.view.presenter.TransactionRecordPresenter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TransactionRecordActivity extends BaseActivity<TransactionRecordActivityBinding, TransactionRecordPresenter> {

    @Override
    public TransactionRecordPresenter getPresenter() {
        return new TransactionRecordPresenter(this);
    }

    /**
     * Zero-based page index. onRefresh sets it to 0, and load-more increments it before each
     * request, so the first extra page is 1.
     */
    private int pageNo;
    private int year;
    /**
     * Stays null until the user picks a filter, so the first requests pass a null type to the
     * presenter.
     */
    private FilterType mFilterType;
    public TransactionRecordAdapter recordAdapter;

    @Override
    public void initView() {
        super.initView();
        year = Calendar.getInstance().get(Calendar.YEAR);
        binding.year.setText(year + "年");
        // Ten options counting down from the current year, so year Y gives Y to Y-9. Each carries
        // the 年 suffix that onChecked strips before parsing.
        for (int i = 0; i < 10; i++) {
            yearList.add(new WheelStringData((year - i) + "年"));
        }
        // Codes: 0 means all, -2 payment, -1 return order, 1 platform adjustment, 2 sales order, 3
        // receipt. They are the same tableType values the detail screen switches on.
        filterTypeList.add(new FilterType("全部", 0));
        filterTypeList.add(new FilterType("付款",-2));
        filterTypeList.add(new FilterType("退货单", -1));
        filterTypeList.add(new FilterType("平台调账", 1));
        filterTypeList.add(new FilterType("销售单", 2));
        filterTypeList.add(new FilterType("收款", 3));
        binding.transactionRecordRv.setLayoutManager(new LinearLayoutManager(this));
        recordAdapter = new TransactionRecordAdapter();
        recordAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            final SupplierBalance item = recordAdapter.getData().get(position);
            switch (view.getId()){
                case R.id.itemView:
                    TransactionRecordDetailActivity.goIntent(this, item);
                    break;
                case R.id.type:
                    // Only sales (2) and return (-1) records open an order screen, keyed by
                    // tableId. Taps on the type of any other record do nothing.
                    if(item.getTableType() == 2){
                        OrderDetailActivity.goIntent(this, item.getTableId());
                    }else if(item.getTableType() == -1){
                        ReturnOrderDetailActivity.goIntent(this, item.getTableId());
                    }
                    break;
            }
        });
        // Increments before requesting, so each load-more asks for the page after the last one
        // with the current year, filter and sort.
        recordAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            pageNo++;
            mPresenter.selectTransactionRecord(pageNo, year, mFilterType, sort);
        });
        binding.transactionRecordRv.setAdapter(recordAdapter);
        // Thin 0.7dp divider between rows.
        binding.transactionRecordRv.addItemDecoration(new SpacesItemDecoration.Builder(this)
                .color(ContextCompat.getColor(this, R.color.color_dddddd))
                .thickness(DisplayUtils.dp2px(0.7f)).build());
        binding.dateView.setOnClickListener(onClick);
        binding.yearView.setOnClickListener(onClick);
        binding.filterView.setOnClickListener(onClick);
        binding.billRight.setOnClickListener(onClick);
        binding.billWrong.setOnClickListener(onClick);
        // Paints the arrows for the initial "asc" before any toggle.
        setSortUI();
    }

    @Override
    public void loadData() {
        super.loadData();
        mPresenter.selectTransactionStatistics(year);
        onRefresh();
    }

    private final OnNoFastClickListener onClick = new OnNoFastClickListener() {
        @Override
        public void onMyClick(View v) {
            switch (v.getId()){
                case R.id.dateView:
                    // Flips between the only two values sort ever holds, then repaints the arrows
                    // and reloads from page 0.
                    if(TextUtils.equals("desc",sort)){
                        sort = "asc";
                    }else if(TextUtils.equals("asc",sort)){
                        sort = "desc";
                    }
                    setSortUI();
                    onRefresh();
                    break;
                case R.id.yearView:
                    // The arrow points up while the picker is open. The dismiss callback (the last
                    // argument) turns it back down.
                    binding.yearArrow.setImageResource(R.mipmap.ic_product_filter_to_top);
                    WheelDataPickerDialog.build(mActivity, "选择时间", yearList, new OnDataCheckedListener() {
                        @Override
                        public <T extends WheelData> void onChecked(List<T> data) {
                            binding.year.setText(data.get(0).getData());
                            // Strips the 年 suffix added in initView so parseInt receives only
                            // digits.
                            year = Integer.parseInt(data.get(0).getData().replace("年", ""));
                            // The statistics and the list both follow the new year, while the
                            // filter and sort stay as they were.
                            mPresenter.selectTransactionStatistics(year);
                            onRefresh();
                        }
                    }, dialog -> binding.yearArrow.setImageResource(R.mipmap.ic_product_filter_to_bottom));
                    break;
                case R.id.filterView: //筛选
                    // The popup receives the current selection. Its callback stores the chosen
                    // type, shows its name and reloads from page 0.
                    TransactionRecordFilterPopupHelper.build(mActivity, v, binding.filterArrow, filterTypeList, mFilterType, type -> {
                        mFilterType = type;
                        binding.filterTypeName.setText(mFilterType.getName());
                        onRefresh();
                    });
                    break;
                case R.id.billRight: // 对账无误
                    // The two feedback buttons differ only in the label text they pass to
                    // FeedbackActivity.
                    FeedbackActivity.goIntent(mActivity, binding.billRight.getText().toString());
                    break;
                case R.id.billWrong: // 对账有误(意见反馈)
                    FeedbackActivity.goIntent(mActivity, binding.billWrong.getText().toString());
                    break;
            }
        }
    };

    /**
     * These initializers run when the object is constructed, so the lists already exist when
     * initView fills them.
     */
    private final List<WheelStringData> yearList = new ArrayList<>();
    private final List<FilterType> filterTypeList = new ArrayList<>();
    private String sort = "asc";// 按日期排序：asc 或 desc

    /**
     * The arrow for the active direction is drawn dark (333333) and the other light (999999).
     */
    private void setSortUI() {
        if(TextUtils.equals("desc",sort)){
            binding.dateUp.setColorFilter(ContextCompat.getColor(this,R.color.color_999999));
            binding.dateDown.setColorFilter(ContextCompat.getColor(this,R.color.color_333333));
        }else if(TextUtils.equals("asc",sort)){
            binding.dateUp.setColorFilter(ContextCompat.getColor(this,R.color.color_333333));
            binding.dateDown.setColorFilter(ContextCompat.getColor(this,R.color.color_999999));
        }
    }

    /**
     * 刷新
     */
    private void onRefresh() {
        // The loading dialog is shown before the first page (0) is requested with the current
        // year, filter and sort. Load-more continues from here.
        showDialog();
        pageNo = 0;
        mPresenter.selectTransactionRecord(pageNo, year, mFilterType, sort);
    }
}
