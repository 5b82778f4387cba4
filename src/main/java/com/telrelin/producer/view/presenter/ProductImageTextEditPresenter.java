/*
 * Lets the user pick one image for the fragment's rich text editor, uploads it, and inserts the
 * returned remote URL into the editor. The flow is: the picker result gives a local path,
 * FileModel uploads that file with the current user's id and token, and one of three upload
 * callbacks either inserts the image, sends the user to the login screen, or shows an error. A
 * blocking dialog covers the upload, and each outcome dismisses it.
 */
package com.telrelin.producer.view.presenter;

import com.telrelin.base.enums.FileType;
import com.telrelin.base.network.callback.SingleFileUploadCallback;
import com.telrelin.base.network.model.FileModel;
import com.telrelin.base.pictureselector.GlideEngine;
import com.telrelin.base.pictureselector.ImageCompressEngine;
import com.telrelin.base.utils.ListUtils;
import com.telrelin.producer.R;
import com.telrelin.producer.utils.PUserUtils;
import com.telrelin.producer.view.activity.LoginActivity;
import com.telrelin.producer.view.fragment.ProductImageTextEditFragment;
import com.telrelin.producer.view.presenter.base.PBasePresenter;
import com.telrelin.producer.network.Url;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;

public class ProductImageTextEditPresenter extends PBasePresenter {

    private final ProductImageTextEditFragment mView;
    private final FileModel fileModel;

    public ProductImageTextEditPresenter(ProductImageTextEditFragment view) {
        super(view);
        this.mView = view;
        // The file model is built from the fragment's host activity, so this presenter must be
        // created while the fragment is attached.
        fileModel = new FileModel(view.getActivity());
    }

    /**
     * 打开相册(不裁剪)
     */
    public void openAlbumForHtml() {
        PictureSelector.create(this.mView)
                .openGallery(SelectMimeType.ofImage())
                .isDisplayCamera(true)
                .setSelectionMode(1)//单选模式
                .setImageEngine(GlideEngine.createGlideEngine())
                .setCompressEngine(new ImageCompressEngine())//压缩
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        if (ListUtils.isListNotEmpty(result)) {
                            // Only the first selected item is used, which matches the
                            // single-selection mode.
                            LocalMedia localMedia = result.get(0);
                            String path;
                            // The local path comes from the crop path when the file was cropped
                            // but not compressed, from the compressed path when compressed, and
                            // from the real path otherwise.
                            if (localMedia.isCut() && !localMedia.isCompressed()) {
                                path = localMedia.getCutPath();
                            } else if (localMedia.isCompressed() || (localMedia.isCut() && localMedia.isCompressed())) {
                                path = localMedia.getCompressPath();
                            } else {
                                path = localMedia.getRealPath();
                            }
                            // The dialog goes up before the upload starts. Each of the three
                            // callbacks below dismisses it first, so it never stays open after an
                            // outcome.
                            mView.showDialog("图片上传中");
                            // Credentials are read from PUserUtils at upload time, and
                            // FileType.productDetail tags the file's category for the upload.
                            fileModel.uploadFile(PUserUtils.getInstance().getUserId(), PUserUtils.getInstance().getToken(), Url.OSS_TOKEN,
                                    path, FileType.productDetail, new SingleFileUploadCallback() {
                                        @Override
                                        public void onUploadSuccess(String fileUrl) {
                                            mView.dismiss();
                                            // The remote URL returned by the upload is inserted,
                                            // not the local path. The app name string is passed as
                                            // the second argument.
                                            mView.binding.editor.insertImage(fileUrl, mView.getString(R.string.app_name));
                                            // Focus goes back to the editor so typing can continue
                                            // after the inserted image.
                                            mView.binding.editor.focusEditor();
                                        }

                                        @Override
                                        public void onTokenInvalid() {
                                            mView.dismiss();
                                            // An expired token is handed to the fragment together
                                            // with LoginActivity as the screen to open.
                                            mView.onTokenInvalid(LoginActivity.class);
                                        }

                                        @Override
                                        public void onUploadFailed(String message) {
                                            mView.dismiss();
                                            // The failure message from the upload is shown as-is.
                                            mView.showToast(message);
                                        }
                                    });
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

}
