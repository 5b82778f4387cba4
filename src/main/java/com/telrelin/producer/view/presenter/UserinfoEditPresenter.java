/*
 * Saves an edited supplier profile by chaining up to three image uploads and then one profile
 * update, all sharing a single params map. uploadBusinessLicense starts the chain. Each step
 * uploads its list only when that list is non-empty, stores the returned paths in params under its
 * own key, and then calls the next step, so the final update carries every uploaded path. A token
 * or upload failure dismisses the dialog and stops the chain, so updateUserinfo is not reached. On
 * success the update shows either a review screen or a toast, then closes the activity.
 */
package com.telrelin.producer.view.presenter;

import android.text.TextUtils;

import com.telrelin.base.base.presenter.BasePresenter;
import com.telrelin.base.bean.BaseDataSimple;
import com.telrelin.base.enums.FileType;
import com.telrelin.base.network.callback.MultiFileUploadCallback;
import com.telrelin.base.network.model.FileModel;
import com.telrelin.base.utils.ListUtils;
import com.telrelin.producer.event.EventName;
import com.telrelin.producer.network.callback.ResponseCallback;
import com.telrelin.producer.utils.PUserUtils;
import com.telrelin.producer.view.activity.BasicInfoSubmitSuccessActivity;
import com.telrelin.producer.view.activity.LoginActivity;
import com.telrelin.producer.view.activity.UserinfoEditActivity;
import com.telrelin.producer.view.model.UserModel;
import com.telrelin.producer.network.Url;

import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

public class UserinfoEditPresenter extends BasePresenter {
    private final UserinfoEditActivity mView;

    private final FileModel fileModel;
    private final UserModel userModel;

    public UserinfoEditPresenter(UserinfoEditActivity mView) {
        super(mView);
        this.mView = mView;

        fileModel = new FileModel(mView);
        userModel = new UserModel();
    }

    //上传营业执照
    public void uploadBusinessLicense(Map<String, Object> params, List<String> business, List<String> produce, List<String> factory) {
        // An empty list skips straight to the next upload, leaving paperImage1 as the caller left
        // it.
        if (ListUtils.isListNotEmpty(business)) {
            mView.showDialog("上传营业执照");
            // mView.supplier must already be set, because its id is read for every upload in the
            // chain.
            fileModel.uploadFiles(mView.supplier.getId(), PUserUtils.getInstance().getToken(), Url.OSS_TOKEN, business, FileType.businessLicense, new MultiFileUploadCallback() {
                @Override
                public void onUploadSuccess(List<String> pathList) {
                    // The returned paths are combined with a "," separator, so two uploaded files
                    // become a single value under paperImage1.
                    params.put("paperImage1", ListUtils.stringListAppend(pathList, ","));
                    uploadProduceLicense(params, produce, factory);
                }

                @Override
                public void onTokenInvalid() {
                    mView.dismiss();
                    // An invalid token ends the chain here and hands control to the login screen
                    // through the activity.
                    mView.onTokenInvalid(LoginActivity.class);
                }

                @Override
                public void onUploadFailed(String error) {
                    // The chain stops here, so params is never sent and no later upload starts.
                    mView.dismiss();
                    mView.showToast("营业执照上传失败");
                }
            });
        } else {
            uploadProduceLicense(params, produce, factory);
        }
    }

    //上传生产许可证
    public void uploadProduceLicense(Map<String, Object> params, List<String> produce, List<String> factory) {
        if (ListUtils.isListNotEmpty(produce)) {
            mView.showDialog("上传生产许可证");
            // The production permit is uploaded with the same FileType as the business license.
            fileModel.uploadFiles(mView.supplier.getId(), PUserUtils.getInstance().getToken(), Url.OSS_TOKEN, produce, FileType.businessLicense, new MultiFileUploadCallback() {
                @Override
                public void onUploadSuccess(List<String> pathList) {
                    // The step after this one receives params already holding paperImage1, if that
                    // upload ran.
                    params.put("paperImage2", ListUtils.stringListAppend(pathList, ","));
                    uploadFactoryImage(params, factory);
                }

                @Override
                public void onTokenInvalid() {
                    mView.dismiss();
                    mView.onTokenInvalid(LoginActivity.class);
                }

                @Override
                public void onUploadFailed(String error) {
                    mView.dismiss();
                    // As in the other steps, failure ends the chain without calling
                    // updateUserinfo.
                    mView.showToast("生产许可证上传失败");
                }
            });
        } else {
            uploadFactoryImage(params, factory);
        }
    }

    //上传工厂照片
    public void uploadFactoryImage(Map<String, Object> params, List<String> factory) {
        if (ListUtils.isListNotEmpty(factory)) {
            mView.showDialog("上传工厂照片");
            // Factory photos use FileType.storeImage, unlike the two license uploads.
            fileModel.uploadFiles(mView.supplier.getId(), PUserUtils.getInstance().getToken(), Url.OSS_TOKEN, factory, FileType.storeImage, new MultiFileUploadCallback() {
                @Override
                public void onUploadSuccess(List<String> pathList) {
                    params.put("factoryImages", ListUtils.stringListAppend(pathList, ","));
                    // This is the last upload, so success moves on to the profile update with all
                    // collected paths.
                    updateUserinfo(params);
                }

                @Override
                public void onTokenInvalid() {
                    mView.dismiss();
                    mView.onTokenInvalid(LoginActivity.class);
                }

                @Override
                public void onUploadFailed(String error) {
                    mView.dismiss();
                    mView.showToast("工厂照片上传失败");
                }
            });
        } else {
            updateUserinfo(params);
        }
    }

    /**
     * 更新用户信息
     */
    public void updateUserinfo(Map<String, Object> params) {
        // Both the upload route and the route with no files reach this point. The dialog opened
        // here replaces any upload message and is closed in finish().
        mView.showDialog();
        userModel.updateUserinfo(params, new ResponseCallback<BaseDataSimple>() {
            @Override
            public void finish() {
                super.finish();
                mView.dismiss();
            }

            @Override
            public void success(BaseDataSimple data) {
                // The event is posted before the activity closes so that subscribers can reload
                // the profile. The check that follows compares the current text of companyName,
                // firstName and firstTelephone with the values the fragment saved.
                // Objects.requireNonNull throws if any of those fields returns null text.
                EventBus.getDefault().post(EventName.EVENT_REFRESH_USERINFO);

                //如果更新了报备信息，则提示需要提交修改审核，否则提示保存成功
                if (!TextUtils.equals(Objects.requireNonNull(mView.basicInfoEditFragment.binding.companyName.getText()).toString(), mView.basicInfoEditFragment.companyName)
                        || !TextUtils.equals(Objects.requireNonNull(mView.basicInfoEditFragment.binding.firstName.getText()).toString(), mView.basicInfoEditFragment.firstName)
                        || !TextUtils.equals(Objects.requireNonNull(mView.basicInfoEditFragment.binding.firstTelephone.getText()).toString(), mView.basicInfoEditFragment.firstTelephone))
                    mView.startActivity(BasicInfoSubmitSuccessActivity.class);
                else
                    mView.showToast("保存成功");
                // The activity closes in either branch, after the review screen has been started
                // or the toast has been shown.
                mView.finish();
            }
        });
    }
}
