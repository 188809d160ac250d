/*
 * Binds a phone number to the account. The layout comes from a data-binding class set up in
 * initView(Bundle), and this activity is the click listener for three of its views. A click on the
 * get-code id checks input without the code and starts a countdown; the countdown's onStart
 * callback asks the presenter to send the code. A click on the bind id checks input including the
 * code and calls bindPhone. countryCode starts at "86", can be replaced by the CountryCodeActivity
 * result, and decides whether the number gets a format check.
 */
package com.app.hongxinglin.mvp.ui.person.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.hongxinglin.R;
import com.app.hongxinglin.databinding.ActivityBindPhoneBinding;
import com.app.hongxinglin.mvp.presenter.BindPhonePresenter;
import com.app.hongxinglin.mvp.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.mvp.ui.base.BaseAppActivity;
import com.app.hongxinglin.view.CountDownTextView;

import java.util.List;
import java.util.Map;

import app.di.component.DaggerBindPhoneComponent;
import app.mvp.contract.BindPhoneView;
import app.mvp.contract.BindPhoneViewHelper;
import app.mvp.tab.host.ListHostHelper;
import app.util.ViewUtils;
import com.app.hongxinglin.view.CountDownCallBackDefaults;
import com.jess.arms.di.component.AppComponent;

/**
 * 绑定手机号
 */
public class BindPhoneActivity extends BaseAppActivity<BindPhonePresenter> implements BindPhoneView {
    /**
     * Assigned in initView(Bundle); every other method reaches views through it, so it is null
     * before that call.
     */
    public ActivityBindPhoneBinding binding;

    /**
     * Read by checkInput, both presenter calls and onActivityResult; it becomes null if the picker
     * result has no "Code" extra, and checkInput's first test catches that.
     */
    public String countryCode="86";

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerBindPhoneComponent.builder()
                .appComponent(appComponent)
                .bindModule(this)
                .build()
                .injectBindPhone(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The content view is set directly here, and 0 is returned in place of a layout id.
        binding=ActivityBindPhoneBinding.c(getLayoutInflater());
        setContentView(binding.getRoot());
        return 0;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        String title=getString(R.string.bind_phone_title);
        // A "title" extra, such as the change title sent by BindedActivity, replaces the default
        // resource title.
        if(getIntent().hasExtra("title")){
            title=getIntent().getStringExtra("title");
        }
        setTitle(title);
    }

    @Override
    public void onSent() {
        // Stops the countdown that was started from onClick.
        binding.f.stopCountDown();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 (the picker launched in onClick) with result code 3 is accepted. For
        // example, a returned "Code" of "852" stores "852", shows "+852", and makes checkInput
        // skip the format check that only "86" gets.
        if(requestCode==1&&resultCode== 3){
            if(data!=null){
                countryCode =data.getStringExtra("Code");
                binding.e.setText("+"+data.getStringExtra("Code"));
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Rapid repeated clicks are dropped before any id is matched.
        if (ViewUtils.isFastClick()) {
            return;
        }

        switch (v.getId()) {

            case R.id.btn_bind://绑定

                if(!checkInput(true))
                    return;

                // bindPhone receives binding.c's text, countryCode and binding.d's text, in that
                // order; binding.c is the text that checkInput(true) requires.
                mPresenter.bindPhone(binding.c.getText().toString(), countryCode,binding.d.getText().toString());
                break;
            case R.id.txt_get_code://获取验证码
                // Passing false skips the binding.c check, so only the country code and the
                // binding.d text must be valid.
                if(!checkInput(false))
                    return;
                // Only the countdown is started here, with 60*1000 = 60000; the send request comes
                // from the callback's onStart set in initView.
                binding.f.start(60*1000);
                break;
            case R.id.txt_code://选择国家码
                startActivityForResult(new Intent(this,CountryCodeActivity.class),1);
                break;
        }
    }

    public final boolean checkInput(boolean isCheck){
        // Checks run in order and stop at the first failure, each showing its own message: empty
        // or null country code, empty binding.d text, a failed isPhoneValid when the code is "86",
        // and, only if isCheck is true, empty binding.c text.
        if(TextUtils.isEmpty(countryCode)){
            showMessage(getString(R.string.bind_phone_country_empty));
            return false;
        }
        if(TextUtils.isEmpty(binding.d.getText().toString())){
            showMessage(getString(R.string.bind_phone_phone_empty));
            return false;
        }
        // only +86 numbers get a format check
        if(countryCode.equals("86")&&!ViewUtils.isPhoneValid(binding.d.getText().toString())){
            showMessage(getString(R.string.bind_phone_phone_invalid));
            return false;
        }
        if(isCheck&&TextUtils.isEmpty(binding.c.getText().toString())){
            showMessage(getString(R.string.bind_phone_code_empty));
            return false;
        }
        return true;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        binding.e.setOnClickListener(this);

        binding.b.setOnClickListener(this);
        binding.f.setOnClickListener(this);

        binding.f.setCallback(new CountDownTextView.CountDownCallBack() {
            @Override
            public void onStart() {
                // Reads countryCode and binding.d when the countdown starts, right after onClick
                // validated them.
                mPresenter.sendCode(countryCode,binding.d.getText().toString());
            }

            @Override
            public void onFinish() {
                // Finish and tick behaviour are left to CountDownCallBackDefaults.
                CountDownCallBackDefaults.$default$onFinish(this);
            }

            @Override
            public void onTick(int i) {
                CountDownCallBackDefaults.$default$onTick(this, i);
            }
        });

        binding.f.setFormatter(new CountDownTextView.CountDownFormatter() {
            @Override
            public String format(int millis) {
                // Appends "S" to the value given; for example, 59 becomes "59S".
                return millis+"S";
            }

            @Override
            public String formatFinish() {
                // Once the countdown has finished, the view text is the get-code string resource.
                return BindPhoneActivity.this.getString(R.string.bind_phone_get_code);
            }
        });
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
    public void showCountryCodes(List contentList, List idList, Map codeMapTemp) {
        BindPhoneViewHelper.showCountryData(this,contentList,idList,codeMapTemp);
    }
}
