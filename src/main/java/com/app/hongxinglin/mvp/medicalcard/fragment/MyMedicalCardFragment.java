/*
 * Shows the user's medical cards as a paged vertical list on BaseAppListFragment, which supplies
 * recyclerView, dataList and page. getAdapter maps MedicalCardBean rows to MedicalCardItemType.
 * getData goes through mPresenter, so it depends on the injection in setupFragmentComponent having
 * filled it.
 */
package com.app.hongxinglin.mvp.medicalcard.fragment;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.hongxinglin.mvp.medicalcard.MedicalCardPresenter;
import com.app.hongxinglin.mvp.medicalcard.MedicalCardView;
import com.app.hongxinglin.mvp.model.entity.MedicalCardBean;
import com.app.hongxinglin.mvp.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.mvp.ui.base.BaseAppListFragment;
import com.app.hongxinglin.mvp.ui.channeltype.MedicalCardItemType;
import com.jess.arms.di.component.AppComponent;

import java.util.HashMap;
import java.util.Map;

import app.di.component.DaggerMedicalCardComponent;
import app.mvp.adapter.delegate.AdapterDelegate;
import app.util.ViewUtils;

/** The user's medical cards, a page at a time; a card opens its detail. */
public class MyMedicalCardFragment extends BaseAppListFragment<MedicalCardPresenter> implements MedicalCardView {
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerMedicalCardComponent.builder()
                .setAppComponent(appComponent)
                .setMedicalCardModule(this)
                .build()
                .injectMyMedicalCardFragment(this);
    }

    @Override
    public MultiTypeAdapter getAdapter() {
        // Each row's class picks its delegate, and only MedicalCardBean is mapped here.
        Map<Class, AdapterDelegate> map = new HashMap<>();
        map.put(MedicalCardBean.class, new MedicalCardItemType(getContext()));
        // LinearLayoutManager defaults to vertical, and every call builds a new map, delegate and
        // adapter.
        return ViewUtils.createAdapter(recyclerView, dataList, map, new LinearLayoutManager(getContext()));
    }

    @Override
    public void getData() {
        // Asks for exactly one page, the number the list base class currently holds.
        mPresenter.loadMedicalCards(page);
    }
}
