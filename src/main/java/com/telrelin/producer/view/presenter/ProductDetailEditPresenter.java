/*
 * Opens the gallery, with camera capture allowed, for either images or videos, and appends the
 * chosen file paths to an adapter supplied by the caller. Both methods take the adapter and a
 * total maxCount. The number of items already in the adapter lowers how many more can be chosen,
 * so the adapter's data list is the shared state. No upload happens here, and every path added is
 * a local file path.
 */
package com.telrelin.producer.view.presenter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telrelin.base.pictureselector.GlideEngine;
import com.telrelin.base.pictureselector.ImageCompressEngine;
import com.telrelin.base.utils.ListUtils;
import com.telrelin.producer.view.fragment.ProductDetailEditFragment;
import com.telrelin.producer.view.presenter.base.PBasePresenter;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;

public class ProductDetailEditPresenter extends PBasePresenter {

    /**
     * Typed fragment reference used as the host for both pickers.
     */
    private final ProductDetailEditFragment mView;

    public ProductDetailEditPresenter(ProductDetailEditFragment view) {
        super(view);
        this.mView = view;
    }

    /**
     * 打开相册(不裁剪)
     */
    public void openAlbum(BaseQuickAdapter<String, BaseViewHolder> adapter, int maxCount) {
        // The remaining slots are computed once, when the picker opens. For example, maxCount 6
        // with 2 existing images lets 4 more be chosen.
        PictureSelector.create(this.mView)
                .openGallery(SelectMimeType.ofImage())
                .isDisplayCamera(true)
                .setSelectionMode(2)//多选模式
                .setMaxSelectNum(maxCount - adapter.getData().size())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setCompressEngine(new ImageCompressEngine())//压缩
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        if (ListUtils.isListNotEmpty(result)) {
                            for (LocalMedia localMedia : result) {
                                String path;
                                // A cropped but uncompressed file gives its crop path, any
                                // compressed file gives its compressed path, and anything else
                                // gives its real path.
                                if (localMedia.isCut() && !localMedia.isCompressed()) {
                                    path = localMedia.getCutPath();
                                } else if (localMedia.isCompressed() || (localMedia.isCut() && localMedia.isCompressed())) {
                                    path = localMedia.getCompressPath();
                                } else {
                                    path = localMedia.getRealPath();
                                }
                                // Each result is appended in picker order. Cancelling in onCancel
                                // adds nothing.
                                adapter.addData(path);
                            }
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * 打开相册(视频)
     */
    public void openVideoAlbum(BaseQuickAdapter<String, BaseViewHolder> adapter, int maxCount) {
        // Same flow as openAlbum, but the gallery only lists videos. With maxCount 1 and one video
        // already present, the selection limit becomes 0.
        PictureSelector.create(this.mView)
                .openGallery(SelectMimeType.ofVideo())
                .isDisplayCamera(true)
                .setSelectionMode(2)//多选模式
                .setMaxSelectNum(maxCount - adapter.getData().size())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setCompressEngine(new ImageCompressEngine())//压缩
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        if (ListUtils.isListNotEmpty(result)) {
                            for (LocalMedia localMedia : result) {
                                String path;
                                // The path rule matches the image picker, so a compressed video
                                // reports its compressed path and an untouched one its real path.
                                if (localMedia.isCut() && !localMedia.isCompressed()) {
                                    path = localMedia.getCutPath();
                                } else if (localMedia.isCompressed() || (localMedia.isCut() && localMedia.isCompressed())) {
                                    path = localMedia.getCompressPath();
                                } else {
                                    path = localMedia.getRealPath();
                                }
                                // Video paths go into the same kind of string adapter as image
                                // paths, one entry per selected file.
                                adapter.addData(path);
                            }
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

}
