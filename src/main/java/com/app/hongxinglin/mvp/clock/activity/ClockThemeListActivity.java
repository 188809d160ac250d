/*
 * Shows a selectable list of clock themes for the `baseInfoId` taken from the launching intent,
 * and hands the chosen theme back to the caller. `getData` asks the presenter for the themes, and
 * the base list class fills `dataList`. Tapping a row stores that theme in `clockTheme` and
 * redraws the row. Tapping the title bar's right text returns the stored theme as an activity
 * result and then closes the screen.
 */
package com.app.hongxinglin.mvp.clock.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.clock.ClockPresenter;
import com.app.hongxinglin.mvp.clock.multitype.ClockThemeSelectItemType;
import com.app.hongxinglin.mvp.model.entity.ClockThemeBean;
import com.app.hongxinglin.mvp.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.mvp.ui.base.BaseAppListActivity;

import java.util.HashMap;
import java.util.Map;

import app.di.component.DaggerClockComponent;
import app.callback.ItemClickListener;
import app.mvp.adapter.delegate.AdapterDelegate;
import app.clock.ClockView;
import app.util.ViewUtils;
import com.jess.arms.di.component.AppComponent;

/**
 * @describe 挑战主题选择
 */
public class ClockThemeListActivity extends BaseAppListActivity<ClockPresenter> implements ClockView {


    /**
     * Read from the "baseInfoId" intent extra, defaulting to 0 when the extra is absent, and
     * passed unchanged to the theme list request.
     */
    private int baseInfoId;
    /**
     * Stays null until a row is tapped, and each later tap replaces it.
     */
    private ClockThemeBean clockTheme;

    @Override
    public void initView(View view) {
        super.initView(view);
        binding.titleBar.rightText.setVisibility(View.VISIBLE);
        // The activity itself is the listener, so `onClick` below handles taps on the right text.
        binding.titleBar.rightText.setOnClickListener(this);
        setTitle(getString(R.string.select_sign));
    }

    @Override
    public void onClick(View v) {
        // With no theme picked the screen still closes, but `setResult` is skipped, so the caller
        // gets Android's default RESULT_CANCELED with no data.
        if (clockTheme != null) {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putSerializable("clockThemeData", clockTheme);
            setResult(RESULT_OK, intent.putExtras(bundle));
        }
        finish();

    }


    @Override
    public MultiTypeAdapter getAdapter() {
        Map<Class, AdapterDelegate> cardItem = new HashMap<>();
        cardItem.put(ClockThemeBean.class, new ClockThemeSelectItemType(this, new ItemClickListener() {

            @Override
            public void onItemClick(Object recyclerData, int recyclerPosition, int detailPosition, Boolean isLike) {
                // The selected bean is looked up with `detailPosition`, while the row redraw below
                // uses `recyclerPosition`.
                clockTheme = (ClockThemeBean) dataList.get(detailPosition);
                adapter.notifyItemChanged(recyclerPosition);
            }
        }, 0));
        return ViewUtils.setupAdapter(recyclerView, dataList, cardItem, new LinearLayoutManager(this));
    }


    @Override
    public void handleIntentExtras(Bundle extras) {
        super.handleIntentExtras(extras);
        baseInfoId = getIntent().getIntExtra("baseInfoId", 0);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerClockComponent
                .builder()
                .setAppComponent(appComponent)
                .setClockModule(this)
                .build()
                .injectClockThemeList(this);
    }

    @Override
    public void getData() {
        // The second argument is always 0 here.
        mPresenter.getThemeList(baseInfoId, 0);
    }




}
