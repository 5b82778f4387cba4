/*
 * Lists the codes of the system data dictionary. Each constant carries the string that
 * Model.selectSystemDict sends as its code parameter.
 */
package com.telrelin.base.enums;

/**
 * des: 系统的数据字典
 */

public enum SystemDictCode {
    /*** 产品类型 */ PRODUCT_TYPE("product_type")
    /*** 病虫害类型 */ , CROP_TYPE("crop_type")
    /*** 防治类型 */ , TREAT_TYPE("treat_type")
    /*** 农药相关技术类型分类 */ , TECHNOLOGY_TYPE("technology_type")
    /*** 剂型 */ , DOSAGE_TYPE("dosage_type")
    /*** 作用方式 */ , MODE_ACTION("mode_of_action")
    /*** 热门关键字 */ , HOT_KEYWORD("hot_keyword")
    /*** 付费（VIP）类型 */ , PAY_CODE_TYPE("pay_code_type")
    /*** 系统配置 */ , SYSTEM_CONFIG("system_config")
    /*** 意见反馈类型 */ , FEEDBACK_TYPE("feedback_type")
    /*** 售卖信息类型 */ , COMPOSITION_TYPE("composition_type")
    /*** 毒力评分 */ , VIRULENCE_TYPE("virulence_type")
    , BAOMO_TYPE("baomo_type")
    /*** 农药使用时间 */ , USE_TYPE("use_type")
    /*** 农业资讯类型 */ , NEWS_TYPE("news_type");


    /**
     * The dictionary code string sent to the server, for example "mode_of_action" for MODE_ACTION.
     */
    private final String name;

    SystemDictCode(String name) {
        this.name = name;
    }

    /**
     * Returns the server-side code, not the constant's Java name.
     */
    public String getName() {
        return name;
    }
}
