/*
 * Lets the user edit a list of product compositions, where each row has a name, a percentage and a
 * unit, and hands the edited list back to the fragment that opened it. goIntent starts the screen
 * for a result and puts the current list under EXTRA_COMPONENT. getIntentData reads that list, or
 * seeds a single blank row when there is none. initView binds the rows to the adapter and uses
 * child clicks to choose a name, choose a unit, add a row or remove one. The toolbar's complete
 * menu runs verifyParams, which checks every row and only then returns the adapter's list under
 * the same key with RESULT_OK.
 */
package com.telrelin.producer.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telrelin.base.base.BaseActivity;
import com.telrelin.base.bean.CompositionObject;
import com.telrelin.base.bean.WheelData;
import com.telrelin.base.bean.WheelStringData;
import com.telrelin.base.databinding.RecyclerViewPageBinding;
import com.telrelin.base.interfaces.OnDataCheckedListener;
import com.telrelin.base.interfaces.OnNoFastClickListener;
import com.telrelin.base.utils.ListUtils;
import com.telrelin.base.utils.StringUtils;
import com.telrelin.base.view.dialog.RecyclerViewDataChooseDialog;
import com.telrelin.base.view.itemDecoration.SpacesItemDecoration;
import com.telrelin.base.view.widget.toolbar.Toolbar;
import com.telrelin.producer.R;
import com.telrelin.producer.view.adapter.ProductComponentEditAdapter;
import com.telrelin.producer.view.dialog.ProductComponentChooseDialog;
import com.telrelin.producer.view.presenter.ProductComponentEditPresenter;

import java.util.ArrayList;
import java.util.List;

///////////////////////////////////////////////////////////////////////////
// 产品成分选择
///////////////////////////////////////////////////////////////////////////
public class ProductComponentEditActivity extends BaseActivity<RecyclerViewPageBinding, ProductComponentEditPresenter> {
    /**
     * The same key carries the incoming list and the returned list, so the caller reads its result
     * with this constant.
     */
    public static final String EXTRA_COMPONENT = "extra_component";

    public static void goIntent(Fragment fragment, List<CompositionObject> compositionList, int requestCode) {
        Intent intent = new Intent(fragment.getActivity(), ProductComponentEditActivity.class);
        // The caller must pass an ArrayList or null, because the list is cast to ArrayList before
        // it is put in the intent.
        intent.putParcelableArrayListExtra(EXTRA_COMPONENT, (ArrayList<? extends Parcelable>) compositionList);
        // The screen is started from the fragment, so the result comes back to that fragment's
        // onActivityResult with the given requestCode.
        fragment.startActivityForResult(intent, requestCode);
    }

    private List<CompositionObject> componentList;
    private ProductComponentEditAdapter componentEditAdapter;

    @Override
    public ProductComponentEditPresenter getPresenter() {
        return new ProductComponentEditPresenter(this);
    }

    @Override
    public boolean getIntentData(Intent intent) {
        // The assignment inside the condition stores the extra. When the extra is missing or
        // empty, a list with one empty CompositionObject replaces it, so the screen opens with at
        // least one editable row.
        if (!ListUtils.isListNotEmpty(componentList = intent.getParcelableArrayListExtra(EXTRA_COMPONENT))) {
            componentList = new ArrayList<>();
            componentList.add(new CompositionObject());
        }
        return super.getIntentData(intent);
    }

    @Override
    public void initTitle() {
        // The complete menu item does not save directly; it runs verifyParams, which sets the
        // result only when every row is filled.
        new Toolbar.Builder(this)
                .setTitle(getTitle().toString())
                .setMenuText(R.string.complete)
                .setMenuClickListener(new OnNoFastClickListener() {
                    @Override
                    public void onMyClick(View v) {
                        verifyParams();
                    }
                })
                .showBottomLine(0)
                .build();
    }

    @Override
    public void initView() {
        super.initView();
        binding.frameLayout.setBackgroundResource(R.color.color_f3f3f3);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        componentEditAdapter = new ProductComponentEditAdapter();
        componentEditAdapter.addData(componentList);
        componentEditAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                // 选择成份
                case R.id.componentName:
                    // The presenter first fetches the selectable names, and the chooser dialog
                    // opens only in its callback. A chosen name that any row already holds,
                    // including the clicked row, is rejected with a toast; otherwise it is written
                    // into the row at the captured position.
                    mPresenter.selectComponentList(list -> ProductComponentChooseDialog.build(mActivity, list, data -> {
                        if (isSameExist(data.getValue())) {
                            showToast("已存在相同成份");
                            return;
                        }
                        componentEditAdapter.getData().get(position).setName(data.getValue());
                        componentEditAdapter.notifyItemChanged(position);
                    }));
                    break;
                // 选择含量单位
                case R.id.unitView:
                    // The unit choices are the strings from R.array.component_unit. Only the first
                    // checked entry becomes the row's perName.
                    RecyclerViewDataChooseDialog.build(mActivity, "选择单位", getUnit(), new OnDataCheckedListener() {
                        @Override
                        public <T extends WheelData> void onChecked(List<T> dataList) {
                            componentEditAdapter.getData().get(position).setPerName(dataList.get(0).getData());
                            componentEditAdapter.notifyItemChanged(position);
                        }
                    });
                    break;
                // 添加成份
                case R.id.add:
                    // A new empty row goes to the end, and the whole list is redrawn.
                    componentEditAdapter.addData(new CompositionObject());
                    componentEditAdapter.notifyDataSetChanged();
                    break;
                // 删除成份
                case R.id.less:
                    // Removing rows can leave the list empty; verifyParams then stops with the
                    // "add composition data" toast.
                    componentEditAdapter.getData().remove(position);
                    componentEditAdapter.notifyDataSetChanged();
                    break;
            }
        });
        binding.recyclerView.setAdapter(componentEditAdapter);
        // Adds 15dp white gaps between rows, plus one above the first row and one below the last.
        binding.recyclerView.addItemDecoration(new SpacesItemDecoration.Builder(this)
                .thickness((int) (getResources().getDimension(R.dimen.dp_15)))
                .color(Color.WHITE)
                .firstLineVisible(true)
                .lastLineVisible(true)
                .build());
    }

    /**
     * 是否存在相同的成分
     *
     * @param componentName 成分名字
     *
     * @return 如果存在相同的成分返回true，否则返回false
     */
    private boolean isSameExist(String componentName) {
        // With no rows there can be no duplicate, so the method returns false.
        if (!ListUtils.isListNotEmpty(componentEditAdapter.getData())) {
            return false;
        }
        for (CompositionObject composition : componentEditAdapter.getData()) {
            // The match is exact and case-sensitive. TextUtils.equals is null-safe and counts two
            // nulls as equal.
            if (TextUtils.equals(componentName, composition.getName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * 保存数据 验证参数是否齐全
     */
    public void verifyParams() {
        if (!ListUtils.isListNotEmpty(componentEditAdapter.getData())) {
            showToast("请添加成份数据");
            return;
        }
        // Rows are checked from top to bottom, in the order name, percent, unit, and the check
        // stops at the first gap. The toast shows a 1-based row number, so index 2 gives "第3行".
        for (int i = 0; i < componentEditAdapter.getData().size(); i++) {
            CompositionObject composition = componentEditAdapter.getData().get(i);
            if (StringUtils.isNoChars(composition.getName())) {
                showToast("请为第" + (i + 1) + "行数据选择成份名称");
                return;
            }

            if (StringUtils.isNoChars(composition.getPercent())) {
                showToast("请为成份" + composition.getName() + "设置含量比例");
                return;
            }

            if (StringUtils.isNoChars(composition.getPerName())) {
                showToast("请为成份" + composition.getName() + "设置单位");
                return;
            }
        }
        Intent data = new Intent();
        // The adapter's own list is returned, under the same ArrayList cast assumption as
        // goIntent.
        data.putParcelableArrayListExtra(EXTRA_COMPONENT, (ArrayList<? extends Parcelable>) componentEditAdapter.getData());
        setResult(RESULT_OK, data);
        finish();
    }

    /**
     * 获取单位
     *
     * @return 返回单位列表
     */
    private List<WheelStringData> getUnit() {
        // Each string in component_unit becomes one wheel entry, in resource order.
        String[] units = getResources().getStringArray(R.array.component_unit);
        List<WheelStringData> dataList = new ArrayList<>();
        for (String unit : units) {
            dataList.add(new WheelStringData(unit));
        }
        return dataList;
    }
}
