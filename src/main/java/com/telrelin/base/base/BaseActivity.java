/*
 * Base for screens that inflate a ViewBinding chosen by reflection from the subclass's first type
 * argument and may own a presenter of the second. Each instance is added to AppManager on create
 * and removed on destroy, when any EventBus registration is also dropped. The IBaseActivityView
 * methods send loading dialogs, toasts, empty-list views and token expiry to shared helpers, so
 * code holding that interface can drive any page. Permission requests show a top-anchored
 * explanation dialog during the system prompt and report one all-granted flag.
 */
package com.telrelin.base.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.permissions.XXPermissions;
import com.telrelin.base.R;
import com.telrelin.base.base.iview.IBaseActivityView;
import com.telrelin.base.base.presenter.BasePresenter;
import com.telrelin.base.bean.BaseDataSimple;
import com.telrelin.base.databinding.EmptyViewBinding;
import com.telrelin.base.databinding.PermissionDescDialogBinding;
import com.telrelin.base.interfaces.OnNoFastClickListener;
import com.telrelin.base.interfaces.TypeCallback;
import com.telrelin.base.utils.AppManager;
import com.telrelin.base.utils.StringUtils;
import com.telrelin.base.view.dialog.LoadingDialog;
import com.telrelin.base.view.toast.ToastUtils;
import com.telrelin.base.view.widget.dialog.ApplicationDialog;

import org.greenrobot.eventbus.EventBus;

import java.lang.reflect.ParameterizedType;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Activity基类：VB 为页面的ViewBinding（由泛型类型inflate），P 为页面的presenter（getPresenter创建）。
 * onCreate 依次调用 getIntentData、initTitle、initView、loadData；getIntentData 返回false时提示并关闭页面。
 */
public abstract class BaseActivity<VB extends ViewBinding, P extends BasePresenter> extends AppCompatActivity implements IBaseActivityView {

    /**
     * Keys for permission requests, unique for the whole process.
     */
    private static final AtomicInteger permissionRequestCount = new AtomicInteger();

    /**
     * Public so subclasses and helpers can reach views directly; it is null until onCreate has
     * inflated it.
     */
    public VB binding;
    /**
     * Stays null for pages that do not override getPresenter, and also when getIntentData rejects
     * the intent, since creation comes after that check.
     */
    public P mPresenter;
    public AppCompatActivity mActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        // Added before anything can fail or finish, and onDestroy removes it, so a page closed for
        // bad parameters does not stay registered.
        AppManager.getAppManager().addActivity(this);
        binding = inflateBinding();
        // The content view is set before getIntentData, so the layout is in place even for a page
        // that is about to finish.
        setContentView(binding.getRoot());
        if (!getIntentData(getIntent())) {
            showToast("页面参数错误");
            finish();
            return;
        }
        // The presenter is created only after the parameters pass, so getPresenter may rely on
        // fields set in getIntentData.
        mPresenter = getPresenter();
        initTitle();
        initView();
        loadData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppManager.getAppManager().removeActivity(this);
        // 页面在loadData中注册EventBus，销毁时统一注销
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Calls the static inflate(LayoutInflater) of the VB class named in the subclass declaration.
     */
    @SuppressWarnings("unchecked")
    private VB inflateBinding() {
        // Works only when the runtime class extends BaseActivity directly with the binding as its
        // first type argument; a deeper subclass yields a different superclass and the cast or the
        // inflate lookup fails.
        ParameterizedType type = (ParameterizedType) getClass().getGenericSuperclass();
        Class<VB> bindingClass = (Class<VB>) type.getActualTypeArguments()[0];
        try {
            return (VB) bindingClass.getMethod("inflate", android.view.LayoutInflater.class).invoke(null, getLayoutInflater());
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
     * 读取页面参数，返回false表示参数无效，页面将关闭
     */
    public boolean getIntentData(Intent intent) {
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
        startActivity(new Intent(this, clazz));
    }

    /**
     * 跳转页面并等待结果，结果在 onActivityResult 中按 requestCode 返回
     */
    public void startActivity(Class<?> clazz, int requestCode) {
        startActivityForResult(new Intent(this, clazz), requestCode);
    }

    @Override
    public Activity getMActivity() {
        return this;
    }

    @Override
    public void showDialog() {
        LoadingDialog.build(this);
    }

    @Override
    public void showDialog(String phase) {
        LoadingDialog.build(this, phase);
    }

    @Override
    public void dismiss() {
        LoadingDialog.dismiss();
    }

    @Override
    public void showToast(BaseDataSimple data) {
        ToastUtils.showToast(this, data.getMessage());
    }

    @Override
    public void showToast(String phase) {
        ToastUtils.showToast(this, phase);
    }

    /**
     * @param phase 字符串资源id
     */
    @Override
    public void showToast(int phase) {
        ToastUtils.showToast(this, getString(phase));
    }

    /**
     * The new screen is started before the others are finished, so it is the only one left.
     */
    @Override
    public void onTokenInvalid(Class clazz) {
        startActivity(new Intent(this, clazz));
        AppManager.getAppManager().finishAllActivity();
    }

    /**
     * 设置列表空布局：emptyType 为图标资源，emptyText 为提示文字；按钮显示 btn2Text（没有时用 btn1Text），
     * 两者都为空时不显示按钮
     */
    @Override
    public void showEmptyView(BaseQuickAdapter adapter, int emptyType, CharSequence emptyText,
                              String btn1Text, String btn2Text, OnNoFastClickListener onButtonClicks) {
        adapter.setEmptyView(createEmptyView(this, emptyType, emptyText, btn1Text, btn2Text, onButtonClicks));
    }

    /**
     * Package-private and static so BaseFragment can build the same empty view with its host
     * activity.
     */
    static View createEmptyView(Activity activity, int emptyType, CharSequence emptyText,
                                String btn1Text, String btn2Text, OnNoFastClickListener onButtonClicks) {
        EmptyViewBinding emptyBinding = EmptyViewBinding.inflate(activity.getLayoutInflater());
        emptyBinding.emptyIcon.setImageResource(emptyType);
        emptyBinding.tipTitle.setText(emptyText);
        // The description line is always hidden; only the icon, the title and at most one button
        // show.
        emptyBinding.tipDesc.setVisibility(View.GONE);
        // btn2Text takes priority: btn1Text "Retry" with btn2Text "Add" shows "Add"; with btn2Text
        // empty it shows "Retry"; with both empty the next check hides the button.
        String buttonText = StringUtils.isNoChars(btn2Text) ? btn1Text : btn2Text;
        if (StringUtils.isNoChars(buttonText)) {
            emptyBinding.emptyButton.setVisibility(View.GONE);
        } else {
            emptyBinding.emptyButton.setText(buttonText);
            // The listener is attached only when the button is visible, so a hidden button never
            // has one.
            emptyBinding.emptyButton.setOnClickListener(onButtonClicks);
        }
        return emptyBinding.getRoot();
    }

    /**
     * 申请权限：已全部授权时直接回调true；否则在顶部显示权限用途说明（title、message），
     * 同时发起系统申请，结束后关闭说明并回调是否全部授权
     */
    @Override
    public void getPermission(BaseActivity activity, String[] permissions, String title, String message,
                              TypeCallback<Boolean> callback) {
        // When everything is already granted the callback runs synchronously and no dialog or
        // system prompt appears.
        if (XXPermissions.isGranted(activity, permissions)) {
            callback.callback(true);
            return;
        }
        PermissionDescDialogBinding descBinding = PermissionDescDialogBinding.inflate(activity.getLayoutInflater());
        descBinding.title.setText(title);
        descBinding.desc.setText(message);
        ApplicationDialog descDialog = new ApplicationDialog.Builder(activity, R.style.dialog_loading)
                .setContentView(descBinding.getRoot())
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setCancelAble(false)
                .show();
        // Anchored to the top of the window; the dialog cannot be cancelled, so only the result
        // callback below closes it.
        descDialog.getWindow().setGravity(Gravity.TOP);
        // Registered without a lifecycle so it can be asked at any time, e.g. from a click; it is
        // unregistered as soon as the answer arrives.
        AtomicReference<ActivityResultLauncher<String[]>> launcher = new AtomicReference<>();
        // The AtomicReference lets the callback lambda reach the launcher that register has not
        // yet returned when the lambda is built; the counter gives each registration its own key,
        // e.g. permission_0 then permission_1.
        launcher.set(activity.getActivityResultRegistry().register(
                "permission_" + permissionRequestCount.getAndIncrement(),
                new ActivityResultContracts.RequestMultiplePermissions(),
                result -> {
                    // Unregistering first frees the key and drops the registry's hold on this
                    // callback, so the next request registers afresh.
                    launcher.get().unregister();
                    descDialog.dismiss();
                    // Rechecks through XXPermissions instead of reading the result map, so true
                    // means every requested permission is granted now, including ones granted
                    // earlier.
                    callback.callback(XXPermissions.isGranted(activity, permissions));
                }));
        launcher.get().launch(permissions);
    }
}
