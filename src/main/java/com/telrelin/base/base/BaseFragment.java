/*
 * Fragment counterpart of the activity base: it inflates the ViewBinding named by the first type
 * argument into the container and runs the page setup each time a view is created. The host
 * activity, cast on attach, backs dialogs, toasts and starting screens; empty views reuse
 * BaseActivity's builder, and permission requests are handed to the hosting BaseActivity. EventBus
 * registration is dropped whenever the view is destroyed.
 */
package com.telrelin.base.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telrelin.base.base.iview.IBaseFragmentView;
import com.telrelin.base.base.presenter.BasePresenter;
import com.telrelin.base.bean.BaseDataSimple;
import com.telrelin.base.interfaces.OnNoFastClickListener;
import com.telrelin.base.interfaces.TypeCallback;
import com.telrelin.base.utils.AppManager;
import com.telrelin.base.view.dialog.LoadingDialog;
import com.telrelin.base.view.toast.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import java.lang.reflect.ParameterizedType;

/**
 * Fragment基类：VB 为ViewBinding（由泛型类型inflate），P 为presenter（getPresenter创建）。
 * 每次创建视图后依次调用 getIntentData(arguments)、initTitle、initView、loadData，
 * 所以视图重建时 loadData 会再次执行。
 */
public abstract class BaseFragment<VB extends ViewBinding, P extends BasePresenter> extends Fragment implements IBaseFragmentView {

    /**
     * Replaced on every onCreateView, so after a view is rebuilt it refers to the new views.
     */
    public VB binding;
    public P mPresenter;
    public AppCompatActivity mActivity;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host must be an AppCompatActivity or this cast throws ClassCastException; the
        // dialog, toast and start helpers below use this field as their context.
        mActivity = (AppCompatActivity) context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = inflateBinding(inflater, container);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Unlike the activity, a false result neither finishes nor toasts; the fragment keeps its
        // inflated view but skips presenter creation and all setup.
        if (!getIntentData(getArguments())) {
            return;
        }
        // The presenter survives view recreation: it is created on the first successful setup
        // only, while initTitle, initView and loadData run again for each new view.
        if (mPresenter == null) {
            mPresenter = getPresenter();
        }
        initTitle();
        initView();
        loadData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // 页面在loadData中注册EventBus，视图销毁时统一注销（重建视图时loadData会再次注册）
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Calls the static inflate(LayoutInflater, ViewGroup, boolean) of the VB class named in the
     * subclass declaration.
     */
    @SuppressWarnings("unchecked")
    private VB inflateBinding(LayoutInflater inflater, ViewGroup container) {
        // Same rule as the activity: the runtime class must extend BaseFragment directly with the
        // binding type first, or the cast or lookup fails.
        ParameterizedType type = (ParameterizedType) getClass().getGenericSuperclass();
        Class<VB> bindingClass = (Class<VB>) type.getActualTypeArguments()[0];
        try {
            // Reflection errors are rethrown unchecked from onCreateView.
            return (VB) bindingClass.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                    .invoke(null, inflater, container, false);
        } catch (Exception e) {
            throw new RuntimeException("无法创建 " + bindingClass.getName(), e);
        }
    }

    /**
     * 创建presenter，不需要presenter的页面不用重写（mPresenter 为null）
     */
    public P getPresenter() {
        return null;
    }

    /**
     * 读取参数（getArguments()，可能为null），返回false时不再初始化页面
     */
    public boolean getIntentData(Bundle bundle) {
        return true;
    }

    /**
     * 初始化标题栏
     */
    public void initTitle() {

    }

    /**
     * 初始化控件
     */
    public void initView() {

    }

    /**
     * 加载数据
     */
    public void loadData() {

    }

    /**
     * 跳转页面
     */
    public void startActivity(Class<?> clazz) {
        // Uses mActivity as the context, so it works only after onAttach.
        startActivity(new Intent(mActivity, clazz));
    }

    @Override
    public Activity getMActivity() {
        return mActivity;
    }

    @Override
    public void showDialog() {
        LoadingDialog.build(mActivity);
    }

    @Override
    public void showDialog(String phase) {
        LoadingDialog.build(mActivity, phase);
    }

    @Override
    public void dismiss() {
        LoadingDialog.dismiss();
    }

    @Override
    public void showToast(BaseDataSimple data) {
        ToastUtils.showToast(mActivity, data.getMessage());
    }

    @Override
    public void showToast(String phase) {
        ToastUtils.showToast(mActivity, phase);
    }

    /**
     * @param phase 字符串资源id
     */
    @Override
    public void showToast(int phase) {
        // Fragment.getString needs the fragment to be attached, unlike the String overload, which
        // only uses mActivity.
        ToastUtils.showToast(mActivity, getString(phase));
    }

    /**
     * The new screen is started before the others are finished, so it is the only one left.
     */
    @Override
    public void onTokenInvalid(Class clazz) {
        startActivity(new Intent(mActivity, clazz));
        AppManager.getAppManager().finishAllActivity();
    }

    /**
     * 设置列表空布局，同 BaseActivity.showEmptyView
     */
    @Override
    public void showEmptyView(BaseQuickAdapter adapter, int emptyType, CharSequence emptyText,
                              String btn1Text, String btn2Text, OnNoFastClickListener onButtonClicks) {
        adapter.setEmptyView(BaseActivity.createEmptyView(mActivity, emptyType, emptyText, btn1Text, btn2Text, onButtonClicks));
    }

    /**
     * 申请权限，由宿主 BaseActivity 显示说明并申请，结果回调是否全部授权
     */
    @Override
    public void getPermission(BaseFragment fragment, String[] permissions, String title, String message,
                              TypeCallback<Boolean> callback) {
        // The host is taken from the fragment argument, not this, and must be a BaseActivity; the
        // explanation dialog and result registration then belong to that activity.
        BaseActivity activity = (BaseActivity) fragment.requireActivity();
        activity.getPermission(activity, permissions, title, message, callback);
    }
}
