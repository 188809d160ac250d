/*
 * Shows the phone number already bound to the account and offers to change it. initData reads the
 * stored number from SpUtils and shows it masked. The update button opens BindPhoneActivity with a
 * change title and closes this screen. The BindPhoneView callbacks forward to BindPhoneViewHelper,
 * ListHostHelper or ViewHostHelper, and both loading callbacks are empty.
 */
package com.app.hongxinglin.mvp.ui.person.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.presenter.BindPhonePresenter;
import com.app.hongxinglin.mvp.ui.adapter.MultiTypeAdapter;
import com.jess.arms.base.BaseActivity;

import java.util.List;
import java.util.Map;

import app.di.component.DaggerBindPhoneComponent;
import app.mvp.contract.BindPhoneView;
import app.mvp.contract.BindPhoneViewHelper;
import app.mvp.tab.host.ListHostHelper;
import app.mvp.tab.host.ViewHostHelper;
import app.util.ToastUtils;
import app.util.SpUtils;
import app.util.ViewUtils;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.di.component.AppComponent;

public class BindedActivity extends BaseActivity<BindPhonePresenter> implements BindPhoneView {
    /**
     * Both fields are filled and cleared by BindedActivity_ViewBinding.
     */
    @BindView(R.id.txt_number)
    public TextView txtNumber;
    @BindView(R.id.btn_update)
    public Button btnUpdate;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerBindPhoneComponent.builder()
                .appComponent(appComponent)
                .bindModule(this)
                .build()
                .injectBinded(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_binded;
    }

    public void initView(View view) {
        ViewHostHelper.attachView(this,view);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("绑定手机号");
        // When no number is stored, txtNumber keeps its layout text; otherwise it shows
        // maskPhone's result for the stored number.
        if(!TextUtils.isEmpty(SpUtils.getInstance().getPhone()))
        txtNumber.setText(ViewUtils.maskPhone(SpUtils.getInstance().getPhone()));
    }

    @Override
    public void onSent() {
        // The send-complete event is handed to BindPhoneViewHelper together with this activity.
        BindPhoneViewHelper.onSent(this);
    }

    @OnClick({R.id.btn_update})
    public void onClick(View v){
        // The id check limits the handler to the update button, whatever view is passed in.
        if(v.getId()==R.id.btn_update){
            Intent intent=new Intent(this, BindPhoneActivity.class);
            // BindPhoneActivity shows this extra as its title instead of its default.
            intent.putExtra("title",getString(R.string.bind_phone_change_title));
            ArmsUtils.startActivity(intent);
            // finish removes this screen, so going back from BindPhoneActivity does not return to
            // the old number display.
            finish();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.show(this,message);
    }

    @Override
    public void setItems(List data) {
        ListHostHelper.populate(this,data);
    }

    @Override
    public MultiTypeAdapter getAdapter() {
        return ListHostHelper.adapterOf(this);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void showCountryCodes(List contentList, List idList, Map codeMapTemp) {
        BindPhoneViewHelper.showCountryData(this,contentList,idList,codeMapTemp);
    }

    @Override
    public void showToast(String text) {
        ViewHostHelper.showText(this,text);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
    }
}
