/*
 * Opens an image picker for the basic-info edit fragment and appends the file path of each picked
 * image to the adapter passed in. The picker's limit is the room left: count minus the paths
 * already in that adapter.
 */
package com.telrelin.producer.view.presenter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telrelin.base.pictureselector.GlideEngine;
import com.telrelin.base.pictureselector.ImageCompressEngine;
import com.telrelin.base.utils.ListUtils;
import com.telrelin.producer.view.fragment.BasicInfoEditFragment;
import com.telrelin.producer.view.presenter.base.PBasePresenter;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;

public class BasicInfoEditPresenter extends PBasePresenter {

    private final BasicInfoEditFragment mView;

    public BasicInfoEditPresenter(BasicInfoEditFragment fragment) {
        super(fragment);
        this.mView = fragment;
    }

    /**
     * count is the total number of images allowed. For example, with count 9 and 3 paths already
     * in the adapter, the picker lets the user choose at most 6 more.
     */
    public void openAlbum(BaseQuickAdapter<String, BaseViewHolder> adapter, int count) {
        PictureSelector.create(mView)
                .openGallery(SelectMimeType.ofImage())
                .isDisplayCamera(true)
                .setSelectionMode(SelectModeConfig.MULTIPLE)
                .setMaxSelectNum(count - adapter.getData().size())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setCompressEngine(new ImageCompressEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // A null or empty result adds nothing.
                        if (ListUtils.isListNotEmpty(result)) {
                            for (final LocalMedia localMedia : result) {
                                String imagePath;
                                // An image that is cropped but not compressed uses the crop
                                // output. Any compressed image uses the compressed file, since
                                // that is the final one. Otherwise the original real path is used.
                                if (localMedia.isCut() && !localMedia.isCompressed()) {
                                    // 裁剪过
                                    imagePath = localMedia.getCutPath();
                                } else if (localMedia.isCompressed() || (localMedia.isCut() && localMedia.isCompressed())) {
                                    // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                                    imagePath = localMedia.getCompressPath();
                                } else {
                                    // 原图
                                    imagePath = localMedia.getRealPath();
                                }
                                // Paths are appended one at a time, in the order the picker
                                // returned them.
                                adapter.addData(imagePath);
                            }
                        }
                    }

                    // Cancelling leaves the adapter unchanged.
                    @Override
                    public void onCancel() {

                    }
                });
    }
}
