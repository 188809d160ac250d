/*
 * Runs a paged search screen whose search bar is inflated into the top area of the base layout.
 * The typed query goes to the presenter as either a general search or a study-record search,
 * chosen by the searchStudyRecord flag from the intent extras. Results land in the inherited list,
 * where course items and teacher items each get their own row delegate. A search starts from the
 * keyboard's search action, and events from AppEvents.paySuccessEvents() with type 100 or 10 rerun
 * it. While the field is empty, the initial load shows a hint tip instead of querying.
 */
package com.app.hongxinglin.mvp.ui.main.activity;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.hongxinglin.R;
import com.app.hongxinglin.databinding.ActivitySearchSecondBinding;
import com.app.hongxinglin.mvp.model.LoadingMenu;
import com.app.hongxinglin.mvp.model.entity.CurriculumInfosBean;
import com.app.hongxinglin.mvp.model.entity.TeacherBean;
import com.app.hongxinglin.mvp.presenter.SearchPresenter;
import com.app.hongxinglin.mvp.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.mvp.ui.base.BaseAppListActivity;
import com.app.hongxinglin.mvp.ui.channeltype.ClassItemType;
import com.app.hongxinglin.mvp.ui.channeltype.TeacherQueryItemType;
import com.app.hongxinglin.view.SimpleTextWatcher;

import java.util.HashMap;
import java.util.Map;

import com.jess.arms.di.component.AppComponent;
import app.di.component.DaggerSearchComponent;
import app.event.AppEvents;
import app.event.ClockEvent;
import app.mvp.contract.PageLoadView;
import app.mvp.adapter.delegate.AdapterDelegate;
import app.util.KeyboardUtils;
import app.util.ViewUtils;

public class SearchSecondActivity extends BaseAppListActivity<SearchPresenter> implements PageLoadView, View.OnClickListener {
    public ActivitySearchSecondBinding searchBinding;
    public boolean needRefresh = true;

    /**
     * Set from the "searchStudyRecord" extra in handleIntentExtras; stays false when the extras
     * are null or lack the key.
     */
    public boolean searchStudyRecord;

    public void markNeedRefresh() {
        // Setting the flag is idempotent; the early return only skips the write when it is already
        // true.
        if (needRefresh) return;
        needRefresh = true;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSearchComponent.builder()
                .appComponent(appComponent)
                .searchSecondModule(this)
                .build()
                .inject(this);
    }

    @Override
    public MultiTypeAdapter getAdapter() {
        // Class-to-delegate map: each list item is drawn by the delegate registered for its
        // runtime class, so a new item type needs an entry here.
        Map<Class, AdapterDelegate> typeMap = new HashMap<>();
        typeMap.put(CurriculumInfosBean.class, new ClassItemType(this, null));
        typeMap.put(TeacherBean.class, new TeacherQueryItemType(this));
        return ViewUtils.setupAdapter(recyclerView, dataList, typeMap,
                new LinearLayoutManager(this));
    }

    @Override
    public void getData() {
        // Both branches send the field's current text and the inherited page number, so a later
        // page uses whatever the field holds at the time of the call.
        if (searchStudyRecord) {
            mPresenter.searchStudyRecords(searchBinding.editSearch.getText().toString(), page);
        } else {
            mPresenter.search(searchBinding.editSearch.getText().toString(), page);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        markNeedRefresh();
        AppEvents.paySuccessEvents().observe(this, this::handleEvent);
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        binding.loadingFrame.setDefaultTip(getString(R.string.search_hint));
        // Pull-to-refresh is turned off, and the shared title bar is hidden in favour of the
        // search bar shown in layoutTop.
        binding.refreshLayout.setEnableRefresh(false);
        binding.layoutTitle.getRoot().setVisibility(View.GONE);
        binding.layoutTop.setVisibility(View.VISIBLE);
        binding.layoutContent.setBackgroundResource(R.color.search_background);
        // Inflated with attachToParent true, so the search bar becomes a child of layoutTop; the
        // click and text listeners below depend on this binding.
        searchBinding = ActivitySearchSecondBinding.inflate(getLayoutInflater(), binding.layoutTop, true);
        searchBinding.txtRefresh.setOnClickListener(this);
        searchBinding.imgBack.setOnClickListener(this);
        searchBinding.imgClean.setOnClickListener(this);
        searchBinding.editSearch.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the clear icon only while the field holds text: typing one character shows
                // it, and deleting that character hides it again.
                if (s.length() == 0) {
                    searchBinding.imgClean.setVisibility(View.GONE);
                } else {
                    searchBinding.imgClean.setVisibility(View.VISIBLE);
                }
            }
        });
        searchBinding.editSearch.setOnEditorActionListener(this::onEditorAction);
        // Focus is requested before the keyboard is shown so that the keyboard opens on the search
        // field.
        searchBinding.editSearch.requestFocus();
        KeyboardUtils.INSTANCE.showKeyboard(searchBinding.editSearch);

    }

    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the search action is consumed; returning false for other actions leaves them to the
        // default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // An empty query shows the hint as a message and returns true, so no search starts.
            if (TextUtils.isEmpty(searchBinding.editSearch.getText())) {
                showMessage(getString(R.string.search_hint));
                return true;
            }
            // The loading status is set before refresh() so the frame shows progress while the
            // first page is fetched.
            binding.loadingFrame.setmCurrentStatus(LoadingMenu.STATUS_LOADING);
            refresh();
            return true;
        }
        return false;
    }

    @Override
    public void onClick(View view) {
        if (ViewUtils.isFastClick())
            return;
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.img_clean:
                // Clearing the text fires the text watcher, which then hides this same clear icon.
                searchBinding.editSearch.setText("");
                break;
            case R.id.txt_refresh:
                markNeedRefresh();
                break;
        }
    }

    @Override
    public void handleIntentExtras(Bundle extras) {
        if (extras != null) {
            searchStudyRecord = extras.getBoolean("searchStudyRecord", false);
        }
    }

    private void handleEvent(ClockEvent event) {
        // Only event types 100 and 10 rerun the current query; other types are ignored.
        if (event.type == 100 || event.type == 10) {
            refresh();
        }
    }

    @Override
    public void onInitData() {
        // Skips the base initial load while the field is empty, so opening the screen does not
        // send an empty query.
        if (TextUtils.isEmpty(searchBinding.editSearch.getText())) {
            binding.loadingFrame.setmCurrentStatus(LoadingMenu.STATUS_TIP);
        } else
            super.onInitData();
    }
}
