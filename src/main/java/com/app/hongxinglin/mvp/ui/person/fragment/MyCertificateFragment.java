/*
 * Lists certificates of one kind, page by page. newInstance saves the kind under
 * "certificateType", handleArguments reads it back with 0 as the default, and getData asks the
 * medical card presenter for the current page and that kind. CertificateDataBean rows are drawn by
 * MyCertificateItemType through the adapter from getAdapter. The Dagger medical card component
 * takes this fragment as its module view and injects it.
 */
package com.app.hongxinglin.mvp.ui.person.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.medicalcard.MedicalCardPresenter;
import com.app.hongxinglin.mvp.model.entity.CertificateDataBean;
import com.app.hongxinglin.mvp.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.mvp.ui.base.BaseAppListFragment;
import com.app.hongxinglin.mvp.ui.channeltype.MyCertificateItemType;
import com.app.hongxinglin.view.LodingFrameLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.jess.arms.di.component.AppComponent;
import app.callback.ItemClickListener;
import app.di.component.DaggerMedicalCardComponent;
import com.app.hongxinglin.mvp.medicalcard.CertificateView;
import app.mvp.adapter.delegate.AdapterDelegate;
import app.util.ViewUtils;

public class MyCertificateFragment extends BaseAppListFragment<MedicalCardPresenter>
        implements CertificateView, ItemClickListener, LodingFrameLayout.OnLoadNetListener {
    /**
     * Certificate kind passed to loadCertificates as the second argument, after the page number.
     */
    public int certificateType;


    public static MyCertificateFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("certificateType", type);
        MyCertificateFragment fragment = new MyCertificateFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setItems(List itmes) {
        super.setItems(itmes);
    }

    @Override
    public MultiTypeAdapter getAdapter() {
        Map<Class, AdapterDelegate> typeClassMap = new HashMap<>();
        typeClassMap.put(CertificateDataBean.class, new MyCertificateItemType(getContext()));
        return ViewUtils.createAdapter(recyclerView, dataList, typeClassMap, new LinearLayoutManager(getContext()));
    }

    @Override
    public void handleArguments(Bundle arguments) {
        super.handleArguments(arguments);
        // getArguments is read without a null check, so the fragment expects its arguments to be
        // set, as newInstance does.
        certificateType = getArguments().getInt("certificateType", 0);
    }

    @Override
    public void getData() {
        presenter.loadCertificates(page, certificateType);
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // Only the RecyclerView is painted white here.
        recyclerView.setBackgroundResource(R.color.white);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerMedicalCardComponent.builder()
                .setAppComponent(appComponent)
                .setMedicalCardModule(this)
                .build()
                .injectMyCertificateFragment(this);
    }

}
