/*
 * Base fragment that follows the activity base. onCreate copies the context and mPresenter into
 * public fields, then calls initState and then handleArguments. onViewCreated passes the
 * fragment's view to initView(View), and initData calls showInitialLoading. Loading and messages
 * use requireContext, so they throw when the fragment is not attached.
 */
package com.app.hongxinglin.mvp.ui.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.hongxinglin.mvp.model.LoadingMenu;
import com.app.hongxinglin.view.MyDialog;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.mvp.IPresenter;

import app.mvp.tab.host.ActivityHost;
import app.util.ToastUtils;

public abstract class BaseAppFragment<P extends IPresenter> extends BaseFragment<P> implements ActivityHost, View.OnClickListener {
    public Context context;
    public P presenter;

    @Nullable
    public Activity getHostActivity() {
        return super.getActivity();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getContext();
        // The presenter is copied once, after super.onCreate, so it holds whatever mPresenter was
        // at that point.
        presenter = mPresenter;
        initState();
        // getArguments returns null when no arguments were set, so overrides must handle null.
        handleArguments(getArguments());
    }

    public void handleArguments(Bundle arguments) {
    }

    public void initState() {
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getView returns the view that was just created, so subclasses set up their views here
        // once the hierarchy exists.
        initView(getView());
    }

    public void initView(View content) {
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        showInitialLoading();
    }

    public void showInitialLoading() {
    }


    @Override
    public void onClick(View v) {
    }


    @Override
    public void showLoading() {
        MyDialog.showLoading(requireContext());
    }

    @Override
    public void hideLoading() { dismissLoading(); }

    public void dismissLoading() {
        MyDialog.stopLoading();
    }

    public void showLoadingMenu(LoadingMenu loadingMenu) {
    }

    @Override
    public void showToast(String message) {
        showMessage(message);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // requireContext throws IllegalStateException if the fragment is detached when the message
        // arrives.
        ToastUtils.show(requireContext(), message);
    }
}
