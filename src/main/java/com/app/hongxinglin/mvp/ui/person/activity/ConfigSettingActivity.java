/*
 * Debug settings screen for picking a player mode, keeping a mock user's token and huid, copying
 * the device token, switching debug crash reporting and opening any H5 address in the in-app web
 * page. initView(Bundle) creates the binding that every other method reads, so it has to run
 * first. Both initData (from the token, huid and h5url extras) and initView(View) (from
 * MockUserConfig's mock user) can fill the token and huid inputs, and whichever runs later wins
 * when both have values. The mode group and the bugly switch start from SpUtils, and changes go
 * back to SpUtils, the shared mock user and the HxlBJYSDK switch.
 */
package com.app.hongxinglin.mvp.ui.person.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.hongxinglin.R;
import com.app.hongxinglin.app.bugly.BuglyManager;
import com.app.hongxinglin.databinding.ActivityConfigSettingBinding;
import com.app.hongxinglin.mvp.ui.base.BaseAppActivity;
import com.app.hongxinglin.mvp.ui.webview.CommWebActivity;
import com.hxl.baijiayun.live.ui.base.HxlBJYSDK;

import common.app.core.mock.MockUserConfig;
import app.util.ClipboardUtils;
import app.util.SpUtils;
import app.util.ToastUtils;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.di.component.AppComponent;

/**
 * 其他配置界面
 */
public class ConfigSettingActivity extends BaseAppActivity {

    /**
     * Set in initView(Bundle) and null before it, so every listener below relies on the layout
     * having been inflated.
     */
    public ActivityConfigSettingBinding binding;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        binding = ActivityConfigSettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        return 0;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Extras are optional. A missing bundle or an empty value leaves the input as it is and
        // never clears it.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String token = bundle.getString("token");
            if (!TextUtils.isEmpty(token)) {
                binding.etToken.setText(token);
            }
            String huid = bundle.getString("huid");
            if (!TextUtils.isEmpty(huid)) {
                binding.etHuid.setText(huid);
            }
            String h5url = bundle.getString("h5url");
            if (!TextUtils.isEmpty(h5url)) {
                binding.etH5Url.setText(h5url);
            }
        }
    }

    /**
     * Maps the checked button to a stored mode. rb_form_bjy stores 2 and turns the BJY-HXL switch
     * on, rb_form_bjy_hxl stores 3 and turns it off, and any other button stores 1 without
     * touching the switch.
     */
    private void onModeChecked(RadioGroup group, @IdRes int checkedId) {
        RadioButton radioButton = findViewById(checkedId);
        // Only react to changes made by the user, not to programmatic checks
        if (!radioButton.isPressed()) return;
        switch (checkedId) {
            case R.id.rb_form_bjy:
                SpUtils.getInstance().setMode(2);
                HxlBJYSDK.Companion.switchBjyHxl(true);
                break;
            case R.id.rb_form_bjy_hxl:
                SpUtils.getInstance().setMode(3);
                HxlBJYSDK.Companion.switchBjyHxl(false);
                break;
            default:
                SpUtils.getInstance().setMode(1);
                break;
        }
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        setTitle("其他配置");
        // The listener is attached before the saved mode is checked, so the check below still
        // reaches onModeChecked. The isPressed guard stops that call from writing the mode again,
        // and the switch is set here instead.
        binding.rgPlayerMode.setOnCheckedChangeListener(this::onModeChecked);
        // Modes 3 and 2 restore their button and set the SDK switch again each time the screen
        // opens. Any other stored value, including 1, selects rb_form_bjy_ksxy and leaves the
        // switch alone.
        switch (SpUtils.getInstance().getMode()) {
            case 3:
                binding.rgPlayerMode.check(R.id.rb_form_bjy_hxl);
                HxlBJYSDK.Companion.switchBjyHxl(false);
                break;
            case 2:
                binding.rgPlayerMode.check(R.id.rb_form_bjy);
                HxlBJYSDK.Companion.switchBjyHxl(true);
                break;
            default:
                binding.rgPlayerMode.check(R.id.rb_form_bjy_ksxy);
        }
        MockUserConfig.MockUser mockUser = MockUserConfig.Companion.getMockUser();
        // Only a mock user with both token and huid set overwrites the inputs, so a half-filled
        // one is not shown.
        if (!TextUtils.isEmpty(mockUser.getToken()) && !TextUtils.isEmpty(mockUser.getHuid())) {
            binding.etToken.setText(mockUser.getToken());
            binding.etHuid.setText(mockUser.getHuid());
        }
        // Updates only the shared mock user. Unlike the next button, it writes nothing to SpUtils.
        binding.btnSaveMockUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Token is checked before huid, so with both empty only the token prompt shows.
                // Text is trimmed only when stored, so an input of just spaces passes this check
                // and is saved as an empty string.
                if (TextUtils.isEmpty(binding.etToken.getText())) {
                    ToastUtils.show(ConfigSettingActivity.this, "请输入模拟用户的token");
                } else if (TextUtils.isEmpty(binding.etHuid.getText())) {
                    ToastUtils.show(ConfigSettingActivity.this, "请输入模拟用户的huid");
                } else {
                    MockUserConfig.MockUser mockUser = MockUserConfig.Companion.getMockUser();
                    mockUser.setToken(binding.etToken.getText().toString().trim());
                    mockUser.setHuid(binding.etHuid.getText().toString().trim());
                    showMessage("已保存");
                }
            }
        });
        // Runs the same checks as the save button, then also writes the trimmed values to SpUtils
        // as the login token and huid.
        binding.btnSaveLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(binding.etToken.getText())) {
                    ToastUtils.show(ConfigSettingActivity.this, "请输入模拟用户的token");
                } else if (TextUtils.isEmpty(binding.etHuid.getText())) {
                    ToastUtils.show(ConfigSettingActivity.this, "请输入模拟用户的huid");
                } else {
                    MockUserConfig.MockUser mockUser = MockUserConfig.Companion.getMockUser();
                    mockUser.setToken(binding.etToken.getText().toString().trim());
                    mockUser.setHuid(binding.etHuid.getText().toString().trim());
                    SpUtils.getInstance().setToken(mockUser.getToken());
                    SpUtils.getInstance().setHuid(mockUser.getHuid());
                    showMessage("已保存");
                }
            }
        });
        binding.btnClearMockUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sets the inputs and the mock user's fields to null. Any token and huid already
                // written to SpUtils by the login button stay as they are.
                binding.etToken.setText(null);
                binding.etHuid.setText(null);
                MockUserConfig.MockUser mockUser = MockUserConfig.Companion.getMockUser();
                mockUser.setToken(null);
                mockUser.setHuid(null);
                showMessage("已清除");
            }
        });
        // Shows the stored device token, or an empty string when none is saved. A long press
        // copies whatever text is shown.
        binding.tvDeviceToken.setText(SpUtils.getInstance().getString("deviceToken", ""));
        binding.tvDeviceToken.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                hideKeyboard();
                ClipboardUtils.copyText(ConfigSettingActivity.this, binding.tvDeviceToken.getText().toString());
                // Returning false leaves the long click unconsumed.
                return false;
            }
        });
        // The switch starts from the saved flag, which is off by default. As with the mode group,
        // only a user press saves the flag and toggles reporting.
        binding.switchBuglyReport.setChecked(SpUtils.getInstance().getBoolean("buglyDebugReport", false));
        binding.switchBuglyReport.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (!buttonView.isPressed()) return;
            SpUtils.getInstance().putBoolean("buglyDebugReport", isChecked);
            BuglyManager.toggleDebugBuglyReport(isChecked);
        });
        binding.btnOpenH5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The address is neither trimmed nor checked beyond being non-empty. It goes to
                // the web page as the url extra, and this screen then closes.
                String h5Url = binding.etH5Url.getText().toString();
                if (TextUtils.isEmpty(h5Url)) {
                    showMessage("请输入H5调试地址");
                } else {
                    Intent intent = new Intent(ConfigSettingActivity.this, CommWebActivity.class);
                    intent.putExtra("url", h5Url);
                    ArmsUtils.startActivity(intent);
                    finish();
                }
            }
        });
    }
}
