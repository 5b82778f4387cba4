/*
 * Fetches shared lookup data (provinces, crops, product types, measurement units, components,
 * customer-service contacts and a payment code entry) through Model and passes it to callers
 * through TypeCallback. Most lookups keep their result in static lists shared by every presenter
 * instance. The first call shows the view's loading dialog, requests API_URL and fills the cache,
 * and later calls answer from memory. Each request callback closes the dialog in finish and sends
 * both success and failure into one helper that rebuilds the cache and reports it. Subclasses
 * reach the view through mView.
 */
package com.telrelin.base.base.presenter;

import com.telrelin.base.base.iview.IBaseView;
import com.telrelin.base.bean.BaseData;
import com.telrelin.base.bean.Province;
import com.telrelin.base.bean.SystemDict;
import com.telrelin.base.bean.UnitTemplate;
import com.telrelin.base.bean.WheelData;
import com.telrelin.base.bean.WheelStringData;
import com.telrelin.base.enums.SystemDictCode;
import com.telrelin.base.interfaces.OnDataClickListener;
import com.telrelin.base.interfaces.TypeCallback;
import com.telrelin.base.network.callback.JsonCallback;
import com.telrelin.base.network.model.Model;
import com.telrelin.base.utils.IntentUtils;
import com.telrelin.base.utils.ListUtils;
import com.telrelin.base.utils.StringUtils;
import com.telrelin.base.view.dialog.RecyclerViewDataClickDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @desc mvp模式presenter基类
 **/
public class BasePresenter {

    /**
     * Static caches, where null means not loaded yet: once set they last for the whole process and
     * are shared by every presenter, and the public ones can also be replaced from outside this
     * class.
     */
    public static List<Province> provinceList; //省数据
    public static List<SystemDict> cropList; //作物数据
    public static List<SystemDict> productTypeList; //产品类别
    public static List<WheelStringData> customerServices; //客服
    public static List<UnitTemplate> unitTemplateList; //计量单位
    /**
     * Unlike the other caches, this one is loaded again whenever it is null or empty, because
     * selectComponentList tests it with isListNotEmpty.
     */
    private static List<SystemDict> componentList; //成分

    /**
     * The view supplies the loading dialog, the toasts and the Activity used for the
     * customer-service dialog and the phone call.
     */
    protected final IBaseView mView;
    private final Model model;

    /**
     * Each presenter builds its own Model; only the static caches are shared.
     */
    public BasePresenter(IBaseView view) {
        this.mView = view;
        model = new Model();
    }

    /**
     * 获取全国省
     *
     * @param callback 带回数据
     */
    public void selectProvinceList(String API_URL, TypeCallback<List<Province>> callback) {
        // With a null callback nobody can receive the list, so no request is made and the cache
        // stays as it was.
        if (callback == null) return;
        // A non-null cache, even an empty one, answers at once, with no request and no loading
        // dialog.
        if (provinceList != null) {
            callback.callback(provinceList);
        } else {
            // The dialog shown here is closed in finish below.
            mView.showDialog();

            model.get(API_URL, new JsonCallback<BaseData<List<Province>>>() {

                @Override
                public void finish() {
                    super.finish();
                    mView.dismiss();
                }

                @Override
                public void success(BaseData<List<Province>> data) {
                    setProvinceData(data.getData());
                }

                @Override
                public void failed(BaseData<List<Province>> data) {
                    super.failed(data);
                    // A failure goes through the same helper with null, so the cache becomes an
                    // empty list and the callback still fires; later calls then get that empty
                    // list without asking the server again.
                    setProvinceData(null);
                }

                // Always creates a new ArrayList and copies the elements into it, so the cache is
                // never the response's own list; null or empty input gives an empty list.
                private void setProvinceData(List<Province> list) {
                    provinceList = new ArrayList<>();
                    if (ListUtils.isListNotEmpty(list)) {
                        provinceList.addAll(list);
                    }
                    callback.callback(provinceList);
                }
            });
        }
    }

    /**
     * 获取作物列表
     *
     * @param callback 带回数据
     */
    public void selectCropList(String API_URL, TypeCallback<List<SystemDict>> callback) {
        // Same cache-or-fetch flow as selectProvinceList, including caching an empty list after a
        // failure, with the CROP_TYPE dictionary code sent as the "code" request parameter.
        if (callback == null) return;
        if (cropList != null) {
            callback.callback(cropList);
        } else {
            mView.showDialog();
            Map<String, String> map = new HashMap<>();
            map.put("code", SystemDictCode.CROP_TYPE.getName());
            model.get(API_URL, map, new JsonCallback<BaseData<List<SystemDict>>>() {

                @Override
                public void finish() {
                    super.finish();
                    mView.dismiss();
                }

                @Override
                public void success(BaseData<List<SystemDict>> data) {
                    setData(data.getData());
                }

                @Override
                public void failed(BaseData<List<SystemDict>> data) {
                    super.failed(data);
                    setData(null);
                }

                private void setData(List<SystemDict> list) {
                    cropList = new ArrayList<>();
                    if (ListUtils.isListNotEmpty(list)) {
                        cropList.addAll(list);
                    }
                    callback.callback(cropList);
                }
            });
        }
    }

    /**
     * 获取产品主分类列表
     *
     * @param callback 带回数据
     */
    public void selectProductType(String API_URL, TypeCallback<List<SystemDict>> callback) {
        // Same flow again, with the PRODUCT_TYPE code in the "code" parameter and productTypeList
        // as the cache.
        if (callback == null) return;
        if (productTypeList != null) {
            callback.callback(productTypeList);
        } else {
            mView.showDialog();
            Map<String, String> map = new HashMap<>();
            map.put("code", SystemDictCode.PRODUCT_TYPE.getName());
            model.get(API_URL, map, new JsonCallback<BaseData<List<SystemDict>>>() {

                @Override
                public void finish() {
                    super.finish();
                    mView.dismiss();
                }

                @Override
                public void success(BaseData<List<SystemDict>> data) {
                    setData(data.getData());
                }

                @Override
                public void failed(BaseData<List<SystemDict>> data) {
                    super.failed(data);
                    setData(null);
                }

                private void setData(List<SystemDict> list) {
                    productTypeList = new ArrayList<>();
                    if (ListUtils.isListNotEmpty(list)) {
                        productTypeList.addAll(list);
                    }
                    callback.callback(productTypeList);
                }
            });
        }
    }

    /**
     * 获取支付二维码图片
     *
     * @param callback 带回数据
     */
    public void selectPaymentQrcode(String API_URL, TypeCallback<SystemDict> callback){
        // No cache and no loading dialog here: every call goes to the server, and the callback
        // gets the first entry of the PAY_CODE_TYPE list, or null when the response is null, empty
        // or failed.
        Map<String, String> map = new HashMap<>();
        map.put("code", SystemDictCode.PAY_CODE_TYPE.getName());
        model.get(API_URL, map, new JsonCallback<BaseData<List<SystemDict>>>() {

            @Override
            public void success(BaseData<List<SystemDict>> data) {
                if (data != null && ListUtils.isListNotEmpty(data.getData())) {
                    callback.callback(data.getData().get(0));
                } else {
                    callback.callback(null);
                }
            }

            @Override
            public void failed(BaseData<List<SystemDict>> data) {
                super.failed(data);
                callback.callback(null);
            }
        });
    }

    /**
     * 获取客服联系方式
     *
     * @param API_URL 请求接口
     */
    public void selectCustomerService(String API_URL) {
        // Cached contacts, even an empty list, go straight to the dialog; otherwise they are
        // loaded first from the SYSTEM_CONFIG dictionary.
        if (customerServices != null) {
            showCustomerServiceDialog();
        } else {
            mView.showDialog();
            model.selectSystemDict(API_URL, SystemDictCode.SYSTEM_CONFIG, new JsonCallback<BaseData<List<SystemDict>>>() {

                @Override
                public void finish() {
                    super.finish();
                    mView.dismiss();
                }

                // Only success is overridden, and customerServices is assigned only here, so the
                // cache is filled and the dialog opened only after a successful response.
                @Override
                public void success(BaseData<List<SystemDict>> data) {
                    customerServices = new ArrayList<>();
                    if (ListUtils.isListNotEmpty(data.getData())) {
                        SystemDict nextObject = null;
                        // Picks the first entry whose orderNum is 1; any later entries with
                        // orderNum 1 are ignored.
                        for (int i = 0; i < data.getData().size(); i++) {
                            if (data.getData().get(i).getOrderNum() == 1) {
                                nextObject = data.getData().get(i);
                                break;
                            }
                        }
                        // The chosen entry's value goes to stringSplit2List with a comma
                        // separator, and each resulting string becomes one WheelStringData row, so
                        // a value with two comma-separated parts gives two rows; no match or a
                        // blank value leaves the list empty, which showCustomerServiceDialog turns
                        // into a toast.
                        if (nextObject != null && !StringUtils.isNoChars(nextObject.getValue())) {
                            List<String> list = ListUtils.stringSplit2List(nextObject.getValue(), ",");
                            if (ListUtils.isListNotEmpty(list)) {
                                for (int i = 0; i < list.size(); i++) {
                                    customerServices.add(new WheelStringData(list.get(i)));
                                }
                            }
                        }
                    }
                    showCustomerServiceDialog();
                }
            });
        }
    }


    /**
     * 获取计量单位
     *
     * @param callback 返回数据
     */
    public void selectUnitTemplate(String API_URL, TypeCallback<List<UnitTemplate>> callback) {
        // A null callback is allowed here: the list is still loaded and cached, and only the
        // report is skipped.
        if (unitTemplateList != null) {
            if (callback != null) {
                callback.callback(unitTemplateList);
            }
        } else {
            mView.showDialog();
            model.get(API_URL, new JsonCallback<BaseData<List<UnitTemplate>>>() {

                @Override
                public void finish() {
                    super.finish();
                    mView.dismiss();
                }

                @Override
                public void success(BaseData<List<UnitTemplate>> data) {
                    setData(data.getData());
                }

                @Override
                public void failed(BaseData<List<UnitTemplate>> data) {
                    super.failed(data);
                    // As with provinces, a failure caches an empty list that later calls return
                    // without a new request.
                    setData(null);
                }

                private void setData(List<UnitTemplate> list) {
                    unitTemplateList = new ArrayList<>();
                    if (ListUtils.isListNotEmpty(list)) {
                        unitTemplateList.addAll(list);
                    }
                    if (callback != null) {
                        callback.callback(unitTemplateList);
                    }
                }
            });
        }
    }

    /**
     * 展示客服
     */
    private void showCustomerServiceDialog() {
        // A null or empty cache gives a toast instead of a dialog.
        if (!ListUtils.isListNotEmpty(customerServices)) {
            mView.showToast("平台暂未配置客服联系方式");
            return;
        }
        // Lists each cached entry; picking one passes that entry's getData text and the current
        // Activity to IntentUtils.goCall.
        RecyclerViewDataClickDialog.build(mView.getMActivity(), "联系客服", customerServices, new OnDataClickListener() {
            @Override
            public <T extends WheelData> void onChecked(T data) {
                IntentUtils.goCall(mView.getMActivity(), data.getData());
            }
        });
    }

    /**
     * 获取成分列表
     *
     * @param callback 带回数据
     */
    public void selectComponentList(String API_URL, TypeCallback<List<SystemDict>> callback) {
        // Only a non-empty cache is reused, so an empty result from an earlier call or failure is
        // fetched again.
        if (ListUtils.isListNotEmpty(componentList)) {
            if (callback != null) {
                callback.callback(componentList);
            }
        } else {
            mView.showDialog();
            Map<String, String> map = new HashMap<>();
            map.put("code", SystemDictCode.COMPOSITION_TYPE.getName());
            model.get(API_URL, map, new JsonCallback<BaseData<List<SystemDict>>>() {

                @Override
                public void finish() {
                    super.finish();
                    mView.dismiss();
                }

                @Override
                public void success(BaseData<List<SystemDict>> data) {
                    setData(data.getData());
                }

                @Override
                public void failed(BaseData<List<SystemDict>> data) {
                    super.failed(data);
                    setData(null);
                }

                private void setData(List<SystemDict> list) {
                    componentList = new ArrayList<>();
                    if (ListUtils.isListNotEmpty(list)) {
                        componentList.addAll(list);
                    }
                    if (callback != null) {
                        callback.callback(componentList);
                    }
                }
            });
        }
    }
}
