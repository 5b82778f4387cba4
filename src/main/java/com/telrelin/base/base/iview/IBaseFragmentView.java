/*
 * Adds to IBaseView a permission request made from a BaseFragment, with a title, a message and a
 * Boolean result callback.
 */
package com.telrelin.base.base.iview;

import com.telrelin.base.base.BaseFragment;
import com.telrelin.base.interfaces.TypeCallback;

/**
 * @desc mvp模式view层接口, 上一级别
 **/
public interface IBaseFragmentView extends IBaseView {

    void getPermission(BaseFragment fragment, String[] permissions,
                       String title, String message, TypeCallback<Boolean> callback);
}
