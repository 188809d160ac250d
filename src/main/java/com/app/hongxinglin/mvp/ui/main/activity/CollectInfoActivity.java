/*
 * Loads one information-collection form by id, lets the user fill it in, and saves it through the
 * presenter. initData reads the form id, course code, course name and needFinish flag from the
 * intent and requests the detail. showCollectionDetail then either shows a closed or
 * already-filled message, or hands the items to CollectInfoAdapter to build inside layContainer.
 * Tapping save sends the same CollectionDetail back to the presenter, and onCollectionSaved
 * decides whether to close the payment screens or just return RESULT_OK.
 */
package com.app.hongxinglin.mvp.ui.main.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.app.hongxinglin.mvp.model.entity.CollectionDetail;
import com.app.hongxinglin.mvp.model.entity.CollectionItem;
import com.app.hongxinglin.mvp.presenter.CollectInfoPresenter;
import com.app.hongxinglin.mvp.ui.adapter.collect.CollectInfoAdapter;
import com.app.hongxinglin.mvp.ui.base.BaseAppActivity;
import com.app.hongxinglin.R;

import app.di.component.DaggerCollectInfoComponent;
import app.event.AppEvents;
import app.event.ClockEvent;
import app.mvp.contract.CollectionDetailView;
import app.util.ListUtils;
import app.util.ViewUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;

/**
 * @类   名：CollectInfoActivity
 * @功能描述：采集信息页面
 **/

@Route(path = "/hxl/app/collectInfo")
public class CollectInfoActivity extends BaseAppActivity<CollectInfoPresenter> implements View.OnClickListener, CollectionDetailView {

    @BindView(R.id.btn_back)
    public FrameLayout btnBack;
    @BindView(R.id.txt_ok)
    public TextView txtOk;
    @BindView(R.id.lay_container)
    public LinearLayout layContainer;
    @BindView(R.id.txt_content)
    public TextView txtContent;
    @BindView(R.id.lin_empty)
    public LinearLayout linEmpty;

    public CollectInfoAdapter adapter;
    /**
     * Chooses which onCollectionSaved path runs.
     */
    public boolean needFinish;
    public int infoId;
    public String curriculumCode, curriculumName;
    /**
     * Kept so that save sends the object showCollectionDetail received, including the course code
     * and name written into it there.
     */
    public CollectionDetail collectionDetail;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCollectInfoComponent.builder().appComponent(appComponent)
                .collectInfoModule(this).build().injectCollectInfo(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_collect_info_data;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        infoId = getIntent().getIntExtra("id", 0);
        curriculumCode = getIntent().getStringExtra("currId");
        curriculumName = getIntent().getStringExtra("curriculumName");
        needFinish = getIntent().getBooleanExtra("needFinish", false);
        setTitle("填写资料");
        linEmpty.setOnClickListener(this);
        txtOk.setText("保存");
        txtOk.setOnClickListener(this);
        btnBack.setOnClickListener(this);
        mPresenter.requestCollectionDetail(infoId);
    }

    @Override
    public void showCollectionDetail(CollectionDetail detail) {
        collectionDetail = detail;
        // A non-empty course name from the intent overwrites the contact name. The course code is
        // always written, even when the extra was missing.
        if (!TextUtils.isEmpty(curriculumName)) {
            detail.setContactName(curriculumName);
        }
        detail.setCurriculumCode(curriculumCode);
        // An isOpen value of 2 hides the form and the save button and shows the closed message.
        if (detail.isOpen() == 2) {
            layContainer.setVisibility(View.GONE);
            linEmpty.setVisibility(View.VISIBLE);
            txtContent.setText("信息采集已经关闭");
            txtOk.setVisibility(View.GONE);
            return;
        }
        //所有采集项都已有值时才回传结果
        boolean needResult = true;
        if (detail.getItems() == null) {//该采集信息已经填写过
            layContainer.setVisibility(View.GONE);
            linEmpty.setVisibility(View.VISIBLE);
            txtContent.setText("信息采集已填写");
            txtOk.setVisibility(View.GONE);
            return;
        } else {
            txtOk.setVisibility(View.VISIBLE);
            // An empty item list leaves needResult true. For items with values "x" and "", the
            // loop stops at the second item and needResult becomes false.
            if (ListUtils.isNotEmpty(detail.getItems())) {
                for (CollectionItem item : detail.getItems()) {
                    if (TextUtils.isEmpty(item.getSubmitValue())) {
                        needResult = false;
                        break;
                    }
                }
            }
        }
        // The result is set before the user saves, so backing out still reports RESULT_OK when
        // every item already had a value.
        if (needResult) {
            setResult(RESULT_OK);
        }
        // The adapter gets the presenter and this activity along with the items it lays out.
        adapter = new CollectInfoAdapter(layContainer, detail.getItems(), mPresenter, this);
        adapter.bindItems();
    }

    @Override
    public void onCollectionSaved() {
        // With needFinish set, the two pay screens are closed and a ClockEvent is posted on the
        // pay-success events before finishing; otherwise the caller only gets RESULT_OK.
        if (needFinish) {
            AppManager.getAppManager().killActivity(PaySuccessActivity.class);
            AppManager.getAppManager().killActivity(PayActivity.class);
            AppEvents.paySuccessEvents().post(new ClockEvent(10));
            finish();
        } else {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void onClick(View view) {
        if (ViewUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.txt_ok:
                mPresenter.saveCollectionDetail(collectionDetail);
                break;
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers forms that never reached the adapter, such as closed or already
        // filled ones.
        if (adapter != null) {
            adapter.release();
            adapter = null;
        }
        collectionDetail = null;
    }
}
