/*
 * Shows a centred dialog that collects a consumption amount and an application method and reports
 * both as strings. The method field is filled from a separate list dialog built from useList.
 * Confirm checks that both fields have text, closes the dialog and calls the listener, while
 * cancel only closes it. The static dialog field blocks a second copy while one is showing, and it
 * is the dialog that the cancel and confirm handlers dismiss.
 */
package com.telrelin.producer.view.dialog;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.telrelin.base.bean.SystemDict;
import com.telrelin.base.bean.WheelData;
import com.telrelin.base.interfaces.OnDataCheckedListener;
import com.telrelin.base.interfaces.OnNoFastClickListener;
import com.telrelin.base.utils.ListUtils;
import com.telrelin.base.utils.StringUtils;
import com.telrelin.base.view.dialog.RecyclerViewDataChooseDialog;
import com.telrelin.base.view.toast.ToastUtils;
import com.telrelin.base.view.widget.dialog.ApplicationDialog;
import com.telrelin.producer.R;
import com.telrelin.producer.databinding.ProductUsageBatchSetDialogBinding;

import java.util.List;
import java.util.Objects;

/**
 * @describe：产品用量批量设置弹窗
 */

public class ProductUsageBatchSetDialog {

    private static ApplicationDialog dialog;

    public static void build(Activity activity, List<SystemDict> useList, OnProductUsageBatchSetListener listener) {
        if (null != dialog && dialog.isShowing()) {
            return;
        }

        ProductUsageBatchSetDialogBinding dialogBinding = ProductUsageBatchSetDialogBinding.inflate(activity.getLayoutInflater());
        dialogBinding.usageView.setOnClickListener(new OnNoFastClickListener() {
            @Override
            public void onMyClick(View v) {
                // Only the first checked item is used, and its getData text is what goes into the
                // usage field. An empty selection leaves the field unchanged.
                RecyclerViewDataChooseDialog.build(activity, "选择施用方式", useList, new OnDataCheckedListener() {
                    @Override
                    public <T extends WheelData> void onChecked(List<T> data) {
                        if (ListUtils.isListNotEmpty(data)) {
                            String use = data.get(0).getData();
                            dialogBinding.usage.setText(use);
                        }
                    }
                });
            }
        });

        dialogBinding.cancel.setOnClickListener(new OnNoFastClickListener() {
            @Override
            public void onMyClick(View v) {
                dialog.dismiss();
            }
        });

        dialogBinding.confirm.setOnClickListener(new OnNoFastClickListener() {
            @Override
            public void onMyClick(View v) {
                // Consumption is checked before usage, so when both are empty only the consumption
                // toast appears. requireNonNull throws if the field returns null text rather than
                // treating it as empty.
                if (StringUtils.isNoChars(Objects.requireNonNull(dialogBinding.consumption.getText()).toString())) {
                    ToastUtils.showToast(activity, "请输入用量");
                    return;
                }

                if (StringUtils.isNoChars(dialogBinding.usage.getText().toString())) {
                    ToastUtils.showToast(activity, "请选择施用方式");
                    return;
                }

                // Both values are read from the same fields after dismissing, so the listener gets
                // exactly the text that passed the checks.
                dialog.dismiss();

                if (null != listener) {
                    listener.onUsageBatchSet(dialogBinding.consumption.getText().toString(), dialogBinding.usage.getText().toString());
                }
            }
        });

        // Width comes from the dp_290 dimension, converted to pixels by getDimension and truncated
        // by the int cast. Height wraps the content.
        dialog = new ApplicationDialog.Builder(activity, R.style.dialog_scale_anim)
                .setContentView(dialogBinding.getRoot())
                .setWidthAndHeight((int) activity.getResources().getDimension(R.dimen.dp_290), ViewGroup.LayoutParams.WRAP_CONTENT)
                .show();
    }

    /**
     * Implemented by the caller to receive the consumption text as typed and the chosen usage
     * text, both unparsed.
     */
    public interface OnProductUsageBatchSetListener {
        void onUsageBatchSet(String consumption, String usage);
    }
}
