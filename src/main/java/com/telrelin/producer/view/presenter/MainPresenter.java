/*
 * Serves the main screen in two ways: it refreshes the stored supplier profile, and it offers app
 * updates. selectUserinfo saves a non-null supplier into the PUserUtils singleton and then posts a
 * refresh event on EventBus, so listeners read the new data. checkUpdate runs only when
 * write-storage permission is already granted. It compares the first returned version's numeric
 * code with the installed version number and opens an update dialog. Confirming the dialog
 * requests the permission through the activity and then starts the APK download with
 * DownloadManager.
 */
package com.telrelin.producer.view.presenter;

import com.azhon.appupdate.manager.DownloadManager;
import com.telrelin.base.bean.AppVersion;
import com.telrelin.base.bean.BaseData;
import com.telrelin.base.bean.Supplier;
import com.telrelin.base.utils.AppManager;
import com.telrelin.base.utils.ListUtils;
import com.telrelin.base.view.dialog.AppUpdateDialog;
import com.telrelin.producer.R;
import com.telrelin.producer.event.EventName;
import com.telrelin.producer.network.callback.ResponseCallback;
import com.telrelin.producer.utils.PUserUtils;
import com.telrelin.producer.view.activity.MainActivity;
import com.telrelin.producer.view.model.SystemModel;
import com.telrelin.producer.view.model.UserModel;
import com.telrelin.producer.view.presenter.base.PBasePresenter;
import com.telrelin.producer.network.Url;
import com.hjq.permissions.XXPermissions;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MainPresenter extends PBasePresenter {

    private final MainActivity mView;

    private final UserModel userModel;

    private final SystemModel systemModel;

    public MainPresenter(MainActivity mView) {
        super(mView);
        this.mView = mView;
        this.userModel = new UserModel();
        this.systemModel = new SystemModel();
    }

    public void selectUserinfo() {
        this.userModel.post(Url.USERINFO, new ResponseCallback<BaseData<Supplier>>() {
            @Override
            public void success(BaseData<Supplier> data) {
                Supplier userinfo = data.getData();
                // A null payload leaves the stored profile unchanged and posts no event, so
                // listeners refresh only after real data arrives.
                if (userinfo != null) {
                    PUserUtils.getInstance().setUserinfo(userinfo);
                    EventBus.getDefault().post(EventName.EVENT_REFRESH_USERINFO_FINISH);
                }
            }
        });
    }

    public void checkUpdate() {
        // Without the permission this returns silently and makes no request. The permission prompt
        // appears only on the download path.
        if (!XXPermissions.isGranted(mView, "android.permission.WRITE_EXTERNAL_STORAGE")) {
            return;
        }
        this.systemModel.checkUpdate(2, 3, new ResponseCallback<BaseData<List<AppVersion>>>() {
            @Override
            public void success(BaseData<List<AppVersion>> data) {
                if (ListUtils.isListNotEmpty(data.getData())) {
                    List<AppVersion> versionList = data.getData();
                    // Only the first list element is used. If it is null, or its code is not a
                    // plain integer (for example "1.2" throws NumberFormatException), newCode
                    // stays 0 for the comparison below.
                    AppVersion version = versionList.get(0);
                    int newCode = 0;
                    if (version != null) {
                        try {
                            newCode = Integer.parseInt(version.getVersionCode());
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    }
                    // Example: a server code of "15" against an installed number of 14 opens the
                    // dialog. An equal or lower code does nothing.
                    if (newCode > AppManager.getVersionNum(mView)) {
                        AppUpdateDialog.build(mView, version, () -> downloadApk(version));
                    }
                }
            }
        });
    }

    private void downloadApk(AppVersion version) {
        mView.getPermission(mView, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"},
                mView.getString(R.string.app_name) + "需要申请写入文件权限",
                mView.getString(R.string.app_name) + "需要申请写入文件权限，以便您能更新下载新版APP安装包，拒绝或取消授权不影响使用其他服务。",
                granted -> {
                    if (granted) {
                        mView.showToast("开始下载");
                        // The APK is named from the app name, an underscore, the versionName and
                        // ".apk". For example, versionName 2.1.0 gives "<app name>_2.1.0.apk".
                        DownloadManager.getInstance(mView)
                                .setApkName(mView.getString(R.string.app_name) + "_" + version.getVersionName() + ".apk")
                                .setApkUrl(version.getDownloadUrl())
                                .setSmallIcon(R.mipmap.ic_launcher)
                                .download();
                    } else {
                        mView.showToast("获取权限失败");
                    }
                });
    }

}
