package com.app.hongxinglin.mvp.ui.webview;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.hongxinglin.mvp.presenter.UriDispatchPresenter;
import com.jess.arms.di.component.AppComponent;

import app.di.component.DaggerUriDispatchComponent;
import app.mvp.contract.MessageView;
import com.app.hongxinglin.mvp.ui.base.BaseAppActivity;

/**
 * Where a link from a banner or a message lands ("url" extra). A live link (partnerLiveId,
 * productClassId, chargeType in its query) goes to the live room or the class detail, as the live
 * status decides; any other link opens as a web page.
 */
public class UriDispatchActivity extends BaseAppActivity<UriDispatchPresenter> implements MessageView {
    private String url;

    @Override
    public void handleIntentExtras(Bundle extras) {
        url = getIntent().getStringExtra("url");
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return 0;
    }

    @Override
    public void onInitData() {
        Uri uri = Uri.parse(url == null ? "" : url);
        String liveId = uri.isHierarchical() ? uri.getQueryParameter("partnerLiveId") : null;
        if (!TextUtils.isEmpty(liveId)) {
            String chargeType = uri.getQueryParameter("chargeType");
            boolean number = !TextUtils.isEmpty(chargeType) && TextUtils.isDigitsOnly(chargeType);
            mPresenter.checkLiveStatus(liveId, uri.getQueryParameter("productClassId"),
                    number ? Integer.parseInt(chargeType) : 0);
        } else {
            if (!TextUtils.isEmpty(url)) {
                startActivity(new Intent(this, CommWebActivity.class).putExtra("url", url));
            }
            finish();
        }
    }

    /** No link here asks for a live token. */
    @Override
    public void onLiveTokenLoaded(String token) {
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerUriDispatchComponent.builder()
                .setAppComponent(appComponent)
                .setUriDispatchModule(this)
                .build()
                .injectUriDispatchActivity(this);
    }
}
