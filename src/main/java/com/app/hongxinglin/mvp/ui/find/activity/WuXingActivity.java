/*
 * Loads a list of WuXingBean entries for the tool code passed in the intent, shows them in a
 * RecyclerView, and lets the user pick a pulse option before opening WuXingDetailActivity.
 * initData sets up pull-to-refresh and the adapter, then shows a loading dialog and asks
 * FindPresenter to load data. The results are received through the MassageView callbacks
 * showListAt and hideLoading. The item click listener stores the chosen ids in symptomFirst and
 * symptomSecond. The write button checks both ids and joins them into the "symptom" extra.
 */
package com.app.hongxinglin.mvp.ui.find.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import app.di.component.DaggerFindComponent;
import app.di.component.FindComponent;
import app.callback.ItemClickListener;
import app.mvp.contract.MassageView;
import com.app.hongxinglin.mvp.model.entity.WuXingBean;
import com.app.hongxinglin.mvp.presenter.FindPresenter;
import com.app.hongxinglin.mvp.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.mvp.ui.channeltype.WuXingType;
import app.util.ToastUtils;
import app.util.ViewUtils;
import com.app.hongxinglin.view.MyDialog;
import com.app.hongxinglin.R;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class WuXingActivity extends BaseActivity<FindPresenter> implements MassageView {

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.img_empty)
    public ImageView imgEmpty;
    @BindView(R.id.txt_content)
    public TextView txtContent;
    @BindView(R.id.lin_empty)
    public LinearLayout linEmpty;
    @BindView(R.id.swipeRefreshLayout)
    public SmartRefreshLayout swipeRefreshLayout;
    @BindView(R.id.txt_write)
    public TextView txtWrite;

    /**
     * Maps each bean class to the item type that renders it; ViewUtils uses it to build the
     * multi-type adapter.
     */
    public HashMap itemTypeMap;
    /**
     * initAdapter hands this list instance to the adapter, and the click handler also reads it.
     * showListAt therefore refills it in place instead of replacing it.
     */
    public List wuXingBeans = new ArrayList();
    public MultiTypeAdapter adapter;
    public String toolCode;
    /**
     * Null until the user picks an option. A refresh does not reset it, so an earlier pick still
     * counts after the list reloads.
     */
    public String symptomFirst;
    public String symptomSecond;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_wuxing;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle(getString(R.string.string_461));
        // A missing extra gives null, which is passed unchanged to the presenter and later to the
        // detail screen.
        toolCode = getIntent().getStringExtra("toolCode");
        txtWrite.setText(R.string.string_628);
        // Only pull-to-refresh is enabled, and each refresh repeats the same loadWuXing request.
        swipeRefreshLayout.setEnableLoadMore(false);
        swipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPresenter.loadWuXing(toolCode);
            }
        });
        // The adapter must exist before the first load, because showListAt calls
        // adapter.refreshData.
        initAdapter();
        MyDialog.showLoading(getActivity());
        mPresenter.loadWuXing(toolCode);
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.showToast(this, message);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        FindComponent.Builder builder = DaggerFindComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().injectWuXing(this);
    }

    @Override
    public void hideLoading() {
        MyDialog.stopLoading();
        // Called for both the first load and pull-to-refresh, so it closes the dialog and also
        // ends any running refresh animation.
        swipeRefreshLayout.finishRefresh();

    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void showListAt(List list, int type) {
        // A null list keeps the previous entries, which are then shown again.
        if (list != null) {
            wuXingBeans.clear();
            wuXingBeans.addAll(list);
        }
        // An empty result shows the empty view and also refreshes the adapter.
        if (wuXingBeans.size() == 0) {
            linEmpty.setVisibility(View.VISIBLE);
            adapter.refreshData(wuXingBeans);
        } else {
            linEmpty.setVisibility(View.GONE);
            adapter.refreshData(wuXingBeans);
        }
    }

    public final void initAdapter() {
        itemTypeMap = new HashMap();
        itemTypeMap.put(WuXingBean.class, new WuXingType(this, new ItemClickListener() {
            @Override
            public void onItemClick(Object obj, int position, int type, Boolean distribute) {
                // distribute true takes the first StudyPulse of the subordinate type at index
                // type; false takes the second. For example, clicking position 1 with type 2 and
                // distribute false stores the id of
                // getSubordinateTypes().get(2).getStudyPulse().get(1) in symptomSecond.
                WuXingBean bean = (WuXingBean) wuXingBeans.get(position);
                WuXingBean.SubordinateTypesBean.StudyPulseBean studyPulseBean;
                if (distribute) {
                    studyPulseBean = bean.getSubordinateTypes().get(type).getStudyPulse().get(0);
                } else {
                    studyPulseBean = bean.getSubordinateTypes().get(type).getStudyPulse().get(1);
                }
                // Position 0 fills symptomFirst; every other position writes symptomSecond. A
                // later click therefore replaces the earlier choice for that slot.
                if (position == 0) {
                    symptomFirst = studyPulseBean.getId() + "";
                } else {
                    symptomSecond = studyPulseBean.getId() + "";
                }
            }

        }));
        adapter = ViewUtils.initRecyclerView(recyclerView, wuXingBeans, itemTypeMap, new LinearLayoutManager(this));
    }

    @OnClick(R.id.txt_write)
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.txt_write) {
            // Both picks are required, and either missing pick shows the same message.
            if (TextUtils.isEmpty(symptomFirst)) {
                showMessage(getString(R.string.string_453));
                return;
            }
            if (TextUtils.isEmpty(symptomSecond)) {
                showMessage(getString(R.string.string_453));
                return;
            }
            Intent intent = new Intent(getActivity(), WuXingDetailActivity.class);
            intent.putExtra("studyCode", toolCode);
            // The two ids are joined with a comma, so ids 12 and 34 give "12,34".
            intent.putExtra("symptom", symptomFirst + "," + symptomSecond);
            intent.putExtra("title", getString(R.string.string_461));
            startActivity(intent);
        }
    }
}
