package com.telrelin.base.bean;

/**
 * @desc 意见反馈记录
 **/
public class Feedback {

    private String content;  //反馈内容
    private String createDate;  //反馈时间
    private String platformReply;  //平台回复，未回复时为空

    public String getContent() {
        return content;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getPlatformReply() {
        return platformReply;
    }
}
