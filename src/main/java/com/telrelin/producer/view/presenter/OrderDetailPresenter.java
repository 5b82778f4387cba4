/*
 * Loads one purchase order from OrderModel and writes it into the OrderDetailActivity's public
 * binding, order field and adapters, and sends order status changes back to the server.
 * selectOrderDetail opens a dialog and requests the bill. Its anonymous callback renders the bill
 * in setOrderDetail: the status picks the visible sections and buttons, then products, five image
 * groups and warehouses refill their adapters, and a received total is computed on the device.
 * procureOrderUpdate posts an id and status pair and, on success, broadcasts refresh events over
 * EventBus. Both callbacks override finish() to dismiss the dialog opened before the request.
 */
package com.telrelin.producer.view.presenter;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.telrelin.base.bean.BaseData;
import com.telrelin.base.bean.BaseDataSimple;
import com.telrelin.base.bean.MoneyDigit;
import com.telrelin.base.bean.ProductBillVo;
import com.telrelin.base.utils.ListUtils;
import com.telrelin.base.utils.StringUtils;
import com.telrelin.producer.R;
import com.telrelin.producer.bean.ImageObject;
import com.telrelin.producer.bean.SupplierBill;
import com.telrelin.producer.event.EventName;
import com.telrelin.producer.event.EventRefreshOrderDetail;
import com.telrelin.producer.network.callback.ResponseCallback;
import com.telrelin.producer.view.activity.OrderDetailActivity;
import com.telrelin.producer.view.model.OrderModel;
import com.telrelin.producer.view.presenter.base.PBasePresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Presenter that works directly on the activity's fields instead of through a view interface, so
 * any renamed or removed binding view or adapter in OrderDetailActivity must be changed here too.
 */
public class OrderDetailPresenter extends PBasePresenter {
    /**
     * Concrete activity reference; the code reads and writes its binding, order and adapter fields
     * and calls its dialog, toast and finish methods.
     */
    private final OrderDetailActivity mView;
    /**
     * Created once per presenter and used for both network requests below.
     */
    private final OrderModel orderModel;

    /**
     * The same activity goes to PBasePresenter as the base view and is kept here with its concrete
     * type for field access.
     */
    public OrderDetailPresenter(OrderDetailActivity view) {
        super(view);
        this.mView = view;
        orderModel = new OrderModel();
    }

    /**
     * 查询采购订单详情
     */
    public void selectOrderDetail(int id) {
        // Opened before the request; the overridden finish() of the callback is what closes it.
        mView.showDialog();
        orderModel.selectOrderDetail(id, new ResponseCallback<BaseData<SupplierBill>>() {
            @Override
            public void finish() {
                // The base finish() runs first, then the loading dialog is dismissed.
                super.finish();
                mView.dismiss();
            }

            @Override
            public void success(BaseData<SupplierBill> result) {
                // getData() can be null on a success response; setOrderDetail treats that exactly
                // like a failure.
                setOrderDetail(result.getData());
            }

            @Override
            public void failed(BaseData<SupplierBill> result) {
                // After the base failure handling, passing null reuses the toast-and-close path of
                // setOrderDetail instead of leaving an empty screen.
                super.failed(result);
                setOrderDetail(null);
            }

            // Renders one bill in a fixed order: status-dependent views, gift flag, shipping
            // fields, products and order amount, text fields, image groups, received totals, then
            // warehouses.
            private void setOrderDetail(SupplierBill data) {
                // On null data the toast is shown and the screen closes; the callback's own
                // finish() still dismisses the dialog when the request ends.
                if (data == null) {
                    mView.showToast("查询订单详情失败");
                    mView.finish();
                    return;
                }
                // The loaded bill is kept on the activity; everything below reads from data, not
                // from this field.
                mView.order = data;
                // Each known status sets the same core group of views (status text and colour,
                // send/destroy/delete buttons, info sections, date and remark rows, refuse rows),
                // so a reload with a new status overwrites the earlier state instead of mixing
                // them.
                switch (data.getStatus()) {
                    // Voided: red status, only the delete button and the apply date row stay
                    // visible; order number, create date and remark rows are hidden.
                    case -2: //已作废
                        mView.binding.orderStatus.setText("已作废");
                        mView.binding.orderStatus.setTextColor(ContextCompat.getColor(mView, R.color.color_f54c4c));
                        mView.binding.sendInfoView.setVisibility(View.GONE);
                        mView.binding.completeInfoView.setVisibility(View.GONE);
                        mView.binding.send.setVisibility(View.GONE);
                        mView.binding.destroy.setVisibility(View.GONE);
                        mView.binding.delete.setVisibility(View.VISIBLE);
                        mView.binding.orderNumberView.setVisibility(View.GONE);
                        mView.binding.createDateLine.setVisibility(View.GONE);
                        mView.binding.createDateView.setVisibility(View.GONE);
                        mView.binding.remarkLine.setVisibility(View.GONE);
                        mView.binding.remarkView.setVisibility(View.GONE);
                        mView.binding.applyDateLine.setVisibility(View.GONE);
                        mView.binding.applyDateView.setVisibility(View.VISIBLE);
                        mView.binding.refuseDate.setVisibility(View.GONE);
                        mView.binding.refuseReason.setVisibility(View.GONE);
                        break;
                    // Awaiting shipment: the send button is shown with the ship label, and the
                    // shipping and completion sections are hidden.
                    case 1: //待发货
                        mView.binding.orderStatus.setText("待发货");
                        mView.binding.orderStatus.setTextColor(ContextCompat.getColor(mView, R.color.colorPrimary));
                        mView.binding.sendInfoView.setVisibility(View.GONE);
                        mView.binding.completeInfoView.setVisibility(View.GONE);
                        mView.binding.send.setVisibility(View.VISIBLE);
                        mView.binding.send.setText("去发货");
                        mView.binding.destroy.setVisibility(View.GONE);
                        mView.binding.delete.setVisibility(View.GONE);
                        mView.binding.orderNumberView.setVisibility(View.VISIBLE);
                        mView.binding.createDateLine.setVisibility(View.VISIBLE);
                        mView.binding.createDateView.setVisibility(View.VISIBLE);
                        mView.binding.remarkLine.setVisibility(View.VISIBLE);
                        mView.binding.remarkView.setVisibility(View.VISIBLE);
                        mView.binding.applyDateLine.setVisibility(View.GONE);
                        mView.binding.applyDateView.setVisibility(View.GONE);
                        mView.binding.refuseDate.setVisibility(View.GONE);
                        mView.binding.refuseReason.setVisibility(View.GONE);
                        break;
                    // Awaiting receipt: shipping info is shown without the receive date, and the
                    // same send button is relabelled for adding attachments.
                    case 2: //待收货
                        mView.binding.orderStatus.setText("待收货");
                        mView.binding.orderStatus.setTextColor(ContextCompat.getColor(mView, R.color.colorPrimary));
                        mView.binding.sendInfoView.setVisibility(View.VISIBLE);
                        mView.binding.receiveDateView.setVisibility(View.GONE);
                        mView.binding.completeInfoView.setVisibility(View.GONE);
                        mView.binding.send.setVisibility(View.VISIBLE);
                        mView.binding.send.setText("补充附件");
                        mView.binding.destroy.setVisibility(View.GONE);
                        mView.binding.delete.setVisibility(View.GONE);
                        mView.binding.orderNumberView.setVisibility(View.VISIBLE);
                        mView.binding.createDateLine.setVisibility(View.VISIBLE);
                        mView.binding.createDateView.setVisibility(View.VISIBLE);
                        mView.binding.remarkLine.setVisibility(View.VISIBLE);
                        mView.binding.remarkView.setVisibility(View.VISIBLE);
                        mView.binding.applyDateLine.setVisibility(View.GONE);
                        mView.binding.applyDateView.setVisibility(View.GONE);
                        mView.binding.refuseDate.setVisibility(View.GONE);
                        mView.binding.refuseReason.setVisibility(View.GONE);
                        break;
                    // Completed: like the receipt case, but the receive date and completion
                    // section are also shown.
                    case 3: //已完成
                        mView.binding.orderStatus.setText("已完成");
                        mView.binding.orderStatus.setTextColor(ContextCompat.getColor(mView, R.color.colorPrimary));
                        mView.binding.sendInfoView.setVisibility(View.VISIBLE);
                        mView.binding.receiveDateView.setVisibility(View.VISIBLE);
                        mView.binding.completeInfoView.setVisibility(View.VISIBLE);
                        mView.binding.send.setVisibility(View.VISIBLE);
                        mView.binding.send.setText("补充附件");
                        mView.binding.destroy.setVisibility(View.GONE);
                        mView.binding.delete.setVisibility(View.GONE);
                        mView.binding.orderNumberView.setVisibility(View.VISIBLE);
                        mView.binding.createDateLine.setVisibility(View.VISIBLE);
                        mView.binding.createDateView.setVisibility(View.VISIBLE);
                        mView.binding.remarkLine.setVisibility(View.VISIBLE);
                        mView.binding.remarkView.setVisibility(View.VISIBLE);
                        mView.binding.applyDateLine.setVisibility(View.GONE);
                        mView.binding.applyDateView.setVisibility(View.GONE);
                        mView.binding.refuseDate.setVisibility(View.GONE);
                        mView.binding.refuseReason.setVisibility(View.GONE);
                        break;
                    // Awaiting review: only the destroy button is offered, and the layout matches
                    // the voided case apart from the buttons.
                    case 4: //待审核
                        mView.binding.orderStatus.setText("待审核");
                        mView.binding.orderStatus.setTextColor(ContextCompat.getColor(mView, R.color.colorPrimary));
                        mView.binding.sendInfoView.setVisibility(View.GONE);
                        mView.binding.completeInfoView.setVisibility(View.GONE);
                        mView.binding.send.setVisibility(View.GONE);
                        mView.binding.destroy.setVisibility(View.VISIBLE);
                        mView.binding.delete.setVisibility(View.GONE);
                        mView.binding.orderNumberView.setVisibility(View.GONE);
                        mView.binding.createDateLine.setVisibility(View.GONE);
                        mView.binding.createDateView.setVisibility(View.GONE);
                        mView.binding.remarkLine.setVisibility(View.GONE);
                        mView.binding.remarkView.setVisibility(View.GONE);
                        mView.binding.applyDateLine.setVisibility(View.GONE);
                        mView.binding.applyDateView.setVisibility(View.VISIBLE);
                        mView.binding.refuseDate.setVisibility(View.GONE);
                        mView.binding.refuseReason.setVisibility(View.GONE);
                        break;
                    // Rejected: red status and delete button, plus the refuse date; the refuse
                    // reason row is decided just below.
                    case 5: //已驳回
                        mView.binding.orderStatus.setText("已驳回");
                        mView.binding.orderStatus.setTextColor(ContextCompat.getColor(mView, R.color.color_f54c4c));
                        mView.binding.sendInfoView.setVisibility(View.GONE);
                        mView.binding.completeInfoView.setVisibility(View.GONE);
                        mView.binding.send.setVisibility(View.GONE);
                        mView.binding.destroy.setVisibility(View.GONE);
                        mView.binding.delete.setVisibility(View.VISIBLE);
                        mView.binding.orderNumberView.setVisibility(View.GONE);
                        mView.binding.createDateLine.setVisibility(View.GONE);
                        mView.binding.createDateView.setVisibility(View.GONE);
                        mView.binding.remarkLine.setVisibility(View.GONE);
                        mView.binding.remarkView.setVisibility(View.GONE);
                        mView.binding.applyDateLine.setVisibility(View.GONE);
                        mView.binding.applyDateView.setVisibility(View.VISIBLE);
                        mView.binding.refuseDate.setVisibility(View.VISIBLE);
                        mView.binding.refuseReason.setVisibility(View.VISIBLE);
                        mView.binding.refuseDate.setText(data.getRefuseDate());
                        // This overrides the VISIBLE set two lines above: the reason row appears,
                        // with its label prefix, only when the reason is non-empty.
                        if (!TextUtils.isEmpty(data.getRefuseReason())) {
                            mView.binding.refuseReason.setVisibility(View.VISIBLE);
                            mView.binding.refuseReason.setText("驳回原因：" + data.getRefuseReason());
                        } else {
                            mView.binding.refuseReason.setVisibility(View.GONE);
                        }
                        break;
                    // Unknown codes only change the status text; every visibility keeps whatever
                    // the layout or an earlier render left.
                    default:
                        mView.binding.orderStatus.setText("未知状态");
                        break;
                }
                // Only a value of exactly 1 shows the gift marker; 0 or any other number hides it.
                if (data.getIsGift() == 1) { //是赠品订单
                    mView.binding.giftOrder.setVisibility(View.VISIBLE);
                } else { //不是赠品订单
                    mView.binding.giftOrder.setVisibility(View.GONE);
                }
                // These three fields are filled for every status, even when their sections are
                // hidden.
                mView.binding.sendTime.setText(data.getSendDate());
                mView.binding.sendOperator.setText(data.getSendName());
                mView.binding.receiveDate.setText(data.getReceiveDate());

                //商品信息
                mView.productAdapter.getData().clear();
                // The received total is computed locally as the sum of realCount × price. For
                // example, 3 × 2.5 plus 2 × 4.0 gives 15.5. It is kept as a double, which holds
                // about 15 significant digits.
                double realCountAmount = 0;
                // With a null or empty product list the adapter stays empty and realCountAmount
                // stays 0, so the count reads 0 and both received totals show zero.
                if (ListUtils.isListNotEmpty(data.getProductList())) {
                    mView.productAdapter.addData(data.getProductList());
                    for (ProductBillVo productBillVo : data.getProductList()) {
                        // The cast puts realCount into double before it is multiplied by the
                        // price, so each line adds as a double.
                        realCountAmount += (double) productBillVo.getRealCount() * productBillVo.getPrice();
                    }
                }
                mView.productAdapter.notifyDataSetChanged();
                // Counts product lines, not units: three lines with quantity 10 each show 3.
                mView.binding.count.setText(mView.productAdapter.getData().size() + "种货品");
                // The server's order money, not the local sum, is split into a front and back
                // part. The back part is wrapped in <small> so Html.fromHtml draws it smaller, and
                // the received total below uses the same pattern.
                MoneyDigit moneyDigit = StringUtils.getMoneyDigit(data.getOrderMoney(), true);
                mView.binding.amount.setText(Html.fromHtml(moneyDigit.getFrontDigit() + "<small>" + moneyDigit.getBackDigit() + "</small>", Html.FROM_HTML_MODE_LEGACY));

                mView.binding.orderNumber.setText(data.getNumber());
                mView.binding.createDate.setText(data.getCreateDate());
                mView.binding.remark.setText(data.getRemark());
                // The apply date row shows the create date; it is the row left visible for the
                // voided, review and rejected statuses, which hide the create date row.
                mView.binding.applyDate.setText(data.getCreateDate());

                //图片附件
                if (ListUtils.isListNotEmpty(data.getImagesObject1())) {
                    mView.binding.contractImageTitleView.setVisibility(View.VISIBLE);
                    mView.binding.contractImageRv.setVisibility(View.VISIBLE);
                    mView.contractImageAdapter.getData().clear();
                    // Image group 1 feeds the contract views, 3 invoice, 5 remittance, 2 report
                    // and 4 delivery; each adapter is cleared first so reloads don't append
                    // duplicates.
                    mView.contractImageAdapter.addData(getImageList(data.getImagesObject1()));
                    mView.contractImageAdapter.notifyDataSetChanged();
                } else {
                    // An empty group only hides its views; the adapter keeps any images from an
                    // earlier load.
                    mView.binding.contractImageTitleView.setVisibility(View.GONE);
                    mView.binding.contractImageRv.setVisibility(View.GONE);
                }

                if (ListUtils.isListNotEmpty(data.getImagesObject3())) {
                    mView.binding.invoiceImageTitleView.setVisibility(View.VISIBLE);
                    mView.binding.invoiceImageRv.setVisibility(View.VISIBLE);
                    mView.invoiceImageAdapter.getData().clear();
                    mView.invoiceImageAdapter.addData(getImageList(data.getImagesObject3()));
                    mView.invoiceImageAdapter.notifyDataSetChanged();
                } else {
                    mView.binding.invoiceImageTitleView.setVisibility(View.GONE);
                    mView.binding.invoiceImageRv.setVisibility(View.GONE);
                }

                if (ListUtils.isListNotEmpty(data.getImagesObject5())) {
                    mView.binding.remittanceImageTitleView.setVisibility(View.VISIBLE);
                    mView.binding.remittanceImageRv.setVisibility(View.VISIBLE);
                    mView.remittanceImageAdapter.getData().clear();
                    mView.remittanceImageAdapter.addData(getImageList(data.getImagesObject5()));
                    mView.remittanceImageAdapter.notifyDataSetChanged();
                } else {
                    mView.binding.remittanceImageTitleView.setVisibility(View.GONE);
                    mView.binding.remittanceImageRv.setVisibility(View.GONE);
                }

                if (ListUtils.isListNotEmpty(data.getImagesObject2())) {
                    mView.binding.reportImageTitleView.setVisibility(View.VISIBLE);
                    mView.binding.reportImageRv.setVisibility(View.VISIBLE);
                    mView.reportImageAdapter.getData().clear();
                    mView.reportImageAdapter.addData(getImageList(data.getImagesObject2()));
                    mView.reportImageAdapter.notifyDataSetChanged();
                } else {
                    mView.binding.reportImageTitleView.setVisibility(View.GONE);
                    mView.binding.reportImageRv.setVisibility(View.GONE);
                }

                if (ListUtils.isListNotEmpty(data.getImagesObject4())) {
                    mView.binding.deliveryImageTitleView.setVisibility(View.VISIBLE);
                    mView.binding.deliveryImageRv.setVisibility(View.VISIBLE);
                    mView.deliveryImageAdapter.getData().clear();
                    mView.deliveryImageAdapter.addData(getImageList(data.getImagesObject4()));
                    mView.deliveryImageAdapter.notifyDataSetChanged();
                } else {
                    mView.binding.deliveryImageTitleView.setVisibility(View.GONE);
                    mView.binding.deliveryImageRv.setVisibility(View.GONE);
                }

                // Repeats the five checks above: the shared attachment title shows when at least
                // one group has images.
                if (ListUtils.isListNotEmpty(data.getImagesObject1()) || ListUtils.isListNotEmpty(data.getImagesObject2()) || ListUtils.isListNotEmpty(data.getImagesObject3())
                        || ListUtils.isListNotEmpty(data.getImagesObject4()) || ListUtils.isListNotEmpty(data.getImagesObject5())) {
                    mView.binding.appendixTitle.setVisibility(View.VISIBLE);
                } else {
                    mView.binding.appendixTitle.setVisibility(View.GONE);
                }

                //金额信息
                mView.binding.realAmount1.setText("实际入库总计：" + "\u00a5" + StringUtils.decimalFormat(realCountAmount, true));
                // The same locally summed value appears twice: once as formatted text after the
                // yuan sign, once split into front and smaller back digits.
                MoneyDigit moneyDigit2 = StringUtils.getMoneyDigit(realCountAmount, true);
                mView.binding.realAmount2.setText(Html.fromHtml(moneyDigit2.getFrontDigit() + "<small>" + moneyDigit2.getBackDigit() + "</small>", Html.FROM_HTML_MODE_LEGACY));

                //收货仓库
                if (ListUtils.isListNotEmpty(data.getWarehouseList()) && data.getStatus() != 4 && data.getStatus() != 5) {
                    // Warehouses show only with a non-empty list and a status other than 4 or 5,
                    // so a rejected order with two warehouses still hides them, while a completed
                    // one shows both.
                    mView.binding.warehouseLine.setVisibility(View.VISIBLE);
                    mView.binding.warehouseRv.setVisibility(View.VISIBLE);
                    mView.warehouseAdapter.getData().clear();
                    mView.warehouseAdapter.addData(data.getWarehouseList());
                    mView.warehouseAdapter.notifyDataSetChanged();
                } else {
                    mView.binding.warehouseLine.setVisibility(View.GONE);
                    mView.binding.warehouseRv.setVisibility(View.GONE);
                }
            }

            // Maps each ImageObject to its URL in list order; callers check the list is non-empty
            // first, so it is never null here.
            private List<String> getImageList(List<ImageObject> data) {
                List<String> list = new ArrayList<>();
                for (ImageObject imageObject : data) {
                    list.add(imageObject.getUrl());
                }
                return list;
            }
        });
    }

    /**
     * 采购单状态操作
     */
    public void procureOrderUpdate(int id, int status) {
        // Same dialog pairing as in selectOrderDetail: shown here, dismissed in the callback's
        // finish().
        mView.showDialog();
        // The request body carries just these two keys, the order id and the target status.
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("status", status);
        // No failed() override here, so failures are left to the base callback; the screen stays
        // open and only the dialog is closed.
        orderModel.procureOrderUpdate(map, new ResponseCallback<BaseDataSimple>() {
            @Override
            public void finish() {
                super.finish();
                mView.dismiss();
            }

            @Override
            public void success(BaseDataSimple result) {
                // Both refresh events are posted as EventName constants, so any subscriber to them
                // reloads after every successful update.
                mView.showToast("操作成功");
                EventBus.getDefault().post(EventName.EVENT_REFRESH_PROCURE_ORDER_DATA); //刷新采购单数据
                EventBus.getDefault().post(EventName.EVENT_REFRESH_ORDER_LIST); //刷新订单列表数据
                // Status -2 posts an EventRefreshOrderDetail carrying this id so a subscriber can
                // reload the bill; -1 closes the screen; any other status stays on the screen
                // without a reload here.
                if (status == -2) {//作废（status为-2）,刷新订单详情数据
                    EventBus.getDefault().post(new EventRefreshOrderDetail(id));
                } else if (status == -1) { //关闭详情页
                    mView.finish();
                }
            }
        });
    }

}
