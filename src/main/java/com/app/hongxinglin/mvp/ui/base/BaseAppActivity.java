/*
 * Base activity that adds empty hooks for subclasses and sends loading and messages to shared
 * helpers. onCreate runs preInit and then handleIntentExtras, both before the superclass onCreate.
 * Each setContentView overload passes the new content to initView(View) right after setting it,
 * and initData passes control on to onInitData. Loading goes through MyDialog, and showToast ends
 * in showMessage, which shows the text through ToastUtils.
 */
package com.app.hongxinglin.mvp.ui.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.hongxinglin.mvp.model.LoadingMenu;
import com.app.hongxinglin.view.MyDialog;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.mvp.IPresenter;

import app.mvp.tab.host.ActivityHost;
import app.util.ToastUtils;

public abstract class BaseAppActivity<P extends IPresenter> extends BaseActivity<P> implements ActivityHost, View.OnClickListener {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Both hooks run before super.onCreate, so any state they set is already in place when the
        // superclass setup runs.
        preInit();

        // Intent.getExtras returns null when the intent has no extras, so overrides must accept a
        // null bundle.
        handleIntentExtras(getIntent().getExtras());
        super.onCreate(savedInstanceState);
    }

    public void handleIntentExtras(Bundle extras) {
    }


    public void preInit() {
    }

    /** A hook for subclasses to set up their views once the list is built. */
    public void prepareView() {
    }

    /** Hides the soft keyboard of the focused view. */
    public void hideKeyboard() {
        app.util.KeyboardUtils.INSTANCE.hide(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        onInitData();
    }

    @Override
    public void onClick(View v) {
    }

    public void onInitData() {
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        super.setContentView(layoutResID);
        // For a layout id, initView gets the android.R.id.content frame, not the root of the
        // inflated layout.
        initView(findViewById(android.R.id.content));
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        initView(view);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        initView(view);
    }


    public void initView(View content) {
    }

    @Override
    public void showLoading() {
        MyDialog.showLoading(this);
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
        // The list subclasses override showToast as their error path, so it stays a separate
        // method from showMessage.
        showMessage(message);
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.show(this, message);
    }
}
