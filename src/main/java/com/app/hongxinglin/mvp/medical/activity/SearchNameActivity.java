/*
 * Lets the user pick a disease name. A SearchView placed above the base list stores each non-empty
 * text change in query and reloads the list, and getData sends query to the presenter's
 * searchByName. Result rows are String items drawn by QueryNameItemType. Both exits finish with
 * RESULT_OK and a "name" extra: a row tap returns that row's text, and the confirm view returns
 * whatever is typed. A keyboard listener keeps keyboardShown current for onStop, and the ClockView
 * callbacks pass their data to ClockViewHelper.
 */
package com.app.hongxinglin.mvp.medical.activity;

import com.app.hongxinglin.R;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.hongxinglin.databinding.ActivitySearchNameBinding;
import com.app.hongxinglin.mvp.medical.MedicalPresenter;
import com.app.hongxinglin.mvp.model.entity.ClockDetailBean;
import com.app.hongxinglin.mvp.model.entity.ClockRankBean;
import com.app.hongxinglin.mvp.model.entity.ClockSortMeBean;
import com.app.hongxinglin.mvp.model.entity.MedicalDetailBean;
import com.app.hongxinglin.mvp.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.mvp.ui.base.BaseAppListActivity;
import com.app.hongxinglin.mvp.ui.channeltype.QueryNameItemType;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.di.component.DaggerActivityComponent;
import app.di.component.MedicalComponent;
import app.util.KeyboardHelper;
import app.util.ViewUtils;
import app.mvp.adapter.delegate.AdapterDelegate;
import app.medical.contract.ClockView;
import app.medical.contract.ClockViewHelper;
import app.callback.ErrorHandler;
import app.callback.ItemClickListener;
import com.jess.arms.di.component.AppComponent;

public class SearchNameActivity extends BaseAppListActivity<MedicalPresenter> implements ClockView {
    public ActivitySearchNameBinding binding7;
    /**
     * Written only by the keyboard listener set up in initView; onStop reads it to decide whether
     * to hide the keyboard.
     */
    public boolean keyboardShown;
    /**
     * Starts empty and is only ever replaced by non-empty text, so clearing the search box keeps
     * the last query instead of reloading with an empty one.
     */
    public String query = "";

    @Override
    public MultiTypeAdapter getAdapter() {
        Map<Class, AdapterDelegate> mapping = new HashMap<>();
        // Rows are keyed by String.class, so every result item is expected to be a String; a tap
        // sends that item's toString back under "name" and closes the screen.
        mapping.put(String.class, new QueryNameItemType(this, new ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent it = new Intent();
                Bundle bundle = new Bundle();
                bundle.putString("name", dataList.get(position).toString());
                it.putExtras(bundle);
                setResult(RESULT_OK, it);
                finish();
            }
        }));
        return ViewUtils.buildAdapter(recyclerView, dataList, mapping, new LinearLayoutManager(this));

    }

    @Override
    public void getData() {
        // Sends whatever query holds at load time; before any typing, that is the empty initial
        // value.
        mPresenter.searchByName(query);
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        setTitle("选择疾病名称");
        binding.topContainer.setVisibility(View.VISIBLE);
        // The search bar is inflated and attached into the base layout's topContainer, which is
        // shown first; binding7 keeps the handle that onClick uses to reach the SearchView.
        binding7 = ActivitySearchNameBinding.inflate(getLayoutInflater(), binding.topContainer, true);
        binding7.confirmView.setOnClickListener(this);
        binding7.searchView.setOnClickListener(this);
        recyclerView.setBackgroundResource(R.color.search_background);
        // Results are shown as one list with no paging: load-more is switched off and enableNoMore
        // is cleared.
        refreshLayout.setEnableLoadMore(false);
        enableNoMore = false;
        KeyboardHelper mKeyboardHelper = new KeyboardHelper(this);
        mKeyboardHelper.setOnKeyboardListener(new KeyboardHelper.OnKeyboardListener() {
            @Override
            public void onKeyboardChange(boolean keyboardVisible, int keyboardSize) {
                if (keyboardVisible) {
                    keyboardShown = true;
                } else {
                    keyboardShown = false;
                }
            }
        });
        binding7.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit to SearchView's default handling; searching
                // already happens on every text change.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Empty text, including clearing the box, only shows a prompt and leaves query and
                // the list as they are; for the input "ab", query becomes "ab" and refresh
                // reloads.
                if (TextUtils.isEmpty(newText)) {
                    showMessage("请输入搜索词");
                } else {
                    query = newText;
                    refresh();
                }
                return false;
            }
        });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.search_view:
                // Tapping the search view expands it into its editable state.
                binding7.searchView.onActionViewExpanded();
                break;
            case R.id.confirm_view:
                Intent it = new Intent();
                Bundle bundle = new Bundle();
                // Unlike a row tap, this returns the raw typed text, which may be empty or match
                // no result.
                bundle.putString("name", binding7.searchView.getQuery().toString());
                it.putExtras(bundle);
                setResult(RESULT_OK, it);
                finish();
                break;
        }
    }

    /**
     * 在停止的时候隐藏键盘
     */
    @Override
    public void onStop() {
        super.onStop();
        // toggleSoftInput flips the keyboard state rather than only hiding it, so it is called
        // only while the listener last reported the keyboard visible.
        if (keyboardShown) {
            hideKeyboard();
        }
    }

    /**
     * 隐藏键盘
     */
    public final void hideKeyboard() {
        InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // 隐藏软键盘
        im.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the medical component from the app component with this activity as its module,
        // then injects this activity through it.
        MedicalComponent.Builder builder = DaggerActivityComponent.builder();
        builder.setAppComponent(appComponent);
        builder.setMedicalModule(this);
        builder.build().injectSearchName(this);
    }

    /**
     * This and the ClockView callbacks below do no work of their own: each passes this activity
     * and its argument to a ClockViewHelper static method, and onError goes to ErrorHandler.
     */
    @Override
    public void showClasses(List classList) {
        ClockViewHelper.showClockList(this, classList);
    }

    @Override
    public void showImages(List imageList) {
        ClockViewHelper.showPatientList(this, imageList);
    }

    @Override
    public void showWays(List mWayList) {
        ClockViewHelper.showImageList(this, mWayList);
    }

    @Override
    public void showIndex(int index) {
        ClockViewHelper.showIndexed(this, index);
    }

    @Override
    public void showResult(Object data) {
        ClockViewHelper.showResult(this, data);
    }

    @Override
    public void showProgress() {
        ClockViewHelper.showProgress(this);
    }

    @Override
    public void hideProgress() {
        ClockViewHelper.hideProgress(this);
    }

    @Override
    public void showClockSort(ClockSortMeBean data) {
        ClockViewHelper.showClockSort(this,data);
    }

    @Override
    public void showClockRank(ClockRankBean data) {
        ClockViewHelper.showClockRank(this,data);
    }

    @Override
    public void showMedicalDetail(MedicalDetailBean data) {
        ClockViewHelper.showMedicalDetail(this,data);
    }

    @Override
    public void showPatients(List which) {
        ClockViewHelper.showWayList(this, which);
    }

    @Override
    public void showComments(List comment) {
        ClockViewHelper.showClassList(this, comment);
    }

    @Override
    public void showClockDetail(ClockDetailBean data) {
        ClockViewHelper.showClockDetail(this, data);
    }

    @Override
    public void onError(Throwable throwable) {
        ErrorHandler.handleError(this,throwable);
    }

    @Override
    public void showRetry() {
        ClockViewHelper.showRetry(this);
    }

    @Override
    public void showResultObject(Object data) {
        ClockViewHelper.showStatus(this, data);
    }
}
