/*
 * Loads an agreement page whose kind comes from the "type" extra and renders the returned HTML in
 * BaseWebActivity's web view. LoginActivity opens it with 1 for the privacy policy and 0 for the
 * user agreement.
 */
package com.app.hongxinglin.mvp.ui.login.activity;

import androidx.annotation.NonNull;

import com.app.hongxinglin.mvp.model.entity.AgreementBean;
import com.app.hongxinglin.mvp.presenter.LoginPresenter;
import com.app.hongxinglin.mvp.ui.webview.BaseWebActivity;
import com.jess.arms.di.component.AppComponent;

import app.di.component.LoginComponent;
import app.mvp.contract.ActivityView;

public class AgreementActivity extends BaseWebActivity<LoginPresenter> implements ActivityView {
   public int pageType;
    @Override
    public void onInitData() {
        super.onInitData();
        // -1 is the fallback when no type was passed, and then nothing is requested.
        pageType = getIntent().getIntExtra("type", -1);
        if (pageType != -1) {
            mPresenter.loadAgreement(pageType);
        }
    }
    @Override
    public void showIndexedResult(Object result, int index) {
        if (result != null) {
            AgreementBean agreementBean = (AgreementBean) result;
            // The HTML from getDescs is loaded as UTF-8 text with a null base URL, so relative
            // links in it have no base to resolve against.
            binding.i.loadDataWithBaseURL(null, agreementBean.getDescs(), "text/html", "utf-8", null);
        }
    }
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injects LoginPresenter through LoginComponent, with this activity as the user module's
        // view.
        LoginComponent.Builder builder = LoginComponent.builder();
        builder.setAppComponent(appComponent);
        builder.setUserModule(this);
        LoginComponent loginComponent = builder.build();
        loginComponent.injectAgreement(this);
    }
    @Override
    public void dismissDialog() {
        ActivityView.super.dismissDialog();
    }
}
