/*
 * Drives the feedback form. Feedback types are loaded from the system dictionary on first use and
 * cached as wheel items for a choose dialog. Gallery picks are appended as file paths to the
 * activity's image adapter. Submission either calls feedback directly or goes through
 * uploadImages, which uploads the pictures, joins the returned URLs and then calls feedback. A
 * successful submit posts a refresh event for the feedback record list and closes the activity.
 */
package com.telrelin.producer.view.presenter;

import com.telrelin.base.base.presenter.BasePresenter;
import com.telrelin.base.bean.BaseData;
import com.telrelin.base.bean.BaseDataSimple;
import com.telrelin.base.bean.SystemDict;
import com.telrelin.base.bean.WheelData;
import com.telrelin.base.bean.WheelStringData;
import com.telrelin.base.enums.FileType;
import com.telrelin.base.enums.SystemDictCode;
import com.telrelin.base.interfaces.OnDataCheckedListener;
import com.telrelin.base.network.callback.MultiFileUploadCallback;
import com.telrelin.base.network.model.FileModel;
import com.telrelin.base.pictureselector.GlideEngine;
import com.telrelin.base.pictureselector.ImageCompressEngine;
import com.telrelin.base.utils.ListUtils;
import com.telrelin.base.view.dialog.RecyclerViewDataChooseDialog;
import com.telrelin.producer.R;
import com.telrelin.producer.event.EventName;
import com.telrelin.producer.network.callback.ResponseCallback;
import com.telrelin.producer.utils.PUserUtils;
import com.telrelin.producer.view.activity.FeedbackActivity;
import com.telrelin.producer.view.activity.LoginActivity;
import com.telrelin.producer.view.model.FeedbackModel;
import com.telrelin.producer.view.model.SystemModel;
import com.telrelin.producer.network.Url;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class FeedbackPresenter extends BasePresenter {

    private final FeedbackActivity mView;
    private final SystemModel systemModel;
    private final FileModel fileModel;
    private final FeedbackModel feedbackModel;
    /**
     * Null until the first non-empty dictionary response, after which the type dialog opens
     * without another request.
     */
    private List<WheelStringData> feedbackTypeList;

    public FeedbackPresenter(FeedbackActivity activity) {
        super(activity);
        this.mView = activity;
        this.systemModel = new SystemModel();
        this.fileModel = new FileModel(mView);
        this.feedbackModel = new FeedbackModel();
    }

    /**
     * 查询反馈类型
     */
    public void selectFeedbackType() {
        // A cached list skips the network and opens the dialog straight away.
        if (ListUtils.isListNotEmpty(feedbackTypeList)) {
            showFeedbackChooseDialog();
        } else {
            // Dismissed in finish, whatever the request outcome.
            mView.showDialog();
            systemModel.selectSystemDict(Url.SYSTEM_DICT, SystemDictCode.FEEDBACK_TYPE, new ResponseCallback<BaseData<List<SystemDict>>>() {
                @Override
                public void finish() {
                    super.finish();
                    mView.dismiss();
                }

                @Override
                public void success(BaseData<List<SystemDict>> baseData) {
                    setFeedbackTypeData(baseData.getData());
                }

                /**
                 * 请求失败，按无数据处理
                 */
                @Override
                public void failed(BaseData<List<SystemDict>> baseData) {
                    super.failed(baseData);
                    setFeedbackTypeData(null);
                }

                private void setFeedbackTypeData(List<SystemDict> data) {
                    if (ListUtils.isListNotEmpty(data)) {
                        // Assigned only when the response has items, so an empty or failed load
                        // leaves the cache unset and the next call retries.
                        feedbackTypeList = new ArrayList<>();
                        for (int i = 0; i < data.size(); i++) {
                            feedbackTypeList.add(new WheelStringData(data.get(i).getValue()));
                        }
                        showFeedbackChooseDialog();
                    } else {
                        // Both an empty response and the null passed from failed end here.
                        mView.showToast("获取反馈类型失败");
                    }
                }
            });
        }
    }

    private void showFeedbackChooseDialog() {
        // The arrow points down while the dialog is open, and the dismiss listener turns it back
        // to the right.
        mView.binding.feedbackTypeArrow.setImageResource(R.mipmap.ic_arrow_to_bottom);
        RecyclerViewDataChooseDialog.build(mView, "选择反馈类型", feedbackTypeList, null, new OnDataCheckedListener() {
            @Override
            public <T extends WheelData> void onChecked(List<T> data) {
                // Only the first checked item is used.
                mView.binding.feedbackType.setText(data.get(0).getData());
            }
        }, dialog -> mView.binding.feedbackTypeArrow.setImageResource(R.mipmap.ic_arrow_to_right));
    }

    /**
     * 打开相册
     */
    public void openAlbum(int maxSelectNum) {
        // Opens an image-only gallery with the camera entry and multiple selection, capped at
        // maxSelectNum, with compression applied.
        PictureSelector.create(mView)
                .openGallery(SelectMimeType.ofImage())
                .isDisplayCamera(true)
                .setSelectionMode(SelectModeConfig.MULTIPLE)
                .setMaxSelectNum(maxSelectNum)
                .setImageEngine(GlideEngine.createGlideEngine())
                .setCompressEngine(new ImageCompressEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        if (ListUtils.isListNotEmpty(result)) {
                            String filePath;
                            for (int i = 0; i < result.size(); i++) {
                                LocalMedia localMedia = result.get(i);
                                // Path choice: cropped and not compressed uses the cut path; not
                                // compressed and not cropped uses the real path; compressed uses
                                // the compress path whether cropped or not.
                                if (localMedia.isCut() && !localMedia.isCompressed()) {
                                    filePath = localMedia.getCutPath();
                                } else if (!localMedia.isCompressed() && !(localMedia.isCut() && localMedia.isCompressed())) {
                                    filePath = localMedia.getRealPath();
                                } else {
                                    filePath = localMedia.getCompressPath();
                                }
                                // Paths are appended, so repeated picks accumulate in the adapter.
                                mView.imageAdapter.addData(filePath);
                            }
                        }
                    }

                    // Cancelling leaves the already chosen images as they are.
                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * 上传照片
     */
    public void uploadImages(String feedbackType, int status, String picList, List<String> selectedPictures) {
        // The dialog stays up through the upload, and feedback calls showDialog again before
        // submitting.
        mView.showDialog();
        fileModel.uploadFiles(PUserUtils.getInstance().getUserId(), PUserUtils.getInstance().getToken(), Url.OSS_TOKEN, selectedPictures, FileType.feedback, new MultiFileUploadCallback() {
            @Override
            public void onUploadSuccess(List<String> urls) {
                // The uploaded URLs are combined by ListUtils.stringListAppend with a comma
                // separator into the images field.
                String imageList = ListUtils.stringListAppend(urls, ",");
                // The picList argument is passed on as the feedback content.
                feedback(feedbackType, status, picList, imageList);
            }

            @Override
            public void onTokenInvalid() {
                mView.dismiss();
                // An invalid token during upload sends the user to the login screen, and nothing
                // is submitted.
                mView.onTokenInvalid(LoginActivity.class);
            }

            @Override
            public void onUploadFailed(String message) {
                // An upload failure shows its message and nothing is submitted.
                mView.dismiss();
                mView.showToast(message);
            }

        });
    }

    /**
     * 添加反馈
     */
    public void feedback(String feedbackType, int type, String content, String imageList) {
        mView.showDialog();
        // imageList holds the joined upload URLs, or whatever the caller passes when there are no
        // pictures.
        Map<String, Object> params = new HashMap<>();
        params.put("content", content);
        params.put("feedbackType", feedbackType);
        params.put("images", imageList);
        params.put("type", type);
        feedbackModel.feedback(params, new ResponseCallback<BaseDataSimple>() {
            @Override
            public void finish() {
                super.finish();
                mView.dismiss();
            }

            @Override
            public void success(BaseDataSimple baseData) {
                //发送刷新反馈记录通知
                EventBus.getDefault().post(EventName.EVENT_REFRESH_FEEDBACK_RECORD);
                // The refresh event is posted before this activity finishes, so the record screen
                // can reload.
                mView.showToast("感谢您的支持");
                mView.finish();
            }
        });
    }

}
