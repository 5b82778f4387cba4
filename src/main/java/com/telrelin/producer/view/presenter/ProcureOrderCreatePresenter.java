/*
 * Validates the products on the order-creation screen and then runs a fixed chain of optional
 * image uploads before submitting the procurement order. verifyParams builds one shared params
 * map, and the same map is passed down the chain: contract, invoice, remittance, report, delivery,
 * then submitProcureOrder. Each upload step adds its online URLs under its own imagesObject key
 * and only then calls the next step, so the uploads run one after another. A step with no images
 * skips straight to the next one. An upload failure or an invalid token closes the dialog and ends
 * the chain. A successful submit posts two refresh events and opens the success page.
 */
package com.telrelin.producer.view.presenter;

import com.telrelin.base.bean.BaseDataSimple;
import com.telrelin.base.bean.Product;
import com.telrelin.base.bean.ProductAttr;
import com.telrelin.base.enums.FileType;
import com.telrelin.base.network.callback.MultiFileUploadCallback;
import com.telrelin.base.network.model.FileModel;
import com.telrelin.base.utils.ListUtils;
import com.telrelin.producer.bean.ImageObject;
import com.telrelin.producer.event.EventName;
import com.telrelin.producer.network.callback.ResponseCallback;
import com.telrelin.producer.utils.PUserUtils;
import com.telrelin.producer.view.activity.LoginActivity;
import com.telrelin.producer.view.activity.ProcureOrderCreateActivity;
import com.telrelin.producer.view.activity.ProcureOrderSubmitSuccessActivity;
import com.telrelin.producer.view.model.OrderModel;
import com.telrelin.producer.view.presenter.base.PBasePresenter;
import com.telrelin.producer.network.Url;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 创建采购单页面业务逻辑
 */
public class ProcureOrderCreatePresenter extends PBasePresenter {

    /**
     * The presenter reads the activity's adapter and image lists directly and drives its dialogs,
     * toasts and navigation through this reference.
     */
    private final ProcureOrderCreateActivity mView;
    private final FileModel fileModel;
    private final OrderModel orderModel;

    public ProcureOrderCreatePresenter(ProcureOrderCreateActivity activity) {
        super(activity);
        mView = activity;
        fileModel = new FileModel(mView);
        orderModel = new OrderModel();
    }

    /**
     * 校验创建采购单各项数据
     */
    public void verifyParams() {
        // The products to order come from the screen's adapter, not from a parameter.
        List<Product> list = mView.productAdapter.getData();
        // An empty product list returns silently, with no toast and no upload.
        if (!ListUtils.isListNotEmpty(list)) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        List<Map<String, Object>> maps = new ArrayList<>();
        // Every attribute of every product is checked in list order, and the first problem aborts
        // the whole submit before anything is uploaded.
        for (Product product : list) {
            for (ProductAttr productAttr : product.getAttrList()) {
                // A price of 0 counts as not set; for example, product “A” with attribute “1kg” at
                // price 0 shows a toast naming “A” and 1kg, and the method returns.
                if (productAttr.getProcurePrice() == 0) {
                    mView.showToast("请为“" + product.getName() + "”的" + productAttr.getName() + "设置采购价");
                    return;
                }
                // A count of 0 is rejected the same way, after the price check, so an attribute
                // missing both reports only the price.
                if (productAttr.getProcureCount() == 0) {
                    mView.showToast("请为“" + product.getName() + "”的" + productAttr.getName() + "设置采购数量");
                    return;
                }
                //封装商品属性信息
                Map<String, Object> attrMap = new HashMap<>();
                // Each attribute becomes one entry, so two products with 2 and 3 attributes give
                // an attrList of 5 maps.
                attrMap.put("productAttrId", productAttr.getId());
                attrMap.put("count", productAttr.getProcureCount());
                attrMap.put("price", productAttr.getProcurePrice());
                maps.add(attrMap);
            }
        }
        params.put("attrList", maps);
        // Starts the upload chain; later steps add image keys to this same map before it reaches
        // the order request.
        uploadContract(params);
    }

    /**
     * 上传合同图片信息
     *
     * @param params 提交采购单接口参数
     */
    public void uploadContract(Map<String, Object> params) {
        // The dialog is shown before the list check, so it stays visible on the skip path; each
        // later step shows its own text.
        mView.showDialog("上传合同中");
        if (ListUtils.isListNotEmpty(mView.contractImageList)) {
            List<String> urlList = new ArrayList<>();
            for (ImageObject imageObject : mView.contractImageList) {
                // getUrl holds the local image source handed to the uploader; the callback returns
                // the online URLs that replace it.
                urlList.add(imageObject.getUrl());
            }
            // All five upload steps use the same user id and token from PUserUtils, the same token
            // URL and FileType.orderSend; only the image list and the result key differ.
            fileModel.uploadFiles(PUserUtils.getInstance().getUserId(), PUserUtils.getInstance().getToken(), Url.OSS_TOKEN, urlList, FileType.orderSend, new MultiFileUploadCallback() {
                @Override
                public void onUploadSuccess(List<String> onlineUrls) {
                    List<HashMap<String, String>> imageObjects = new ArrayList<>();
                    for (String url : onlineUrls) {
                        HashMap<String, String> map = new HashMap<>();
                        map.put("url", url);
                        imageObjects.add(map);
                    }
                    // Contract images go under imagesObject1, each entry a map with the single key
                    // "url", e.g. [{"url": u1}, {"url": u2}].
                    params.put("imagesObject1", imageObjects);
                    // The next step is called only from this success callback, which keeps the
                    // uploads in a strict order.
                    uploadInvoice(params);
                }

                @Override
                public void onTokenInvalid() {
                    // On an invalid token the dialog is closed and the view is told to go to
                    // LoginActivity; the chain stops and params is dropped.
                    mView.dismiss();
                    mView.onTokenInvalid(LoginActivity.class);
                }

                @Override
                public void onUploadFailed(String message) {
                    // On failure the server message is shown and the chain stops, so nothing is
                    // submitted and the user must start again from verifyParams.
                    mView.dismiss();
                    mView.showToast(message);
                }
            });
        } else {
            // With no contract images, no imagesObject1 key is added and the chain moves on.
            uploadInvoice(params);
        }
    }

    /**
     * 上传发票图片
     *
     * @param params 提交采购单接口参数
     */
    private void uploadInvoice(Map<String, Object> params) {
        mView.showDialog("上传发票中");
        if (ListUtils.isListNotEmpty(mView.invoiceImageList)) {
            List<String> urlList = new ArrayList<>();
            for (ImageObject imageObject : mView.invoiceImageList) {
                urlList.add(imageObject.getUrl());
            }
            fileModel.uploadFiles(PUserUtils.getInstance().getUserId(), PUserUtils.getInstance().getToken(), Url.OSS_TOKEN, urlList, FileType.orderSend, new MultiFileUploadCallback() {
                @Override
                public void onUploadSuccess(List<String> onlineUrls) {
                    List<HashMap<String, String>> imageObjects = new ArrayList<>();
                    for (String url : onlineUrls) {
                        HashMap<String, String> map = new HashMap<>();
                        map.put("url", url);
                        imageObjects.add(map);
                    }
                    // Invoice images are stored under imagesObject3, not imagesObject2.
                    params.put("imagesObject3", imageObjects);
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
            uploadRemittanceImage(params);
        }
    }

    /**
     * 上传汇款单图片
     *
     * @param params 提交采购单参数
     */
    public void uploadRemittanceImage(Map<String, Object> params) {
        mView.showDialog("上传汇款单中");
        if (ListUtils.isListNotEmpty(mView.remittanceImageList)) {
            List<String> urlList = new ArrayList<>();
            for (ImageObject imageObject : mView.remittanceImageList) {
                urlList.add(imageObject.getUrl());
            }
            fileModel.uploadFiles(PUserUtils.getInstance().getUserId(), PUserUtils.getInstance().getToken(), Url.OSS_TOKEN, urlList, FileType.orderSend, new MultiFileUploadCallback() {
                @Override
                public void onUploadSuccess(List<String> onlineUrls) {
                    List<HashMap<String, String>> imageObjects = new ArrayList<>();
                    for (String url : onlineUrls) {
                        HashMap<String, String> map = new HashMap<>();
                        map.put("url", url);
                        imageObjects.add(map);
                    }
                    // Remittance images are stored under imagesObject5.
                    params.put("imagesObject5", imageObjects);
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
     * 上传化验单信息
     *
     * @param params 提交采购单接口参数
     */
    public void uploadReportImage(Map<String, Object> params) {
        mView.showDialog("上传化验单中");
        if (ListUtils.isListNotEmpty(mView.reportImageList)) {
            List<String> urlList = new ArrayList<>();
            for (ImageObject imageObject : mView.reportImageList) {
                urlList.add(imageObject.getUrl());
            }
            fileModel.uploadFiles(PUserUtils.getInstance().getUserId(), PUserUtils.getInstance().getToken(), Url.OSS_TOKEN, urlList, FileType.orderSend, new MultiFileUploadCallback() {
                @Override
                public void onUploadSuccess(List<String> onlineUrls) {
                    List<HashMap<String, String>> imageObjects = new ArrayList<>();
                    for (String url : onlineUrls) {
                        HashMap<String, String> map = new HashMap<>();
                        map.put("url", url);
                        imageObjects.add(map);
                    }
                    // Report images are stored under imagesObject2.
                    params.put("imagesObject2", imageObjects);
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
     * 上传物流单信息
     *
     * @param params 提交采购单接口参数
     */
    public void uploadDeliveryImage(Map<String, Object> params) {
        mView.showDialog("上传物流单中");
        if (ListUtils.isListNotEmpty(mView.deliveryImageList)) {
            List<String> urlList = new ArrayList<>();
            for (ImageObject imageObject : mView.deliveryImageList) {
                urlList.add(imageObject.getUrl());
            }
            fileModel.uploadFiles(PUserUtils.getInstance().getUserId(), PUserUtils.getInstance().getToken(), Url.OSS_TOKEN, urlList, FileType.orderSend, new MultiFileUploadCallback() {
                @Override
                public void onUploadSuccess(List<String> onlineUrls) {
                    List<HashMap<String, String>> imageObjects = new ArrayList<>();
                    for (String url : onlineUrls) {
                        HashMap<String, String> map = new HashMap<>();
                        map.put("url", url);
                        imageObjects.add(map);
                    }
                    // Delivery images go under imagesObject4; this is the last upload step, so
                    // success leads straight to the order submit.
                    params.put("imagesObject4", imageObjects);
                    submitProcureOrder(params);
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
            submitProcureOrder(params);
        }
    }

    /**
     * 提交采购单
     *
     * @param params 提交采购单接口参数
     */
    public void submitProcureOrder(Map<String, Object> params) {
        mView.showDialog("申请单提交中");
        orderModel.submitProcureOrder(params, new ResponseCallback<BaseDataSimple>() {
            @Override
            public void finish() {
                // The progress dialog is closed in finish rather than in success, so it is closed
                // on the error path as well.
                super.finish();
                mView.dismiss();
            }

            @Override
            public void success(BaseDataSimple data) {
                //通过 EventBus 发出刷新采购单列表通知事件
                EventBus.getDefault().post(EventName.EVENT_REFRESH_PROCURE_ORDER_DATA);
                //通过 EventBus 发出刷新采销单列表通知事件
                EventBus.getDefault().post(EventName.EVENT_REFRESH_ORDER_LIST);
                //跳转到申请单提交成功页面并关闭当前页面
                mView.startActivity(ProcureOrderSubmitSuccessActivity.class);
                // Closing the create screen after opening the success page means going back does
                // not return to the filled-in form.
                mView.finish();
            }
        });
    }
}
