/*
 * Shows the user's certificates as two tabs, each a MyCertificateFragment built with a different
 * argument, under a header that shows the certificate count. The count passed in the intent is
 * shown first, then replaced by the number the presenter loads through getToolNumber and delivers
 * to showToolNumber. The intent extra "index" picks the tab that is selected at start.
 */
package com.app.hongxinglin.mvp.ui.person.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.app.hongxinglin.databinding.ActivityMyCertificateBinding;
import com.app.hongxinglin.mvp.model.entity.ToolNumberBean;
import com.app.hongxinglin.mvp.presenter.PersonPresenter;
import com.app.hongxinglin.mvp.ui.base.BaseTabActivity;
import com.app.hongxinglin.mvp.ui.person.fragment.MyCertificateFragment;
import com.app.hongxinglin.R;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

import app.di.component.DaggerPersonComponent;
import app.mvp.tab.host.TabItem;
import app.mvp.contract.OrderDetailView;
import app.util.DensityUtils;

public class MyCertificateActivity extends BaseTabActivity<PersonPresenter> implements OrderDetailView {


    /**
     * Tab to select at start, read from the "index" extra, 0 by default.
     */
    public int index = 0;
    /**
     * Count from the "certificateCount" extra, 0 by default, shown until the presenter's value
     * arrives.
     */
    public int certificateCount;
    /**
     * Header view binding inflated into the base layout's flRoot container.
     */
    public ActivityMyCertificateBinding binding11;

    @Override
    public List<String> getTitles() {
        // Titles pair with getFragments by position: the first title goes with argument 3, the
        // second with argument 1.
        List list = new ArrayList();
        list.add("课程");
        list.add("考试");
        return list;
    }

    @Override
    public List<Fragment> getFragments() {
        List<Fragment> fragments=new ArrayList<>();
        fragments.add(MyCertificateFragment.newInstance(3));
        fragments.add(MyCertificateFragment.newInstance(1));
        return fragments;
    }
    @Override
    public void initData(@Nullable Bundle savedState) {
        super.initData(savedState);
        // Shows the intent's count right away so the header is not blank while the request runs.
        binding11.tv2.setText(String.valueOf(certificateCount));
        if (mPresenter != null) {
            mPresenter.getToolNumber();
        }
    }


    @Override
    public void initView(View rootView) {
        // Set before super.initView so the base class builds the tab bar with this mode.
        tabMode = 0;
        binding.flRoot.setVisibility(View.VISIBLE);
        // The header is inflated and attached to flRoot before the base class sets up its views.
        binding11 = ActivityMyCertificateBinding.inflate(getLayoutInflater(), binding.flRoot,true);
        super.initView(rootView);
        tabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.color_5DBAD7));
        tabLayout.setPadding(0, DensityUtils.dp2px(6), 0, DensityUtils.dp2px(6));
        // Uses index as it stands when initView runs.
        viewPager.setCurrentItem(index);
        setTitle("我的证书");
    }
    @Override
    public void handleIntentExtras(@Nullable Bundle extras) {
        super.handleIntentExtras(extras);
        index = getIntent().getIntExtra("index", 0);
        certificateCount=getIntent().getIntExtra("certificateCount",0);
    }
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPersonComponent
                    .builder()
                    .appComponent(appComponent)
                    .view(this)
                    .build()
                    .injectMyCertificateActivity(this);
    }

    @Override
    public List<TabItem> getTabs() {
        return createCustomTabs();
    }

    @Override
    public void showToolNumber(ToolNumberBean toolNumberBean) {
        if(toolNumberBean!=null){
            if (binding11.tv2 != null) {
                // Replaces the count taken from the intent with the value from the server.
                binding11.tv2.setText(String.valueOf(toolNumberBean.getCertificateNumber()));}
        }
    }


}
