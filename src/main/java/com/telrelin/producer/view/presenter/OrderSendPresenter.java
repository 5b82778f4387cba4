/*
 * Drives the order-shipping screen: it lets the user pick images into the screen's adapters, then
 * uploads five image groups one after another and submits them with the order form. Each upload
 * stage reads one adapter's data and uploads it. It puts each image's uploaded URL back into that
 * image, stores the list under its own key in the shared params map and calls the next stage,
 * skipping a group that has no images. The chain runs contract, invoice, remittance, report,
 * delivery, then submit, which picks the ship call or the add-attachment call by order status. An
 * upload failure or an invalid token stops the chain and closes the progress dialog.
 */
package com.telrelin.producer.view.presenter;

import com.telrelin.base.bean.BaseDataSimple;
import com.telrelin.base.enums.FileType;
import com.telrelin.base.network.callback.MultiFileUploadCallback;
import com.telrelin.base.network.model.FileModel;
import com.telrelin.base.pictureselector.GlideEngine;
import com.telrelin.base.pictureselector.ImageCompressEngine;
import com.telrelin.base.utils.ListUtils;
import com.telrelin.producer.bean.ImageObject;
import com.telrelin.producer.event.EventName;
import com.telrelin.producer.event.EventRefreshOrderDetail;
import com.telrelin.producer.network.callback.ResponseCallback;
import com.telrelin.producer.utils.PUserUtils;
import com.telrelin.producer.view.activity.LoginActivity;
import com.telrelin.producer.view.activity.OrderSendActivity;
import com.telrelin.producer.view.adapter.OrderSendImageAdapter;
import com.telrelin.producer.view.model.OrderModel;
import com.telrelin.producer.view.presenter.base.PBasePresenter;
import com.telrelin.producer.network.Url;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 生产者-订单发货
 */
public class OrderSendPresenter extends PBasePresenter {
    /**
     * The activity is read directly for its image adapters and its order, and is driven for the
     * dialog, toasts, login redirect and closing.
     */
    private final OrderSendActivity mView;
    /**
     * Built with the activity and shared by all five upload stages.
     */
    private final FileModel fileModel;
    private final OrderModel orderModel;
    private final ResponseCallback<BaseDataSimple> callback;

    public OrderSendPresenter(OrderSendActivity activity) {
        super(activity);
        this.mView = activity;
        fileModel = new FileModel(mView);
        orderModel = new OrderModel();
        // One callback serves both orderSend and orderAddAppendix, so both end the same way: on
        // success the order list and this order's detail are told to refresh over EventBus, a
        // toast is shown and the screen closes.
        callback = new ResponseCallback<BaseDataSimple>() {
            @Override
            public void finish() {
                super.finish();
                // Closes the progress dialog that stays open through the whole upload chain and
                // the submit call.
                mView.dismiss();
            }

            @Override
            public void success(BaseDataSimple baseDataSimple) {
                EventBus.getDefault().post(EventName.EVENT_REFRESH_ORDER_LIST);
                // The id comes from the same order object whose status submit checks.
                EventBus.getDefault().post(new EventRefreshOrderDetail(mView.order.getId()));
                mView.showToast("操作成功");
                mView.finish();
            }
        };
    }

    /**
     * 开启相册-只选择图片
     *
     * @param adapter 图片
     * @param maxNum  最大选中数
     */
    public void openAlbum(OrderSendImageAdapter adapter, int maxNum) {
        // Image-only picker with multi-select, a camera entry and selection capped at maxNum,
        // loading through Glide and compressing through ImageCompressEngine.
        PictureSelector.create(mView)
                .openGallery(SelectMimeType.ofImage())
                .isDisplayCamera(true)
                .setSelectionMode(SelectModeConfig.MULTIPLE)
                .setMaxSelectNum(maxNum)
                .setImageEngine(GlideEngine.createGlideEngine())
                .setCompressEngine(new ImageCompressEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // A null or empty result leaves the adapter untouched.
                        if (ListUtils.isListNotEmpty(result)) {
                            for (int i = 0; i < result.size(); i++) {
                                LocalMedia media = result.get(i);
                                //裁剪过 且 未开启压缩
                                //未裁剪过 且 未开启压缩
                                //裁剪过 且 开启压缩
                                //未裁剪过 且 开启压缩
                                String path = media.isCut() && !media.isCompressed() ? media.getCutPath() : (!media.isCompressed() && (!media.isCut() || !media.isCompressed()) ? media.getRealPath() : media.getCompressPath());
                                // Appends after images already in the adapter; maxNum limits only
                                // this one selection, not the adapter's total.
                                adapter.addData(new ImageObject(path));
                            }
                            // One full refresh after all picked images are added.
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * 1.上传合同
     *
     * @param params data
     */
    public void uploadContract(Map<String, Object> params) {
        // Stage 1 and entry point of the chain; each later stage calls showDialog again with its
        // own message, and only failure paths or submit's callback dismiss it.
        mView.showDialog("上传合同中");
        List<ImageObject> contractImages = mView.contractImageAdapter.getData();
        if (ListUtils.isListNotEmpty(contractImages)) {
            List<String> contractFileList = new ArrayList<>();
            for (ImageObject imageObject : contractImages) {
                // Until upload, each ImageObject's url holds the local path set in openAlbum.
                contractFileList.add(imageObject.getUrl());
            }
            fileModel.uploadFiles(PUserUtils.getInstance().getUserId(), PUserUtils.getInstance().getToken(), Url.OSS_TOKEN, contractFileList, FileType.orderSend, new MultiFileUploadCallback() {
                @Override
                public void onUploadSuccess(List<String> urlList) {
                    // Assumes urlList has one URL per image in the same order, so index i is
                    // written back into image i.
                    for (int i = 0; i < contractImages.size(); i++) {
                        contractImages.get(i).setUrl(urlList.get(i));
                    }
                    // Keys by group: 1 contract, 3 invoice, 5 remittance, 2 report, 4 delivery;
                    // the call order does not follow the numbers.
                    params.put("imagesObject1", contractImages);
                    uploadInvoice(params);
                }

                @Override
                public void onTokenInvalid() {
                    // An expired token ends the chain here and hands off to the login screen;
                    // later groups are not uploaded and nothing is submitted.
                    mView.dismiss();
                    mView.onTokenInvalid(LoginActivity.class);
                }

                @Override
                public void onUploadFailed(String message) {
                    // Shows the upload error and stops; no later stage runs and submit is never
                    // reached.
                    mView.dismiss();
                    mView.showToast(message);
                }
            });
        } else {
            // With no contract images, imagesObject1 is never put into params.
            uploadInvoice(params);
        }
    }

    /**
     * 2.上传发票
     */
    private void uploadInvoice(Map<String, Object> params) {
        // Stage 2, reached only from uploadContract.
        mView.showDialog("上传发票中");
        List<ImageObject> invoiceImages = mView.invoiceImageAdapter.getData();
        if (ListUtils.isListNotEmpty(invoiceImages)) {
            List<String> invoiceFileList = new ArrayList<>();
            for (ImageObject imageObject : invoiceImages) {
                invoiceFileList.add(imageObject.getUrl());
            }
            fileModel.uploadFiles(PUserUtils.getInstance().getUserId(), PUserUtils.getInstance().getToken(), Url.OSS_TOKEN, invoiceFileList, FileType.orderSend, new MultiFileUploadCallback() {
                @Override
                public void onUploadSuccess(List<String> urlList) {
                    for (int i = 0; i < invoiceImages.size(); i++) {
                        invoiceImages.get(i).setUrl(urlList.get(i));
                    }
                    // Invoice images go under imagesObject3.
                    params.put("imagesObject3", invoiceImages);
                    uploadRemittanceImage(params);
                }

                @Override
                public void onTokenInvalid() {
                    mView.dismiss();
                    mView.onTokenInvalid(LoginActivity.class);
                }

                @Override
                public void onUploadFailed(String message) {
                    mView.dismiss();
                    mView.showToast(message);
                }
            });
        } else {
            //无发票图片，直接跳过
            uploadRemittanceImage(params);
        }
    }

    /**
     * 3.上传汇款单
     */
    public void uploadRemittanceImage(Map<String, Object> params) {
        // Stage 3; being public, it can be called directly, which skips the contract and invoice
        // stages.
        mView.showDialog("上传汇款单中");
        List<ImageObject> remittanceImages = mView.remittanceImageAdapter.getData();
        if (ListUtils.isListNotEmpty(remittanceImages)) {
            List<String> remitFileList = new ArrayList<>();
            for (ImageObject imageObject : remittanceImages) {
                remitFileList.add(imageObject.getUrl());
            }
            fileModel.uploadFiles(PUserUtils.getInstance().getUserId(), PUserUtils.getInstance().getToken(), Url.OSS_TOKEN, remitFileList, FileType.orderSend, new MultiFileUploadCallback() {
                @Override
                public void onUploadSuccess(List<String> urlList) {
                    for (int i = 0; i < remittanceImages.size(); i++) {
                        remittanceImages.get(i).setUrl(urlList.get(i));
                    }
                    // Remittance images go under imagesObject5.
                    params.put("imagesObject5", remittanceImages);
                    uploadReportImage(params);
                }

                @Override
                public void onTokenInvalid() {
                    mView.dismiss();
                    mView.onTokenInvalid(LoginActivity.class);
                }

                @Override
                public void onUploadFailed(String message) {
                    mView.dismiss();
                    mView.showToast(message);
                }
            });
        } else {
            uploadReportImage(params);
        }
    }

    /**
     * 4.上传化验单
     */
    public void uploadReportImage(Map<String, Object> params) {
        // Stage 4, report images.
        mView.showDialog("上传化验单中");
        List<ImageObject> reportImages = mView.reportImageAdapter.getData();
        if (ListUtils.isListNotEmpty(reportImages)) {
            List<String> reportFileList = new ArrayList<>();
            for (ImageObject imageObject : reportImages) {
                reportFileList.add(imageObject.getUrl());
            }
            fileModel.uploadFiles(PUserUtils.getInstance().getUserId(), PUserUtils.getInstance().getToken(), Url.OSS_TOKEN, reportFileList, FileType.orderSend, new MultiFileUploadCallback() {
                @Override
                public void onUploadSuccess(List<String> urlList) {
                    for (int i = 0; i < reportImages.size(); i++) {
                        reportImages.get(i).setUrl(urlList.get(i));
                    }
                    // Report images go under imagesObject2.
                    params.put("imagesObject2", reportImages);
                    uploadDeliveryImage(params);
                }

                @Override
                public void onTokenInvalid() {
                    mView.dismiss();
                    mView.onTokenInvalid(LoginActivity.class);
                }

                @Override
                public void onUploadFailed(String message) {
                    mView.dismiss();
                    mView.showToast(message);
                }
            });
        } else {
            uploadDeliveryImage(params);
        }
    }

    /**
     * 5.上传物流单
     */
    public void uploadDeliveryImage(Map<String, Object> params) {
        // Stage 5 and the last upload; both branches end in submit.
        mView.showDialog("上传物流单中");
        List<ImageObject> deliveryImages = mView.deliveryImageAdapter.getData();
        if (ListUtils.isListNotEmpty(deliveryImages)) {
            List<String> deliveryFileList = new ArrayList<>();
            for (ImageObject imageObject : deliveryImages) {
                deliveryFileList.add(imageObject.getUrl());
            }
            fileModel.uploadFiles(PUserUtils.getInstance().getUserId(), PUserUtils.getInstance().getToken(), Url.OSS_TOKEN, deliveryFileList, FileType.orderSend, new MultiFileUploadCallback() {
                @Override
                public void onUploadSuccess(List<String> urlList) {
                    for (int i = 0; i < deliveryImages.size(); i++) {
                        deliveryImages.get(i).setUrl(urlList.get(i));
                    }
                    // Delivery images go under imagesObject4; params now holds every non-empty
                    // group.
                    params.put("imagesObject4", deliveryImages);
                    submit(params);
                }

                @Override
                public void onTokenInvalid() {
                    mView.dismiss();
                    mView.onTokenInvalid(LoginActivity.class);
                }

                @Override
                public void onUploadFailed(String message) {
                    mView.dismiss();
                    mView.showToast(message);
                }
            });
        } else {
            submit(params);
        }
    }

    /**
     * 订单发货-调用接口
     *
     * @param params data
     */
    public void submit(Map<String, Object> params) {
        // Status 1 ships the order with orderSend; any other status sends the same params to
        // orderAddAppendix instead, and both use the shared callback.
        if (mView.order.getStatus() == 1) {
            mView.showDialog("发货中...");
            orderModel.orderSend(params, callback);
        } else {
            mView.showDialog("资料补充中");
            orderModel.orderAddAppendix(params, callback);
        }
    }

}
