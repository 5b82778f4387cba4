package com.telrelin.producer.view.model;

import com.telrelin.base.utils.GsonConvert;
import com.telrelin.base.utils.StringUtils;
import com.telrelin.producer.network.Url;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.request.GetRequest;

import java.util.HashMap;
import java.util.Map;

public class OrderModel {

    /**
     * 查询销售单列表
     * @param status 订单状态 0
     * @param keyword 关键字
     * @param pageNo pageNo
     * @param pageSize pageSize
     * @param callback 回调
     */
    public void selectOrderList(int status, String keyword, int pageNo, int pageSize, Callback callback){
        GetRequest getRequest = OkGo.get(Url.ORDER_LIST);
        if(status != 0){
            getRequest.params("status",status);
        }
        if(!StringUtils.isNoChars(keyword)){
            getRequest.params("keyword",keyword);
        }
        getRequest.params("pageNo",pageNo);
        getRequest.params("pageSize",pageSize);
        getRequest.execute(callback);
    }

    /**
     * 查询销售单详情
     * @param salesBillId 销售单Id
     * @param callback 回调
     */
    public void selectOrderDetail(int salesBillId, Callback callback){
        OkGo.<String> get(Url.ORDER_DETAIL)
                .params("salesBillId",salesBillId)
                .execute(callback);
    }

    /**
     * 查询退货单列表
     * @param status 订单状态 0
     * @param pageNo pageNo
     * @param pageSize pageSize
     * @param callback 回调
     */
    public void selectReturnOrder(int status, int pageNo, int pageSize, Callback callback){
        GetRequest getRequest = OkGo.get(Url.RETURN_ORDER_LIST);
        if(status != 0){
            getRequest.params("status",status);
        }
        getRequest.params("pageNo",pageNo);
        getRequest.params("pageSize",pageSize);
        getRequest.execute(callback);
    }

    /**
     * 查询退货单详情
     * @param refuseBillId 退货单Id
     * @param callback 回调
     */
    public void selectReturnOrderDetail(int refuseBillId, Callback callback){
        OkGo.<String> get(Url.RETURN_ORDER_DETAIL)
                .params("refuseBillId",refuseBillId)
                .execute(callback);
    }

    /**
     * 订单发货
     * @param params 参数
     * @param callback 回调
     */
    public void orderSend(Map<String,Object> params, Callback callback){
        OkGo.<String> post(Url.ORDER_SEND)
                .upJson(GsonConvert.toJson(params))
                .execute(callback);
    }

    /**
     * 添加附件
     * @param params 参数
     * @param callback 回调
     */
    public void orderAddAppendix(Map<String,Object> params, Callback callback){
        OkGo.<String> post(Url.ORDER_ADD_APPENDIX)
                .upJson(GsonConvert.toJson(params))
                .execute(callback);
    }

    /**
     * 确认收货
     * @param id 订单Id
     * @param callback 回调
     */
    public void confirmReceive(int id, Callback callback){
        Map<String,Object> params = new HashMap<>();
        params.put("id",id);
        OkGo.<String> post(Url.CONFIRM_RECEIVE)
                .upJson(GsonConvert.toJson(params))
                .execute(callback);
    }

    /**
     * 修改采购单
     * @param params 参数
     * @param callback 回调
     */
    public void procureOrderUpdate(Map<String,Object> params, Callback callback){
        OkGo.<String> post(Url.PROCURE_ORDER_UPDATE)
                .upJson(GsonConvert.toJson(params))
                .execute(callback);
    }

    /**
     * 提交采购单
     * @param params 参数
     * @param callback 回调
     */
    public void submitProcureOrder(Map<String,Object> params, Callback callback){
        OkGo.<String> post(Url.PROCURE_ORDER_SUBMIT)
                .upJson(GsonConvert.toJson(params))
                .execute(callback);
    }
}
