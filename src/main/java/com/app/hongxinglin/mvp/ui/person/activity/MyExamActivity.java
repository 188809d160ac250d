/*
 * Lists the user's exams on the base list screen, loading them from the presenter in a single call
 * with no page number. Load-more is turned off every time items arrive, so only pull-to-refresh
 * can reload the list.
 */
package com.app.hongxinglin.mvp.ui.person.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.hongxinglin.mvp.model.entity.ExamInfoBean;
import com.app.hongxinglin.mvp.presenter.StudyCorePresenter;
import com.app.hongxinglin.mvp.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.mvp.ui.base.BaseAppListActivity;
import com.app.hongxinglin.mvp.ui.channeltype.MyExamItemType;
import com.app.hongxinglin.R;
import com.jess.arms.di.component.AppComponent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.di.component.DaggerStudyComponent;
import app.mvp.adapter.delegate.AdapterDelegate;
import app.mvp.contract.ExamView;
import app.util.ViewUtils;

/** 我的考试*/
public class MyExamActivity extends BaseAppListActivity<StudyCorePresenter>  implements ExamView {

    @Override
    public void setItems(List additionalItems) {
        super.setItems(additionalItems);
        // Turned off after each batch, because loadExamInfoList takes no page and cannot fetch
        // more.
        binding.refreshLayout.setEnableLoadMore(false);
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        setTitle(getString(R.string.my_exam));
    }
    @Override
    public void getData() {
        // The base class's page counter is not used, so each call asks for the whole list.
        mPresenter.loadExamInfoList();
    }

    @Override
    public MultiTypeAdapter getAdapter() {
        Map<Class, AdapterDelegate> map = new HashMap<>();
        // prepareView is called here so it runs while the adapter is being set up.
        prepareView();
        map.put(ExamInfoBean.class, new MyExamItemType(this));
        return ViewUtils.initAdapter(recyclerView, dataList, map, new LinearLayoutManager(this));
    }


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerStudyComponent
                .builder()
                .appComponent(appComponent)
                .examModule(this)
                .build()
                .inject(this);
    }

}
