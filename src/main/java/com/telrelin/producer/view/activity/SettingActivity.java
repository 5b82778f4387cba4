/*
 * Settings screen that shows the masked phone number, the notification state, the cache size and
 * the app version, and routes each row tap to another screen, a dialog or an action. loadData
 * registers for EventBus events, fills the phone number and asks SettingPresenter to check for
 * updates. onGetAppVersionSuccess stores the result, which both the new-version tip and
 * checkUpdate's download then read. The isGoNotify flag links a tap on the notification row to the
 * next onResume, which refreshes the switch after the user returns from system settings.
 */
package com.telrelin.producer.view.activity;

import android.Manifest;
import android.app.NotificationManager;
import android.view.View;

import com.azhon.appupdate.manager.DownloadManager;
import com.telrelin.base.base.BaseActivity;
import com.telrelin.base.bean.AppVersion;
import com.telrelin.base.bean.Supplier;
import com.telrelin.base.interfaces.OnNoFastClickListener;
import com.telrelin.base.utils.AppManager;
import com.telrelin.base.utils.CacheUtils;
import com.telrelin.base.utils.IntentUtils;
import com.telrelin.base.utils.StringUtils;
import com.telrelin.base.view.activity.WebViewActivity;
import com.telrelin.base.view.dialog.AppUpdateDialog;
import com.telrelin.base.view.dialog.OperateConfirmDialog;
import com.telrelin.producer.R;
import com.telrelin.producer.databinding.SettingActivityBinding;
import com.telrelin.producer.event.EventName;
import com.telrelin.producer.utils.PUserUtils;
import com.telrelin.producer.view.presenter.SettingPresenter;
import com.luck.picture.lib.manager.PictureCacheManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SettingActivity extends BaseActivity<SettingActivityBinding, SettingPresenter> {

    private AppVersion appVersion;
    /**
     * Set only when the user is sent to the system notification settings, so onResume re-reads the
     * notification state once on return and not on every resume.
     */
    private boolean isGoNotify;

    @Override
    public SettingPresenter getPresenter() {
        return new SettingPresenter(this);
    }

    @Override
    public void initView() {
        super.initView();
        setNotifyUI();
        binding.cacheSize.setText(CacheUtils.getTotalCacheSize(this));
        binding.version.setText("V" + AppManager.getVersionName(this));
        binding.updateTelephone.setOnClickListener(onClick);
        binding.fontSizeView.setOnClickListener(onClick);
        binding.updatePassword.setOnClickListener(onClick);
        binding.destroyAccount.setOnClickListener(onClick);
        binding.versionView.setOnClickListener(onClick);
        binding.logout.setOnClickListener(onClick);
        binding.clearCache.setOnClickListener(onClick);
        binding.userAgreement.setOnClickListener(onClick);
        binding.privacyAgreement.setOnClickListener(onClick);
        binding.systemNotify.setOnClickListener(onClick);
    }

    @Override
    public void loadData() {
        super.loadData();
        // Registration happens before fillUserinfo. Because the subscriber is sticky, a
        // refresh-finished event posted earlier is also delivered when it registers.
        EventBus.getDefault().register(this);
        fillUserinfo();
        mPresenter.checkUpdate();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isGoNotify) {
            isGoNotify = false;
            setNotifyUI();
        }
    }

    /**
     * Runs on the main thread, so it can update the phone text directly; any other event name is
     * ignored.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(EventName name) {
        if (name == EventName.EVENT_REFRESH_USERINFO_FINISH) {
            fillUserinfo();
        }
    }

    private final OnNoFastClickListener onClick = new OnNoFastClickListener() {
        @Override
        public void onMyClick(View v) {
            switch (v.getId()) {
                case R.id.updateTelephone:
                    startActivity(TelephoneUpdateActivity.class);
                    break;
                case R.id.fontSizeView:
                    startActivity(FontSizeActivity.class);
                    break;
                case R.id.updatePassword:
                    startActivity(PasswordUpdateActivity.class);
                    break;
                case R.id.destroyAccount:
                    startActivity(AccountDestroyActivity.class);
                    break;
                case R.id.versionView:
                    // Opens the update dialog with the last stored version result, which stays
                    // null until the check returns, and hands it checkUpdate as the callback.
                    AppUpdateDialog.build(mActivity, appVersion, () -> checkUpdate());
                    break;
                case R.id.logout:
                    OperateConfirmDialog.build(mActivity, "确定退出登录？", getString(R.string.cancel),
                            getString(R.string.confirm), (confirmed) -> {
                                if (confirmed) {
                                    mPresenter.logout();
                                }
                            });
                    break;
                case R.id.clearCache:
                    // 清除选择器缓存
                    PictureCacheManager.deleteAllCacheDirFile(mActivity);
                    // 清除其他缓存
                    CacheUtils.clearAllCache(mActivity);
                    // The label is set to 0KB directly rather than recomputed after both caches
                    // are cleared.
                    binding.cacheSize.setText("0KB");
                    showToast("缓存清除成功");
                    break;
                case R.id.userAgreement:
                    WebViewActivity.goIntent(mActivity, "用户协议", "https://api.supplier-app.example/content.html?type=5");
                    break;
                case R.id.privacyAgreement:
                    WebViewActivity.goIntent(mActivity, "隐私政策", "https://api.supplier-app.example/content.html?type=4");
                    break;
                case R.id.systemNotify:
                    // The flag is set before leaving, so onResume knows to refresh the switch.
                    isGoNotify = true;
                    IntentUtils.goNotifySetting(SettingActivity.this);
                    break;
            }
        }
    };

    public void onGetAppVersionSuccess(AppVersion version) {
        this.appVersion = version;
        // Stays 0 when no version arrived or its code is not a number, so the tip is hidden in
        // those cases unless the local number is negative. For example, a server code of 12
        // against a local 11 shows the tip, and 11 against 11 hides it.
        int serverVersionCode = 0;
        if (appVersion != null) {
            try {
                serverVersionCode = Integer.parseInt(appVersion.getVersionCode());
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        int versionNum = AppManager.getVersionNum(this);
        if (serverVersionCode > versionNum) {
            binding.newVersionTip.setVisibility(View.VISIBLE);
        } else {
            binding.newVersionTip.setVisibility(View.GONE);
        }
    }

    private void checkUpdate() {
        String[] permission = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
        String rationalStr = getString(R.string.app_name) + "需要申请写入文件权限";
        String tipStr = getString(R.string.app_name) + "需要申请写入文件权限，以便您能更新下载新版APP安装包，拒绝或取消授权不影响使用其他服务。";
        // The download starts only after the write-storage permission is granted. The APK name is
        // the app name, an underscore and the server version name; for example, version name 2.1
        // gives app name_2.1.apk.
        getPermission(this, permission, rationalStr, tipStr, (granted) -> {
            if (granted) {
                showToast("开始下载");
                DownloadManager.getInstance(mActivity)
                        .setApkName(getString(R.string.app_name) + "_" + appVersion.getVersionName() + ".apk")
                        .setApkUrl(appVersion.getDownloadUrl())
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .download();
            } else {
                showToast("获取权限失败");
            }
        });
    }

    private void fillUserinfo() {
        Supplier supplier = PUserUtils.getInstance().getUserinfo();
        // Reads the user cached by PUserUtils and passes the phone through telephoneMask before
        // display.
        binding.telephone.setText(StringUtils.telephoneMask(supplier.getPhone()));
    }

    private void setNotifyUI() {
        // Asks NotificationManager for the app's notification state on each call, so the switch
        // reflects the system setting rather than a stored value.
        boolean enabled = ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).areNotificationsEnabled();
        binding.isNotify.setChecked(enabled);
    }
}
