/*
 * Shows one system-study curriculum. It reads an id from the launching intent, asks the presenter
 * for the detail, and lists the result through an adapter that picks a row delegate by each
 * element's class. The presenter answers through showCurriculum, which rebuilds dataList and
 * stores curriculumInfo. The share popup reads that stored value. A payment-result event fetches
 * the same id again and replaces the list. Show-status values 9 and 20 raise dialogs: 9 ends at
 * the dialog with nothing listed, and 20 still renders the rows.
 */
package com.app.hongxinglin.mvp.ui.main.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.hongxinglin.mvp.model.entity.CurriculumInfosBean;
import com.app.hongxinglin.mvp.model.entity.CurriculumStudyTypesBean;
import com.app.hongxinglin.mvp.presenter.SystemClassDetailPresenter;
import com.app.hongxinglin.mvp.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.mvp.ui.base.dialog.IssueDialog;
import com.app.hongxinglin.mvp.ui.channeltype.SsystemClassType;
import com.app.hongxinglin.mvp.ui.channeltype.SystemClassHeaderType;
import com.app.hongxinglin.mvp.ui.channeltype.SystemClassWebType1;
import com.app.hongxinglin.view.MyDialog;
import com.app.hongxinglin.view.MyPopuWindow;
import com.app.hongxinglin.R;
import com.jess.arms.base.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.jess.arms.di.component.AppComponent;
import com.app.hongxinglin.app.ApiConfig;
import app.di.component.DaggerSystemClassDetailComponent;
import app.di.component.SystemClassDetailComponent;
import app.event.AppEvents;
import app.event.ClockEvent;
import app.callback.OnDialogActionListener;
import app.mvp.contract.OrderView2;
import app.mvp.adapter.delegate.AdapterDelegate;
import app.util.ShareUtils;
import app.util.ToastUtils;
import app.util.ViewUtils;

public class SystemClassDetailActivity extends BaseActivity<SystemClassDetailPresenter> implements OrderView2 {
    @BindView(R.id.btnBack)
    public FrameLayout btnBack;
    @BindView(R.id.txtTitle)
    public TextView txtTitle;
    @BindView(R.id.txtShare)
    public TextView txtShare;
    @BindView(R.id.viewLine)
    public View viewLine;
    @BindView(R.id.txtLike)
    public TextView txtLike;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    /**
     * Raw list of mixed element types. Each element needs a class registered in initData's adapter
     * map: the curriculum bean, a String, or a study-type bean.
     */
    public List dataList = new ArrayList();
    /**
     * Null until the first showCurriculum call. It is overwritten on every reload, even with null.
     */
    public CurriculumInfosBean curriculumInfo;
    public MultiTypeAdapter adapter;
    /**
     * Comes from the intent extra "id", which is null when the extra is absent. It is passed
     * unchanged to every detail request.
     */
    public String classId;
    @Override
    public void showLoading(){
        MyDialog.showLoading(this);
    }

    @Override
    public void hideLoading(){
        MyDialog.stopLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.show(this,message);
    }

    /**
     * Reuses the stored classId, so the reload fetches the same curriculum, and showCurriculum
     * rebuilds the list from scratch.
     */
    private void reloadOnEvent(ClockEvent event) {
        // reload after a payment result event (codes 100 and 10)
        if (event.code == 100 || event.code == 10) {
            mPresenter.getCurriculumDetail(classId);
        }
    }

    /**
     * Serves as the confirm action of the closed-course dialog, so confirming leaves the screen.
     */
    private void onBackClicked(View view) {
        finish();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The build needs the application component and this view. inject then sets mPresenter,
        // which initData calls straight away.
        SystemClassDetailComponent.Builder builder = DaggerSystemClassDetailComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_system_class_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("系统学习");
        classId = getIntent().getStringExtra("id");
        // Keys are element classes. The String entry renders the introduction text that
        // showCurriculum adds as the second row.
        Map<Class, AdapterDelegate> adapterMap = new HashMap<>();
        adapterMap.put(CurriculumInfosBean.class, new SystemClassHeaderType(this));
        adapterMap.put(String.class, new SystemClassWebType1(this));
        adapterMap.put(CurriculumStudyTypesBean.class, new SsystemClassType(this));
        // The adapter is built over this same dataList instance, and showCurriculum later
        // refreshes it with that list.
        adapter = ViewUtils.initRecyclerView(recyclerView,dataList,adapterMap,new LinearLayoutManager(this));

        mPresenter.getCurriculumDetail(classId);

        // The handler reacts only to the payment codes that reloadOnEvent checks. Other codes are
        // ignored.
        AppEvents.paySuccessEvents().observe(this, event -> {
            reloadOnEvent(event);
        });
    }

    @OnClick({R.id.txtShare})
    public void onClick(View v) {
        // Drops a tap that follows the previous one too closely, so the popup opens only once.
        if (ViewUtils.isFastClick()) {
            return;
        }
        if (v.getId() == R.id.txtShare) {
            // Anchors the share popup to txtShare. Its action callback reads whichever curriculum
            // is loaded at the moment of the tap.
            MyPopuWindow.getInstance().showSharePopu(this, txtShare, new OnDialogActionListener() {
                @Override
                public void onAction(View view) {
                    if (curriculumInfo == null) {
                        return;
                    }
                    switch (view.getId()){
                        case R.id.tv_first:
                            // Both share entries read curriculumInfo, which only showCurriculum
                            // sets, so the detail must have loaded first. The payload matches
                            // tv_second; only the last argument differs (0 here, 1 there).
                            ShareUtils.share(SystemClassDetailActivity.this,
                                    curriculumInfo.getCurriculumName(),
                                    ApiConfig.getBaseUrl()+"/systemDetails?code="+curriculumInfo.getCurriculumCode(),
                                    curriculumInfo.getCurriculumCover(),
                                    curriculumInfo.getCurriculumIntroduce(),0);
                            break;
                        case R.id.tv_second:
                            ShareUtils.share(SystemClassDetailActivity.this,
                                    curriculumInfo.getCurriculumName(),
                                    ApiConfig.getBaseUrl()+"/systemDetails?code="+curriculumInfo.getCurriculumCode(),
                                    curriculumInfo.getCurriculumCover(),
                                    curriculumInfo.getCurriculumIntroduce(),1);
                            break;
                    }
                }

                @Override
                public void onDismiss() {

                }
            });
        }
    }

    /**
     * Stores the bean and clears the list first. A null bean therefore leaves dataList empty, but
     * the adapter is not refreshed.
     */
    @Override
    public void showCurriculum(CurriculumInfosBean bean) {
        curriculumInfo = bean;
        dataList.clear();
        if(bean!=null){
            // Status 9 shows a dialog with no cancel, and confirming it finishes the activity. The
            // return skips adding rows, so nothing is listed.
            if(bean.getShowStatus()==9){
                IssueDialog dialog = new IssueDialog(getActivity());
                dialog.setContent(getString(R.string.close_warning_text));
                dialog.setConfirmText(getString(R.string.i_know));
                dialog.setShowCancel(false);
                dialog.setOnConfirmListener(v->onBackClicked(v));
                dialog.show();
                return;
            }else  if(bean.getShowStatus()==20){
                IssueDialog dialog = new IssueDialog(getActivity());
                dialog.setContent(getString(R.string.show_online_text));
                dialog.setConfirmText(getString(R.string.i_know));
                dialog.setShowCancel(false);
                dialog.show();
            }
            // Row order is header, introduction, then study types. With three study types, for
            // example, dataList holds five elements, and the types sit at positions 2 to 4.
            dataList.add(bean);
            dataList.add(bean.getCurriculumIntroduce());
            dataList.addAll(bean.getCurriculumStudyTypes());
            adapter.refreshData(dataList);
        }
    }

    /**
     * Gives the view contract and the dialogs this activity as their context.
     */
    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void showEmptyView() {

    }

    public void refreshView() {

    }
}
