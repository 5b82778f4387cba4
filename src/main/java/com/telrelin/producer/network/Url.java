/*
 * Builds each endpoint address of the producer client as a chain of string concatenations from one
 * root. The root is read once from the JVM system property producer.server when the class is
 * initialized, and a fixed address is used when the property is absent. COMMON is the root plus
 * supplier/, and each endpoint is COMMON plus a relative path. Because these are static finals
 * evaluated at class load, changing the property after Url is first used changes no address. The
 * endpoints cover auth, system dictionaries, products, orders, statistics, money, messages and
 * drafts.
 */
package com.telrelin.producer.network;

import com.telrelin.base.network.BaseUrl;

/**
 * The root needs a trailing slash, whether it comes from the property or the fallback, because
 * COMMON appends supplier/ directly; the order list address, for example, is root + supplier/ +
 * order/salesList. Static fields are initialized in textual order, so IP must stay declared above
 * COMMON, and COMMON above every endpoint. If one were moved below a field that uses it, that
 * field would read null and produce an address starting with the text null. The endpoint strings
 * hold only relative paths and no query parameters.
 */
public class Url extends BaseUrl {
    /** 生产者端服务器IP地址 */
    public static final String IP = System.getProperty("producer.server", "http://203.0.113.18/");
    /** 通用接口 */
    public static final String COMMON = IP + "supplier/";

    /** 检查升级接口 */
    public static final String CHECK_UPDATE = COMMON + "system/getVersion";
    /** 更新手机号接口 */
    public static final String UPDATE_TELEPHONE = COMMON + "supplier/update/phone";
    /** 意见反馈接口 */
    public static final String FEEDBACK = COMMON + "feedback/save";
    /** 意见反馈记录接口 */
    public static final String FEEDBACK_RECORD = COMMON + "feedback/list";
    /** 发送短信验证码接口 */
    public static final String SEND_SMS_CODE = COMMON + "auth/msg";
    /** 密码登录接口 */
    public static final String LOGIN_BY_PASSWORD = COMMON + "auth/passwordLogin";
    /** 验证码登录接口 */
    public static final String LOGIN_BY_VERIFY_CODE = COMMON + "auth/codeLogin";
    /** 获取系统字典接口 */
    public static final String SYSTEM_DICT = COMMON + "system/getDict";
    /** 获取城市列表接口 */
    public static final String PROVINCE_LIST = COMMON + "system/getCityList";
    /** 获取单位模板 */
    public static final String UNIT_TEMPLATE = COMMON + "system/unitTemplate";
    /** 保存商品接口 */
    public static final String PRODUCT_PUBLISH = COMMON + "product/save";
    /** 二级分类列表接口 */
    public static final String SECOND_CLASSIFY = COMMON + "product/types";
    /** 商品规格属性接口 */
    public static final String PRODUCT_ATTR_LIST = COMMON + "product/attrList";
    /** 商品列表接口 */
    public static final String PRODUCT_LIST = COMMON + "product/pageList";
    /** 商品详情接口 */
    public static final String PRODUCT_DETAIL = COMMON + "product/detail";
    /** 获取oss信息接口 */
    public static final String OSS_TOKEN = COMMON + "oss/getToken";
    /** 获取用户信息接口 */
    public static final String USERINFO = COMMON + "supplier/info";
    /** 更新用户信息接口 */
    public static final String UPDATE_USERINFO = COMMON + "supplier/update";
    /** 退出登录接口 */
    public static final String LOGOUT = COMMON + "supplier/logout";
    /** 注销账号接口 */
    public static final String DESTROY_ACCOUNT = COMMON + "supplier/delete";
    /** 重置密码接口 */
    public static final String UPDATE_PASSWORD = COMMON + "auth/resetPassword";
    /** 新增采购订单接口 */
    public static final String PROCURE_ORDER_SUBMIT = COMMON + "order/create";
    /** 编辑采购订单接口 */
    public static final String PROCURE_ORDER_UPDATE = COMMON + "order/update";
    /** 订单列表接口 */
    public static final String ORDER_LIST = COMMON + "order/salesList";
    /** 订单详情接口 */
    public static final String ORDER_DETAIL = COMMON + "order/salesDetail";
    /** 添加附件接口 */
    public static final String ORDER_ADD_APPENDIX = COMMON + "order/addPicture";
    /** 拒收商品列表 */
    public static final String RETURN_ORDER_LIST = COMMON + "order/refuseList";
    /** 退货订单详情接口 */
    public static final String RETURN_ORDER_DETAIL = COMMON + "order/refuseDetail";
    /** 发货接口 */
    public static final String ORDER_SEND = COMMON + "order/send";
    /** 收货接口 */
    public static final String CONFIRM_RECEIVE = COMMON + "order/receive";
    /** 获取订单统计数据接口 */
    public static final String ORDER_STATISTICS = COMMON + "order/orderStatisticData";
    /** 获取订单统计列表接口 */
    public static final String ORDER_STATISTICS_LIST = COMMON + "order/orderStatisticList";
    /** 获取商品统计数据接口 */
    public static final String PRODUCT_STATISTICS = COMMON + "order/productStatisticData";
    /** 获取商品统计列表接口 */
    public static final String PRODUCT_STATISTICS_LIST = COMMON + "order/productStatisticList";
    /** 获取商品统计详情接口 */
    public static final String PRODUCT_STATISTICS_DETAIL = COMMON + "order/productStatisticDetail";
    /** 获取交易统计数据接口 */
    public static final String TRANSACTION_STATISTICS = COMMON + "money/data";
    /** 获取交易记录数据接口 */
    public static final String TRANSACTION_RECORD = COMMON + "money/balance";
    /** 获取工作台数据接口 */
    public static final String WORKBENCH_DATA = COMMON + "money/index";
    /** 消息列表 */
    public static final String MESSAGE_LIST = COMMON + "message/pageList";
    /** 消息未读接口 */
    public static final String MESSAGE_UNREAD_COUNT = COMMON + "message/count";
    /** 已读消息 */
    public static final String READ_MESSAGE = COMMON + "message/read";
    /** 删除消息 */
    public static final String MESSAGE_DELETE = COMMON + "message/delete";
    /** 草稿箱列表 */
    public static final String DRAFT_PRODUCT = COMMON + "draft/list";
    /** 草稿箱删除 */
    public static final String DRAFT_PRODUCT_DELETE = COMMON + "draft/del";
    /** 草稿箱保存 */
    public static final String DRAFT_PRODUCT_SAVE = COMMON + "draft/save";
}
