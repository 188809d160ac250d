/*
 * First step of the case-writing wizard. It reads a MedicalCommitParams from its arguments, lets
 * the user pick a patient unless one is already set, and hands the same params object to the
 * listener when next is tapped. Picking calls presenter.getPatients, whose answer arrives in
 * showPatients and opens a picker that writes the chosen id into the params.
 */
package com.app.hongxinglin.mvp.medical.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.hongxinglin.R;
import com.app.hongxinglin.databinding.LayoutWriteMedicalBottomBinding;
import com.app.hongxinglin.mvp.medical.MedicalPresenter;
import com.app.hongxinglin.mvp.model.entity.MedicalCommitParams;
import com.app.hongxinglin.mvp.model.entity.PatientInfoBean;
import com.app.hongxinglin.mvp.ui.base.BaseAppFragment;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

import app.callback.MedicalWriteListener;
import app.di.component.DaggerActivityComponent;
import app.medical.contract.ClockView;

/** Step 1 of writing a case: the patient (optional; fixed when the wizard came with one). */
public class MedicalWriteOneFragment extends BaseAppFragment<MedicalPresenter> implements ClockView {
    /**
     * The step's working copy of the params; patient changes are made on it and it is passed on
     * as-is by onNext.
     */
    public MedicalCommitParams commitParams;
    /**
     * Must be set through setListener before next is tapped, since the click handler calls it
     * without a check.
     */
    public MedicalWriteListener listener;
    public TextView tvPatient;
    public List<PatientInfoBean> patients = new ArrayList<>();

    public static MedicalWriteOneFragment newInstance(MedicalCommitParams params) {
        Bundle args = new Bundle();
        // Stored under "data", the key handleArguments reads back.
        args.putSerializable("data", params);
        MedicalWriteOneFragment fragment = new MedicalWriteOneFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void setListener(MedicalWriteListener listener) {
        this.listener = listener;
    }

    @Override
    public void handleArguments(Bundle args) {
        super.handleArguments(args);
        // Without arguments commitParams stays null, and initView then fails on patientId, so the
        // fragment must be created through newInstance.
        if (args != null) commitParams = (MedicalCommitParams) args.getSerializable("data");
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_medical_write_one, container, false);
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        tvPatient = view.findViewById(R.id.tv_patient);
        LayoutWriteMedicalBottomBinding bottom = LayoutWriteMedicalBottomBinding.bind(view.findViewById(R.id.layout_bottom));
        // listener is read at tap time, so setting it after initView still works.
        bottom.nextButton.setOnClickListener(v -> listener.onNext(commitParams));
        // A non-zero patientId means the patient came with the wizard; no click handler is set, so
        // it cannot be changed here.
        if (commitParams.patientId != 0) {
            tvPatient.setText("患者编号 " + commitParams.patientId);
        } else {
            // Every tap fetches the patient list again.
            tvPatient.setOnClickListener(v -> mPresenter.getPatients());
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
    }

    @Override
    public void showPatients(List<PatientInfoBean> list) {
        // A null answer is treated as an empty list.
        patients = list == null ? new ArrayList<>() : list;
        if (patients.isEmpty()) {
            showMessage("请先在患者管理中添加患者");
            return;
        }
        List<String> names = new ArrayList<>();
        // names is built in patients' order, so a picker index selects the same entry in both
        // lists.
        for (PatientInfoBean patient : patients) names.add(patient.getPatientName());
        OptionsPickerView<String> picker = new OptionsPickerBuilder(getActivity(), (options1, options2, options3, v) -> {
            // options1 is the index of the chosen row; only the first picker level is used.
            commitParams.patientId = patients.get(options1).getId();
            tvPatient.setText(names.get(options1));
        }).setTitleText("选择患者").build();
        picker.setPicker(names);
        picker.show();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerActivityComponent.builder()
                .setAppComponent(appComponent)
                .setMedicalModule(this).build().injectMedicalWriteOne(this);
    }
}
