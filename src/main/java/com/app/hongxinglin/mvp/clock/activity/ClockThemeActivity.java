/*
 * Reuses the clock home screen for one theme. A single tab lists the activity's clock-ins filtered
 * by themeId. initData also requests the theme, whose title replaces the screen title and whose
 * explanation is written into the date view.
 */
package com.app.hongxinglin.mvp.clock.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.app.hongxinglin.mvp.clock.fragment.ClockListFragment;
import com.app.hongxinglin.mvp.model.entity.ClockThemeBean;
import com.jess.arms.di.component.AppComponent;

import app.di.component.DaggerClockComponent;

/** One theme of an activity (extras activiteId, id: the theme, currCode): its explanation and its clock-ins. */
public class ClockThemeActivity extends ClockHomeActivity {
    public int themeId;

    @Override
    public void handleIntentExtras(Bundle extras) {
        if (extras != null) {
            // Here id is the activity, read from the key "activiteId", and the theme comes from
            // "id". This is the reverse of the home screen's extras.
            id = extras.getInt("activiteId");
            themeId = extras.getInt("id");
            currCode = extras.getString("currCode");
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerClockComponent.builder().setAppComponent(appComponent).setClockModule(this).build().injectClockTheme(this);
    }

    @Override
    public String[] tabNames() {
        return new String[]{"最新"};
    }

    @Override
    public Fragment fragment(int position) {
        // With only one tab name, position is always 0.
        return ClockListFragment.newInstanceWithTheme(id, position, themeId);
    }

    @Override
    public void initView(View content) {
        super.initView(content);
        findViewById(com.app.hongxinglin.R.id.ll_clock_actions).setVisibility(View.GONE);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        mPresenter.getClockTheme(themeId);
    }

    @Override
    public void showTheme(ClockThemeBean theme) {
        if (theme == null) return;
        setTitle(theme.getThemeTitle());
        // showDetail writes the date range into this same view, so whichever answer arrives last
        // is what stays on screen.
        date.setText(theme.getThemeExplain());
    }
}
