/*
 * Hosts three tab fragments under a bottom navigation bar and switches them by hiding and showing
 * rather than replacing. mCurrentIndex tracks the visible tab and starts at -1 for none. While the
 * stored user info is not verified, showFragment refuses every tab but the first and opens a
 * dialog instead. On load the screen registers for sticky EventBus events, fetches user info and
 * checks for updates; either user-info refresh event fetches the info again.
 */
package com.telrelin.producer.view.activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.telrelin.base.base.BaseActivity;
import com.telrelin.producer.R;
import com.telrelin.producer.databinding.MainActivityBinding;
import com.telrelin.producer.event.EventName;
import com.telrelin.producer.utils.PUserUtils;
import com.telrelin.producer.view.dialog.ProducerVerifyNotPassDialog;
import com.telrelin.producer.view.fragment.OrderFragment;
import com.telrelin.producer.view.fragment.ProductFragment;
import com.telrelin.producer.view.fragment.WorkbenchFragment;
import com.telrelin.producer.view.presenter.MainPresenter;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity<MainActivityBinding, MainPresenter> {

    @Override
    public MainPresenter getPresenter() {
        return new MainPresenter(this);
    }

    @Override
    public void initTitle() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
    }

    /**
     * The list order matches bottom bar positions 0, 1 and 2.
     */
    private final List<Fragment> mFragments = new ArrayList<>();
    private int mCurrentIndex = -1;

    @Override
    public void initView() {
        super.initView();
        mFragments.add(new WorkbenchFragment());
        mFragments.add(new OrderFragment());
        mFragments.add(new ProductFragment());

        showFragment(0);

        binding.bottomNavi.setChecked(0);
        // showFragment's boolean result is handed back to the bar; it returns false for a repeated
        // tap or a blocked tab.
        binding.bottomNavi.setOnBottomNavigationClickListener(this::showFragment);
    }

    @Override
    public void loadData() {
        super.loadData();
        // With a sticky subscription, the last posted EventName is delivered right after
        // registering.
        EventBus.getDefault().register(this);
        mPresenter.selectUserinfo();
        mPresenter.checkUpdate();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(EventName eventName) {
        switch (eventName) {
            case EVENT_REFRESH_USERINFO:
            case EVENT_REFRESH_MAIN_USERINFO: {
                mPresenter.selectUserinfo();
            } break;
        }
    }

    private boolean showFragment(int position) {
        // Tapping the tab already shown does nothing.
        if (mCurrentIndex == position) return false;
        // Only the workbench tab is available until the producer is verified
        if (!PUserUtils.getInstance().getUserinfo().isVerifyPass() && position != 0) {
            ProducerVerifyNotPassDialog.build(mActivity);
            return false;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        Fragment showFragment = mFragments.get(position);
        // On the first call mCurrentIndex is -1, so nothing is hidden.
        Fragment hideFragment = mCurrentIndex != -1 ? mFragments.get(mCurrentIndex) : null;
        if (hideFragment != null) {
            transaction.hide(hideFragment);
        }

        // Each fragment is added once and afterwards only shown or hidden, so it keeps its state
        // between tabs.
        if (!showFragment.isAdded()) {
            transaction.add(R.id.frameLayout, showFragment);
        }
        transaction.show(showFragment);
        // commitAllowingStateLoss lets the switch go through even after the activity state has
        // been saved.
        transaction.commitAllowingStateLoss();
        mCurrentIndex = position;
        return true;
    }
}
