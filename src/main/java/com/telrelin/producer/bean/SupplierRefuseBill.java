package com.telrelin.producer.bean;

import com.telrelin.base.bean.ProductBillVo;
import com.telrelin.base.bean.StoreOut;

import java.util.List;

/**
 * description：退货单
 **/
public class SupplierRefuseBill {

    /**
     * status: 1 awaiting stock-out, 2 out of stock (receipt can be confirmed), 3 done.
     */
    private int id;  //退货单id
    private String number;  //单号
    private int status;  //状态 1待出库 2已出库 3已完成
    private int count;  //货品种数
    private float money;  //退货金额
    private String createDate;  //创建时间
    private String updateDate;  //更新时间
    private String remark;  //备注
    private List<ProductBillVo> productList;  //退货商品
    private List<StoreOut> storeOutList;  //出库记录

    public int getId() {
        return id;
    }

    public String getNumber() {
        return number;
    }

    public int getStatus() {
        return status;
    }

    public int getCount() {
        return count;
    }

    public float getMoney() {
        return money;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public String getRemark() {
        return remark;
    }

    public List<ProductBillVo> getProductList() {
        return productList;
    }

    public List<StoreOut> getStoreOutList() {
        return storeOutList;
    }
}
