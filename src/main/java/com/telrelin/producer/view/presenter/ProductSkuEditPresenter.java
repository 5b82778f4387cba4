/*
 * Lets the user pick one image for a single SKU attribute row and stores that file's local path on
 * the row's ProductAttr. The row index given to openAlbum is read again when the picker returns,
 * so the fragment's attrEditAdapter must still hold a row at that index. Only that row is redrawn.
 */
package com.telrelin.producer.view.presenter;

import com.telrelin.base.bean.ProductAttr;
import com.telrelin.base.pictureselector.GlideEngine;
import com.telrelin.base.pictureselector.ImageCompressEngine;
import com.telrelin.base.utils.ListUtils;
import com.telrelin.producer.view.fragment.ProductSkuEditFragment;
import com.telrelin.producer.view.presenter.base.PBasePresenter;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;

public class ProductSkuEditPresenter extends PBasePresenter {

    /**
     * Typed fragment reference that hosts the picker and owns attrEditAdapter.
     */
    private final ProductSkuEditFragment mView;

    public ProductSkuEditPresenter(ProductSkuEditFragment view) {
        super(view);
        this.mView = view;
    }

    /**
     * 打开相册(不裁剪)
     */
    public void openAlbum(int position) {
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
                            // Only the first result is used, matching single selection.
                            LocalMedia localMedia = result.get(0);
                            String path;
                            // A crop-only file gives its crop path, any compressed file gives its
                            // compressed path, and otherwise the real path is used.
                            if (localMedia.isCut() && !localMedia.isCompressed()) {
                                path = localMedia.getCutPath();
                            } else if (localMedia.isCompressed() || (localMedia.isCut() && localMedia.isCompressed())) {
                                path = localMedia.getCompressPath();
                            } else {
                                path = localMedia.getRealPath();
                            }
                            // The row is looked up when the result arrives. If the adapter shrank
                            // below position in the meantime, the get call throws.
                            ProductAttr attr = mView.attrEditAdapter.getData().get(position);
                            // The local file path is stored as the image. Nothing is uploaded
                            // here.
                            attr.setImage(path);
                            // Only the changed row is rebound, not the whole list.
                            mView.attrEditAdapter.notifyItemChanged(position);
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

}
