package com.telrelin.base.base.iview;

import com.telrelin.base.base.BaseActivity;
import com.telrelin.base.interfaces.TypeCallback;

/**
 * @desc mvp模式view层接口, 上一级别
 **/
public interface IBaseActivityView extends IBaseView {

    /**
     * 获取权限
     */
    void getPermission(BaseActivity activity, String[] permissions,
                       String title, String message, TypeCallback<Boolean> callback);

}
