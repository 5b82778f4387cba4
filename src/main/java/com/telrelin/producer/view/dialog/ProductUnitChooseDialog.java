/*
 * Shows a bottom sheet listing unit templates, with a keyword box that narrows the list by
 * template name, and returns the template the user marks. Tapping a row records that template as
 * checked in the adapter. On each text change the watcher rebuilds the rows from the full list
 * passed in. Confirm requires a checked template, closes the sheet and then passes the template to
 * the callback. Each call builds and shows a new sheet and stores it in the static field.
 */
package com.telrelin.producer.view.dialog;

import android.app.Activity;
import android.text.Editable;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telrelin.base.bean.UnitTemplate;
import com.telrelin.base.interfaces.FTextWatcher;
import com.telrelin.base.interfaces.OnNoFastClickListener;
import com.telrelin.base.interfaces.TypeCallback;
import com.telrelin.base.utils.DisplayUtils;
import com.telrelin.base.utils.StringUtils;
import com.telrelin.base.view.itemDecoration.SpacesItemDecoration;
import com.telrelin.base.view.toast.ToastUtils;
import com.telrelin.base.view.widget.dialog.ApplicationDialog;
import com.telrelin.producer.R;
import com.telrelin.producer.databinding.ProductUnitChooseDialogBinding;
import com.telrelin.producer.view.adapter.UnitChooseAdapter;

import java.util.ArrayList;
import java.util.List;

public class ProductUnitChooseDialog {

    /**
     * Read by the confirm handler to close the sheet, so it must be assigned, as happens at the
     * end of build, before confirm can be clicked.
     */
    private static ApplicationDialog dialog;

    public static void build(Activity activity, List<UnitTemplate> data, TypeCallback<UnitTemplate> callback) {

        ProductUnitChooseDialogBinding binding = ProductUnitChooseDialogBinding.inflate(activity.getLayoutInflater());
        // Clearing with null text fires the watcher, which restores every template and hides this
        // button.
        binding.keywordClear.setOnClickListener(v -> binding.keyword.setText(null));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        UnitChooseAdapter adapter = new UnitChooseAdapter();
        adapter.addData(data);
        // Stores the clicked template object rather than its position, because positions shift
        // whenever the filter rebuilds the rows.
        adapter.setOnItemClickListener((adapter1, view, position) -> adapter.setCheckedUnit(adapter.getData().get(position)));
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addItemDecoration(new SpacesItemDecoration.Builder(activity)
                .thickness(DisplayUtils.dp2px(0.7f))
                .color(ContextCompat.getColor(activity, R.color.color_dddddd))
                .lastLineVisible(true)
                .build());

        binding.keyword.addTextChangedListener(new FTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                if (s.length() > 0) {
                    binding.keywordClear.setVisibility(View.VISIBLE);
                } else {
                    binding.keywordClear.setVisibility(View.INVISIBLE);
                }

                // Filtering always starts from the data list given to build, not from the rows on
                // screen, so shortening the keyword widens the result again. Matching is a
                // case-sensitive substring test on the name.
                adapter.clearData();

                List<UnitTemplate> result = new ArrayList<>();
                if (StringUtils.isNoChars(s.toString())) {
                    result.addAll(data);
                } else {
                    for (UnitTemplate item : data) {
                        if (item.getName().contains(s.toString())) {
                            result.add(item);
                        }
                    }
                }

                adapter.addData(result);
                adapter.notifyDataSetChanged();
            }
        });

        binding.confirm.setOnClickListener(new OnNoFastClickListener() {
            @Override
            public void onMyClick(View v) {
                // Without a checked template, confirm only shows a toast and keeps the sheet open.
                if (null == adapter.getCheckedUnit()) {
                    ToastUtils.showToast(activity, "请选择单位模板");
                    return;
                }

                dialog.dismiss();

                if (null != callback) {
                    callback.callback(adapter.getCheckedUnit());
                }
            }
        });

        // The sheet fills the width and takes three fifths of the screen height in pixels; for
        // example, a 2400 px tall display gives 1440 px.
        dialog = new ApplicationDialog.Builder(activity)
                .setContentView(binding.getRoot())
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtils.getDisplayMetrics().heightPixels * 3 / 5)
                .fromBottom(true)
                .show();
    }
}
