/*
 * Lists the user's medical cases for one activity, loading pages through the presenter with the
 * activityId extra. It also adds a bottom button whose label depends on the activity's status. The
 * label text itself decides whether tapping opens MedicalWriteActivity. The writer and the case
 * detail screen are both started with request code 1, so a successful return from either reloads
 * the list.
 */
package com.app.hongxinglin.mvp.medical.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.di.component.DaggerActivityComponent;
import app.di.component.MedicalComponent;
import app.callback.ItemClickListener;
import app.mvp.adapter.delegate.AdapterDelegate;
import app.medical.contract.ClockView;
import app.util.ViewUtils;
import com.app.hongxinglin.R;
import com.app.hongxinglin.databinding.ActivityMyMedicalBinding;
import com.app.hongxinglin.mvp.medical.MedicalPresenter;
import com.app.hongxinglin.mvp.medical.multitype.MedicalMyItemType;
import com.app.hongxinglin.mvp.model.entity.ClockDetailBean;
import com.app.hongxinglin.mvp.model.entity.MeddicalMyBean;
import com.app.hongxinglin.mvp.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.mvp.ui.base.BaseAppListActivity;
import com.app.hongxinglin.mvp.ui.person.activity.AddPatientActivity;

import java.util.HashMap;
import java.util.Map;

import com.jess.arms.di.component.AppComponent;

public class MyMedicalActivity extends BaseAppListActivity<MedicalPresenter> implements ClockView {
    /**
     * 0 makes the bottom button open the case writer; any other value opens AddPatientActivity
     * instead.
     */
    public int mode = 0;
    public ActivityMyMedicalBinding binding6;
    public ClockDetailBean clockDetailBean;
    public int activityId;

    @Override
    public void handleIntentExtras(Bundle savedInstanceState) {
        super.handleIntentExtras(savedInstanceState);
        clockDetailBean = (ClockDetailBean) getIntent().getSerializableExtra("clockDetailBean");
        // Defaults to 0 when the extra is missing, and that 0 is then sent to getMyMedicalList.
        activityId = getIntent().getIntExtra("activityId",0);
    }

    @Override
    public void initView(View rootView) {
        setTitle(getString(R.string.title_my_medical));
        super.initView(rootView);
        binding.titleBar.getRoot().setBackgroundResource(R.color.common_white_color);
        binding.bottomLayout.setVisibility(View.VISIBLE);
        // Attaches the button layout inside the base layout's bottom area, which is made visible
        // first.
        binding6 = ActivityMyMedicalBinding.inflate(getLayoutInflater(), binding.bottomLayout, true);
        binding6.layoutWrite.setOnClickListener(this::onWriteButtonClick);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Status 2 shows the ended label, and status 0 shows a countdown with the start time. Any
        // other status, or a missing bean, shows the write label, the only one that makes the
        // button act.
        if (clockDetailBean != null && clockDetailBean.getStatus() == 2) {
            binding6.tvWrite.setText("已结束");
            binding6.tvWrite.setTextColor(getResources().getColor(R.color.common_white_color));
            binding6.layoutWrite.setBackgroundResource(R.drawable.bg_start_class);
        } else if (clockDetailBean != null && clockDetailBean.getStatus() == 0) {
            binding6.tvWrite.setText(clockDetailBean.getDownTime() + "后开始");
            binding6.countdownView.setVisibility(View.VISIBLE);
            binding6.tvWrite.setTextColor(getResources().getColor(R.color.common_white_color));
            binding6.layoutWrite.setBackgroundResource(R.drawable.bg_start_class);
        } else {
            binding6.tvWrite.setText("写医案");
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        MedicalComponent.Builder builder = DaggerActivityComponent.builder();
        builder.setAppComponent(appComponent);
        builder.setMedicalModule(this);
        builder.build().injectMyMedical(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is shared by the writer and the detail screen. Other codes, including 2
        // from AddPatientActivity, are not acted on here.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                refresh();
            }
        }
    }

    @Override
    public void getData() {
        // page is the base class's current page, so each call fetches the page the base list is
        // on.
        mPresenter.getMyMedicalList(activityId,page);
    }

    private void onWriteButtonClick(View v) {
        if (mode == 0) {
            // The shown label acts as the state check: with status 2 the text is "已结束", so the tap
            // does nothing in mode 0.
            if (binding6.tvWrite.getText().toString().equals("写医案")) {
                Intent intent = new Intent(getActivity(), MedicalWriteActivity.class);
                intent.putExtra("clockDetailBean",clockDetailBean);
                startActivityForResult(intent,1);
            }
        } else {
            startActivityForResult(new Intent(getActivity(), AddPatientActivity.class), 2);
        }
    }

    @Override
    public MultiTypeAdapter getAdapter() {
        Map<Class, AdapterDelegate> delegateMap = new HashMap<>();
        // Items of type MeddicalMyBean use this delegate. A tap opens the detail screen with the
        // item's id under request code 1, so a successful return refreshes the list.
        delegateMap.put(MeddicalMyBean.class, new MedicalMyItemType(getActivity(), new ItemClickListener() {
            @Override
            public void onItemClick(Object item, int argPosition, int itemPosition) {
                MeddicalMyBean bean = (MeddicalMyBean) item;
                Intent intent = new Intent(MyMedicalActivity.this.getActivity(), MedicalDetailActivity.class);
                intent.putExtra("id", bean.getId());
                startActivityForResult(intent,1);
            }
        }));
        return ViewUtils.setupRecyclerView(recyclerView, dataList, delegateMap, new LinearLayoutManager(getActivity()));
    }
}
