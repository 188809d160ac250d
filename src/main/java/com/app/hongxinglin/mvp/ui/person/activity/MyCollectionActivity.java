/*
 * Shows the user's collected courses as a paged list built on the base list screen. The base class
 * drives loading through getData with its current page. Tapping a row asks the presenter to cancel
 * that collection, and when the presenter calls refreshUi the tapped row is removed from the list.
 */
package com.app.hongxinglin.mvp.ui.person.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.hongxinglin.mvp.model.entity.CollectionDataBean;
import com.app.hongxinglin.mvp.presenter.MyCollectionPresenter;
import com.app.hongxinglin.mvp.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.mvp.ui.base.BaseAppListActivity;
import com.app.hongxinglin.mvp.ui.channeltype.CollectionItemType;
import com.jess.arms.di.component.AppComponent;

import java.util.HashMap;
import java.util.Map;

import app.di.component.DaggerMyCollectionComponent;
import app.callback.ItemClickListener;
import app.mvp.adapter.delegate.AdapterDelegate;
import app.mvp.contract.RefreshView;
import app.util.ViewUtils;

public class MyCollectionActivity extends BaseAppListActivity<MyCollectionPresenter>  implements RefreshView , ItemClickListener {

    /**
     * Row waiting to be removed once cancelling succeeds; -1 means none.
     */
    public int selectedPosition = -1;

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        setTitle("我的收藏");
    }


    @Override
    public void getData() {
      // page is kept by the base class, so pull-to-refresh and load-more both load through here.
      mPresenter.getCollectionList(page);
    }


    @Override
    public MultiTypeAdapter getAdapter() {
        Map<Class, AdapterDelegate> map = new HashMap<>();
        // The activity is both the delegate's context and its click listener, so row taps come to
        // onItemClick.
        map.put(CollectionDataBean.class, new CollectionItemType(this,this));
        return ViewUtils.initAdapter(recyclerView, dataList, map, new LinearLayoutManager(this));
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMyCollectionComponent
                .builder()
                .appComponent(appComponent)
                .myCollectionModule(this)
                .build()
                .injectMyCollection(this);
    }

    @Override
    public void onItemClick(int position) {
        // The position is saved here because the presenter's reply through refreshUi does not say
        // which row it concerns.
        selectedPosition = position;
        CollectionDataBean studyCourseBean= (CollectionDataBean)dataList.get(position);
        mPresenter.cancelCollection(studyCourseBean.getCurriculumCode());
    }

    @Override
    public void refreshUi() {
        if(selectedPosition!=-1){
            // For example, tapping position 2 cancels that course, and refreshUi then drops index
            // 2 and redraws.
            dataList.remove(selectedPosition);
            adapter.refreshData(dataList);
        }
    }


}
