/*
 * Checks and sends a shop application. onClick checks the three fields in order and then the
 * phone's format, and hands a ShopIntoParams to the presenter. showAuditPage receives an audit
 * page and, when it holds a record, opens the success screen with the first record and finishes.
 * Only the submit button routes to onClick.
 */
package com.app.hongxinglin.mvp.ui.person.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.hongxinglin.databinding.ActivityShopIntoBinding;
import com.app.hongxinglin.mvp.model.entity.AuditDataBean;
import com.app.hongxinglin.mvp.model.entity.PageBean;
import com.app.hongxinglin.mvp.model.entity.ShopIntoParams;
import com.app.hongxinglin.mvp.presenter.PersonPresenter;
import com.app.hongxinglin.mvp.ui.base.BaseAppActivity;
import com.jess.arms.di.component.AppComponent;

import app.di.component.DaggerPersonComponent;
import app.mvp.contract.OrderDetailView;
import app.util.ViewUtils;

/** 店铺入驻: the shop application form; once it is accepted, the application is shown. */
public class ShopIntoActivity extends BaseAppActivity<PersonPresenter> implements OrderDetailView {
    public ActivityShopIntoBinding binding;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPersonComponent.builder().appComponent(appComponent).view(this).build().injectShopIntoActivity(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        binding = ActivityShopIntoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        return 0;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("店铺入驻");
        binding.btnShopSubmit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // An empty field is named by its hint.
        for (EditText edit : new EditText[]{binding.editShopName, binding.editContactName, binding.editContactPhone}) {
            // Fields are checked in shop, contact, phone order, and the first empty one stops the
            // submit; blank shop and phone fields report only the shop's hint.
            if (edit.getText().toString().trim().isEmpty()) {
                showMessage(edit.getHint().toString());
                return;
            }
        }
        String phone = binding.editContactPhone.getText().toString().trim();
        // The format is checked only once the phone is known to be non-empty; the rule itself
        // lives in ViewUtils.isPhoneValid.
        if (!ViewUtils.isPhoneValid(phone)) {
            showMessage("请输入正确的联系电话");
            return;
        }
        // Shop and contact names are read and trimmed again; the phone reuses the trimmed value
        // checked above.
        mPresenter.enterShop(new ShopIntoParams(binding.editShopName.getText().toString().trim(),
                binding.editContactName.getText().toString().trim(), phone));
    }

    @Override
    public void showAuditPage(PageBean<AuditDataBean> page) {
        // A null page, null data or empty data keeps the form open.
        if (page != null && page.getData() != null && !page.getData().isEmpty()) {
            // Only the first audit record is passed on, as the auditBean extra.
            startActivity(new Intent(this, ShopIntoSuccessActivity.class).putExtra("auditBean", page.getData().get(0)));
            // Finishing removes the form, so going back from the success screen does not return to
            // it.
            finish();
        }
    }
}
