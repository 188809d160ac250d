/*
 * Search screen that looks up meridian data by keyword and shows the results in a three-column
 * grid, with a row of past-search chips above it. initView inflates the search layout into the
 * base list layout's content frame. setupListeners then loads history from the presenter into
 * searchHistory, which the TagAdapter reads; every later change refills that same list and calls
 * notifyDataChanged. A search from the keyboard or a chip tap sets keyword and calls refresh();
 * getData passes keyword to mPresenter.searchJingLuo, and setItems hides the keyboard and history
 * before the base class shows the results.
 */
package com.app.hongxinglin.mvp.ui.find.activity;

import android.app.Activity;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.app.hongxinglin.R;
import com.app.hongxinglin.databinding.ActivityBaseListBinding;
import com.app.hongxinglin.databinding.ActivitySearchJingluoBinding;
import com.app.hongxinglin.mvp.model.LoadingMenu;
import com.app.hongxinglin.mvp.model.entity.FindMeridian;
import com.app.hongxinglin.mvp.model.entity.FindMeridianAcupoint;
import com.app.hongxinglin.mvp.model.entity.MassageDetailBean;
import com.app.hongxinglin.mvp.model.entity.RefreshXueBean;
import com.app.hongxinglin.mvp.model.entity.VideoPSignBean;
import com.app.hongxinglin.mvp.presenter.FindPresenter;
import com.app.hongxinglin.mvp.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.mvp.ui.base.BaseAppListActivity;
import com.app.hongxinglin.mvp.ui.base.dialog.IssueDialog;
import com.app.hongxinglin.mvp.ui.channeltype.EmptyItemType;
import com.app.hongxinglin.mvp.ui.channeltype.JingLuoItemType;
import com.app.hongxinglin.mvp.ui.channeltype.JingLuoType;
import com.app.hongxinglin.mvp.ui.channeltype.NoMoreType;
import com.app.hongxinglin.view.SimpleTextWatcher;
import com.jess.arms.di.component.AppComponent;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import app.di.component.FindComponent;
import app.di.component.DaggerFindComponent;
import app.mvp.contract.MassageView;
import app.mvp.contract.PatientViewBinder;
import app.mvp.adapter.delegate.AdapterDelegate;
import app.callback.ErrorHandler;
import app.util.KeyboardUtils;
import app.util.KeyboardHelper;
import app.util.SpUtils;
import app.util.ViewUtils;

public class SearchJingLuoActivity extends BaseAppListActivity<FindPresenter> implements MassageView {

    /**
     * Holds the search bar, history header and chip layout, which initView inflates into
     * binding9.flContent.
     */
    public ActivitySearchJingluoBinding binding;
    /**
     * The base list layout taken from super.binding; it holds the loading menu, refresh layout and
     * content frame.
     */
    public ActivityBaseListBinding binding9;

    /**
     * Backing list of the TagAdapter; it must be cleared and refilled in place, because the
     * adapter keeps this reference.
     */
    public List<String> searchHistory = new ArrayList<>();//新建搜索历史集合
    /**
     * The last array read from mPresenter.getSearchHistory(); chip taps look up their entry in it
     * by position.
     */
    public String[] tagNames;
    public TagAdapter<String> tagAdapter;
    /**
     * The query passed to searchJingLuo; getData sends nothing while it is empty.
     */
    public String keyword = "";//搜索框
    /**
     * Set by the keyboard listener each time the keyboard is shown or hidden.
     */
    public boolean keyboardShown;
    /**
     * Maps each result entity class to the delegate that renders it; getAdapter rebuilds it.
     */
    public HashMap multiTypeMap = new HashMap<>();

    @Override
    public void setItems(List items) {
        KeyboardUtils.INSTANCE.hideKeyboard(binding.etSearch);
        binding.flowLayout.setVisibility(View.GONE);
        binding.historyHeader.setVisibility(View.GONE);
        super.setItems(items);
        this.binding9.refreshLayout.setEnableLoadMore(false);

    }

    @Override
    public void onInitData() {

    }

    @Override
    public void initView(View view) {
        // binding9 must be assigned first, because every following step reaches the base layout
        // through it.
        binding9 = super.binding;
        setTitle("搜索");
        binding9.layoutRoot.setBackgroundResource(R.color.white);
        binding9.flContent.setVisibility(View.VISIBLE);
        // attachToParent is true, so the search layout is added to flContent here and needs no
        // further addView.
        binding = ActivitySearchJingluoBinding.inflate(getLayoutInflater(), binding9.flContent, true);

        binding9.loadingMenu.setDefaultTip(getString(R.string.search_jingluo_tip));
        // On a fresh screen the field is empty, so the loading menu shows the search_jingluo_tip
        // text instead of an empty list.
        if (TextUtils.isEmpty(binding.etSearch.getText())) {//判断文本字段是否有文本
            binding9.loadingMenu.setmCurrentStatus(LoadingMenu.STATUS_TIP);
        }
        // Neither pull-to-refresh nor load-more is available, so new results come only from a
        // search action or a chip tap.
        this.binding9.refreshLayout.setEnableLoadMore(false);//设置启用或禁用下拉刷新功能
        this.binding9.refreshLayout.setEnableRefresh(false);//设置启用或禁用加载更多功能
        // The base setup runs after the binding is wired, and setupListeners runs last because it
        // needs binding and mPresenter.
        super.initView(view);
        setupListeners();
    }

    public final void setupListeners() {
        //历史数据来源
        tagNames = mPresenter.getSearchHistory();
        searchHistory.addAll(Arrays.asList(tagNames));
        // Each history entry is shown as a TextView inflated from item_search_flow without being
        // attached, so the TagFlowLayout can add it itself.
        tagAdapter = new TagAdapter<String>(searchHistory) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.item_search_flow, binding.flowLayout, false);
                tv.setText(s);
                return tv;
            }
        };

        binding.flowLayout.setAdapter(tagAdapter);
        binding.flowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {

            @Override
            public boolean onTagClick(View view, int i, FlowLayout parent) {
                // The chip position is looked up in tagNames, and the chosen entry becomes the
                // keyword and is searched at once.
                keyword = tagNames[i];
                refresh();
                return false;
            }
        });

        binding.etSearch.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon shows only while the field holds text: it appears after the first
                // typed character and hides again once the text is empty.
                if (s.length() == 0) {
                    binding.ivClear.setVisibility(View.GONE);
                } else {
                    binding.ivClear.setVisibility(View.VISIBLE);
                }
            }
        });
        //软键盘
        binding.etSearch.setOnEditorActionListener((view, actionId, event) -> onSearchAction(view, actionId, event));
        //键盘打开关闭
        new KeyboardHelper(this).setOnKeyboardListener(new KeyboardHelper.OnKeyboardListener() {
            @Override
            public void onKeyboardChange(boolean visible, int size) {
                keyboardShown = visible;
                if (visible) {//可见
                    binding.historyHeader.setVisibility(View.VISIBLE);
                    binding.flowLayout.setVisibility(View.VISIBLE);

                    tagNames = mPresenter.getSearchHistory();
                    searchHistory.clear();
                    searchHistory.addAll(Arrays.asList(tagNames));
                    tagAdapter.notifyDataChanged();
                }
            }
        });
        // Both icons go to onClick below, which tells them apart by view id.
        binding.ivDelete.setOnClickListener(this);
        binding.ivClear.setOnClickListener(this);
    }

    @Override
    public MultiTypeAdapter getAdapter() {
        // A fresh map is built on every call, keyed by entity class.
        multiTypeMap = new HashMap<>();
        multiTypeMap.put(FindMeridian.class, new JingLuoType(this));
        multiTypeMap.put(FindMeridianAcupoint.class, new JingLuoItemType(this));
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        // The grid has three columns. Meridian headers, the empty view and the no-more footer take
        // all 3 spans, so each sits on its own row, while every other item, such as an acupoint,
        // takes 1 span, so three fit side by side.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                AdapterDelegate type = adapter.getMultiTypeByViewType(adapter.getItemViewType(position));
                if (type instanceof JingLuoType || type instanceof EmptyItemType
                        || type instanceof NoMoreType) {
                    return 3;
                } else {
                    return 1;
                }
            }
        });
        // ViewUtils.setupGridAdapter builds the adapter from recyclerView, dataList and this map;
        // the span lookup reads the adapter field at layout time, not now.
        return ViewUtils.setupGridAdapter(recyclerView, dataList, multiTypeMap, gridLayoutManager);
    }

    @Override
    public void getData() {
        //数据
        if (!TextUtils.isEmpty(keyword)) {
            mPresenter.searchJingLuo(keyword);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_clear:
                //清空输入框
                binding.etSearch.setText("");
                break;
            case R.id.iv_delete:
                //清空记录
                new IssueDialog(getActivity()).setContent("确定删除吗？")
                        .setOnConfirmClickListener(this::onDeleteClick)
                        .show();
                break;
        }
    }

    private void onDeleteClick(View view) {
        // Passes "delete" to SpUtils.updateSearchHistory, then empties the in-memory list and
        // redraws the chips, so they disappear without a reload from the presenter.
        SpUtils.getInstance().updateSearchHistory("delete");
        searchHistory.clear();
        tagAdapter.notifyDataChanged();
    }

    private boolean onSearchAction(TextView view, int actionId, KeyEvent event) {
        // Only the IME search action is handled and consumed; any other action returns false so
        // the system handles it.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {//如果一个动作是搜索
            // An empty field shows a message and still returns true, so nothing else reacts to the
            // key.
            if (TextUtils.isEmpty(binding.etSearch.getText())) {
                showMessage(getString(R.string.input_can_not_empty));
                return true;
            }
            // The loading state is set before refresh() so the tip is replaced while the query
            // runs.
            binding9.loadingMenu.setmCurrentStatus(LoadingMenu.STATUS_LOADING);
            keyword = binding.etSearch.getText().toString();
            refresh();
            return true;
        }
        return false;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Dagger builds a FindComponent from the app component and this view, then injects this
        // activity, which fills mPresenter.
        FindComponent.FindComponentBuilder builder = DaggerFindComponent.builder();
        builder.setAppComponent(appComponent);
        builder.setFindModule(this);
        builder.build().injectSearchJingLuo(this);
    }

    @Override
    public void showPatients(List patients) {
        // This and the remaining MassageView callbacks are forwarded to PatientViewBinder with
        // this activity as the host.
        PatientViewBinder.showRecords(this, patients);
    }

    @Override
    public void showResult(Object data) {
        PatientViewBinder.showEmpty(this, data);
    }

    @Override
    public void showMassageDetail(MassageDetailBean bean) {
        PatientViewBinder.showMassageDetail(this, bean);
    }

    @Override
    public void showPatientLists(List items, List results) {
        PatientViewBinder.showPatientLists(this, items, results);
    }

    @Override
    public void showListAt(List data, int index) {
        PatientViewBinder.showListAt(this, data, index);
    }

    @Override
    public void showVideoSign(VideoPSignBean sign) {
        PatientViewBinder.showVideoSign(this, sign);
    }

    @Override
    public void showRefresh(RefreshXueBean bean) {
        PatientViewBinder.showRefresh(this, bean);
    }

    @Override
    public Activity getActivity() {
        // Serves as the context for the chip inflater and the confirm dialog.
        return this;
    }

    @Override
    public void onError(Throwable throwable) {
        // Errors are handed to ErrorHandler with this activity as the host.
        ErrorHandler.onError(this,throwable);
    }
}
