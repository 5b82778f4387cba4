/*
 * Shows a product's stock per attribute and its sales per shop for a chosen year. initView sets
 * the year to the current calendar year and fills the picker with that year and the nine years
 * before it. It also builds two lists whose adapters are public fields. loadData and each pick in
 * the year picker call the presenter with the product id and the year.
 */
package com.telrelin.producer.view.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telrelin.base.base.BaseActivity;
import com.telrelin.base.bean.WheelData;
import com.telrelin.base.bean.WheelStringData;
import com.telrelin.base.interfaces.OnDataCheckedListener;
import com.telrelin.base.interfaces.OnNoFastClickListener;
import com.telrelin.base.utils.DisplayUtils;
import com.telrelin.base.view.dialog.WheelDataPickerDialog;
import com.telrelin.base.view.itemDecoration.SpacesItemDecoration;
import com.telrelin.producer.R;
import com.telrelin.producer.databinding.ProductStockActivityBinding;
import com.telrelin.producer.view.adapter.ProductStockAdapter;
import com.telrelin.producer.view.adapter.SaleAdapter;
import com.telrelin.producer.view.presenter.ProductStockPresenter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

///////////////////////////////////////////////////////////////////////////
// 产品库存量 店铺销量
///////////////////////////////////////////////////////////////////////////
public class ProductStockActivity extends BaseActivity<ProductStockActivityBinding, ProductStockPresenter> {
    private static final String EXTRA_PRODUCT_ID = "extra_product_id";

    public static void goIntent(Context context, int productId) {
        Intent intent = new Intent(context, ProductStockActivity.class);
        intent.putExtra(EXTRA_PRODUCT_ID, productId);
        context.startActivity(intent);
    }

    private final List<WheelStringData> yearList = new ArrayList<>();
    public ProductStockAdapter stockAdapter;
    public SaleAdapter saleAdapter;
    private int productId;
    private int year;

    @Override
    public ProductStockPresenter getPresenter() {
        return new ProductStockPresenter(this);
    }

    @Override
    public boolean getIntentData(Intent intent) {
        // A missing id reads as 0 and is rejected.
        return (productId = intent.getIntExtra(EXTRA_PRODUCT_ID, 0)) != 0;
    }

    @Override
    public void initView() {
        super.initView();
        // year starts as the current calendar year, and loadData uses it for the first request.
        year = Calendar.getInstance().get(Calendar.YEAR);
        binding.year.setText(String.valueOf(year));
        // The loop builds ten entries, newest first. A current year Y gives "Y年" down to "(Y−9)年".
        for (int i = 0; i < 10; i++) {
            yearList.add(new WheelStringData(year - i + "年"));
        }
        binding.yearView.setOnClickListener(new OnNoFastClickListener() {
            @Override
            public void onMyClick(View v) {
                // The arrow points up while the dialog is open. The dismiss callback turns it back
                // down whether or not a year was picked.
                binding.yearArrow.setImageResource(R.mipmap.ic_product_filter_to_top);
                WheelDataPickerDialog.build(mActivity, "选择时间", yearList, new OnDataCheckedListener() {
                    @Override
                    public <T extends WheelData> void onChecked(List<T> dataList) {
                        binding.year.setText(dataList.get(0).getData());
                        // The "年" suffix is stripped before parsing, which relies on every entry
                        // having the format built above.
                        year = Integer.parseInt(dataList.get(0).getData().replace("年", ""));
                        // Every pick starts a new presenter request, even when the same year is
                        // picked again.
                        mPresenter.selectProductDetail(productId, year);
                    }
                }, dialog -> binding.yearArrow.setImageResource(R.mipmap.ic_product_filter_to_bottom));
            }
        });
        binding.productAttrRv.setLayoutManager(new LinearLayoutManager(this));
        stockAdapter = new ProductStockAdapter();
        binding.productAttrRv.setAdapter(stockAdapter);
        binding.productAttrRv.addItemDecoration(new SpacesItemDecoration.Builder(this)
                .color(ContextCompat.getColor(this, R.color.color_dddddd))
                .thickness(DisplayUtils.dp2px(0.7f))
                .lastLineVisible(true)
                .build());
        binding.supplierSaleRv.setLayoutManager(new LinearLayoutManager(this));
        saleAdapter = new SaleAdapter();
        saleAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // A tap on a row's attribute name calls setExpandIndex on the sale adapter with that
            // row's position.
            if (view.getId() == R.id.attrNameView) {
                saleAdapter.setExpandIndex(position);
            }
        });
        binding.supplierSaleRv.setAdapter(saleAdapter);
        binding.supplierSaleRv.addItemDecoration(new SpacesItemDecoration.Builder(this)
                .color(ContextCompat.getColor(this, R.color.color_dddddd))
                .thickness(DisplayUtils.dp2px(0.7f))
                .lastLineVisible(true)
                .build());
    }

    @Override
    public void loadData() {
        super.loadData();
        // The first request uses the year that initView set, so it relies on initView having run
        // before this method.
        mPresenter.selectProductDetail(productId, year);
    }
}
