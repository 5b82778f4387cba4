/*
 * Lays out one tag child per adapter item and keeps at most one of them in the selected state.
 * setAdapter builds the children and ties each click to its position. It also registers
 * applyAdapterChecked with the adapter, so a later setSelectedList resets the selection from the
 * adapter's list. A click on an unselected tag moves the selection to it and passes a copy of the
 * selected positions to the listener.
 */
package com.telrelin.base.view.widget.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 单选标签流式布局：点一个标签就只选中它（标签 View 处于 selected 状态），并把选中的位置回调出去
 */
public class TagFlowLayout extends FlowLayout {
    private TagAdapter<?> adapter;
    private final List<Integer> selectedList = new ArrayList<>();
    private OnSelectListener onSelectListener;

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(TagAdapter<?> adapter) {
        this.adapter = adapter;
        adapter.setOnCheckedChanged(this::applyAdapterChecked);
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            addView(createTag(this, adapter, i));
            final int position = i;
            getChildAt(i).setOnClickListener(v -> onTagClick(position));
        }
        applyAdapterChecked();
    }

    private static <T> View createTag(FlowLayout parent, TagAdapter<T> adapter, int position) {
        return adapter.getView(parent, position, adapter.getItem(position));
    }

    private void onTagClick(int position) {
        // Tapping the tag that is already selected does nothing and fires no callback.
        if (selectedList.contains(position)) {
            return;
        }
        setChecked(position);
        if (onSelectListener != null) {
            onSelectListener.onSelected(getSelectedList());
        }
    }

    private void applyAdapterChecked() {
        selectedList.clear();
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(false);
        }
        // Each position replaces the one before it, so a checked list of [1, 3] leaves only tag 3
        // selected.
        for (int position : adapter.getCheckedList()) {
            setChecked(position);
        }
    }

    /**
     * The position must index an existing child. Clearing the earlier selection first keeps a
     * single tag selected.
     */
    private void setChecked(int position) {
        for (int index : selectedList) {
            getChildAt(index).setSelected(false);
        }
        selectedList.clear();
        selectedList.add(position);
        getChildAt(position).setSelected(true);
    }

    /**
     * 选中的标签位置
     */
    public List<Integer> getSelectedList() {
        return new ArrayList<>(selectedList);
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    public interface OnSelectListener {
        void onSelected(List<Integer> selectedList);
    }
}
