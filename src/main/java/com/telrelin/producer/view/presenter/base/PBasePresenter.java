/*
 * Points the shared data queries inherited from BasePresenter at the producer side's addresses:
 * each public method forwards to the base overload of the same name, adding the matching Url
 * constant and passing the caller's callback on unchanged. Customer service, product types and
 * components all query the system dictionary address and differ only in which base overload runs;
 * units and provinces each have their own address.
 */
package com.telrelin.producer.view.presenter.base;

import com.telrelin.base.base.iview.IBaseView;
import com.telrelin.base.base.presenter.BasePresenter;
import com.telrelin.base.bean.Province;
import com.telrelin.base.bean.SystemDict;
import com.telrelin.base.bean.UnitTemplate;
import com.telrelin.base.interfaces.TypeCallback;
import com.telrelin.producer.network.Url;

import java.util.List;

/**
 * 生产者端presenter基类，公共数据接口使用生产者端的地址
 */
public class PBasePresenter extends BasePresenter {

    public PBasePresenter(IBaseView view) {
        // The view is handed straight to BasePresenter; this class keeps no state of its own.
        super(view);
    }

    /**
     * 联系客服
     */
    public void selectCustomerService() {
        // Results go back through the base class's own handling rather than a callback, since none
        // is taken here.
        selectCustomerService(Url.SYSTEM_DICT);
    }

    /**
     * 获取产品主分类列表
     */
    public void selectProductType(TypeCallback<List<SystemDict>> callback) {
        selectProductType(Url.SYSTEM_DICT, callback);
    }

    /**
     * 获取计量单位
     */
    public void selectUnitTemplate(TypeCallback<List<UnitTemplate>> callback) {
        selectUnitTemplate(Url.UNIT_TEMPLATE, callback);
    }

    /**
     * 获取全国省
     */
    public void selectProvinceList(TypeCallback<List<Province>> callback) {
        selectProvinceList(Url.PROVINCE_LIST, callback);
    }

    /**
     * 获取成分列表
     */
    public void selectComponentList(TypeCallback<List<SystemDict>> callback) {
        selectComponentList(Url.SYSTEM_DICT, callback);
    }
}
