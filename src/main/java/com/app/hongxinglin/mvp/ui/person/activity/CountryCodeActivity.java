/*
 * Country-code picker that shows CountryCodeBean rows, with a wave-style index bar laid over the
 * list to jump to a letter. getData asks the presenter to load the codes. showCountryCodes then
 * gives the bar its labels and keeps a map from each label to its list position, which the bar's
 * listener uses to scroll. Tapping a row returns its code to the caller with result code 3 and
 * closes the screen.
 */
package com.app.hongxinglin.mvp.ui.person.activity;

import com.app.hongxinglin.R;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.hongxinglin.mvp.model.entity.CountryCodeBean;
import com.app.hongxinglin.mvp.presenter.BindPhonePresenter;
import com.app.hongxinglin.mvp.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.mvp.ui.base.BaseAppListActivity;
import com.app.hongxinglin.mvp.ui.channeltype.CountryCodeItemType;
import com.app.hongxinglin.view.LinearTopSmoothScroller;
import com.app.hongxinglin.view.WaveSideBar;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.di.component.DaggerBindPhoneComponent;
import app.callback.ItemClickListener;
import app.mvp.contract.BindPhoneView;
import app.mvp.adapter.delegate.AdapterDelegate;
import app.util.DensityUtils;
import app.util.ViewUtils;
import com.jess.arms.di.component.AppComponent;

public class CountryCodeActivity extends BaseAppListActivity<BindPhonePresenter> implements BindPhoneView,
        ItemClickListener, CountryCodeItemType.Listener {

    public WaveSideBar waveSideBar;
    public LinearTopSmoothScroller scroller;
    /**
     * Maps each label to its adapter position and is set by showCountryCodes. It is null before
     * the data arrives and after onDestroy, and the bar does nothing on a touch while it is null.
     */
    public Map<String, Integer> indexMap = null;

    @Override
    public void setItems(List items) {
        super.setItems(items);
        // Every setItems call switches load-more off again.
        binding.refreshLayout.setEnableLoadMore(false);

    }

    @Override
    public MultiTypeAdapter getAdapter() {
        // Only CountryCodeBean rows have a delegate. This activity serves as both the item click
        // listener and the delegate's listener.
        final Map<Class, AdapterDelegate> map = new HashMap<>();
        map.put(CountryCodeBean.class, new CountryCodeItemType(this, this));
        return ViewUtils.setupRecyclerView(recyclerView, this.dataList, map,
                new LinearLayoutManager(this));
    }

    @Override
    public void getData() {
        mPresenter.loadCountryCodes();
    }

    /**
     * The index labels become the bar's items, and the map is kept so a label can be turned into a
     * scroll position.
     */
    @Override
    public void showCountryCodes(List<CountryCodeBean> countryCodeList, List<String> indices,
                                 Map<String, Integer> map) {
        indexMap = map;
        waveSideBar.setIndexItems(indices.toArray(new String[indices.size()]));
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        //右侧导航栏初始化
        waveSideBar = new WaveSideBar(CountryCodeActivity.this);
        // -1, -1 means MATCH_PARENT for both sides, so the bar covers the container and keeps its
        // labels 10dp from the right edge through its padding.
        ViewGroup.LayoutParams params = new FrameLayout.LayoutParams(-1, -1);
        waveSideBar.setPadding(0, 0, DensityUtils.dp2px(10), 0);
        waveSideBar.setCircleColor(getResources().getColor(R.color.classify_selected_line));
        waveSideBar.setLazyRespond(true);
        waveSideBar.setMaxOffset(DensityUtils.dp2px(80));
        waveSideBar.setTextAlign(0);
        waveSideBar.setTextColor(getResources().getColor(R.color.classify_selected_text));
        // 16sp is converted to pixels with the screen's display metrics.
        waveSideBar.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16,
                getResources().getDisplayMetrics()));
        waveSideBar.setOnSelectIndexItemListener(new WaveSideBar.OnSelectIndexItemListener() {
            @Override
            public void onSelectIndexItem(String index) {
                // The scroller is created on first use and reused for every later jump.
                if (scroller == null) {
                    scroller = new LinearTopSmoothScroller(CountryCodeActivity.this, true);
                }
                if (indexMap != null) {
                    // Bar labels and map keys both come from showCountryCodes, so each label is
                    // expected to map to a list position for the scroller.
                    scroller.setTargetPosition(indexMap.get(index));
                    recyclerView.getLayoutManager().startSmoothScroll(scroller);
                }
            }
        });
        // Added at child index 2 of flLayout, which fixes its drawing order among the container's
        // children.
        binding.flLayout.addView(waveSideBar, 2, params);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (indexMap != null) {
            indexMap.clear();
            indexMap = null;
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerBindPhoneComponent//如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .bindModule(this)
                .build()
                .injectCountryCode(this);
    }

    /**
     * Only the code is returned, under the key "Code", with result code 3. The caller has to check
     * for 3, not for RESULT_OK.
     */
    @Override
    public void onCountryCodeClick(CountryCodeBean countryCodeBean) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("Code", countryCodeBean.countryCode);
        setResult(3, intent.putExtras(bundle));
        finish();
    }
}
