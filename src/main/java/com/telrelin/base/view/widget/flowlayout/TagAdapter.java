/*
 * Holds the tag items for TagFlowLayout and builds one child View per item through the subclass's
 * getView. It also keeps the positions set by setSelectedList and runs the callback the layout
 * registers, so the layout redraws its selection whenever the host changes it.
 */
package com.telrelin.base.view.widget.flowlayout;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * {@link TagFlowLayout} 的数据适配器：子类用 {@link #getView} 为每个数据建一个标签
 */
public abstract class TagAdapter<T> {
    private final List<T> datas;
    /**
     * These are the positions last passed to setSelectedList. The layout reads them but keeps only
     * the last one selected.
     */
    private final List<Integer> checkedList = new ArrayList<>();
    private Runnable onCheckedChanged;

    public TagAdapter(List<T> datas) {
        this.datas = datas;
    }

    public int getCount() {
        // A null list counts as empty, so the layout adds no tags.
        return datas == null ? 0 : datas.size();
    }

    public T getItem(int position) {
        return datas.get(position);
    }

    /**
     * 设置选中的标签位置
     */
    public void setSelectedList(int... positions) {
        checkedList.clear();
        for (int position : positions) {
            checkedList.add(position);
        }
        if (onCheckedChanged != null) {
            onCheckedChanged.run();
        }
    }

    List<Integer> getCheckedList() {
        return checkedList;
    }

    void setOnCheckedChanged(Runnable onCheckedChanged) {
        this.onCheckedChanged = onCheckedChanged;
    }

    public abstract View getView(FlowLayout parent, int position, T t);
}
