package com.telrelin.producer.bean;

/**
 * description：订单统计中的一张单据（销售单或退货单）
 **/
public class ProductStore {

    /**
     * tableType 3 is a sale (tableId is the sales bill id), 4 a return (tableId is the
     * return bill id). supplierBill and supplierRefuseBill are not sent by the server; the
     * statistics screen fills the one that fits when a row is expanded.
     */
    private int tableType;  //单据类型 3销售单 4退货单
    private int tableId;  //单据id
    private String createDate;  //时间
    private float money;  //金额
    private int isGift;  //是否赠品单 1是
    private SupplierBill supplierBill;  //销售单详情
    private SupplierRefuseBill supplierRefuseBill;  //退货单详情

    public int getTableType() {
        return tableType;
    }

    public int getTableId() {
        return tableId;
    }

    public String getCreateDate() {
        return createDate;
    }

    public float getMoney() {
        return money;
    }

    public int getIsGift() {
        return isGift;
    }

    public SupplierBill getSupplierBill() {
        return supplierBill;
    }

    public void setSupplierBill(SupplierBill supplierBill) {
        this.supplierBill = supplierBill;
    }

    public SupplierRefuseBill getSupplierRefuseBill() {
        return supplierRefuseBill;
    }

    public void setSupplierRefuseBill(SupplierRefuseBill supplierRefuseBill) {
        this.supplierRefuseBill = supplierRefuseBill;
    }
}
