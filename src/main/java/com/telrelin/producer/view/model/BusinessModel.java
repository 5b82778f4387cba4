package com.telrelin.producer.view.model;

import com.telrelin.producer.network.Url;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;

public class BusinessModel {

    /**
     * 订单统计数据
     * @param year 年份 0
     * @param callback 回调
     */
    public void selectOrderStatistics(int year, Callback callback){
        OkGo.<String> get(Url.ORDER_STATISTICS)
                .params("year",year)
                .execute(callback);
    }

    /**
     * 订单统计列表
     * @param year 年份 0
     * @param pageNo pageNo
     * @param pageSize pageSize
     * @param callback 回调
     */
    public void selectOrderStatisticsList(int year, int pageNo, int pageSize, Callback callback){
        OkGo.<String> get(Url.ORDER_STATISTICS_LIST)
                .params("year",year)
                .params("pageNo",pageNo)
                .params("pageSize",pageSize)
                .execute(callback);
    }

    /**
     * 农副产品统计数据
     * @param year 年份 0
     * @param callback 回调
     */
    public void selectProductStatistics(int year, Callback callback){
        OkGo.<String> get(Url.PRODUCT_STATISTICS)
                .params("year",year)
                .execute(callback);
    }

    /**
     * 农副产品统计列表
     * @param year 年份 0
     * @param pageNo pageNo
     * @param pageSize pageSize
     * @param callback 回调
     */
    public void selectProductStatisticsList(int year, int pageNo, int pageSize, Callback callback){
        OkGo.<String> get(Url.PRODUCT_STATISTICS_LIST)
                .params("year",year)
                .params("pageNo",pageNo)
                .params("pageSize",pageSize)
                .execute(callback);
    }

    /**
     * 农副产品统计详情
     * @param productId 产品ID
     * @param year 年份 0
     * @param callback 回调
     */
    public void selectProductStatisticsDetail(int productId, int year, Callback callback){
        OkGo.<String> get(Url.PRODUCT_STATISTICS_DETAIL)
                .params("productId",productId)
                .params("year",year)
                .execute(callback);
    }
}
