package com.telrelin.base.base.iview;

import android.app.Activity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telrelin.base.bean.BaseDataSimple;
import com.telrelin.base.interfaces.OnNoFastClickListener;

/**
 * @desc mvp模式view层接口, 上一级别
 **/
public interface IBaseView {

    /**
     * 获取activity
     */
    Activity getMActivity();

    /**
     * 获取加载框
     */
    void showDialog();

    /**
     * 获取加载框
     */
    void showDialog(String phase);

    /**
     * Closes the loading dialog; BasePresenter calls it in finish of every request that called
     * showDialog.
     */
    void dismiss();

    /**
     * Toast overloads accept a response object, plain text or an int; BasePresenter only uses the
     * text form.
     */
    void showToast(BaseDataSimple data);

    void showToast(String phase);

    void showToast(int phase);

    /**
     * token失效，结束所有activity跳转到登录
     *
     * @param clazz 跳转的activity类
     */
    void onTokenInvalid(Class clazz);

    /**
     * @param adapter        recyclerView数据适配器
     * @param emptyType      空类型
     * @param emptyText      空文字描述
     * @param btn1Text       按钮1 文字描述
     * @param btn2Text       按钮2 文字描述
     * @param onButtonClicks 按钮点击事件
     */
    void showEmptyView(BaseQuickAdapter adapter, int emptyType,
                       CharSequence emptyText, String btn1Text, String btn2Text,
                       OnNoFastClickListener onButtonClicks);

}
