/*
 * Shows one year's product statistics as a paged list, with a year picker that starts at the
 * current year. The selected year and the page index are kept as fields. loadData and every year
 * choice go through onRefresh, which resets to page 0 and calls selectProductStatistics. The
 * adapter's load-more callback fetches the following pages through selectProductStatisticsList.
 * Tapping a product opens its statistics screen.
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
import com.telrelin.producer.databinding.BusinessStatisticsProductFragmentBinding;
import com.telrelin.producer.view.activity.BusinessProductStatisticsActivity;
import com.telrelin.producer.view.adapter.BusinessStatisticsProductAdapter;
import com.telrelin.producer.view.presenter.BusinessStatisticsProductPresenter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 业务统计-商品
 */

public class BusinessStatisticsProductFragment extends BaseFragment<BusinessStatisticsProductFragmentBinding, BusinessStatisticsProductPresenter> {

    private int year;
    private final List<WheelStringData> yearList = new ArrayList<>();
    public BusinessStatisticsProductAdapter productAdapter;
    /**
     * Zero-based page counter; refresh sets it to 0 and load-more advances it before requesting.
     */
    private int pageNo;

    @Override
    public BusinessStatisticsProductPresenter getPresenter() {
        return new BusinessStatisticsProductPresenter(this);
    }

    @Override
    public void initView() {
        super.initView();

        year = Calendar.getInstance().get(Calendar.YEAR);
        binding.year.setText(year + "年");

        // Ten picker entries, newest first, from the current year back nine years, each ending in
        // 年.
        for (int i = 0; i < 10; i++) {
            yearList.add(new WheelStringData((year - i) + "年"));
        }

        binding.orderProductRv.setLayoutManager(new LinearLayoutManager(mActivity));
        productAdapter = new BusinessStatisticsProductAdapter();
        // Passes the tapped product's name, id and the unit from its product attributes to the
        // detail screen. The attributes object is dereferenced directly, so it must be present.
        productAdapter.setOnItemClickListener((adapter, view, position) -> BusinessProductStatisticsActivity.goIntent(mActivity, productAdapter.getData().get(position).getName(),productAdapter.getData().get(position).getProductId(),productAdapter.getData().get(position).getProductAttr().getUnit()));
        productAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            // Pre-increment means the first load-more after a refresh asks for page 1.
            pageNo++;
            mPresenter.selectProductStatisticsList(year, pageNo);
        });
        binding.orderProductRv.setAdapter(productAdapter);
        binding.orderProductRv.addItemDecoration(new SpacesItemDecoration.Builder(mActivity)
                .thickness(DisplayUtils.dp2px(0.7f))
                .color(ContextCompat.getColor(mActivity, R.color.color_dddddd))
                .build());

        binding.yearView.setOnClickListener(new OnNoFastClickListener() {
            @Override
            public void onMyClick(View v) {
                // Arrow flips up while the picker is shown; the dismiss callback below restores
                // it.
                binding.yearArrow.setImageResource(R.mipmap.ic_product_filter_to_top);
                WheelDataPickerDialog.build(mActivity, "选择时间", yearList, new OnDataCheckedListener() {
                    @Override
                    public <T extends WheelData> void onChecked(List<T> data) {
                        binding.year.setText(data.get(0).getData());
                        // Removing the 年 suffix turns an entry such as (year - 2) + 年 back into
                        // the integer year - 2.
                        year = Integer.parseInt(data.get(0).getData().replace("年", ""));
                        // Changing the year restarts the list from page 0.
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
     * Full reload used by loadData and the year picker.
     */
    private void onRefresh() {
        pageNo = 0;
        mPresenter.selectProductStatistics(year, pageNo);
    }
}
