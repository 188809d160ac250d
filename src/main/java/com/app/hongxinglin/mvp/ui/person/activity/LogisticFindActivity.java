/*
 * Reads a search keyword and opens the results screen with it; an empty keyword shows the field's
 * hint instead and opens nothing. Only the find button has this activity as its click listener.
 */
package com.app.hongxinglin.mvp.ui.person.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.hongxinglin.databinding.ActivityLogisticFindBinding;
import com.app.hongxinglin.mvp.presenter.PersonPresenter;
import com.app.hongxinglin.mvp.ui.base.BaseAppActivity;
import com.jess.arms.di.component.AppComponent;

import app.di.component.DaggerPersonComponent;
import app.mvp.contract.OrderDetailView;

/** 物流查询: a parcel is looked up by its express number or the receiver's phone. */
public class LogisticFindActivity extends BaseAppActivity<PersonPresenter> implements OrderDetailView {
    public ActivityLogisticFindBinding binding;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPersonComponent.builder().appComponent(appComponent).view(this).build().injectLogisticFindActivity(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        binding = ActivityLogisticFindBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        return 0;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("物流查询");
        binding.btnLogisticFind.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Trimming means a keyword of spaces alone counts as empty.
        String keyword = binding.editLogisticKeyword.getText().toString().trim();
        if (keyword.isEmpty()) {
            showMessage(binding.editLogisticKeyword.getHint().toString());
            return;
        }
        // The search itself runs on the results screen, which reads the keyword extra; nothing is
        // requested here.
        startActivity(new Intent(this, LogisticFindedActivity.class).putExtra("keyword", keyword));
    }
}
