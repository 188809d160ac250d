/*
 * Password-gated screen that shows each server address from a loaded config and restarts the app
 * on the chosen environment. The environment panel appears when either the pwd extra or the typed
 * password matches a fixed string, ignoring case. onConfigReceived passes a config string to
 * populateUrls, which sets appConfig, labels the radio buttons and checks the current env. The
 * user's pick is kept in envType, and applyEnvironment stores it with an address from appConfig in
 * SpUtils before exiting the app.
 */
package com.app.hongxinglin.mvp.ui.person.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.hongxinglin.R;
import com.app.hongxinglin.databinding.ActivityConfigUrlBinding;
import com.app.hongxinglin.mvp.ui.base.BaseAppActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import com.app.hongxinglin.app.SplashManager;
import com.app.hongxinglin.mvp.ui.person.activity.EnvConfigListener;
import app.util.SpUtils;
import app.util.ToastUtils;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.di.component.AppComponent;

public class ConfigUrlActivity extends BaseAppActivity {
    public ActivityConfigUrlBinding binding;
    /**
     * The default 1 matches rb_str2. The value changes when the user presses an environment
     * button or when populateUrls checks the button of the current environment.
     */
    public int envType = 1;
    /**
     * Null until populateUrls parses a config, and applyEnvironment refuses to run while it is
     * null.
     */
    public JsonObject appConfig;
    /**
     * envKeys and envLabels run parallel to the first four children of rgEnv, in that order.
     * populateUrls indexes all three with the same i, so reordering one mislabels the buttons and
     * breaks the current-env match.
     */
    public String[] envKeys = new String[]{"product_api", "test_api", "preview_api", "develop_api"};
    public String[] envLabels = new String[]{"正式", "测试", "预发布", "开发"};

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        binding = ActivityConfigUrlBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        return 0;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String pwd = bundle.getString("pwd");
            // Calling equalsIgnoreCase on the literal makes a missing extra compare as false,
            // which keeps the password panel visible.
            if ("DEBUG_PASSWORD_PLACEHOLDER".equalsIgnoreCase(pwd)) {
                binding.llPassword.setVisibility(View.GONE);
                binding.llEnv.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        setTitle("地址切换");
        binding.btnConfirmPassword.setOnClickListener(v -> onPasswordConfirm(v));
        SplashManager.getInstance().addListener(this, new EnvConfigListener(this));
        binding.rgEnv.setOnCheckedChangeListener((group, checkedId) -> {
            onEnvChecked(group, checkedId);
        });
        // The root view is passed as well, so the delayed exit is posted on it.
        binding.btnSwitchEnv.setOnClickListener(v -> applyEnvironment(view, v));
        binding.btnOtherSettings.setOnClickListener(v -> openSettings(v));
    }

    public void onConfigReceived(String result) {
        populateUrls(result);
    }

    private void openSettings(View v) {
        Intent intent = new Intent(ConfigUrlActivity.this, ConfigSettingActivity.class);
        // Extras are forwarded so ConfigSettingActivity can prefill the token, huid and h5url
        // inputs. This screen then closes.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        ArmsUtils.startActivity(intent);
        finish();
    }

    private void onPasswordConfirm(View v) {
        // Every space is removed and case is ignored, so "a b" and "AB" compare the same.
        String pwd = binding.etPassword.getText().toString().replace(" ", "");
        if (pwd.equalsIgnoreCase("DEBUG_PASSWORD_PLACEHOLDER")) {
            binding.llPassword.setVisibility(View.GONE);
            binding.llEnv.setVisibility(View.VISIBLE);
        } else {
            ArmsUtils.snackbarText("密码错误");
        }
    }

    private void populateUrls(String cfg) {
        try {
            LogUtils.debugInfo("ArmsHttpLog-Response", "local config====> " + cfg);
            // Expects a JSON object holding an appConfig object with a string under each envKeys
            // entry. A wrong shape or missing key throws, is caught below and leaves the remaining
            // labels unset, and appConfig may already be assigned by then.
            appConfig = new JsonParser().parse(cfg).getAsJsonObject().getAsJsonObject("appConfig");
            String env = SplashManager.getInstance().getCurrentEnv();
            for (int i=0; i<envKeys.length; i++) {
                ((RadioButton)binding.rgEnv.getChildAt(i)).setText(String.format("%s:%s", envLabels[i], appConfig.get(envKeys[i]).getAsString()));
                // This check is programmatic, so onEnvChecked ignores it and envType is set here.
                if (env.equals(envKeys[i])) {
                    ((RadioButton)binding.rgEnv.getChildAt(i)).setChecked(true);
                    envType = envTypeOf(binding.rgEnv.getChildAt(i).getId());
                }
            }
        } catch (Exception e) {
            // Parse errors are only printed. The screen stays open, and applyEnvironment still
            // checks appConfig for null.
            e.printStackTrace();
        }

    }

    /**
     * Only a user press changes envType; a programmatic check returns early here.
     */
    private void onEnvChecked(RadioGroup group, @IdRes int checkedId) {
        RadioButton rb = findViewById(checkedId);
        if (!rb.isPressed()) return;
        envType = envTypeOf(checkedId);
    }

    /**
     * Maps rb_str2, rb_str, rb_yfb and rb_dev to 1, 2, 3 and 4. An unknown id returns the current
     * envType, so it leaves the value unchanged.
     */
    private int envTypeOf(@IdRes int buttonId) {
        switch (buttonId) {
            case R.id.rb_dev:
                return 4;
            case R.id.rb_yfb:
                return 3;
            case R.id.rb_str:
                return 2;
            case R.id.rb_str2:
                return 1;
        }
        return envType;
    }

    /**
     * Stores envType, reads the address for SplashManager's current env from appConfig, saves it
     * as the env key and applies SpUtils. It then exits the whole app 1000 ms later.
     */
    private void applyEnvironment(View v, View v1) {
        if (appConfig == null) {
            ArmsUtils.snackbarText("配置未加载");
            return;
        }
        SpUtils.getInstance().setEnvType(envType);
        String env = SplashManager.getInstance().getCurrentEnv();
        String config;
        // appConfig is parsed at this point, and env is the one just chosen.
        config = appConfig.get(env).getAsString();
        SpUtils.getInstance().setEnvKey(config);
        SpUtils.getInstance().apply();
        ToastUtils.show(this, "环境已切换即将重启");
        v.postDelayed(new Runnable() {
            @Override
            public void run() {
                AppManager.getAppManager().appExit();
            }
        }, 1000);
    }
}
