/*
 * Shows a centered dialog with price and stock fields and passes both numbers to a listener when
 * confirmed. Cancel only dismisses. Confirm parses the fields, rejects zero values, dismisses, and
 * then calls the listener.
 */
package com.telrelin.producer.view.dialog;

import android.app.Activity;
import android.view.View;

import com.telrelin.base.interfaces.OnNoFastClickListener;
import com.telrelin.base.view.toast.ToastUtils;
import com.telrelin.base.view.widget.dialog.ApplicationDialog;
import com.telrelin.producer.R;
import com.telrelin.producer.databinding.ProductAttrBatchSetDialogBinding;

import java.util.Objects;

public class ProductAttrBatchSetDialog {

    /**
     * Static so that a repeat build is ignored while shown, and so the click handlers can dismiss
     * it.
     */
    private static ApplicationDialog dialog = null;

    public static void build(Activity activity, OnProductPriceStockBatchSetListener listener) {
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        ProductAttrBatchSetDialogBinding dialogBinding = ProductAttrBatchSetDialogBinding.inflate(activity.getLayoutInflater());
        dialogBinding.cancel.setOnClickListener(new OnNoFastClickListener() {
            @Override
            public void onMyClick(View v) {
                dialog.dismiss();
            }
        });
        dialogBinding.confirm.setOnClickListener(new OnNoFastClickListener() {
            @Override
            public void onMyClick(View v) {
                // An empty or non-numeric field throws inside the try, the exception is printed,
                // and the value stays 0, which the checks below reject. For example, price "abc"
                // gives 0 and a price prompt, while "12.5" and "30" reach the listener.
                float price = 0;
                try {
                    price = Float.parseFloat(Objects.requireNonNull(dialogBinding.price.getText()).toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                int stock = 0;
                try {
                    stock = Integer.parseInt(Objects.requireNonNull(dialogBinding.stock.getText()).toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Only zero is rejected; a negative price or stock is passed on.
                if (price == 0) {
                    ToastUtils.showToast(activity, "请输入价格");
                    return;
                }
                if (stock == 0) {
                    ToastUtils.showToast(activity, "请输入库存");
                    return;
                }
                // The dialog is dismissed before the listener runs.
                dialog.dismiss();
                if (listener != null) {
                    listener.onPriceStockSet(price, stock);
                }
            }
        });
        // Width is the dp_290 dimension in pixels, truncated to int.
        dialog = new ApplicationDialog
                .Builder(activity, R.style.dialog_scale_anim)
                .setContentView(dialogBinding.getRoot())
                .setWidthAndHeight((int) activity.getResources().getDimension(R.dimen.dp_290), -2)
                .show();
    }

    public interface OnProductPriceStockBatchSetListener{

        void onPriceStockSet(float price, int stock);

    }

}
