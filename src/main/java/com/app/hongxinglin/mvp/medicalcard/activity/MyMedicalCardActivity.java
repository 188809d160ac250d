/*
 * Shows the medical card list by giving the activity a bare FrameLayout as its whole content and
 * placing one MyMedicalCardFragment in it. The fragment transaction in initData needs the
 * fl_content container that initView creates. As a MedicalCardView, the activity answers adapter
 * and item calls by handing itself to ListHostHelper.
 */
package com.app.hongxinglin.mvp.medicalcard.activity;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.medicalcard.MedicalCardPresenter;
import com.app.hongxinglin.mvp.medicalcard.MedicalCardView;
import com.app.hongxinglin.mvp.medicalcard.fragment.MyMedicalCardFragment;
import com.app.hongxinglin.mvp.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.mvp.ui.base.BaseAppActivity;
import com.jess.arms.di.component.AppComponent;

import java.util.List;

import app.di.component.DaggerMedicalCardComponent;
import app.mvp.tab.host.ListHostHelper;

/** My medical cards: the card list fills the screen. */
public class MyMedicalCardActivity extends BaseAppActivity<MedicalCardPresenter> implements MedicalCardView {
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMedicalCardComponent.builder()
                .setAppComponent(appComponent)
                .setMedicalCardModule(this)
                .build()
                .injectMyMedicalCardActivity(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        FrameLayout content = new FrameLayout(this);
        // The id lets the transaction below find its container, and lets a restored fragment go
        // back into it after recreation.
        content.setId(R.id.fl_content);
        setContentView(content);
        // Zero hands back no layout resource, since the content view was already set just above.
        return 0;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("我的医师卡");
        // After recreation the fragment manager restores the fragment it already holds, so adding
        // another here would stack a second list over the first.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fl_content, new MyMedicalCardFragment()).commit();
        }
    }

    @Override
    public MultiTypeAdapter getAdapter() {
        return ListHostHelper.adapterOf(this);
    }

    @Override
    public void setItems(List items) {
        ListHostHelper.populate(this, items);
    }
}
