/*
 * Binds the company info edit fragment to the base presenter and adds no behaviour of its own.
 */
package com.telrelin.producer.view.presenter;

import com.telrelin.producer.view.fragment.CompanyInfoEditFragment;
import com.telrelin.producer.view.presenter.base.PBasePresenter;

/**
 * 公司信息编辑 - 控制器
 */
public class CompanyInfoEditPresenter extends PBasePresenter {

    public CompanyInfoEditPresenter(CompanyInfoEditFragment fragment) {
        super(fragment);
    }

}
