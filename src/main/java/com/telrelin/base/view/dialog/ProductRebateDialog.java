/*
 * Shows the rebate rules of a product as a list in a bottom sheet with a close button. build
 * refuses to open while a sheet is already showing, and shows a toast instead when the list is
 * empty. Otherwise it fills a ProductRebateAdapter, adds thin grey dividers and shows the dialog.
 * The static dialog field links the calls: the showing check reads it and the close button
 * dismisses it.
 */
package com.telrelin.base.view.dialog;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telrelin.base.R;
import com.telrelin.base.bean.RebateObject;
import com.telrelin.base.databinding.ProductRebateDialogBinding;
import com.telrelin.base.interfaces.OnNoFastClickListener;
import com.telrelin.base.utils.DisplayUtils;
import com.telrelin.base.utils.ListUtils;
import com.telrelin.base.view.adapter.ProductRebateAdapter;
import com.telrelin.base.view.itemDecoration.SpacesItemDecoration;
import com.telrelin.base.view.toast.ToastUtils;
import com.telrelin.base.view.widget.dialog.ApplicationDialog;

import java.util.List;

/**
 * Description: 返利说明
 */
public class ProductRebateDialog {

    /**
     * Set on every build that gets past the checks and never cleared, so the showing check depends
     * on isShowing rather than on null.
     */
    private static ApplicationDialog dialog;

    /**
     * 返利说明
     */
    public static void build(Activity activity, List<RebateObject> rebateObjectList) {
        // Ignores repeated calls while the dialog is showing, so no second sheet stacks on top.
        // A sheet whose activity was destroyed no longer counts as showing (ApplicationDialog).
        if (dialog != null && dialog.isShowing()) {
            return;
        }

        // An empty or missing rule list gets a toast and no sheet.
        if (!ListUtils.isListNotEmpty(rebateObjectList)) {
            ToastUtils.showToast(activity, "未配置返利规则");
            return;
        }

        ProductRebateDialogBinding dialogBinding = ProductRebateDialogBinding.inflate(activity.getLayoutInflater());

        dialogBinding.productRebateRv.setLayoutManager(new LinearLayoutManager(activity));
        ProductRebateAdapter rebateAdapter = new ProductRebateAdapter();
        rebateAdapter.addData(rebateObjectList);
        dialogBinding.productRebateRv.setAdapter(rebateAdapter);
        // Dividers are 0.7 dp thick in the grey color_dddddd, and one is also drawn after the last
        // row.
        dialogBinding.productRebateRv.addItemDecoration(new SpacesItemDecoration.Builder(activity).color(ContextCompat.getColor(activity, R.color.color_dddddd)).thickness(DisplayUtils.dp2px(0.7F)).lastLineVisible(true).build());

        dialogBinding.close.setOnClickListener(new OnNoFastClickListener() {
            @Override
            public void onMyClick(View v) {
                // Dismisses the sheet held in the static field, which build assigns before the
                // sheet can take a click.
                dialog.dismiss();
            }
        });

        // Full-width, content-height sheet entering from the bottom.
        dialog = new ApplicationDialog.Builder(activity)
                .setContentView(dialogBinding.getRoot())
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .fromBottom(true)
                .show();
    }

}
