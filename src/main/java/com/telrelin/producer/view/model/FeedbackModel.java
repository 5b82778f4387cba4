package com.telrelin.producer.view.model;

import com.telrelin.base.utils.GsonConvert;
import com.telrelin.producer.network.Url;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;

import java.util.Map;

public class FeedbackModel {

    /**
     * 查询反馈记录
     * @param pageNo pageNo
     * @param pageSize pageSize
     * @param callback callback
     */
    public void selectFeedbackRecord(int pageNo, int pageSize, Callback callback){
        OkGo.<String> get(Url.FEEDBACK_RECORD)
                .params("pageNo",pageNo)
                .params("pageSize",pageSize)
                .execute(callback);
    }

    /**
     * 意见反馈
     * @param params 参数
     * @param callback callback
     */
    public void feedback(Map<String,Object> params, Callback callback){
        OkGo.<String> post(Url.FEEDBACK)
                .upJson(GsonConvert.toJson(params))
                .execute(callback);
    }
}
