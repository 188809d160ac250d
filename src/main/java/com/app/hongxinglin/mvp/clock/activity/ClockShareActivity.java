package com.app.hongxinglin.mvp.clock.activity;

import androidx.annotation.NonNull;

import com.jess.arms.di.component.AppComponent;

import app.di.component.DaggerClockComponent;

/** Shares or saves an image (extras imgUrl, title), as the certificate screen does. */
public class ClockShareActivity extends ClockCertificateActivity {
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerClockComponent.builder().setAppComponent(appComponent).setClockModule(this).build().injectClockShare(this);
    }
}
