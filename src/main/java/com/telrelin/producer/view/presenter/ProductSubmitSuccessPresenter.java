/*
 * Presenter for the submit-success screen with no behavior of its own. It accepts any IBaseView
 * and leaves everything to PBasePresenter.
 */
package com.telrelin.producer.view.presenter;

import com.telrelin.base.base.iview.IBaseView;
import com.telrelin.producer.view.presenter.base.PBasePresenter;

public class ProductSubmitSuccessPresenter extends PBasePresenter {


    public ProductSubmitSuccessPresenter(IBaseView view) {
        super(view);
    }
}
