/*
 * Shows one product's statistics for a chosen year. goIntent packs the product name, id and unit
 * list into extras, and getIntentData reads them back and rejects a blank name or zero id.
 * initView starts the year at the current calendar year, builds a picker of the last ten years and
 * sets up the attribute list. loadData and each year pick then send productId, year and
 * unitObjects to the presenter. Because loadData reads year, it relies on initView having set it
 * first; otherwise the query would go out with year 0.
 */
package com.telrelin.producer.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.telrelin.base.base.BaseActivity;
import com.telrelin.base.bean.UnitObject;
import com.telrelin.base.bean.WheelData;
import com.telrelin.base.bean.WheelStringData;
import com.telrelin.base.interfaces.OnDataCheckedListener;
import com.telrelin.base.interfaces.OnNoFastClickListener;
import com.telrelin.base.view.dialog.WheelDataPickerDialog;
import com.telrelin.base.view.itemDecoration.SpacesItemDecoration;
import com.telrelin.base.view.widget.toolbar.Toolbar;
import com.telrelin.producer.R;
import com.telrelin.producer.databinding.BusinessProductStatisticsActivityBinding;
import com.telrelin.producer.view.adapter.BusinessProductStatisticsAttrAdapter;
import com.telrelin.producer.view.presenter.BusinessProductStatisticsPresenter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class BusinessProductStatisticsActivity extends BaseActivity<BusinessProductStatisticsActivityBinding, BusinessProductStatisticsPresenter> {

    private static final String EXTRA_PRODUCT_NAME = "extra_product_name";
    private static final String EXTRA_PRODUCT_ID = "extra_product_id";
    private static final String EXTRA_UNIT_OBJECT = "extra_unit_object";

    private String productName;
    private int productId;
    private List<UnitObject> unitObjects;

    /**
     * The list is cast to Serializable so it can go into the Intent; a List implementation that is
     * not Serializable would throw ClassCastException here.
     */
    public static void goIntent(Context context, String name, int productId, List<UnitObject> data) {
        Intent intent = new Intent(context, BusinessProductStatisticsActivity.class);
        intent.putExtra(EXTRA_PRODUCT_NAME, name);
        intent.putExtra(EXTRA_PRODUCT_ID, productId);
        intent.putExtra(EXTRA_UNIT_OBJECT, (Serializable) data);
        context.startActivity(intent);
    }

    @Override
    public BusinessProductStatisticsPresenter getPresenter() {
        return new BusinessProductStatisticsPresenter(this);
    }

    @Override
    public boolean getIntentData(Intent intent) {
        productName = intent.getStringExtra(EXTRA_PRODUCT_NAME);
        // A missing id extra falls back to 0, which the check below treats as invalid.
        productId = intent.getIntExtra(EXTRA_PRODUCT_ID, 0);
        // This is an unchecked cast, and it yields null when the extra is absent; the null is
        // passed on to the presenter as is.
        unitObjects = (List<UnitObject>) intent.getSerializableExtra(EXTRA_UNIT_OBJECT);
        // Returns true only when both the name is non-empty and the id is non-zero.
        return !TextUtils.isEmpty(productName) && productId != 0;
    }

    @Override
    public void initTitle() {
        new Toolbar.Builder(this)
                .setStatusBarDark(true)
                .setTitle(productName)
                .build();
    }

    /**
     * Filled once in initView and shared by both click listeners as the picker's entries.
     */
    private final List<WheelStringData> yearList = new ArrayList<>();

    private int year;

    @Override
    public void initView() {
        super.initView();
        Calendar calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        binding.year.setText(year + "年");
        // The labels count down from the current year, newest first: for current year Y the ten
        // entries run from Y to Y-9, each with the 年 suffix.
        for (int i = 0; i < 10; i++) {
            yearList.add(new WheelStringData(year - i + "年"));
        }
        binding.yearView.setOnClickListener(new OnNoFastClickListener() {
            @Override
            public void onMyClick(View v) {
                // The arrow points up while the picker is open, and the dismiss callback points it
                // back down.
                binding.yearArrow.setImageResource(R.mipmap.ic_product_filter_to_top);
                WheelDataPickerDialog.build(mActivity, "选择时间", yearList, new OnDataCheckedListener() {
                    @Override
                    public <T extends WheelData> void onChecked(List<T> showData) {
                        // Only the first element of the checked list is read, as a single-column
                        // picker.
                        binding.year.setText(showData.get(0).getData());
                    }
                }, dialog -> {
                    binding.yearArrow.setImageResource(R.mipmap.ic_product_filter_to_bottom);
                });
            }
        });
        binding.productAttrRv.setLayoutManager(new LinearLayoutManager(this));
        attrAdapter = new BusinessProductStatisticsAttrAdapter();
        binding.productAttrRv.setAdapter(attrAdapter);
        // Rows are separated by a transparent 10dp gap; lastLineVisible(true) also draws it after
        // the last row.
        binding.productAttrRv.addItemDecoration(new SpacesItemDecoration.Builder(this)
                .color(Color.TRANSPARENT)
                .thickness((int) getResources().getDimension(R.dimen.dp_10))
                .lastLineVisible(true)
                .build());
        // A View holds a single click listener, so this registration replaces the one above and is
        // the one that runs.
        binding.yearView.setOnClickListener(new OnNoFastClickListener() {
            @Override
            public void onMyClick(View v) {
                binding.yearArrow.setImageResource(R.mipmap.ic_product_filter_to_top);
                WheelDataPickerDialog.build(mActivity, "选择时间", yearList, new OnDataCheckedListener() {
                    @Override
                    public <T extends WheelData> void onChecked(List<T> showData) {
                        binding.year.setText(showData.get(0).getData());
                        // Removing the 年 suffix leaves the integer the label was built from. Since
                        // every label comes from year - i, parseInt gets only digits.
                        year = Integer.parseInt(showData.get(0).getData().replace("年", ""));
                        // Re-queries with the newly picked year, keeping the same product id and
                        // units.
                        mPresenter.selectProductStatisticsDetail(productId, year, unitObjects);
                    }
                }, dialog -> {
                    binding.yearArrow.setImageResource(R.mipmap.ic_product_filter_to_bottom);
                });
            }
        });
    }

    /**
     * Public, so code outside this class can reach the adapter.
     */
    public BusinessProductStatisticsAttrAdapter attrAdapter;

    @Override
    public void loadData() {
        super.loadData();
        // The first query uses the current year set in initView.
        mPresenter.selectProductStatisticsDetail(productId, year, unitObjects);
    }
}
