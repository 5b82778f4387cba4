/*
 * Shows a bottom sheet for picking one component from a two-level list. The left list holds the
 * top-level entries passed in, and the right list holds the children of whichever entry is
 * checked. Choosing a left entry, or typing in the keyword box, rebuilds the right list from that
 * entry's children. A tap on the right list marks that child checked in its adapter, and confirm
 * closes the sheet and then hands the checked child to the callback. The single static dialog
 * field makes a second call do nothing while a sheet is still showing.
 */
package com.telrelin.producer.view.dialog;

import android.app.Activity;
import android.text.Editable;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telrelin.base.bean.SystemDict;
import com.telrelin.base.interfaces.FTextWatcher;
import com.telrelin.base.interfaces.OnNoFastClickListener;
import com.telrelin.base.interfaces.TypeCallback;
import com.telrelin.base.utils.DisplayUtils;
import com.telrelin.base.utils.ListUtils;
import com.telrelin.base.utils.StringUtils;
import com.telrelin.base.view.itemDecoration.SpacesItemDecoration;
import com.telrelin.base.view.toast.ToastUtils;
import com.telrelin.base.view.widget.dialog.ApplicationDialog;
import com.telrelin.producer.R;
import com.telrelin.producer.databinding.ProductComponentChooseDialogBinding;
import com.telrelin.producer.view.adapter.ComponentFirstAdapter;
import com.telrelin.producer.view.adapter.ProductComponentChooseAdapter;

import java.util.ArrayList;
import java.util.List;

public class ProductComponentChooseDialog {

    /**
     * Holds the last sheet built. It is read both by the guard in build and by the confirm
     * handler, which dismisses whatever sheet it holds at click time.
     */
    private static ApplicationDialog dialog;

    public static void build(Activity activity, List<SystemDict> data, TypeCallback<SystemDict> callback) {

        // A call made while a sheet is visible returns at once, so repeated taps cannot stack
        // sheets.
        if (null != dialog && dialog.isShowing()) {
            return;
        }

        // A null or empty list stops here with a toast. This also guarantees that index 0 exists
        // for the initial selection further down.
        if (!ListUtils.isListNotEmpty(data)) {
            ToastUtils.showToast(activity, "数据不存在");
            return;
        }

        ProductComponentChooseDialogBinding binding = ProductComponentChooseDialogBinding.inflate(activity.getLayoutInflater());
        // Setting null text empties the box and fires the watcher below, which lists every child
        // of the checked entry again and hides this button.
        binding.keywordClear.setOnClickListener(v -> binding.keyword.setText(null));

        binding.firstClassifyRv.setLayoutManager(new LinearLayoutManager(activity));
        ComponentFirstAdapter firstAdapter = new ComponentFirstAdapter();
        binding.firstClassifyRv.setAdapter(firstAdapter);
        binding.firstClassifyRv.addItemDecoration(new SpacesItemDecoration.Builder(activity)
                .color(ContextCompat.getColor(activity, R.color.white))
                .thickness(DisplayUtils.dp2px(0.7f))
                .build());

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        ProductComponentChooseAdapter adapter = new ProductComponentChooseAdapter();
        // Stores the clicked child object rather than its position, because positions change
        // whenever the keyword filter rebuilds the rows.
        adapter.setOnItemClickListener((adapter1, view, position) -> adapter.setCheckedIndex(adapter.getData().get(position)));
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addItemDecoration(new SpacesItemDecoration.Builder(activity)
                .thickness(DisplayUtils.dp2px(0.7f))
                .color(ContextCompat.getColor(activity, R.color.color_dddddd))
                .lastLineVisible(true)
                .build());

        firstAdapter.setOnItemClickListener((adapter1, view, position) -> {
            firstAdapter.setChecked(position);
            // The child rows are emptied in place through getData, so the notifyDataSetChanged
            // call at the end is what redraws the view. An entry with no children leaves the right
            // list empty.
            adapter.getData().clear();

            // The children are read through getCheckedIndex after setChecked, so the rows shown
            // match the entry the adapter reports as checked.
            List<SystemDict> secondList = firstAdapter.getData().get(firstAdapter.getCheckedIndex()).getChildren();
            if (ListUtils.isListNotEmpty(secondList)) {
                adapter.addData(secondList);
            }

            adapter.notifyDataSetChanged();
        });

        // Repeats the click handler's steps for the first entry so the sheet opens with it
        // checked. For example, with three top-level entries whose first has five children, the
        // right list starts with those five.
        firstAdapter.addData(data);
        firstAdapter.setChecked(0);
        adapter.getData().clear();
        List<SystemDict> secondList = firstAdapter.getData().get(firstAdapter.getCheckedIndex()).getChildren();
        if (ListUtils.isListNotEmpty(secondList)) {
            adapter.addData(secondList);
        }

        adapter.notifyDataSetChanged();

        binding.keyword.addTextChangedListener(new FTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                if (s.length() > 0) {
                    binding.keywordClear.setVisibility(View.VISIBLE);
                } else {
                    binding.keywordClear.setVisibility(View.INVISIBLE);
                }

                // Searches the children of the checked top-level entry by value, using a
                // case-sensitive substring match. A blank keyword lists all of them again.
                adapter.clearData();

                List<SystemDict> children = firstAdapter.getData().get(firstAdapter.getCheckedIndex()).getChildren();
                if (!ListUtils.isListNotEmpty(children)) {
                    // A null or empty children list becomes an empty list, so the loop below
                    // yields no results instead of failing.
                    children = new ArrayList<>();
                }
                List<SystemDict> result = new ArrayList<>();
                if (StringUtils.isNoChars(s.toString())) {
                    result.addAll(children);
                } else {
                    // Each keystroke filters the checked entry's full child list, not the rows on
                    // screen, so deleting characters brings matches back.
                    for (SystemDict item : children) {
                        if (item.getValue().contains(s.toString())) {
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
                // Confirm is refused with a toast until a child has been tapped.
                if (null == adapter.getCheckedComponent()) {
                    ToastUtils.showToast(activity, "请选择成份");
                    return;
                }

                // The sheet is closed before the callback runs, so the callback sees the sheet
                // already gone.
                dialog.dismiss();

                if (null != callback) {
                    callback.callback(adapter.getCheckedComponent());
                }
            }
        });

        // The sheet fills the width and takes three fifths of the screen height in whole pixels;
        // for example, a 2400 px tall display gives 2400 * 3 / 5 = 1440 px.
        dialog = new ApplicationDialog.Builder(activity)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtils.getDisplayMetrics().heightPixels * 3 / 5)
                .setContentView(binding.getRoot())
                .fromBottom(true)
                .show();
    }
}
