/*
 * Drives the product edit screen: it loads an existing product, and on submit it uploads each
 * local media file in a fixed chain, then either saves a draft or publishes. uploadImage starts
 * the chain. Each step shows a progress dialog and uploads its file when one is present. It writes
 * the returned URL into both the params map and the Product bean, then calls the next step, so
 * params ends up ready for publishing and the bean ready for draft JSON. An upload failure
 * dismisses the dialog and stops the chain, and an invalid token sends the user to login. The
 * certificate steps branch on the product's first-level category, and two list-walking steps share
 * the currentIndex field.
 */
package com.telrelin.producer.view.presenter;

import android.util.Pair;

import com.telrelin.base.bean.BaseData;
import com.telrelin.base.bean.BaseDataSimple;
import com.telrelin.base.bean.Product;
import com.telrelin.base.constant.FirstClassifyId;
import com.telrelin.base.enums.FileType;
import com.telrelin.base.interfaces.TypeCallback;
import com.telrelin.base.network.callback.MultiFileUploadCallback;
import com.telrelin.base.network.callback.SingleFileUploadCallback;
import com.telrelin.base.network.model.FileModel;
import com.telrelin.base.utils.GsonConvert;
import com.telrelin.base.utils.ListUtils;
import com.telrelin.base.utils.StringUtils;
import com.telrelin.producer.bean.ProductDraft;
import com.telrelin.producer.event.EventName;
import com.telrelin.producer.event.EventRefreshProductDetail;
import com.telrelin.producer.network.callback.ResponseCallback;
import com.telrelin.producer.utils.PUserUtils;
import com.telrelin.producer.view.activity.LoginActivity;
import com.telrelin.producer.view.activity.ProductEditActivity;
import com.telrelin.producer.view.activity.ProductSubmitSuccessActivity;
import com.telrelin.producer.view.model.ProductModel;
import com.telrelin.producer.view.presenter.base.PBasePresenter;
import com.telrelin.producer.network.Url;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds the concrete activity rather than an interface, so it calls activity methods directly and
 * reads and writes the activity's draft field.
 */
public class ProductEditPresenter extends PBasePresenter {
    private final ProductModel productModel;
    private final FileModel fileModel;
    private final ProductEditActivity mView;
    /**
     * Position in whichever list is being uploaded, paperImageObject or attrList. Both recursive
     * uploaders share it. This works only because the spec-image step starts after the certificate
     * list has finished, and each list step resets it to 0 first.
     */
    private int currentIndex;
    /**
     * Certificate entries taken from params, each a map whose "url" holds the path to upload. It
     * is kept as a field so the recursive uploader can reach the next entry by index.
     */
    private List<Map<String, Object>> paperImageObject;
    /**
     * Spec entries taken from params, each a map whose "image" is uploaded. The same index also
     * addresses product.getAttrList(), so the two lists must line up by position.
     */
    private List<Map<String, Object>> attrList;

    public ProductEditPresenter(ProductEditActivity mView) {
        super(mView);
        this.mView = mView;
        this.productModel = new ProductModel();
        this.fileModel = new FileModel(mView);
    }

    /**
     * Loads a product by id into the view. The dialog opened here is dismissed by the finish
     * override.
     */
    public void selectProductDetail(int id) {
        mView.showDialog();
        productModel.selectProductDetail(id, new ResponseCallback<BaseData<Product>>() {
            @Override
            public void finish() {
                super.finish();
                mView.dismiss();
            }

            @Override
            public void success(BaseData<Product> baseData) {
                // A response with no data is treated as a failure, and the screen closes because
                // there is nothing to edit.
                if (baseData.getData() == null) {
                    mView.showToast("获取产品详情失败");
                    mView.finish();
                    return;
                }
                mView.setProduct(baseData.getData());
            }

            @Override
            public void failed(BaseData<Product> data) {
                // After the base failure handling the screen is closed too, so the editor does not
                // stay open without a product.
                super.failed(data);
                mView.finish();
            }
        });
    }

    /**
     * 依次上传主图、轮播图、视频、证件和规格图片，最后保存草稿或发布商品
     */
    public void uploadImage(Map<String, Object> params, Product product, boolean isSaveDraft, boolean isNeedFinish) {
        // Entry point of the upload chain. params must hold paths under the keys the steps read:
        // image, swiperImage, videoUrl, productType1, beanObject or machineObject or
        // paperImageObject, paperImageOther and attrList. isSaveDraft picks the final action, and
        // isNeedFinish reaches only the draft save.
        mView.showDialog("主图上传中");
        String image = (String) params.get("image");
        // A value for which isNoChars returns false is uploaded. Otherwise the step is skipped and
        // the chain moves straight to the swiper images.
        if (!StringUtils.isNoChars(image)) {
            fileModel.uploadFile(PUserUtils.getInstance().getUserId(),
                    PUserUtils.getInstance().getToken(),
                    Url.OSS_TOKEN,
                    image, FileType.productDetail, new SingleFileUploadCallback() {
                        @Override
                        public void onUploadSuccess(String url) {
                            // Both copies are updated because params is what publishProduct sends
                            // and product is what saveProductDraft serializes.
                            params.put("image", url);
                            product.setImage(url);
                            uploadSwiperImage(params, product, isSaveDraft, isNeedFinish);
                        }

                        @Override
                        public void onTokenInvalid() {
                            // Token expiry ends the chain here, so no later step runs, and the
                            // user is routed to the login screen.
                            mView.dismiss();
                            mView.onTokenInvalid(LoginActivity.class);
                        }

                        @Override
                        public void onUploadFailed(String msg) {
                            // Upload failure also ends the chain. URLs written by earlier steps
                            // stay in params and product.
                            mView.dismiss();
                            mView.showToast(msg);
                        }
                    });
        } else {
            uploadSwiperImage(params, product, isSaveDraft, isNeedFinish);
        }
    }

    /**
     * 上传轮播图
     */
    private void uploadSwiperImage(Map<String, Object> params, Product product, boolean isSaveDraft, boolean isNeedFinish) {
        mView.showDialog("轮播图上传中");
        String swiperImages = (String) params.get("swiperImage");
        if (!StringUtils.isNoChars(swiperImages)) {
            // A comma-joined value such as "a.jpg,b.jpg" is split into two paths and uploaded in
            // one call. The returned URL list is joined back with commas in the order the callback
            // gives it.
            List<String> list = StringUtils.split(swiperImages, ",");
            fileModel.uploadFiles(PUserUtils.getInstance().getUserId(),
                    PUserUtils.getInstance().getToken(),
                    Url.OSS_TOKEN,
                    list,
                    FileType.productDetail, new MultiFileUploadCallback() {
                        @Override
                        public void onUploadSuccess(List<String> list) {
                            params.put("swiperImage", ListUtils.stringListAppend(list, ","));
                            product.setSwiperImage(ListUtils.stringListAppend(list, ","));
                            uploadVideo(params, product, isSaveDraft, isNeedFinish);
                        }

                        @Override
                        public void onTokenInvalid() {
                            mView.dismiss();
                            mView.onTokenInvalid(LoginActivity.class);
                        }

                        @Override
                        public void onUploadFailed(String msg) {
                            mView.dismiss();
                            mView.showToast(msg);
                        }
                    });
        } else {
            uploadVideo(params, product, isSaveDraft, isNeedFinish);
        }
    }

    private void uploadVideo(Map<String, Object> params, Product product, boolean isSaveDraft, boolean isNeedFinish) {
        // Besides uploading the video, this step chooses the certificate branch. That is why the
        // same switch appears both in the upload callback and in the skip path.
        mView.showDialog("视频上传中");
        String videoUrl = (String) params.get("videoUrl");
        if (!StringUtils.isNoChars(videoUrl)) {
            fileModel.uploadFile(PUserUtils.getInstance().getUserId(),
                    PUserUtils.getInstance().getToken(),
                    Url.OSS_TOKEN,
                    videoUrl, FileType.productDetail, new SingleFileUploadCallback() {
                        @Override
                        public void onUploadSuccess(String url) {
                            params.put("videoUrl", url);
                            product.setVideoUrl(url);
                            // productType1 must be present as an Integer, or the unboxing cast
                            // throws and the chain stops with the dialog still shown.
                            int productType = (int) params.get("productType1");
                            // 按产品一级分类上传对应证件：1587 种子，1588 农机，其余为三证
                            switch (productType) {
                                case FirstClassifyId.ZHONG_ZI_ID:
                                    uploadZhongZiProduceLicense(params, product, isSaveDraft, isNeedFinish);
                                    break;
                                case FirstClassifyId.NONG_JI_ID:
                                    uploadNongJiLicense(params, product, isSaveDraft, isNeedFinish);
                                    break;
                                default:
                                    uploadThreeLicense(params, product, isSaveDraft, isNeedFinish);
                                    break;
                            }
                        }

                        @Override
                        public void onTokenInvalid() {
                            mView.dismiss();
                            mView.onTokenInvalid(LoginActivity.class);
                        }

                        @Override
                        public void onUploadFailed(String msg) {
                            mView.dismiss();
                            mView.showToast(msg);
                        }
                    });
        } else {
            // Same branch choice as in the upload callback, used when there is no video to upload.
            int productType = (int) params.get("productType1");
            switch (productType) {
                case FirstClassifyId.ZHONG_ZI_ID:
                    uploadZhongZiProduceLicense(params, product, isSaveDraft, isNeedFinish);
                    break;
                case FirstClassifyId.NONG_JI_ID:
                    uploadNongJiLicense(params, product, isSaveDraft, isNeedFinish);
                    break;
                default:
                    uploadThreeLicense(params, product, isSaveDraft, isNeedFinish);
                    break;
            }
        }
    }


    /**
     * 上传三证
     */
    private void uploadThreeLicense(Map<String, Object> params, Product product, boolean isSaveDraft, boolean isNeedFinish) {
        // Default branch: uploads the entries of paperImageObject one after another, then
        // continues with the other certificates.
        mView.showDialog("三证上传中");
        paperImageObject = (List<Map<String, Object>>) params.get("paperImageObject");
        if (ListUtils.isListNotEmpty(paperImageObject)) {
            // Reset because currentIndex is a shared field that the recursion advances past the
            // end of the previous list.
            currentIndex = 0;
            uploadThreeLicenseFile(paperImageObject.get(0), product, pair -> {
                // Result codes from the recursive uploader: 1 means every entry is done, 2 means
                // the token is invalid, and 3 means an upload failed, with the message in second.
                switch (pair.first) {
                    case 1:
                        uploadOtherLicense(params, product, isSaveDraft, isNeedFinish);
                        break;
                    case 2:
                        mView.dismiss();
                        mView.onTokenInvalid(LoginActivity.class);
                        break;
                    case 3:
                        mView.dismiss();
                        mView.showToast(pair.second);
                        break;
                }
            });
        } else {
            uploadOtherLicense(params, product, isSaveDraft, isNeedFinish);
        }
    }

    /**
     * 上传种子经营许可证
     */
    private void uploadZhongZiProduceLicense(Map<String, Object> params, Product product, boolean isSaveDraft, boolean isNeedFinish) {
        // Seed branch: image1 to image5 of beanObject are handled in that order, one method each,
        // and then the chain joins the other-certificate step.
        mView.showDialog("种子经营许可证上传中");
        Map beanParam = (Map) params.get("beanObject");
        String image1 = beanParam != null ? (String) beanParam.get("image1") : null;
        if (!StringUtils.isNoChars(image1)) {
            fileModel.uploadFile(PUserUtils.getInstance().getUserId(),
                    PUserUtils.getInstance().getToken(),
                    Url.OSS_TOKEN,
                    image1, FileType.productDetail, new SingleFileUploadCallback() {
                        @Override
                        public void onUploadSuccess(String url) {
                            // The URL goes into the raw beanObject map and into
                            // product.getBeanObject(), which must be non-null once a file has been
                            // uploaded.
                            beanParam.put("image1", url);
                            product.getBeanObject().setImage1(url);
                            uploadSocialLicense(params, product, isSaveDraft, isNeedFinish);
                        }

                        @Override
                        public void onTokenInvalid() {
                            mView.dismiss();
                            mView.onTokenInvalid(LoginActivity.class);
                        }

                        @Override
                        public void onUploadFailed(String msg) {
                            mView.dismiss();
                            mView.showToast(msg);
                        }
                    });
        } else {
            uploadSocialLicense(params, product, isSaveDraft, isNeedFinish);
        }
    }

    /**
     * 上传营业执照
     */
    private void uploadSocialLicense(Map<String, Object> params, Product product, boolean isSaveDraft, boolean isNeedFinish) {
        // Second seed step, for image2 of beanObject, with the same skip and failure rules as the
        // first.
        mView.showDialog("营业执照上传中");
        Map beanParam = (Map) params.get("beanObject");
        String image2 = beanParam != null ? (String) beanParam.get("image2") : null;
        if (!StringUtils.isNoChars(image2)) {
            fileModel.uploadFile(PUserUtils.getInstance().getUserId(),
                    PUserUtils.getInstance().getToken(),
                    Url.OSS_TOKEN,
                    image2, FileType.productDetail, new SingleFileUploadCallback() {
                        @Override
                        public void onUploadSuccess(String url) {
                            beanParam.put("image2", url);
                            product.getBeanObject().setImage2(url);
                            uploadZhongZiQuarantineLicense(params, product, isSaveDraft, isNeedFinish);
                        }

                        @Override
                        public void onTokenInvalid() {
                            mView.dismiss();
                            mView.onTokenInvalid(LoginActivity.class);
                        }

                        @Override
                        public void onUploadFailed(String msg) {
                            mView.dismiss();
                            mView.showToast(msg);
                        }
                    });
        } else {
            uploadZhongZiQuarantineLicense(params, product, isSaveDraft, isNeedFinish);
        }
    }

    /**
     * 上传种子检疫证
     */
    private void uploadZhongZiQuarantineLicense(Map<String, Object> params, Product product, boolean isSaveDraft, boolean isNeedFinish) {
        // Third seed step, for image3 of beanObject.
        mView.showDialog("种子检疫证上传中");
        Map beanParam = (Map) params.get("beanObject");
        String image3 = beanParam != null ? (String) beanParam.get("image3") : null;
        if (!StringUtils.isNoChars(image3)) {
            fileModel.uploadFile(PUserUtils.getInstance().getUserId(),
                    PUserUtils.getInstance().getToken(),
                    Url.OSS_TOKEN,
                    image3, FileType.productDetail, new SingleFileUploadCallback() {
                        @Override
                        public void onUploadSuccess(String url) {
                            beanParam.put("image3", url);
                            product.getBeanObject().setImage3(url);
                            uploadZhongZiInspector(params, product, isSaveDraft, isNeedFinish);
                        }

                        @Override
                        public void onTokenInvalid() {
                            mView.dismiss();
                            mView.onTokenInvalid(LoginActivity.class);
                        }

                        @Override
                        public void onUploadFailed(String msg) {
                            mView.dismiss();
                            mView.showToast(msg);
                        }
                    });
        } else {
            uploadZhongZiInspector(params, product, isSaveDraft, isNeedFinish);
        }
    }

    /**
     * 上传种子检验员信息
     */
    private void uploadZhongZiInspector(Map<String, Object> params, Product product, boolean isSaveDraft, boolean isNeedFinish) {
        // Fourth seed step, for image4 of beanObject.
        mView.showDialog("种子检验员信息上传中");
        Map beanParam = (Map) params.get("beanObject");
        String image4 = beanParam != null ? (String) beanParam.get("image4") : null;
        if (!StringUtils.isNoChars(image4)) {
            fileModel.uploadFile(PUserUtils.getInstance().getUserId(),
                    PUserUtils.getInstance().getToken(),
                    Url.OSS_TOKEN,
                    image4, FileType.productDetail, new SingleFileUploadCallback() {
                        @Override
                        public void onUploadSuccess(String url) {
                            beanParam.put("image4", url);
                            product.getBeanObject().setImage4(url);
                            uploadZhongZiExecuteLicense(params, product, isSaveDraft, isNeedFinish);
                        }

                        @Override
                        public void onTokenInvalid() {
                            mView.dismiss();
                            mView.onTokenInvalid(LoginActivity.class);
                        }

                        @Override
                        public void onUploadFailed(String msg) {
                            mView.dismiss();
                            mView.showToast(msg);
                        }
                    });
        } else {
            uploadZhongZiExecuteLicense(params, product, isSaveDraft, isNeedFinish);
        }
    }

    /**
     * 上传种子执行标准证
     */
    private void uploadZhongZiExecuteLicense(Map<String, Object> params, Product product, boolean isSaveDraft, boolean isNeedFinish) {
        // Last seed step, for image5 of beanObject.
        mView.showDialog("种子执行标准证上传中");
        Map beanParam = (Map) params.get("beanObject");
        String image5 = beanParam != null ? (String) beanParam.get("image5") : null;
        if (!StringUtils.isNoChars(image5)) {
            fileModel.uploadFile(PUserUtils.getInstance().getUserId(),
                    PUserUtils.getInstance().getToken(),
                    Url.OSS_TOKEN,
                    image5, FileType.productDetail, new SingleFileUploadCallback() {
                        @Override
                        public void onUploadSuccess(String url) {
                            beanParam.put("image5", url);
                            product.getBeanObject().setImage5(url);
                            // All three branches rejoin at the other-certificate step.
                            uploadOtherLicense(params, product, isSaveDraft, isNeedFinish);
                        }

                        @Override
                        public void onTokenInvalid() {
                            mView.dismiss();
                            mView.onTokenInvalid(LoginActivity.class);
                        }

                        @Override
                        public void onUploadFailed(String msg) {
                            mView.dismiss();
                            mView.showToast(msg);
                        }
                    });
        } else {
            uploadOtherLicense(params, product, isSaveDraft, isNeedFinish);
        }
    }

    /**
     * Machinery branch: only image1 of machineObject is uploaded, and product.getMachineObject()
     * must exist when it is. The chain then rejoins at the other certificates.
     */
    private void uploadNongJiLicense(Map<String, Object> params, Product product, boolean isSaveDraft, boolean isNeedFinish) {
        mView.showDialog("出厂合格证上传中");
        Map machineObject = (Map) params.get("machineObject");
        String image1 = machineObject != null ? (String) machineObject.get("image1") : null;
        if (!StringUtils.isNoChars(image1)) {
            fileModel.uploadFile(PUserUtils.getInstance().getUserId(),
                    PUserUtils.getInstance().getToken(),
                    Url.OSS_TOKEN,
                    image1, FileType.productDetail, new SingleFileUploadCallback() {
                        @Override
                        public void onUploadSuccess(String url) {
                            machineObject.put("image1", url);
                            product.getMachineObject().setImage1(url);
                            uploadOtherLicense(params, product, isSaveDraft, isNeedFinish);
                        }

                        @Override
                        public void onTokenInvalid() {
                            mView.dismiss();
                            mView.onTokenInvalid(LoginActivity.class);
                        }

                        @Override
                        public void onUploadFailed(String msg) {
                            mView.dismiss();
                            mView.showToast(msg);
                        }
                    });
        } else {
            uploadOtherLicense(params, product, isSaveDraft, isNeedFinish);
        }
    }

    /**
     * 上传其他证件
     */
    private void uploadOtherLicense(Map<String, Object> params, Product product, boolean isSaveDraft, boolean isNeedFinish) {
        // Shared by all branches. paperImageOther is a comma-joined path list handled the same way
        // as the swiper images.
        mView.showDialog("其他证书上传中");
        String image = (String) params.get("paperImageOther");
        if (!StringUtils.isNoChars(image)) {
            List<String> images = StringUtils.split(image, ",");
            fileModel.uploadFiles(PUserUtils.getInstance().getUserId(),
                    PUserUtils.getInstance().getToken(),
                    Url.OSS_TOKEN,
                    images, FileType.productDetail, new MultiFileUploadCallback() {
                        @Override
                        public void onUploadSuccess(List<String> list) {
                            params.put("paperImageOther", ListUtils.stringListAppend(list, ","));
                            product.setPaperImageOther(ListUtils.stringListAppend(list, ","));
                            uploadAttr(params, product, isSaveDraft, isNeedFinish);
                        }

                        @Override
                        public void onTokenInvalid() {
                            mView.dismiss();
                            mView.onTokenInvalid(LoginActivity.class);
                        }

                        @Override
                        public void onUploadFailed(String msg) {
                            mView.dismiss();
                            mView.showToast(msg);
                        }
                    });
        } else {
            uploadAttr(params, product, isSaveDraft, isNeedFinish);
        }
    }


    private void uploadAttr(Map<String, Object> params, Product product, boolean isSaveDraft, boolean isNeedFinish) {
        // Final upload step: spec images are uploaded one by one, then the draft save or the
        // publish runs, as chosen by isSaveDraft.
        mView.showDialog("规格图片上传中");
        attrList = (List<Map<String, Object>>) params.get("attrList");
        if (ListUtils.isListNotEmpty(attrList)) {
            currentIndex = 0;
            uploadAttrFile(attrList.get(0), product, pair -> {
                switch (pair.first) {
                    case 1:
                        // Publishing sends params while a draft sends product, which is why every
                        // earlier step updates both.
                        if (isSaveDraft)
                            saveProductDraft(product, isNeedFinish);
                        else
                            publishProduct(params);
                        break;
                    case 2:
                        mView.dismiss();
                        mView. onTokenInvalid(LoginActivity.class);
                        break;
                    case 3:
                        mView.dismiss();
                        mView.showToast(pair.second);
                        break;
                }
            });
        } else {
            // With no spec entries, the final action runs directly.
            if (isSaveDraft)
                saveProductDraft(product, isNeedFinish);
            else
                publishProduct(params);
        }
    }


    /**
     * 执行上传（递归）
     */
    private void uploadThreeLicenseFile(Map<String, Object> params, Product product, TypeCallback<Pair<Integer, String>> callback) {
        // Handles paperImageObject[currentIndex]. The callback gets code 1 only after the last
        // entry. It gets code 2 or 3 at the first failing entry, and later entries are then left
        // as they were.
        String url = (String) params.get("url");
        // Entries that isNoChars rejects are skipped without a network call. With three entries
        // where only the middle one has a url, the index goes 0 to 1, the middle file uploads,
        // entry 2 is skipped, and the index reaches 3. That equals the list size, so success is
        // reported.
        if (StringUtils.isNoChars(url)) {
            currentIndex++;
            if (currentIndex == paperImageObject.size()) {
                callback.callback(new Pair<>(1, "上传成功"));
            } else {
                uploadThreeLicenseFile(paperImageObject.get(currentIndex), product, callback);
            }
            return;
        }
        fileModel.uploadFile(PUserUtils.getInstance().getUserId(),
                PUserUtils.getInstance().getToken(),
                Url.OSS_TOKEN,
                url, FileType.productDetail, new SingleFileUploadCallback() {
                    @Override
                    public void onUploadSuccess(String url) {
                        params.put("url", url);
                        // currentIndex is read before it is incremented, so the bean entry at the
                        // same position receives the URL. product.getPaperImageObject() must be at
                        // least as long as paperImageObject.
                        product.getPaperImageObject().get(currentIndex).setUrl(url);
                        currentIndex++;
                        if (currentIndex == paperImageObject.size()) {
                            callback.callback(new Pair<>(1, "上传成功"));
                        } else {
                            uploadThreeLicenseFile(paperImageObject.get(currentIndex), product, callback);
                        }
                    }

                    @Override
                    public void onTokenInvalid() {
                        // Errors are reported through the callback instead of touching the view,
                        // leaving the caller to dismiss the dialog and react.
                        callback.callback(new Pair<>(2, "token失效"));
                    }

                    @Override
                    public void onUploadFailed(String msg) {
                        callback.callback(new Pair<>(3, msg));
                    }
                });
    }


    /**
     * 执行上传（递归）
     */
    private void uploadAttrFile(Map<String, Object> params, Product product, TypeCallback<Pair<Integer, String>> callback) {
        // Same recursion and result codes as uploadThreeLicenseFile, but over attrList and its
        // "image" key.
        String image = (String) params.get("image");
        if (StringUtils.isNoChars(image)) {
            currentIndex++;
            if (currentIndex == attrList.size()) {
                callback.callback(new Pair<>(1, "上传成功"));
            } else {
                uploadAttrFile(attrList.get(currentIndex), product, callback);
            }
            return;
        }
        fileModel.uploadFile(PUserUtils.getInstance().getUserId(),
                PUserUtils.getInstance().getToken(),
                Url.OSS_TOKEN,
                image, FileType.productDetail, new SingleFileUploadCallback() {
                    @Override
                    public void onUploadSuccess(String url) {
                        params.put("image", url);
                        // Updates the spec at the same position in product, so
                        // product.getAttrList() must line up with attrList.
                        product.getAttrList().get(currentIndex).setImage(url);
                        currentIndex++;
                        if (currentIndex == attrList.size()) {
                            callback.callback(new Pair<>(1, "上传成功"));
                        } else {
                            uploadAttrFile(attrList.get(currentIndex), product, callback);
                        }
                    }

                    @Override
                    public void onTokenInvalid() {
                        callback.callback(new Pair<>(2, "token失效"));
                    }

                    @Override
                    public void onUploadFailed(String msg) {
                        callback.callback(new Pair<>(3, msg));
                    }
                });
    }

    /**
     * 发布商品
     */
    public void publishProduct(Map<String, Object> params) {
        // Sends the fully uploaded params. The dialog is dismissed by the finish override.
        mView.showDialog("商品发布中");
        productModel.publishProduct(params, new ResponseCallback<BaseData<Product>>() {
            @Override
            public void finish() {
                super.finish();
                mView.dismiss();
            }

            @Override
            public void success(BaseData<Product> data) {
                mView.showToast("提交成功");
                // Posts the id the server returned so that listeners of this event can refresh
                // that product.
                EventBus.getDefault().post(new EventRefreshProductDetail(data.getData().getId()));
                // When the form was opened from a saved draft, that draft is deleted without
                // closing the screen, because this method closes it itself below. A draft id of 0
                // counts as no saved draft.
                if (mView.draft != null && mView.draft.getId() != 0) deleteProductDraft(mView.draft.getId(), false);
                ProductSubmitSuccessActivity.goIntent(mView, data.getData().getId());
                mView.finish();
            }
        });
    }

    /**
     * 删除草稿
     */
    public void deleteProductDraft(int id, boolean isFinish) {
        // isFinish closes the screen after a successful delete. The refresh event is posted on
        // every successful delete.
        mView.showDialog();
        productModel.deleteDraftProduct(id, new ResponseCallback<BaseDataSimple>() {
            @Override
            public void finish() {
                super.finish();
                mView.dismiss();
            }

            @Override
            public void success(BaseDataSimple baseData) {
                EventBus.getDefault().post(EventName.EVENT_REFRESH_PROCURE_DRAFT);
                if (isFinish) mView.finish();
            }
        });
    }

    /**
     * 保存草稿
     */
    public void saveProductDraft(Product product, boolean isFinish) {
        Map<String, Object> params = new HashMap<>();
        // The id of the draft being edited is sent only when a draft with a nonzero id is loaded.
        // Otherwise the request has no id key.
        if (mView.draft != null && mView.draft.getId() != 0) params.put("id", mView.draft.getId());
        // The whole Product bean is stored as JSON in descText, including any URLs the upload
        // chain has already written into it.
        params.put("descText", GsonConvert.toJson(product));
        // Shows no dialog of its own. When reached from uploadAttr, the finish override dismisses
        // the dialog the chain left open.
        productModel.saveDraftProduct(params, new ResponseCallback<BaseData<ProductDraft>>() {
            @Override
            public void finish() {
                super.finish();
                mView.dismiss();
            }

            @Override
            public void success(BaseData<ProductDraft> data) {
                EventBus.getDefault().post(EventName.EVENT_REFRESH_PROCURE_DRAFT);
                if (isFinish) {
                    mView.finish();
                } else {
                    // Keeping the returned draft means a later save sends its id and a later
                    // publish deletes it.
                    mView.draft = data.getData();
                    mView.showToast("保存成功");
                }
            }
        });
    }
}
