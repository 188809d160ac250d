/*
 * Shows a search field that opens already expanded. On submit it hands the query to
 * SearchSecondActivity and closes itself, so the results screen takes this one's place in the back
 * stack. Clicks on the back icon and on the search view arrive through onClick behind a fast-click
 * guard. The PageLoadView callbacks are forwarded to ViewHostHelper and ListHostHelper instead of
 * being handled here.
 */
package com.app.hongxinglin.mvp.ui.main.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.presenter.SearchPresenter;
import com.app.hongxinglin.mvp.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.mvp.ui.base.BaseAppActivity;

import java.util.List;

import com.jess.arms.di.component.AppComponent;
import app.mvp.contract.PageLoadView;
import app.mvp.tab.host.ListHostHelper;
import app.mvp.tab.host.ViewHostHelper;
import app.util.ViewUtils;

/**
 * 搜索
 * Description:  SearchActivity
 */
public class SearchActivity extends BaseAppActivity<SearchPresenter> implements PageLoadView {

    @BindView(R.id.searchView)
    public SearchView searchView;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_search;
    }

    public void initView(View view) {
        ViewHostHelper.attachView(this, view);
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // setIconified(false) opens the field at once instead of showing only the search icon.
        searchView.setIconified(false);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                //这里处理查询事件
                Intent intent = new Intent(SearchActivity.this, SearchSecondActivity.class);
                // The query travels under the key "input"; finish() follows startActivity so that
                // pressing back on the results skips this screen.
                intent.putExtra("input", query);
                startActivity(intent);
                finish();
                return false;
            }
            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });
    }

    @OnClick({R.id.img_back, R.id.searchView})
    public void onClick(View view) {
        // Ignores taps that ViewUtils.isFastClick reports as too close to the previous one, on top
        // of the debouncing done in the generated binding.
        if (ViewUtils.isFastClick())
            return;
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.searchView:
                // Tapping the collapsed view expands it through onActionViewExpanded.
                searchView.onActionViewExpanded();
                break;
            default:
                break;
        }
    }

    @Override
    public void showMessage(String message) {
        ViewHostHelper.showText(this, message);

    }

    @Override
    public void setItems(List list) {
        ListHostHelper.populate(this, list);
    }

    /**
     * Left empty, so loading states requested through PageLoadView show nothing on this screen.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public MultiTypeAdapter getAdapter() {
        return ListHostHelper.adapterOf(this);
    }
}
