/*
 * List fragment for the medical feature, wired to MedicalPresenter through the same component
 * builder as the write step. Its getData loads nothing.
 */
package com.app.hongxinglin.mvp.medical.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.app.hongxinglin.mvp.medical.MedicalPresenter;
import com.app.hongxinglin.mvp.ui.base.BaseAppListFragment;

import app.di.component.DaggerActivityComponent;
import app.di.component.MedicalComponent;
import app.medical.contract.ClockView;
import com.jess.arms.di.component.AppComponent;

public class MyMedicalFragment extends BaseAppListFragment<MedicalPresenter> implements ClockView {

    @Override
    public void getData() {
    }

    @Override
    public void handleArguments(Bundle args) {
        super.handleArguments(args);
        if (args != null) {
            // activityId falls back to 0 when the key is absent.
            int activityId = args.getInt("activityId", 0);
        }
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Injects through injectMyMedicalFragment, with this fragment as the medical module.
        MedicalComponent.Builder builder = DaggerActivityComponent.builder();
        builder.setAppComponent(appComponent);
        builder.setMedicalModule(this);
        builder.build().injectMyMedicalFragment(this);
    }

}
