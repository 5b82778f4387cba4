/*
 * Shows a bottom dialog with a title and a vertical list of WheelData items. Tapping an item
 * dismisses the dialog and passes that item to the listener, while the close button only dismisses
 * it. The dialog lives in one static field shared by every call, so only one such list can be open
 * at a time, and both click handlers reach the dialog through that field.
 */
package com.telrelin.base.view.dialog;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.telrelin.base.bean.WheelData;
import com.telrelin.base.databinding.RecyclerViewDataClickDialogBinding;
import com.telrelin.base.interfaces.OnDataClickListener;
import com.telrelin.base.interfaces.OnNoFastClickListener;
import com.telrelin.base.view.adapter.RecyclerViewDataClickAdapter;
import com.telrelin.base.view.widget.dialog.ApplicationDialog;

import java.util.List;

/**
 * 列表点击弹窗，点击某一项即关闭并带回该项
 */
public class RecyclerViewDataClickDialog {
    /**
     * Assigned at the end of build, after the click handlers are created; the handlers only run
     * once the dialog is shown, so by then they read this new instance.
     */
    private static ApplicationDialog dialog;

    public static <T extends WheelData> void build(Activity activity, String title, List<T> dataList, OnDataClickListener listener) {
        // A call while the dialog is open is ignored.
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        RecyclerViewDataClickDialogBinding dialogBinding = RecyclerViewDataClickDialogBinding.inflate(activity.getLayoutInflater());
        dialogBinding.title.setText(title);

        dialogBinding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        RecyclerViewDataClickAdapter<T> adapter = new RecyclerViewDataClickAdapter<>();
        adapter.addData(dataList);
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            dialog.dismiss();
            if (listener != null) {
                // The item comes from the adapter's own data at the clicked position, not from
                // dataList.
                listener.onChecked(adapter.getData().get(position));
            }
        });
        dialogBinding.recyclerView.setAdapter(adapter);

        dialogBinding.close.setOnClickListener(new OnNoFastClickListener() {
            @Override
            public void onMyClick(View v) {
                // Closing does not call the listener.
                dialog.dismiss();
            }
        });

        dialog = new ApplicationDialog.Builder(activity)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentView(dialogBinding.getRoot())
                .fromBottom(true)
                .show();
    }
}
