/*
 * Shows one year's order statistics as a paged list, with a year picker on top that defaults to
 * the current year. The fragment holds the selected year and page number, and the presenter reads
 * them. loadData and each year choice go through onRefresh, which resets to page 0 and requests
 * the first page with selectOrderStatistics. Later pages come from the adapter's load-more
 * callback through selectOrderStatisticsList. Order rows load their detail on first tap and
 * afterwards only toggle their expanded state.
 */
package com.telrelin.producer.view.fragment;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telrelin.base.base.BaseFragment;
import com.telrelin.base.bean.WheelData;
import com.telrelin.base.bean.WheelStringData;
import com.telrelin.base.interfaces.OnDataCheckedListener;
import com.telrelin.base.interfaces.OnNoFastClickListener;
import com.telrelin.base.utils.DisplayUtils;
import com.telrelin.base.view.dialog.WheelDataPickerDialog;
import com.telrelin.base.view.itemDecoration.SpacesItemDecoration;
import com.telrelin.producer.R;
import com.telrelin.producer.bean.ProductStore;
import com.telrelin.producer.databinding.BusinessStatisticsOrderFragmentBinding;
import com.telrelin.producer.view.activity.BusinessProductStatisticsActivity;
import com.telrelin.producer.view.adapter.BusinessStatisticsOrderAdapter;
import com.telrelin.producer.view.presenter.BusinessStatisticsOrderPresenter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 业务统计-订单
 */

public class BusinessStatisticsOrderFragment extends BaseFragment<BusinessStatisticsOrderFragmentBinding, BusinessStatisticsOrderPresenter> {

    /**
     * Selected statistics year, sent with every presenter request; set from the calendar in
     * initView and from the picker afterwards.
     */
    private int year;
    private final List<WheelStringData> yearList = new ArrayList<>();
    public BusinessStatisticsOrderAdapter orderAdapter;
    /**
     * Zero-based page index: onRefresh resets it to 0 and each load-more adds one before asking
     * for that page.
     */
    private int pageNo;

    @Override
    public BusinessStatisticsOrderPresenter getPresenter() {
        return new BusinessStatisticsOrderPresenter(this);
    }

    @Override
    public void initView() {
        super.initView();

        year = Calendar.getInstance().get(Calendar.YEAR);
        binding.year.setText(year + "年");

        // Fills the picker with ten entries, newest first: the current year down to nine years
        // earlier, each with the 年 suffix.
        for (int i = 0; i < 10; i++) {
            yearList.add(new WheelStringData((year - i) + "年"));
        }

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        orderAdapter = new BusinessStatisticsOrderAdapter();
        orderAdapter.setOnProductClickListener(vo -> BusinessProductStatisticsActivity.goIntent(mActivity, vo.getProductName(),vo.getProductId(),vo.getUnit()));
        // Only taps on orderView are handled, and only for table types 3 and 4. Other types do
        // nothing.
        orderAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            ProductStore order = orderAdapter.getData().get(position);
            if (view.getId() == R.id.orderView) {
                // The detail is fetched only while the row's bill is still null. Once it is
                // present, a later tap just toggles the row through setExpand and makes no new
                // request.
                if (order.getTableType() == 3) {
                    if (order.getSupplierBill() == null) {
                        mPresenter.selectOrderDetail(position);
                    } else orderAdapter.setExpand(position);
                } else if (order.getTableType() == 4) {
                    if (order.getSupplierRefuseBill() == null) {
                        mPresenter.selectReturnOrderDetail(position);
                    } else orderAdapter.setExpand(position);
                }
            }
        });
        orderAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            // Incremented before the call, so the first load-more after a refresh asks for page 1.
            pageNo++;
            mPresenter.selectOrderStatisticsList(year, pageNo);
        });
        binding.recyclerView.setAdapter(orderAdapter);
        binding.recyclerView.addItemDecoration(new SpacesItemDecoration.Builder(mActivity)
                .color(ContextCompat.getColor(mActivity, R.color.color_dddddd))
                .thickness(DisplayUtils.dp2px(0.7f)).build());

        binding.yearView.setOnClickListener(new OnNoFastClickListener() {
            @Override
            public void onMyClick(View v) {
                // The arrow points up while the dialog is open. The dismiss listener passed below
                // turns it back down.
                binding.yearArrow.setImageResource(R.mipmap.ic_product_filter_to_top);
                WheelDataPickerDialog.build(mActivity, "选择时间", yearList, new OnDataCheckedListener() {
                    @Override
                    public <T extends WheelData> void onChecked(List<T> data) {
                        binding.year.setText(data.get(0).getData());
                        // Strips the 年 suffix that the picker entries were built with, so the year
                        // - i in an entry parses back to that integer year.
                        year = Integer.parseInt(data.get(0).getData().replace("年", ""));
                        // A new year restarts paging from page 0 through the first-page request.
                        onRefresh();
                    }
                }, dialog -> binding.yearArrow.setImageResource(R.mipmap.ic_product_filter_to_bottom));
            }
        });
    }

    @Override
    public void loadData() {
        super.loadData();
        onRefresh();
    }

    /**
     * Single entry point for a full reload, used by loadData and the year picker.
     */
    private void onRefresh() {
        pageNo = 0;
        mPresenter.selectOrderStatistics(year, pageNo);
    }
}
