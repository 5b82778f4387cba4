package com.telrelin.base.bean;

/**
 * @desc 退货单（采购方列表行）
 **/
public class RefuseBillVo {

    private int count;  //货品种数
    private String createDate;  //创建时间
    private float money;  //退货金额
    private int status;  //状态 0待审核 1审核通过 2未通过 3已入库 4已完成

    public int getCount() {
        return count;
    }

    public String getCreateDate() {
        return createDate;
    }

    public float getMoney() {
        return money;
    }

    public int getStatus() {
        return status;
    }
}
