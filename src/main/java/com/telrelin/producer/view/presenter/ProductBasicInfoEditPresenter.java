/*
 * Loads five system dictionary lists for the product basic-info form, each by its own dictionary
 * code: dosage form, mode of action, process, toxicity and BAOMO_TYPE. Each list is cached in a
 * field. Every select method uses the same pattern: a non-empty cached list goes straight to the
 * callback. Otherwise a dialog is shown, the dictionary is requested, and on success the list is
 * stored and passed on. None of these methods override failed, so this code calls the callback
 * only with data from a successful response.
 */
package com.telrelin.producer.view.presenter;

import com.telrelin.base.bean.BaseData;
import com.telrelin.base.bean.SystemDict;
import com.telrelin.base.enums.SystemDictCode;
import com.telrelin.base.interfaces.TypeCallback;
import com.telrelin.base.utils.ListUtils;
import com.telrelin.producer.network.callback.ResponseCallback;
import com.telrelin.producer.view.fragment.ProductBasicInfoEditFragment;
import com.telrelin.producer.view.model.SystemModel;
import com.telrelin.producer.view.presenter.base.PBasePresenter;
import com.telrelin.producer.network.Url;

import java.util.List;

public class ProductBasicInfoEditPresenter extends PBasePresenter {

    private final ProductBasicInfoEditFragment mView;
    private final SystemModel systemModel;

    /**
     * Each field caches one dictionary and stays null until its first successful request.
     */
    private List<SystemDict> dosageList;
    private List<SystemDict> modeActionList;
    private List<SystemDict> processList;
    private List<SystemDict> toxicityList;
    private List<SystemDict> bomoTypeList;

    public ProductBasicInfoEditPresenter(ProductBasicInfoEditFragment fragment) {
        super(fragment);
        mView = fragment;
        systemModel = new SystemModel();
    }

    /**
     * 获取产品基本信息 - 剂型 数据列表
     *
     * @param typeCallback 回调方法
     */
    public void selectDosage(final TypeCallback<List<SystemDict>> typeCallback) {
        // A cached, non-empty list is handed back at once without showing a dialog.
        if (ListUtils.isListNotEmpty(dosageList)) {
            if (typeCallback != null) {
                typeCallback.callback(dosageList);
            }
            return;
        }
        // The dialog appears only when a request is about to be made and is closed in finish.
        mView.showDialog();
        systemModel.selectSystemDict(Url.SYSTEM_DICT, SystemDictCode.DOSAGE_TYPE, new ResponseCallback<BaseData<List<SystemDict>>>() {

            @Override
            public void finish() {
                super.finish();
                mView.dismiss();
            }

            @Override
            public void success(BaseData<List<SystemDict>> data) {
                // The response list is cached as returned, so a null or empty result leads to
                // another request on the next call.
                dosageList = data.getData();
                if (typeCallback != null) {
                    typeCallback.callback(dosageList);
                }
            }
        });
    }

    /**
     * 获取产品基本信息 - 作用方式 数据列表
     */
    public void selectModeAction(final TypeCallback<List<SystemDict>> typeCallback) {
        // Same cache-then-request pattern, here for the mode-of-action list with code MODE_ACTION.
        if (ListUtils.isListNotEmpty(modeActionList)) {
            if (typeCallback != null) {
                typeCallback.callback(modeActionList);
            }
            return;
        }
        mView.showDialog();
        systemModel.selectSystemDict(Url.SYSTEM_DICT, SystemDictCode.MODE_ACTION, new ResponseCallback<BaseData<List<SystemDict>>>() {

            @Override
            public void finish() {
                super.finish();
                mView.dismiss();
            }

            @Override
            public void success(BaseData<List<SystemDict>> data) {
                // Caching happens before the callback, so a repeated call from inside the callback
                // is answered from memory.
                modeActionList = data.getData();
                if (typeCallback != null) {
                    typeCallback.callback(modeActionList);
                }
            }
        });
    }

    /**
     * 获取产品基本信息 - 工艺 数据列表
     */
    public void selectProcess(final TypeCallback<List<SystemDict>> typeCallback) {
        // The process list is requested with TECHNOLOGY_TYPE, so the field name and the dictionary
        // code do not match.
        if (ListUtils.isListNotEmpty(processList)) {
            if (typeCallback != null) {
                typeCallback.callback(processList);
            }
            return;
        }
        mView.showDialog();
        systemModel.selectSystemDict(Url.SYSTEM_DICT, SystemDictCode.TECHNOLOGY_TYPE, new ResponseCallback<BaseData<List<SystemDict>>>() {

            @Override
            public void finish() {
                super.finish();
                mView.dismiss();
            }

            @Override
            public void success(BaseData<List<SystemDict>> data) {
                processList = data.getData();
                if (typeCallback != null) {
                    typeCallback.callback(processList);
                }
            }
        });
    }

    /**
     * 获取产品基本信息 - 毒性 数据列表
     */
    public void selectToxicity(final TypeCallback<List<SystemDict>> typeCallback) {
        // The toxicity list is requested with VIRULENCE_TYPE.
        if (ListUtils.isListNotEmpty(toxicityList)) {
            if (typeCallback != null) {
                typeCallback.callback(toxicityList);
            }
            return;
        }
        mView.showDialog();
        // As in the other methods, no failed override exists, so a failed request leaves
        // toxicityList unchanged and does not reach typeCallback.
        systemModel.selectSystemDict(Url.SYSTEM_DICT, SystemDictCode.VIRULENCE_TYPE, new ResponseCallback<BaseData<List<SystemDict>>>() {

            @Override
            public void finish() {
                super.finish();
                mView.dismiss();
            }

            @Override
            public void success(BaseData<List<SystemDict>> data) {
                toxicityList = data.getData();
                if (typeCallback != null) {
                    typeCallback.callback(toxicityList);
                }
            }
        });
    }

    /**
     * 获取包膜类型列表
     *
     * @param callback 回调方法
     */
    public void selectBomoType(final TypeCallback<List<SystemDict>> callback) {
        // bomoTypeList is filled from the BAOMO_TYPE dictionary code.
        if (ListUtils.isListNotEmpty(bomoTypeList)) {
            if (callback != null) {
                callback.callback(bomoTypeList);
            }
            return;
        }
        mView.showDialog();
        systemModel.selectSystemDict(Url.SYSTEM_DICT, SystemDictCode.BAOMO_TYPE, new ResponseCallback<BaseData<List<SystemDict>>>() {

            @Override
            public void finish() {
                super.finish();
                mView.dismiss();
            }

            @Override
            public void success(BaseData<List<SystemDict>> data) {
                // Stores the result before handing it to the callback, matching the other four
                // select methods.
                bomoTypeList = data.getData();
                if (callback != null) {
                    callback.callback(bomoTypeList);
                }
            }
        });
    }
}
