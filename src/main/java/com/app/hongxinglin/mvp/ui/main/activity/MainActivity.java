/*
 * Hosts the app's bottom-navigation shell after login. initData sends a user with an empty stored
 * token to the login screen and finishes; otherwise it starts update handling and tracking, asks
 * the presenter for four loads and closes any login activity. initView connects the nav host
 * fragment to the bottom navigation and excludes the live and playback room activities from screen
 * adaptation. The presenter reports back through showStatus, which may open a dialog, and
 * onRefreshDone, which closes it. A back press exits only when it follows the previous one within
 * 2000 ms.
 */
package com.app.hongxinglin.mvp.ui.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.app.hongxinglin.R;
import com.app.hongxinglin.databinding.ActivityMainNewBinding;
import com.app.hongxinglin.mvp.presenter.MainPresenter;
import com.app.hongxinglin.mvp.ui.base.BaseAppActivity;
import com.app.hongxinglin.mvp.ui.base.dialog.IssueDialog;
import com.app.hongxinglin.mvp.ui.login.activity.LoginActivity;
import com.baijiayun.liveuiee.LiveEERoomActivity;
import com.baijiayun.videoplayer.ui.activity.PBRoomActivity;
import com.hxl.baijiayun.back.ui.HxlPBRoomActivity;
import com.hxl.baijiayun.live.ui.HxlLiveEERoomActivity;

import app.analytics.tracker.Tracker;
import app.update.UpdateManager;
import app.di.component.DaggerMainComponent;
import app.mvp.contract.MainView;
import app.mvp.ui.main.MainNavigationSetup;
import app.util.DensityUtils;
import app.util.NetworkUtils;
import app.util.SpUtils;
import app.util.ToastUtils;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;

import me.jessyan.autosize.AutoSizeConfig;
import com.jess.arms.di.component.AppComponent;

public class MainActivity extends BaseAppActivity<MainPresenter> implements MainView {


    /**
     * True for 2000 ms after a first back press; a second press inside that window leaves the app.
     */
    public boolean isBack = false;
    /**
     * The dialog is kept in a field so that onRefreshDone can dismiss it later.
     */
    public IssueDialog issuePopu;
    public ActivityMainNewBinding binding;

    /**
     * Tab 1 is study, 2 is the user's own page and 3 is tools. Any other value, including the default 0 from
     * onNewIntent, selects home.
     */
    public final void selectNavTab(int tabIndex) {
        int menuId;
        switch (tabIndex) {
            case 1:
                menuId = R.id.nav_knowledge;
                break;
            case 2:
                menuId = R.id.nav_personal;
                break;
            case 3:
                menuId = R.id.nav_tool;
                break;
            default:
                menuId = R.id.nav_main;
                break;
        }
        binding.navView.setNavMenuSelected(menuId);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        binding = ActivityMainNewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        return 0;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        if (SpUtils.getInstance().getToken().isEmpty()) {
            ArmsUtils.startActivity(LoginActivity.class);
            finish();
            return;
        }
        UpdateManager.getInstance().init(getApplication());

        Tracker.getInstance().register(this);

        if (mPresenter != null) {
            mPresenter.loadCheckResult();
            mPresenter.loadConfig();
            mPresenter.loadCertificate();
            mPresenter.loadUserInfo();
        }
        // The login activity is closed only after this screen has started its loads, so a login
        // screen left in the stack does not remain behind it.
        AppManager.getAppManager().killActivity(LoginActivity.class);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event);
        }
        // The back key is always consumed here; every other key falls through to the default
        // handling.
        handleBackPress();
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume posts its own delayed call, so two resumes within 2000 ms lead to two
        // push-dialog requests.
        binding.getRoot().postDelayed(this::loadAdvertisement, 2000);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        // For example, mainTabIndex 3 selects the tools tab, and a missing extra reads as 0 and
        // selects home.
        selectNavTab(intent.getIntExtra("mainTabIndex", 0));
    }

    private void loadAdvertisement() {

        // The push dialog is requested only when the connectivity check reports a connection.
        if (NetworkUtils.isConnected(getActivity())) {
            if (mPresenter != null) {
                mPresenter.showPushDialog();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        UpdateManager.getInstance().release();
    }

    private void resetBackPressed() {
        isBack = false;
    }

    public final void handleBackPress() {
        if (isBack) {
            //模拟home键
            Intent home = new Intent(Intent.ACTION_MAIN);
            home.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            home.addCategory(Intent.CATEGORY_HOME);
            startActivity(home);
            // The home screen is brought to the front first, and then every activity of the app is
            // closed.
            AppManager.getAppManager().appExit();
        } else {
            isBack = true;
            ToastUtils.show(this, getString(R.string.home_press_again));
            // For example, a press at 0 ms shows the toast, and a second press before 2000 ms goes
            // home. After the reset, the next press shows the toast again.
            binding.getRoot().postDelayed(this::resetBackPressed, 2000);
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMainComponent.builder()
                .setAppComponent(appComponent)
                .setMainModule(this)
                .build()
                .injectMain(this);
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);

        Fragment navHost = getSupportFragmentManager()
                .findFragmentById(R.id.main_nav_host_fragment);
        binding.navView.setNavMenuLabelVisibilityMode(2);
        binding.navView.setNavMenuIconTintList(null);
        // The icon size is given in dp and converted to pixels for the current screen.
        binding.navView.setNavMenuIconSize(DensityUtils.dp2px(44));
        binding.navView.setNavMenuRippleColor(null);
        MainNavigationSetup.setupNavigation(navHost, binding.navView.getBottomNavigationView());
        AutoSizeConfig.getInstance().getExternalAdaptManager()
                // 加入全局的屏幕适配不生效的页面
                .addCancelAdaptOfActivity(HxlLiveEERoomActivity.class)
                .addCancelAdaptOfActivity(LiveEERoomActivity.class)
                .addCancelAdaptOfActivity(HxlPBRoomActivity.class)
                .addCancelAdaptOfActivity(PBRoomActivity.class);

    }

    @Override
    public void showStatus(Boolean isFreeze) {
        if (isFreeze) {
            issuePopu = new IssueDialog(getActivity());
            issuePopu.setTitle(getString(R.string.question));
            issuePopu.setContent(getString(R.string.other_device_login));
            // The dialog cannot be closed by back or by an outside tap, so the user must choose.
            // Confirm calls submitSignIn; cancel clears stored preferences and closes every
            // activity.
            issuePopu.setDismissOnBack(false);
            issuePopu.setDismissOnOutside(false);
            issuePopu.setOnConfirmClickListener(this::onIssueConfirm);
            issuePopu.setOnCancelClickListener(v -> {
                SpUtils.getInstance().clear();
                AppManager.getAppManager().killAll();
            });
            issuePopu.show();
        }
    }

    private void onIssueConfirm(View view) {
        mPresenter.submitSignIn();
    }

    @Override
    public void onRefreshDone() {
        // Dismissal happens only while the dialog is showing, so a refresh with no dialog open
        // does nothing.
        if (issuePopu != null && issuePopu.isShowing()) {
            issuePopu.dismiss();
        }
    }
}
