/*
 * Screen for writing up a follow-up visit. It reads the case id from the extra "patientId" and the
 * visit number from "index" for the title, hides the image list, and sends the trimmed text with
 * no images to commitEffect when the title bar's save is tapped.
 */
package com.app.hongxinglin.mvp.medical.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.hongxinglin.R;
import com.app.hongxinglin.databinding.ActivityAddEffctBinding;
import com.app.hongxinglin.mvp.medical.MedicalPresenter;
import com.app.hongxinglin.mvp.ui.base.BaseAppActivity;
import com.jess.arms.di.component.AppComponent;

import app.di.component.DaggerActivityComponent;
import app.medical.contract.ClockView;

/** Adds follow-up visit "index" to case "patientId"; RESULT_OK on success. */
public class MedicalAddFuzhenActivity extends BaseAppActivity<MedicalPresenter> implements ClockView {
    public ActivityAddEffctBinding binding;
    public int medicalId;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The content view comes from the binding and is set here, so the method returns 0 instead
        // of a layout id.
        binding = ActivityAddEffctBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        return 0;
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // A missing extra leaves the id at 0.
        medicalId = getIntent().getIntExtra("patientId", 0);
        // Without an "index" extra the title reads 第1次复诊.
        setTitle("第" + getIntent().getIntExtra("index", 1) + "次复诊");
        binding.etContent.setHint("请填写复诊情况");
        binding.recyclerView.setVisibility(View.GONE);
        binding.titleBar.tvRight.setVisibility(View.VISIBLE);
        binding.titleBar.tvRight.setText("保存");
        binding.titleBar.tvRight.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_right) {
            // images is always null here, so empty text makes commitEffect show 请填写内容 and send
            // nothing.
            mPresenter.commitEffect(binding.etContent.getText().toString().trim(), null, medicalId);
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerActivityComponent.builder()
                .setAppComponent(appComponent)
                .setMedicalModule(this).build().injectMedicalAddFuzhen(this);
    }
}
