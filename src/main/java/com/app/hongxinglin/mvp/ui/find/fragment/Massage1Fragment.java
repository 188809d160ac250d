/*
 * Lets the user choose a patient and one illness from a three-column grid before moving on in a
 * step flow. initData reads the MassageParams argument, sets up the grid, then asks the presenter
 * for the patient list and for the illness tree of params.studyCode. The replies land in
 * showPatients and showResult. When params already carries a patientId, that patient is
 * preselected and the selector popup is locked. The next button writes the chosen ids into params,
 * hands params to the callback from setCallback, and tells the presenter to advance.
 */
package com.app.hongxinglin.mvp.ui.find.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.hongxinglin.mvp.model.MassageParams;
import com.app.hongxinglin.mvp.model.entity.PatientIIllnessBean;
import com.app.hongxinglin.mvp.model.entity.PatientInfoBean;
import com.app.hongxinglin.mvp.presenter.FindPresenter;
import com.app.hongxinglin.mvp.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.mvp.ui.channeltype.PatientConditionItemType;
import com.app.hongxinglin.mvp.ui.person.activity.AddPatientActivity;
import com.app.hongxinglin.mvp.ui.person.activity.PatientManagerActivity;
import com.app.hongxinglin.view.GridSpaceItemDecoration;
import com.app.hongxinglin.view.MyDialog;
import com.app.hongxinglin.view.MyPopuWindow;
import com.app.hongxinglin.R;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.di.component.DaggerFindComponent;
import app.di.component.DaggerFindComponent;
import app.callback.ItemClickListener;
import app.callback.MedicalWriteListener;
import app.mvp.contract.MassageView;
import app.util.DensityUtils;
import app.util.ToastUtils;
import app.util.ViewUtils;

public class Massage1Fragment extends BaseFragment<FindPresenter> implements MassageView {
    @BindView(R.id.txt_patient)
    TextView txtPatient;
    @BindView(R.id.rl_select)
    RelativeLayout rlSelect;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.txt_next)
    TextView txtNext;
    @BindView(R.id.txt_manager_patient)
    TextView txtManagerPatient;
    private MassageParams params;
    /**
     * Backing list given to the adapter; showResult refills this same object instead of replacing
     * it.
     */
    List items = new ArrayList<>();
    /**
     * Maps an item class to the item type that draws it; only PatientIIllnessBean is registered.
     */
    private HashMap itemTypes;
    private MultiTypeAdapter adapter;

    private List<PatientInfoBean> patients;
    /**
     * Index of the chosen patient in patients, or -1 when none; passed to the popup as the current
     * position.
     */
    private int selectedPosition = -1;
    /**
     * Stays null until a patient is chosen, and while null the next button refuses to go on.
     */
    private PatientInfoBean selectedPatient;
    private List<PatientIIllnessBean> illnesses;
    private PatientIIllnessBean selectedIllness;
    MedicalWriteListener callback;

    /**
     * MassageParams must be Serializable to go into the arguments under the key "data".
     */
    public static Massage1Fragment newInstance(MassageParams data) {
        Bundle args = new Bundle();
        args.putSerializable("data", data);
        Massage1Fragment fragment = new Massage1Fragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_fragment_illness, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (getArguments() != null) {
            params = (MassageParams) getArguments().getSerializable("data");
        }
        // initAdapter runs before the requests so the adapter exists when showResult refreshes it.
        initAdapter();
        mPresenter.getPatientList();
        // 推拿疾病树查询
        mPresenter.getMassageIllness(params.studyCode);
    }

    @Override
    public void showPatients(List<PatientInfoBean> p) {
        this.patients = p;
        // A null or empty list only updates the field and leaves the selection as it was.
        if (p != null && patients.size() > 0) {
            // The stub selectedPatient holds just the id, which is all the next button reads from
            // it.
            if (params.patientId != 0) {
                selectedPatient = new PatientInfoBean();
                selectedPatient.setId(params.patientId);
                // Marks the row whose id matches as checked and fills the summary; with no match,
                // selectedPatient still holds the id and selectedPosition keeps its earlier value.
                for (int i = 0; i < patients.size(); i++) {
                    if (patients.get(i).getId() == params.patientId) {
                        selectedPosition = i;
                        patients.get(i).setCheck(true);
                        // The summary joins name, sex (0 gives 男, any other value 女), age and
                        // occupation with two spaces.
                        txtPatient.setText(String.format("%s  %s  %s  %s", patients.get(i).getPatientName(), patients.get(i).getSex() == 0 ? "男" : "女", patients.get(i).getAge(), patients.get(i).getOccupation()));
                    }
                }
            }
        }
    }

    /**
     * 获取疾病树
     */
    @Override
    public void showResult(Object o) {
        if (o != null) {
            // The cast assumes the presenter passes a list of PatientIIllnessBean here.
            illnesses = (List<PatientIIllnessBean>) o;
            items.clear();
            items.addAll(illnesses);
            adapter.refreshData(items);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    private void initAdapter() {
        itemTypes = new HashMap();
        itemTypes.put(PatientIIllnessBean.class, new PatientConditionItemType(mContext, new ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The position indexes illnesses, which lines up with items because showResult
                // copies illnesses into items in the same order.
                if (illnesses != null && illnesses.size() > 0) {
                    selectedIllness = illnesses.get(position);
                    adapter.refreshData(items);
                }
            }
        }));
        // Three columns to match the GridLayoutManager span, with 12dp gaps converted to pixels.
        recyclerView.addItemDecoration(new GridSpaceItemDecoration(3, DensityUtils.dp2px(12), DensityUtils.dp2px(12)));
        adapter = ViewUtils.setupRecyclerView(recyclerView, items, itemTypes, new GridLayoutManager(mContext, 3));
    }

    @OnClick({R.id.txt_next, R.id.rl_select, R.id.txt_manager_patient})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txt_manager_patient:
                Intent intent = new Intent(getActivity(), PatientManagerActivity.class);
                // Request code 2 reloads the patient list on return, whatever the result code.
                startActivityForResult(intent, 2);
                break;
            case R.id.txt_next:
                if (selectedPatient == null) {
                    showMessage("请选择患者信息");
                    return;
                }
                if (selectedIllness == null) {
                    showMessage("请选择患者病症");
                    return;
                }
                // The ids are written into params only after both checks pass.
                params.patientId = selectedPatient.getId();
                params.massageTypeId = selectedIllness.getId();
                // Without a callback, params is not handed on but the presenter is still told to
                // advance.
                if (callback != null && params != null) {
                    callback.onNextStep(params);
                }
                mPresenter.nextStep(12);
                break;
            case R.id.rl_select:
                // A preset patient id locks the choice, so the popup never opens.
                if (params.patientId != 0) return;
                MyPopuWindow.getInstance().showMedicalPopu(mContext, patients, rlSelect, selectedPosition,
                        new MyPopuWindow.PopuWindowBtnBack() {
                            @Override
                            public void onPopuWindowViewClick(View view, Object o, List list, int position) {
                                switch (view.getId()) {
                                    case R.id.iv_add: {
                                        Intent intent = new Intent(mContext, AddPatientActivity.class);
                                        // Request code 1 reloads the patient list only when the
                                        // add screen returns RESULT_OK.
                                        startActivityForResult(intent, 1);
                                        break;
                                    }
                                    case R.id.tv_empty_add: {
                                        Intent intent = new Intent(mContext, AddPatientActivity.class);
                                        startActivityForResult(intent, 1);
                                        break;
                                    }
                                    case R.id.tv_confirm:
                                        // The popup's list and position replace the fragment's
                                        // own; a null selection keeps the earlier patient.
                                        patients = list;
                                        selectedPosition = position;
                                        if (o != null) {
                                            selectedPatient = (PatientInfoBean) o;
                                            // Unlike showPatients, the age here uses getAgeString
                                            // when present, and otherwise the numeric age with 岁
                                            // appended.
                                            txtPatient.setText(String.format("%s  %s  %s  %s", selectedPatient.getPatientName(), selectedPatient.getSex() == 0 ? "男" : "女", selectedPatient.getAgeString() == null ? selectedPatient.getAge() + "岁" : selectedPatient.getAgeString(), selectedPatient.getOccupation()));
                                        }
                                        break;
                                }
                            }
                        });
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            mPresenter.getPatientList();
        } else if (requestCode == 2) {
            mPresenter.getPatientList();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.showToast(mContext, message);
    }

    /**
     * showLoading does nothing, while hideLoading still calls MyDialog.stopLoading.
     */
    @Override
    public void showLoading() {}

    @Override
    public void hideLoading() {
        MyDialog.stopLoading();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Same component setup as the other fragments, but injecting through
        // injectMassage1Fragment.
        DaggerFindComponent.Builder builder = DaggerFindComponent.builder();
        builder.appComponent(appComponent);
        builder.findModule(this);
        builder.build().injectMassage1Fragment(this);
    }

    /**
     * Must be set before the next button is pressed for params to reach the listener; without it
     * only the presenter step runs.
     */
    public void setCallback(MedicalWriteListener callback) {
        this.callback = callback;
    }
}
