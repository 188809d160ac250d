/*
 * Shows a static page: the layout comes from the returned resource id, the title is set in
 * initData, and nothing is injected.
 */
package com.app.hongxinglin.mvp.ui.person.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.hongxinglin.R;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

public class PaperActivity extends BaseActivity {

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_paper;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle(getString(R.string.paper));
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }
}
