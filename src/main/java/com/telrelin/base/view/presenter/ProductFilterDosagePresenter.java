/*
 * Loads the dosage-type dictionary entries for a product filter fragment and passes them to that
 * fragment, going to the network only while the shared cache is empty. selectDosage either replays
 * the static list or sends a GET carrying the dictionary code. The success and failure callbacks
 * both lead into setData, which rebuilds the cache and notifies the view. The list is static, so
 * every instance shares it, and a fetch made by one presenter serves the ones created later.
 */
package com.telrelin.base.view.presenter;

import com.telrelin.base.base.presenter.BasePresenter;
import com.telrelin.base.bean.BaseData;
import com.telrelin.base.bean.SystemDict;
import com.telrelin.base.enums.SystemDictCode;
import com.telrelin.base.network.callback.JsonCallback;
import com.telrelin.base.network.model.Model;
import com.telrelin.base.utils.ListUtils;
import com.telrelin.base.view.fragment.ProductFilterDosageFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 商品筛选规格Presenter
 *
 */

public class ProductFilterDosagePresenter extends BasePresenter {

    private final ProductFilterDosageFragment mView;

    private final Model model;

    /**
     * An empty list means "not loaded yet", so a failed or empty response makes the next call
     * request again.
     */
    private static final List<SystemDict> dosageList = new ArrayList<>();

    public ProductFilterDosagePresenter(ProductFilterDosageFragment view) {
        super(view);
        mView = view;
        model = new Model();
    }

    public void selectDosage(String url) {
        if (ListUtils.isListNotEmpty(dosageList)) {
            mView.onGetDosageSuccess(dosageList);
        } else {
            Map<String, String> map = new HashMap<>();
            map.put("code", SystemDictCode.DOSAGE_TYPE.getName());
            model.get(url, map, new JsonCallback<BaseData<List<SystemDict>>>() {
                @Override
                public void success(BaseData<List<SystemDict>> data) {
                    setData(data.getData());
                }

                @Override
                public void failed(BaseData<List<SystemDict>> data) {
                    super.failed(data);
                    // A failure reaches the view as an empty list rather than as an error, so the
                    // fragment gets a callback either way.
                    setData(null);
                }

                private void setData(List<SystemDict> list) {
                    // Clearing first means that when two requests overlap, the second result
                    // replaces the first instead of being appended to it.
                    dosageList.clear();
                    if (ListUtils.isListNotEmpty(list)) {
                        dosageList.addAll(list);
                    }
                    mView.onGetDosageSuccess(dosageList);
                }
            });
        }
    }

}
