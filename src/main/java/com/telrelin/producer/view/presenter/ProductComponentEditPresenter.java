/*
 * Presenter for the component edit activity that only forwards selectComponentList to the base
 * presenter, passing the caller's callback through unchanged.
 */
package com.telrelin.producer.view.presenter;

import com.telrelin.base.bean.SystemDict;
import com.telrelin.base.interfaces.TypeCallback;
import com.telrelin.producer.view.activity.ProductComponentEditActivity;
import com.telrelin.producer.view.presenter.base.PBasePresenter;

import java.util.List;

public class ProductComponentEditPresenter extends PBasePresenter {

    public ProductComponentEditPresenter(ProductComponentEditActivity view) {
        super(view);
    }


    @Override
    public void selectComponentList(TypeCallback<List<SystemDict>> callback) {
        super.selectComponentList(callback);
    }

}
