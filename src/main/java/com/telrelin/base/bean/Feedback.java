/*
 * Read-only record of one submitted feedback: type, text, images, time and platform reply, all as
 * strings; Serializable so it can travel in an Intent or Bundle.
 */
package com.telrelin.base.bean;

import java.io.Serializable;

/**
 * @desc 意见反馈记录
 **/
public class Feedback implements Serializable {

    private String feedbackType;  //反馈类型
    private String content;  //反馈内容
    private String images;  //反馈图片，逗号分隔
    private String createDate;  //反馈时间
    private String platformReply;  //平台回复，未回复时为空

    public String getFeedbackType() {
        return feedbackType;
    }

    public String getImages() {
        return images;
    }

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
