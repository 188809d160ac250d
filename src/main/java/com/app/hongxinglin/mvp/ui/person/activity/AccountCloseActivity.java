/*
 * Lets the user ask to close the account. A tap on the apply button opens a dialog that asks for a
 * name. Confirming with a non-empty name closes the dialog and calls the presenter's closeAccount.
 * onUpdateSuccess then shows a notice, clears stored preferences, finishes all activities and
 * opens login.
 */
package com.app.hongxinglin.mvp.ui.person.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.hongxinglin.databinding.ActivityAccountCloseBinding;
import com.app.hongxinglin.databinding.AppDialogUserCreateCloseBinding;
import com.app.hongxinglin.mvp.presenter.PersonPresenter;
import com.app.hongxinglin.mvp.ui.base.BaseAppActivity;
import com.app.hongxinglin.mvp.ui.login.activity.LoginActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import app.di.component.DaggerPersonComponent;
import app.mvp.contract.OrderDetailView;
import app.util.SpUtils;

/**
 * 注销账号: confirmed with the user's name, the closing is asked for and the user is logged out;
 * the next login offers to call it off.
 */
public class AccountCloseActivity extends BaseAppActivity<PersonPresenter> implements OrderDetailView {
    public ActivityAccountCloseBinding binding;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPersonComponent.builder().appComponent(appComponent).view(this).build().injectAccountCloseActivity(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        binding = ActivityAccountCloseBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // 0 stands for no layout id; the content view was already set from the binding.
        return 0;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("注销账号");
        // This button is the only view given the activity as listener, so onClick does not check
        // which view was tapped.
        binding.btnCloseApply.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // A new dialog is built on each tap; the close icon and cancel only dismiss it.
        AppDialogUserCreateCloseBinding dialogBinding = AppDialogUserCreateCloseBinding.inflate(getLayoutInflater());
        Dialog dialog = new Dialog(this);
        dialog.setContentView(dialogBinding.getRoot());
        dialogBinding.closeImage.setOnClickListener(view -> dialog.dismiss());
        dialogBinding.cancelText.setOnClickListener(view -> dialog.dismiss());
        dialogBinding.confirmText.setOnClickListener(view -> {
            // The name is trimmed, so spaces alone count as empty.
            String name = dialogBinding.nameInput.getText().toString().trim();
            if (name.isEmpty()) {
                // An empty name shows the field's hint as the message and keeps the dialog open.
                showMessage(dialogBinding.nameInput.getHint().toString());
                return;
            }
            dialog.dismiss();
            // The dialog is gone before the request starts; success arrives in onUpdateSuccess.
            mPresenter.closeAccount(name);
        });
        dialog.show();
    }

    @Override
    public void onUpdateSuccess() {
        showMessage("注销申请已提交");
        // Stored user data is cleared first, then every activity is finished and login starts
        // fresh, so nothing of the old session stays on the back stack.
        SpUtils.getInstance().clear();
        ArmsUtils.killAll();
        ArmsUtils.startActivity(LoginActivity.class);
    }
}
