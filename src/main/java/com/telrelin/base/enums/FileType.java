/*
 * Lists the kinds of upload, each tied to a fixed lowercase text. getName returns that text, not
 * the constant's Java name.
 */
package com.telrelin.base.enums;

/**
 * des: 上传文件的类型，getName()作为存储路径的第一级目录
 */
public enum FileType {
    /*** 订单发货凭证 */ orderSend("order_send")
    /*** 意见反馈 */ , feedback("feedback")
    /*** 商品详情 */ , productDetail("product_detail")
    /*** 营业执照 */ , businessLicense("business_license")
    /*** 门店图片 */ , storeImage("store_image");

    private final String name;

    FileType(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
