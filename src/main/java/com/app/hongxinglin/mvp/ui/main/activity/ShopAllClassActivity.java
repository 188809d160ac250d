/*
 * Shows a shop's course categories as tabs over a ViewPager, one pager page per category. initData
 * reads the shop id and the preselected category id from the intent, installs an adapter on the
 * still-empty category list and asks the presenter for the categories. The presenter answers
 * through showListAt, which feeds the list to the adapter, rebuilds the tabs and jumps to the
 * preselected category. Loading states and errors go to ErrorHandler, while messages and teacher
 * results are ignored.
 */
package com.app.hongxinglin.mvp.ui.main.activity;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.LoadingMenu;
import com.app.hongxinglin.mvp.model.entity.ClassifyDataBean;
import com.app.hongxinglin.mvp.model.entity.TeacherBean;
import com.app.hongxinglin.mvp.presenter.TeacherPresenter;
import com.app.hongxinglin.mvp.ui.adapter.ShopFragmentPagerAdapter;
import com.google.android.material.tabs.TabLayout;
import com.jess.arms.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import com.jess.arms.di.component.AppComponent;
import app.di.component.TeacherComponentImpl;
import app.mvp.contract.TeacherView;
import app.mvp.contract.TeacherViewBinder;
import app.callback.ErrorHandler;

public class ShopAllClassActivity extends BaseActivity<TeacherPresenter> implements TeacherView {

    /**
     * Read from the "shopId" extra, 0 when absent; used both for the category request and by the
     * pager adapter.
     */
    public int shopId;

    /**
     * Id of the category to open first; 0, the default when the extra is absent, leaves the pager
     * on its first tab.
     */
    public int selectId;
    @BindView(R.id.img_back)
    public ImageView imgBack;
    @BindView(R.id.btn_back)
    public FrameLayout btnBack;
    @BindView(R.id.txt_title)
    public TextView txtTitle;
    @BindView(R.id.txt_ok)
    public TextView txtOk;
    @BindView(R.id.txt_share)
    public TextView txtShare;
    @BindView(R.id.txt_sure)
    public TextView txtSure;
    @BindView(R.id.tabLayout)
    public TabLayout tabLayout;
    @BindView(R.id.viewPager)
    public ViewPager viewPager;

    /**
     * Untyped list that is replaced, not appended to, when categories arrive; showListAt casts its
     * items to ClassifyDataBean.
     */
    public List classifyList = new ArrayList();
    public ShopFragmentPagerAdapter pagerAdapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        TeacherComponentImpl.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .injectShopAllClassActivity(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_shop_all_class;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("全部分类");

        shopId = getIntent().getIntExtra("shopId", 0);
        selectId = getIntent().getIntExtra("selectId", 0);
        // The adapter is installed before loadClassify so the pager already has one when the
        // categories arrive.
        setupPager();
        mPresenter.loadClassify(shopId);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields right after super.onCreate; the tabs are linked to the pager
        // here so the tab strip is attached before any data loads.
        ButterKnife.bind(this);
        tabLayout.setupWithViewPager(viewPager);
    }

    public final void setupPager() {
        pagerAdapter = new ShopFragmentPagerAdapter(getSupportFragmentManager(), classifyList, shopId);
        viewPager.setAdapter(pagerAdapter);
    }

    @Override
    public void showResult(Object data) {
        TeacherViewBinder.showResult(this, data);
    }

    @Override
    public void showListAt(List list, int loadType) {
        // A null list leaves the pager and tabs as they were.
        if (list != null) {
            classifyList = list;
            pagerAdapter.setClassifies(list);
            // An offscreen limit equal to the category count keeps every category page alive once
            // it is created; for example, five categories keep all five pages loaded.
            viewPager.setOffscreenPageLimit(list.size());
            // Linking again after the adapter's data changed rebuilds the tab strip from the new
            // pages.
            tabLayout.setupWithViewPager(viewPager);

            for (int i = 0; i < classifyList.size(); i++) {
                // Stops at the first category whose id matches selectId: with ids 4, 9 and 12 and
                // a selectId of 9, the pager moves to page 1. The selectId check stops a category
                // with id 0 from being chosen.
                if (((ClassifyDataBean) classifyList.get(i)).getId() == selectId && selectId != 0) {
                    viewPager.setCurrentItem(i);
                    return;
                }
            }
        }
    }

    @Override
    public void showTeacher(TeacherBean teacherBean) {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showLoadingMenu(LoadingMenu loadingMenu) {
        ErrorHandler.showLoadingMenu(this, loadingMenu);
    }

    @Override
    public void onError(Throwable throwable) {
        ErrorHandler.handleError(this, throwable);
    }
}
