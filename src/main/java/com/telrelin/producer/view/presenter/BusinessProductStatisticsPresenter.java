/*
 * Fetches one product's sale and return rows for a year and turns them into per-attribute totals,
 * plus overall sold, returned and net amounts shown on the statistics activity. Rows are grouped
 * by product id and attribute id. Table type 3 rows count as sales and type 4 as returns; rows of
 * any other type are dropped. Success and failure both end in the same rendering routine, and
 * finish() dismisses the progress dialog.
 */
package com.telrelin.producer.view.presenter;

import android.text.Html;

import androidx.core.content.ContextCompat;

import com.telrelin.base.bean.BaseData;
import com.telrelin.base.bean.StoreProductVo;
import com.telrelin.base.bean.UnitObject;
import com.telrelin.base.utils.ListUtils;
import com.telrelin.base.utils.StringUtils;
import com.telrelin.producer.R;
import com.telrelin.producer.bean.ProductAttrStatistics;
import com.telrelin.producer.network.callback.ResponseCallback;
import com.telrelin.producer.view.activity.BusinessProductStatisticsActivity;
import com.telrelin.producer.view.model.BusinessModel;
import com.telrelin.producer.view.presenter.base.PBasePresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 商品售卖统计
 *
 */
public class BusinessProductStatisticsPresenter extends PBasePresenter {

    private final BusinessProductStatisticsActivity mView;
    private final BusinessModel businessModel;

    public BusinessProductStatisticsPresenter(BusinessProductStatisticsActivity activity) {
        super(activity);
        this.mView = activity;
        businessModel = new BusinessModel();
    }

    /**
     * Loads one product's sales for the year, and units is the fallback unit. A failed request
     * renders like an empty list: totals show zero and the list is cleared.
     */
    public void selectProductStatisticsDetail(int productId, int year, List<UnitObject> units) {
        mView.showDialog();
        businessModel.selectProductStatisticsDetail(productId, year, new ResponseCallback<BaseData<List<StoreProductVo>>>() {
            @Override
            public void finish() {
                super.finish();
                mView.dismiss();
            }

            @Override
            public void success(BaseData<List<StoreProductVo>> data) {
                setProductStatisticsDetail(data.getData());
            }

            @Override
            public void failed(BaseData<List<StoreProductVo>> data) {
                setProductStatisticsDetail(null);
            }

            // Builds the grouped statistics, then writes the three headline texts and replaces the
            // adapter contents. With no rows it leaves the totals at zero and an empty list.
            private void setProductStatisticsDetail(List<StoreProductVo> list) {
                double saleAmount = 0;
                double returnAmount = 0;
                List<ProductAttrStatistics> attrsList = new ArrayList<>();
                if (ListUtils.isListNotEmpty(list)) {
                    // 转换数据
                    Map<String, List<StoreProductVo>> productMap = new HashMap<>();
                    for (int i = 0; i < list.size(); i++) {
                        StoreProductVo storeProduct = list.get(i);
                        if (storeProduct.getTableType() == 3 || storeProduct.getTableType() == 4) {
                            // 判断订单还是售后单
                            String attrKey = storeProduct.getProductId() + "-" + storeProduct.getProductAttrId();
                            if (!productMap.containsKey(attrKey)) {
                                productMap.put(attrKey, new ArrayList<>());
                            }
                            List<StoreProductVo> storeList = productMap.get(attrKey);
                            assert storeList != null;
                            storeList.add(storeProduct);
                        }
                    }
                    Set<String> keys = productMap.keySet();
                    for (String key : keys) {
                        List<StoreProductVo> attrData = productMap.get(key);
                        // Name and unit come from the group's first row. The fallback units are
                        // used only when that row has no product attr.
                        StoreProductVo attr = attrData.get(0);
                        ProductAttrStatistics attrStatistics = new ProductAttrStatistics();
                        attrStatistics.setName(attr.getName());
                        if (attr.getProductAttr() != null) {
                            attrStatistics.setUnit(attr.getProductAttr().getUnit());
                        } else {
                            attrStatistics.setUnit(units);
                        }
                        int attrCount = 0;
                        int attrReturnCount = 0;
                        float attrAmount = 0;
                        float attrReturnAmount = 0;
                        for (int i = 0; i < attrData.size(); i++) {
                            StoreProductVo product = attrData.get(i);
                            if (product.getTableType() == 3) {
                                attrCount += product.getCount();
                                attrAmount += product.getMoney();
                            } else if (product.getTableType() == 4) {
                                // Return counts are taken as absolute values, so -2 and 2 both add
                                // 2, while return money is summed unchanged. Example: a group with
                                // a type 3 row of count 5 and money 50 and a type 4 row of count
                                // -2 and money 20 gives count 5, money 50, returnCount 2,
                                // returnMoney 20. With no other groups the net reads 30.
                                attrReturnCount += Math.abs(product.getCount());
                                attrReturnAmount += product.getMoney();
                            }
                        }
                        saleAmount += attrAmount;
                        returnAmount += attrReturnAmount;
                        attrStatistics.setCount(attrCount);
                        attrStatistics.setMoney(attrAmount);
                        attrStatistics.setReturnCount(attrReturnCount);
                        attrStatistics.setReturnMoney(attrReturnAmount);
                        attrsList.add(attrStatistics);
                    }
                }
                // Net is total sales minus total returns across all groups.
                mView.binding.realAmount.setText("实售：" + StringUtils.decimalFormat(saleAmount - returnAmount, true));
                // ContextCompat.getColor returns a packed ARGB int, and it goes into the font
                // color attribute as a decimal number.
                String colorSale = "<font color='" + ContextCompat.getColor(mView, R.color.color_666666) + "'>" + StringUtils.decimalFormat(saleAmount, true) + "</font>";
                mView.binding.saleAmount.setText(Html.fromHtml("销售：" + colorSale, Html.FROM_HTML_MODE_LEGACY));
                String colorReturn = "<font color='" + ContextCompat.getColor(mView, R.color.color_666666) + "'>" + StringUtils.decimalFormat(returnAmount, true) + "</font>";
                mView.binding.returnAmount.setText(Html.fromHtml("退货：" + colorReturn, Html.FROM_HTML_MODE_LEGACY));
                // 商品统计数据
                mView.attrAdapter.getData().clear();
                mView.attrAdapter.addData(attrsList);
                mView.attrAdapter.notifyDataSetChanged();
            }
        });
    }
}
