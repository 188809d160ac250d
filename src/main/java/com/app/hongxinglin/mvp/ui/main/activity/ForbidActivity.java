/*
 * Shows the activity_forbid layout with no data loading and no injection.
 */
package com.app.hongxinglin.mvp.ui.main.activity;

import com.app.hongxinglin.R;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.base.BaseActivity;

import com.jess.arms.di.component.AppComponent;

public class ForbidActivity extends BaseActivity {
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_forbid;
    }

    /**
     * Left empty, so the screen shows only what the layout itself defines.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }
}
