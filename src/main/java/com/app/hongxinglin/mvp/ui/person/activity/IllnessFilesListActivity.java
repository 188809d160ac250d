/*
 * Shows a patient's files in two tabs keyed by the hzId extra, which getFragments needs, so hzId
 * must be read before the fragments are built. An edit button in the title bar opens the
 * add-patient screen with the patient object passed through. A successful result from there closes
 * this screen with RESULT_OK, so the caller can react. The list-host methods delegate to
 * ListHostHelper.
 */
package com.app.hongxinglin.mvp.ui.person.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.medical.fragment.MedicalRecordFragment;
import com.app.hongxinglin.mvp.presenter.StudyCorePresenter;
import com.app.hongxinglin.mvp.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.mvp.ui.base.BaseTabActivity;
import com.app.hongxinglin.mvp.ui.study.fragment.MassageRecordFragment;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.di.component.DaggerStudyComponent;
import app.mvp.contract.ExamView;
import app.mvp.tab.host.ListHostHelper;
import app.mvp.tab.host.TabItem;

/** A patient's files ("hzId"): the case records and the massage records, one tab each. */
public class IllnessFilesListActivity extends BaseTabActivity<StudyCorePresenter> implements ExamView {
    /**
     * The patient id from the intent; 0 when the extra is absent.
     */
    public int hzId;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerStudyComponent.builder()
                .appComponent(appComponent)
                .examModule(this)
                .build()
                .inject(this);
    }

    @Override
    public void handleIntentExtras(@Nullable Bundle extras) {
        // The base handling runs first; hzId is then taken from the launching intent rather than
        // from extras.
        super.handleIntentExtras(extras);
        hzId = getIntent().getIntExtra("hzId", 0);
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        setTitle("病历档案");
        // The patient ("patientInfoBean") is changed or deleted on the add-patient screen in its edit mode.
        TextView edit = findViewById(R.id.tv_right);
        edit.setText("编辑");
        edit.setVisibility(View.VISIBLE);
        // Request code 1 is matched in onActivityResult; the patient extra is passed on as it
        // came, and is null if this screen got none.
        edit.setOnClickListener(v -> startActivityForResult(new Intent(this, AddPatientActivity.class)
                .putExtra("patientInfoBean", getIntent().getSerializableExtra("patientInfoBean")), 1));
    }

    /** A changed or deleted patient: back to the patient list, which reloads. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK from request 1 is passed back; a cancelled edit leaves this screen open.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public List<String> getTitles() {
        return new ArrayList<>(Arrays.asList("病历", "推拿记录"));   // the base screen clears its lists when it closes
    }

    @Override
    public List<Fragment> getFragments() {
        // Both fragments get the same hzId, each with its tab position, 0 or 1, in title order.
        return new ArrayList<>(Arrays.asList(MedicalRecordFragment.newInstance(hzId, 0), MassageRecordFragment.newInstance(hzId, 1)));
    }

    @Override
    public List<TabItem> getTabs() {
        return createCustomTabs();
    }

    @Override
    public MultiTypeAdapter getAdapter() {
        // The adapter and item filling are left to ListHostHelper, with this activity as host.
        return ListHostHelper.adapterOf(this);
    }

    @Override
    public void setItems(List items) {
        ListHostHelper.populate(this, items);
    }
}
