package com.telrelin.producer.view.model;

import com.telrelin.base.network.model.Model;
import com.telrelin.producer.network.Url;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.request.PostRequest;

public class MessageModel extends Model {

    /**
     * 我的消息查询
     * @param pageNo pageNo
     * @param pageSize pageSize
     * @param callback 回调
     */
    public void selectMessage(int pageNo, int pageSize, Callback callback){
        OkGo.<String> get(Url.MESSAGE_LIST)
                .params("pageNo",pageNo)
                .params("pageSize",pageSize)
                .execute(callback);
    }

    /**
     * 获取消息详情，并改变已读状态
     * @param id 消息Id 0
     * @param callback 回调
     */
    public void readMessage(int id, Callback callback){
        PostRequest postRequest = OkGo.post(Url.READ_MESSAGE);
        if(id != 0){
            postRequest.params("id",id);
        }
        postRequest.execute(callback);
    }

    /**
     * 删除消息
     * @param id 消息ID
     * @param callback 回调
     */
    public void deleteMessage(int id, Callback callback){
        OkGo.<String> post(Url.MESSAGE_DELETE)
                .params("id",id)
                .execute(callback);
    }
}
