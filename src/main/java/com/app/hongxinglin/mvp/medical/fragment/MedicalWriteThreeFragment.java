/*
 * Collects the third step of a case form: a disease name that comes back from SearchNameActivity
 * under request code 7, and a department chosen from a picker built over the list passed to
 * showClasses. Both choices are written into the commitParams object read from the arguments. The
 * bottom bar passes that same object to the listener's onPrevious or onNext. Moving on is blocked
 * until a disease name is set, while the department is optional.
 */
package com.app.hongxinglin.mvp.medical.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.hongxinglin.R;
import com.app.hongxinglin.databinding.LayoutWriteMedicalBottomBinding;
import com.app.hongxinglin.mvp.medical.MedicalPresenter;
import com.app.hongxinglin.mvp.medical.activity.SearchNameActivity;
import com.app.hongxinglin.mvp.model.entity.MedicalClassBean;
import com.app.hongxinglin.mvp.model.entity.MedicalCommitParams;
import com.app.hongxinglin.mvp.ui.base.BaseAppFragment;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

import app.callback.MedicalWriteListener;
import app.di.component.DaggerActivityComponent;
import app.medical.contract.ClockView;

/**
 * Step 3 of writing a case: the disease name (picked in SearchNameActivity, request 7, which the
 * wizard hands back here) and the department.
 */
public class MedicalWriteThreeFragment extends BaseAppFragment<MedicalPresenter> implements ClockView {
    /**
     * Read from the "data" argument in handleArguments; diseaseName and typeId are filled in here,
     * and this object is what the listener receives.
     */
    public MedicalCommitParams commitParams;
    public MedicalWriteListener listener;
    public TextView tvDisease;
    public TextView tvClass;

    public static MedicalWriteThreeFragment newInstance(MedicalCommitParams params) {
        Bundle args = new Bundle();
        // Stored under "data" as a Serializable so handleArguments can read it back under the same
        // key.
        args.putSerializable("data", params);
        MedicalWriteThreeFragment fragment = new MedicalWriteThreeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Set this before the bottom buttons can be tapped, because their clicks call the listener
     * directly.
     */
    public void setListener(MedicalWriteListener listener) {
        this.listener = listener;
    }

    @Override
    public void handleArguments(Bundle args) {
        super.handleArguments(args);
        // Null arguments leave commitParams unset.
        if (args != null) commitParams = (MedicalCommitParams) args.getSerializable("data");
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_medical_write_three, container, false);
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        tvDisease = view.findViewById(R.id.tv_disease);
        tvClass = view.findViewById(R.id.tv_medical_class);
        // The search screen is started from the host activity with request code 7, which is the
        // code onActivityResult below checks for.
        tvDisease.setOnClickListener(v -> getActivity().startActivityForResult(new Intent(getActivity(), SearchNameActivity.class), 7));
        tvClass.setOnClickListener(v -> mPresenter.getMedicalClasses());
        LayoutWriteMedicalBottomBinding bottom = LayoutWriteMedicalBottomBinding.bind(view.findViewById(R.id.layout_bottom));
        bottom.prevButton.setVisibility(View.VISIBLE);
        bottom.prevButton.setOnClickListener(v -> listener.onPrevious(commitParams));
        bottom.nextButton.setOnClickListener(v -> {
            // TextUtils.isEmpty treats both null and "" as missing, so the step shows a toast and
            // stays put until a name arrives; typeId is not checked.
            if (TextUtils.isEmpty(commitParams.diseaseName)) {
                showMessage("请选择疾病名称");
                return;
            }
            listener.onNext(commitParams);
        });
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request 7 that carries a non-empty "name" extra is taken,
        // so a cancel or a blank name keeps the earlier choice.
        if (requestCode == 7 && resultCode == Activity.RESULT_OK && data != null
                && !TextUtils.isEmpty(data.getStringExtra("name"))) {
            commitParams.diseaseName = data.getStringExtra("name");
            tvDisease.setText(commitParams.diseaseName);
        }
    }

    @Override
    public void showClasses(List<MedicalClassBean> classes) {
        // A null list is ignored and no picker is shown.
        if (classes == null) return;
        // names is built in the same order as classes, so the picker's first-column index options1
        // selects from both lists; with classes [A id 3, B id 5], picking the second row gives
        // options1 = 1, typeId = 5 and the label B.
        List<String> names = new ArrayList<>();
        for (MedicalClassBean bean : classes) names.add(bean.name);
        OptionsPickerView<String> picker = new OptionsPickerBuilder(getActivity(), (options1, options2, options3, v) -> {
            commitParams.typeId = classes.get(options1).id;
            tvClass.setText(names.get(options1));
        }).setTitleText("选择科室").build();
        picker.setPicker(names);
        picker.show();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this fragment as the medical module's view and injects
        // its dependencies.
        DaggerActivityComponent.builder()
                .setAppComponent(appComponent)
                .setMedicalModule(this).build().injectMedicalWriteThree(this);
    }
}
