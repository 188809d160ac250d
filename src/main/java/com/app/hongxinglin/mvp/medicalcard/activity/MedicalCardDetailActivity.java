/*
 * Shows one medical card as a picture loaded from the "imgUrl" extra, with the screen titled from
 * the "title" extra. It is injected with MedicalCardPresenter but loads nothing through it, and
 * its list host methods delegate to ListHostHelper.
 */
package com.app.hongxinglin.mvp.medicalcard.activity;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.hongxinglin.mvp.medicalcard.MedicalCardPresenter;
import com.app.hongxinglin.mvp.medicalcard.MedicalCardView;
import com.app.hongxinglin.mvp.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.mvp.ui.base.BaseAppActivity;
import com.jess.arms.di.component.AppComponent;

import java.util.List;

import app.di.component.DaggerMedicalCardComponent;
import app.mvp.tab.host.ListHostHelper;
import app.util.ImageLoader;

/** One medical card: its picture ("imgUrl") under its name ("title"). */
public class MedicalCardDetailActivity extends BaseAppActivity<MedicalCardPresenter> implements MedicalCardView {
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the medical card Dagger component with this activity as the view and injects into
        // it.
        DaggerMedicalCardComponent.builder()
                .setAppComponent(appComponent)
                .setMedicalCardModule(this)
                .build()
                .injectMedicalCardDetailActivity(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        ImageView card = new ImageView(this);
        // Makes the view's bounds follow the picture's aspect ratio.
        card.setAdjustViewBounds(true);
        // The title also serves as the image's accessibility description.
        card.setContentDescription(getIntent().getStringExtra("title"));
        setContentView(card);
        ImageLoader.load(this, getIntent().getStringExtra("imgUrl"), card);
        // The content view is already set above, so 0 is returned in place of a layout id.
        return 0;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle(getIntent().getStringExtra("title"));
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
