/*
 * Fetches one return order by id and fills the detail activity's bound views: the status label,
 * which receive-date and receive controls show, the product list with its computed total, the
 * refund amount, dates, remark, and one row per store-out record. A loading dialog is shown before
 * the request and dismissed in the callback's finish(). A failed request, or a success with null
 * data, shows a toast and closes the activity. confirmReceive sends the receipt confirmation and,
 * on success, reruns selectReturnOrderDetail so the screen is rebuilt from fresh server data.
 */
package com.telrelin.producer.view.presenter;

import android.text.Html;
import android.view.View;

import com.telrelin.base.bean.BaseData;
import com.telrelin.base.bean.BaseDataSimple;
import com.telrelin.base.bean.MoneyDigit;
import com.telrelin.base.bean.ProductBillVo;
import com.telrelin.base.utils.ListUtils;
import com.telrelin.base.utils.StringUtils;
import com.telrelin.producer.bean.SupplierRefuseBill;
import com.telrelin.producer.databinding.ReturnOrderDetailActivityBinding;
import com.telrelin.producer.databinding.ReturnOrderDetailStoreOutItemViewBinding;
import com.telrelin.producer.network.callback.ResponseCallback;
import com.telrelin.producer.view.activity.ReturnOrderDetailActivity;
import com.telrelin.producer.view.model.OrderModel;
import com.telrelin.producer.view.presenter.base.PBasePresenter;

public class ReturnOrderDetailPresenter extends PBasePresenter {

    private final ReturnOrderDetailActivity mView;

    private final OrderModel orderModel;

    public ReturnOrderDetailPresenter(ReturnOrderDetailActivity view) {
        super(view);
        this.mView = view;
        this.orderModel = new OrderModel();
    }

    /**
     * All view updates happen in the callback through mView.binding and mView.productAdapter, so
     * both must be set on the activity before the response arrives.
     */
    public void selectReturnOrderDetail(int orderId) {
        mView.showDialog();
        orderModel.selectReturnOrderDetail(orderId, new ResponseCallback<BaseData<SupplierRefuseBill>>() {
            @Override
            public void finish() {
                super.finish();
                mView.dismiss();
            }

            @Override
            public void success(BaseData<SupplierRefuseBill> baseData) {
                setReturnOrderDetail(baseData.getData());
            }

            @Override
            public void failed(BaseData<SupplierRefuseBill> data) {
                // The base failure handling runs first. The null passed next makes the screen
                // toast and close rather than show a half-filled order.
                super.failed(data);
                setReturnOrderDetail(null);
            }

            private void setReturnOrderDetail(SupplierRefuseBill orderInfo) {
                if (orderInfo == null) {
                    mView.showToast("查询订单详情失败");
                    // Closes the activity; the callback's own finish() still dismisses the
                    // dialog when the request ends.
                    mView.finish();
                    return;
                }
                ReturnOrderDetailActivityBinding binding = mView.binding;
                // Only statuses 1, 2 and 3 are handled. Any other value sets no label and leaves
                // the date row and receive button as an earlier load or the layout left them. Only
                // status 2 shows the receive button; the other cases use INVISIBLE, which keeps
                // its space in the layout, while the date rows use GONE.
                switch (orderInfo.getStatus()) {
                    case 1:
                        binding.orderStatus.setText("待出库");
                        binding.receiveDateLine.setVisibility(View.GONE);
                        binding.receiveDateView.setVisibility(View.GONE);
                        binding.receive.setVisibility(View.INVISIBLE);
                        break;
                    case 2:
                        binding.orderStatus.setText("已出库");
                        binding.receiveDateLine.setVisibility(View.GONE);
                        binding.receiveDateView.setVisibility(View.GONE);
                        binding.receive.setVisibility(View.VISIBLE);
                        break;
                    case 3:
                        binding.orderStatus.setText("已完成");
                        // The receive-date row appears only when StringUtils reports that
                        // updateDate has characters; otherwise the row is hidden.
                        if (!StringUtils.isNoChars(orderInfo.getUpdateDate())) {
                            binding.receiveDateLine.setVisibility(View.VISIBLE);
                            binding.receiveDateView.setVisibility(View.VISIBLE);
                            binding.receiveDate.setText(orderInfo.getUpdateDate());
                        } else {
                            binding.receiveDateLine.setVisibility(View.GONE);
                            binding.receiveDateView.setVisibility(View.GONE);
                        }
                        binding.receive.setVisibility(View.INVISIBLE);
                        break;
                }
                // Clearing first makes a reload, such as the one after confirmReceive, replace the
                // rows instead of appending duplicates. The raw list is cleared outside the
                // adapter, which is why a full notifyDataSetChanged follows the add.
                mView.productAdapter.getData().clear();
                double amount = 0;
                if (ListUtils.isListNotEmpty(orderInfo.getProductList())) {
                    mView.productAdapter.addData(orderInfo.getProductList());
                    for (ProductBillVo productBillVo : orderInfo.getProductList()) {
                        // The total is the sum of count times price, kept in a double. For example,
                        // 2 × 3.5 plus 1 × 4 gives 11.
                        amount += (double) productBillVo.getCount() * productBillVo.getPrice();
                    }
                }
                mView.productAdapter.notifyDataSetChanged();
                // With no products the amount stays 0 and is still formatted. The value is split
                // into two parts, and the back part is wrapped in small tags so it renders smaller
                // than the front part.
                MoneyDigit moneyDigit = StringUtils.getMoneyDigit(amount, true);
                binding.amount.setText(Html.fromHtml(moneyDigit.getFrontDigit() + "<small>" + moneyDigit.getBackDigit() + "</small>", Html.FROM_HTML_MODE_LEGACY));
                binding.number.setText(orderInfo.getNumber());
                binding.returnAmount.setText("¥" + StringUtils.decimalFormat(orderInfo.getMoney(), true));
                binding.createDate.setText(orderInfo.getCreateDate());
                binding.remark.setText(orderInfo.getRemark());
                // The send-date section shows only when at least one store-out record exists.
                if (ListUtils.isListNotEmpty(orderInfo.getStoreOutList())) {
                    binding.sendDateView.setVisibility(View.VISIBLE);
                    binding.sendDateLine.setVisibility(View.VISIBLE);
                    // Old rows are removed so that repeated loads don't stack store-out rows. Each
                    // row is inflated against tableLayout for its layout params but not attached,
                    // then added at index i, which keeps the server's order.
                    binding.tableLayout.removeAllViews();
                    for (int i = 0; i < orderInfo.getStoreOutList().size(); i++) {
                        ReturnOrderDetailStoreOutItemViewBinding viewBinding = ReturnOrderDetailStoreOutItemViewBinding.inflate(mView.getLayoutInflater(), binding.tableLayout, false);
                        viewBinding.storeName.setText(orderInfo.getStoreOutList().get(i).getWarehouseName() + "：");
                        viewBinding.outDate.setText(orderInfo.getStoreOutList().get(i).getOutDate());
                        binding.tableLayout.addView(viewBinding.getRoot(), i);
                    }
                } else {
                    binding.sendDateView.setVisibility(View.GONE);
                    binding.sendDateLine.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * 确定收货
     *
     * @param orderId 订单id
     */
    public void confirmReceive(int orderId) {
        // No loading dialog is shown for this call. Success shows a toast and reloads the order.
        // On failure only the callback's default handling runs, and the screen stays as it was.
        orderModel.confirmReceive(orderId, new ResponseCallback<BaseDataSimple>() {
            @Override
            public void success(BaseDataSimple baseData) {
                mView.showToast("操作成功");
                selectReturnOrderDetail(orderId);
            }
        });
    }
}
