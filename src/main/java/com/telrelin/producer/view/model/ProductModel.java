/*
 * Builds and sends the product HTTP requests through OkGo. List, attribute-list and detail queries
 * go out as GET with query parameters, while publishing, saving a draft and deleting a draft post
 * a JSON body made by GsonConvert. Each method returns once the request is handed to OkGo, and the
 * server reply reaches only the given callback; the class keeps no fields, so no state is shared
 * between calls. Optional filters follow one rule: a null or zero-id dictionary entry, a zero date
 * or a keyword for which StringUtils.isNoChars returns true is left out of the request instead of
 * being sent.
 */
package com.telrelin.producer.view.model;

import com.telrelin.base.bean.SystemDict;
import com.telrelin.base.utils.GsonConvert;
import com.telrelin.base.utils.StringUtils;
import com.telrelin.producer.network.Url;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.request.GetRequest;

import java.util.HashMap;
import java.util.Map;

public class ProductModel  {

    /**
     * 查询产品
     * @param systemDict 数据字典
     * @param pageNo pageNo
     * @param pageSize pageSize
     * @param keyword 关键字
     * @param callback 回调
     */
    public void selectProduct(SystemDict systemDict, int pageNo, int pageSize, CharSequence keyword, Callback callback){
        GetRequest getRequest = OkGo.get(Url.PRODUCT_LIST);
        // The product type filter comes from the dictionary entry's id; a null entry or an id of 0
        // means no type filter, so productTypeId is omitted.
        if(systemDict != null && systemDict.getId() != 0){
            getRequest.params("productTypeId",systemDict.getId());
        }
        if(!StringUtils.isNoChars(keyword)){
            // The keyword is a CharSequence here, so it is turned into a String before being
            // added.
            getRequest.params("keyword",keyword.toString());
        }
        getRequest.params("pageNo",pageNo);
        getRequest.params("pageSize",pageSize);
        getRequest.execute(callback);
    }

    /**
     * Uses the same type and keyword filters as selectProduct against the attribute list URL, but
     * status is always sent, even when it is 0.
     */
    public void selectProductAttr(SystemDict systemDict,int pageNo,int pageSize,String keyword,int status,Callback callback){
        GetRequest getRequest = OkGo.get(Url.PRODUCT_ATTR_LIST);
        if(systemDict != null && systemDict.getId() != 0){
            getRequest.params("productTypeId",systemDict.getId());
        }
        if(!StringUtils.isNoChars(keyword)){
            getRequest.params("keyword",keyword);
        }
        getRequest.params("pageNo",pageNo);
        getRequest.params("pageSize",pageSize);
        getRequest.params("status",status);
        getRequest.execute(callback);
    }

    /**
     * 查询产品详情
     * @param productId 产品Id
     * @param callback 回调
     */
    public void selectProductDetail(int productId, Callback callback){
        // Passing date 0 makes the overload below leave out the date parameter.
        selectProductDetail(productId,0,callback);
    }

    /**
     * 查询产品详情
     * @param productId 产品Id
     * @param date 日期 0
     * @param callback 回调
     */
    public void selectProductDetail(int productId, int date, Callback callback){
        GetRequest getRequest = OkGo.get(Url.PRODUCT_DETAIL);
        getRequest.params("id",productId);
        if(date != 0){
            getRequest.params("date",date);
        }
        getRequest.execute(callback);
    }

    /**
     * 发布产品
     * @param params params
     * @param callback 回调
     */
    public void publishProduct(Map<String,Object> params, Callback callback){
        OkGo.<String> post(Url.PRODUCT_PUBLISH)
                .upJson(GsonConvert.toJson(params))
                .execute(callback);
    }

    /**
     * 查询草稿箱
     * @param callback callback
     */
    public void selectDraftProduct(Callback callback){
        OkGo.<String> get(Url.DRAFT_PRODUCT).execute(callback);
    }

    /**
     * 草稿箱保存
     * @param params params
     * @param callback 回调
     */
    public void saveDraftProduct(Map<String,Object> params, Callback callback){
        OkGo.<String> post(Url.DRAFT_PRODUCT_SAVE)
                .upJson(GsonConvert.toJson(params))
                .execute(callback);
    }

    public void deleteDraftProduct(int productId, Callback callback){
        Map<String,Object> param = new HashMap<>();
        // The draft id goes in a JSON body under the key id, not as a query parameter.
        param.put("id",productId);
        OkGo.<String> post(Url.DRAFT_PRODUCT_DELETE)
                .upJson(GsonConvert.toJson(param))
                .execute(callback);
    }
}
