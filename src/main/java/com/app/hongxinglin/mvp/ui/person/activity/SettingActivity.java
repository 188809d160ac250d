/*
 * Settings screen that shows the app version, sends each tapped row to its screen or action, and
 * opens a URL configuration screen on a long press of the header. Views come from
 * SettingActivity_ViewBinding, which forwards eleven rows to onClick. onClick first drops rapid
 * repeat taps, then switches on the view id. Logging out wipes stored preferences, closes all
 * activities and opens the login screen.
 */
package com.app.hongxinglin.mvp.ui.person.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.presenter.PersonPresenter;
import com.app.hongxinglin.mvp.ui.base.BaseAppActivity;
import com.app.hongxinglin.mvp.ui.login.activity.AgreementActivity;
import com.app.hongxinglin.mvp.ui.login.activity.LoginActivity;

import app.di.component.DaggerPersonComponent;
import app.mvp.contract.OrderDetailView;
import app.update.UpdateManager;
import app.util.ImageLoader;
import app.util.SpUtils;
import app.util.ViewUtils;
import com.jess.arms.utils.ArmsUtils;
import com.xuexiang.xupdate.utils.UpdateUtils;
import com.jess.arms.di.component.AppComponent;

/**
 * Description: 设置界面
 */
public class SettingActivity extends BaseAppActivity<PersonPresenter> implements OrderDetailView {
    /**
     * Filled with the version name in initData.
     */
    @BindView(R.id.tv_version)
    public TextView tvVersion;
    @BindView(R.id.header)
    public FrameLayout header;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPersonComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .injectSettingActivity(this);
    }

    @Override
    public int initView(@Nullable Bundle saveInstanceState) {
        // Returns the layout id to inflate instead of building views; the @BindView fields are
        // looked up in this layout.
        return R.layout.activity_setting;
    }

    @Override
    public void initData(@Nullable Bundle saveInstanceState) {
        setTitle(getString(R.string.setting_title));
        // Returning false reports the long press as not consumed.
        header.setOnLongClickListener(v -> {
            ArmsUtils.startActivity(ConfigUrlActivity.class);
            return false;
        });
        // The version name read from the installed package is inserted into the setting_version
        // format string.
        tvVersion.setText(getString(R.string.setting_version, UpdateUtils.getVersionName(this)));
    }

    @Override
    @OnClick({R.id.tv_logout, R.id.account_safe_view, R.id.notice_setting_view, R.id.my_address_view,
            R.id.check_update_view, R.id.about_us_view, R.id.agreement_view, R.id.privacy_view,
            R.id.paper_view, R.id.app_settings_view,R.id.clear_cache_view})
    public void onClick(View v) {
        // A second guard on top of the binding's debouncing listener; a tap that comes too soon
        // after the previous one is ignored.
        if (ViewUtils.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.tv_logout://退出当前登录
                // Preferences are cleared first, then every activity is finished, so the login
                // screen opens with an empty store and no earlier screens behind it.
                SpUtils.getInstance().clear();
                ArmsUtils.killAll();
                ArmsUtils.startActivity(LoginActivity.class);
                break;
            case R.id.about_us_view://关于我们
                ArmsUtils.startActivity(AboutUsActivity.class);
                break;
            case R.id.clear_cache_view://清除缓存
                ImageLoader.clearCache(getApplicationContext());
                showMessage(getString(R.string.setting_cache_cleared));
                break;
            case R.id.account_safe_view://账号安全
                ArmsUtils.startActivity(AccountSafeActivity.class);
                break;
            case R.id.notice_setting_view://通知设置
                ArmsUtils.startActivity(NoticeSettingActivity.class);
                break;
            case R.id.agreement_view://用户协议
                // AgreementActivity gets type 0 for the user agreement and 1 for the privacy
                // policy, plus the title to show.
                startActivity(new Intent(getActivity(), AgreementActivity.class).putExtra("type", 0)
                        .putExtra("title", getString(R.string.user_agreement)));
                break;
            case R.id.privacy_view://隐私政策
                startActivity(new Intent(getActivity(), AgreementActivity.class).putExtra("type", 1)
                        .putExtra("title", getString(R.string.privacy_policy)));
                break;
            case R.id.check_update_view:
                UpdateManager.getInstance().checkUpdate(getApplicationContext(), true);
                break;
            case R.id.my_address_view:
                ArmsUtils.startActivity(MyAddressActivity.class);
                break;
            case R.id.paper_view:
                ArmsUtils.startActivity(PaperActivity.class);
                break;
            case R.id.app_settings_view:
                // Opens the system app-details page for this app, addressed by a package URI built
                // from the package name with no fragment.
                startActivity(new Intent().setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).setData(Uri.fromParts("package", getPackageName(), null)));
                break;
            default:
                break;
        }
    }

}
