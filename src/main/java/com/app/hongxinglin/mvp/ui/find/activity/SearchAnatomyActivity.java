/*
 * Runs a search screen with two panels: a history panel, rlHostry, showing past queries as tags,
 * and a results list inside swipeRefreshLayout. Typing non-empty text sets the keyword on
 * muscleItemType and asks the presenter for matching muscle names. Clearing the text reloads the
 * history and hides the results. Submitting, tapping a history tag or tapping a suggestion row all
 * go through search, which switches to the results panel and calls searchAnatomy. The presenter
 * answers through showListAt, which replaces dataList, adds an EmptyDataBean placeholder when
 * nothing came back and refreshes the adapter built in setupRecyclerView.
 */
package com.app.hongxinglin.mvp.ui.find.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.hongxinglin.mvp.model.LoadingMenu;
import com.app.hongxinglin.mvp.model.entity.AnatomyBean;
import com.app.hongxinglin.mvp.model.entity.EmptyDataBean;
import com.app.hongxinglin.mvp.model.entity.MassageDetailBean;
import com.app.hongxinglin.mvp.model.entity.MuscleNameBean;
import com.app.hongxinglin.mvp.model.entity.RefreshXueBean;
import com.app.hongxinglin.mvp.model.entity.VideoPSignBean;
import com.app.hongxinglin.mvp.presenter.FindPresenter;
import com.app.hongxinglin.mvp.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.mvp.ui.base.dialog.IssueDialog;
import com.app.hongxinglin.mvp.ui.channeltype.AnatomyType;
import com.app.hongxinglin.mvp.ui.channeltype.MuscleItemType;
import com.app.hongxinglin.view.MyDialog;
import com.app.hongxinglin.R;
import com.jess.arms.base.BaseActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import app.callback.ErrorHandler;
import app.callback.ItemClickHelper;
import app.callback.ItemClickListener;
import app.di.component.DaggerFindComponent;
import app.di.component.FindComponent;
import app.mvp.contract.MassageView;
import app.mvp.contract.PatientViewBinder;
import app.mvp.tab.host.ListHostHelper;
import app.mvp.tab.host.ViewHostHelper;
import app.util.KeyboardHelper;
import app.util.SpUtils;
import app.util.ToastUtils;
import app.util.ViewUtils;
import com.zhy.view.flowlayout.TagAdapter;
import com.jess.arms.di.component.AppComponent;

public class SearchAnatomyActivity extends BaseActivity<FindPresenter> implements MassageView {

    @BindView(R.id.search_view)
    public SearchView searchView;
    @BindView(R.id.img_delete)
    public ImageView imgDelete;
    @BindView(R.id.id_flowlayout)
    public TagFlowLayout idFlowlayout;
    @BindView(R.id.rl_hostry)
    public RelativeLayout rlHostry;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    public SmartRefreshLayout swipeRefreshLayout;

    /**
     * Shared between the list, where it renders MuscleNameBean rows, and the query listener, which
     * updates its keyword on each non-empty change.
     */
    public MuscleItemType muscleItemType;
    /**
     * Renders historyList, not historyTags; both are filled from the same presenter array, so tag
     * positions line up.
     */
    public TagAdapter<String> tagAdapter;
    /**
     * Read by position when a tag is tapped; reloaded together with historyList whenever the query
     * becomes empty.
     */
    public String[] historyTags;
    /**
     * Set by the KeyboardHelper callback and read by the delete button to decide whether to toggle
     * the keyboard first.
     */
    public boolean keyboardVisible;

    /**
     * Replaced by a fresh map in setupRecyclerView before any delegate is registered.
     */
    public HashMap typeMap = new HashMap<>();
    /**
     * Kept from ViewUtils.setupList so showListAt can push new rows into it; null until
     * setupRecyclerView runs.
     */
    public MultiTypeAdapter adapter;

    public List dataList = new ArrayList<>();

    public List<String> historyList = new ArrayList<>();

    @Override
    public void showRefresh(RefreshXueBean informMessageBean) {
        PatientViewBinder.showRefresh(this, informMessageBean);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_searchanatomy;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The query listener installed here reads muscleItemType, which only exists once
        // setupRecyclerView has run next.
        setupHistoryTags();

        setupRecyclerView();
    }

    public final void setupHistoryTags() {
        // The presenter supplies history as an array; copying it through Arrays.asList into
        // historyList lets that list be cleared and refilled.
        historyTags = mPresenter.getSearchHistory();
        historyList.addAll(Arrays.asList(historyTags));
        tagAdapter = new TagAdapter<String>(historyList) {
            @Override
            public View getView(FlowLayout parent, int position, String t) {
                // Each tag is a new TextView inflated from item_span, with the flow layout as
                // parent for layout params but not attached, because attachToRoot is false.
                TextView tv = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.item_span, idFlowlayout, false);
                tv.setText(t);
                return tv;
            }
        };

        idFlowlayout.setAdapter(tagAdapter);
        idFlowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {

                String s = historyTags[position];
                // setQuery with submit false still fires onQueryTextChange, so a tag tap sends a
                // muscle-name request for that text as well as the anatomy search below.
                searchView.setQuery(s, false);
                search(s);
                return false;
            }
        });

        // Opens the field expanded instead of as a collapsed icon.
        searchView.setIconified(false);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                search(query);
                // Returning true marks the query as handled, so SearchView skips its default
                // action of launching a search Intent.
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // An empty field brings back the history panel, re-read from the presenter rather
                // than reusing the array loaded at start, and hides the results.
                if (newText.length() == 0) {
                    rlHostry.setVisibility(View.VISIBLE);
                    historyTags = mPresenter.getSearchHistory();
                    historyList.clear();
                    historyList.addAll(Arrays.asList(historyTags));
                    tagAdapter.notifyDataChanged();
                    swipeRefreshLayout.setVisibility(View.GONE);
                } else {
                    // Every change sends its own request, so typing "ab" sends one for "a" and
                    // then one for "ab".
                    muscleItemType.setKeyword(newText);
                    mPresenter.searchMuscleName(newText);
                }
                // Returning false lets SearchView carry on with its default handling of the
                // change.
                return false;
            }
        });

        // Keeps keyboardVisible in step with the soft keyboard; the heights are not used.
        KeyboardHelper.setListener(getActivity(), new KeyboardHelper.KeyboardCallback() {
            @Override
            public void onHidden(int keyboardHeight) {
                keyboardVisible = false;
            }

            @Override
            public void onShown(int keyboardHeight) {
                keyboardVisible = true;
            }
        });
    }

    @OnClick({R.id.img_delete, R.id.search_view, R.id.back})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_delete:
                // toggleSoftInput flips the keyboard's state, so it is only called while the
                // keyboard is shown, which puts it away before the dialog opens.
                if (keyboardVisible) {
                    showKeyboard();
                }

                IssueDialog issueDialog = new IssueDialog(getActivity());
                issueDialog.setContent("确定删除吗？");
                // History is removed only from the dialog's sure-button listener.
                issueDialog.setOnSureClickListener(v1 -> onDeleteClicked(v1));
                issueDialog.show();

                break;
            case R.id.search_view:
                // A tap on the field expands it as an action view.
                searchView.onActionViewExpanded();
                break;
            // R.id.back has no field on this activity; only its click arrives here.
            case R.id.back:
                finish();
                break;
        }
    }

    /**
     * Common path for submit, tag taps and suggestion taps; it switches to the results panel
     * before the request, so the reply fills a visible list.
     */
    public final void search(String s) {
        rlHostry.setVisibility(View.GONE);
        swipeRefreshLayout.setVisibility(View.VISIBLE);

        mPresenter.searchAnatomy(s);
    }

    private void onDeleteClicked(View view) {
        // Updates the stored history through SpUtils, then empties historyList; historyTags keeps
        // its old entries until the next empty query reloads it.
        SpUtils.getInstance().updateSearchHistory("delete");
        historyList.clear();
        tagAdapter.notifyDataChanged();
    }

    // Toggles the soft input
    public final void showKeyboard() {
        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(0,
                InputMethodManager.SHOW_FORCED);
    }

    public final void setupRecyclerView() {
        // Starts from a new map, so delegates from an earlier call are not carried over.
        typeMap = new HashMap<>();
        // Both gestures are off; the list only changes through showListAt.
        swipeRefreshLayout.setEnableLoadMore(false);
        swipeRefreshLayout.setEnableRefresh(false);

        muscleItemType = new MuscleItemType(this, new ItemClickListener() {
            @Override
            public void onItemClick(Object data, int pos, int viewType) {
                // A suggestion tap searches for the tapped name; the cast throws
                // ClassCastException if the row is not a MuscleNameBean.
                MuscleNameBean muscleNameBean = (MuscleNameBean) data;
                search(muscleNameBean.getMuscleName());
            }

            @Override
            public void onBack() {
                // Here, too, "this" is the anonymous listener, not the activity.
                ItemClickHelper.onBack(this);
            }

            @Override
            public void onItemClick(int position) {
                ItemClickHelper.onItemClick(this, position);
            }

            @Override
            public void onItemClick(View view, Object data, int position) {
                ItemClickHelper.onItemClick(this, view, data, position);
            }

            @Override
            public void onItemClick(Object data, int position, int viewType, Boolean flag) {
                ItemClickHelper.onItemClick(this, data, position, viewType, flag);
            }

            @Override
            public void onItemDeleteClick(int position) {
                ItemClickHelper.onItemDeleteClick(this, position);
            }

            @Override
            public void onLongClick(int position) {
                ItemClickHelper.onLongClick(this, position);
            }

            @Override
            public void onNext() {
                ItemClickHelper.onNext(this);
            }

            @Override
            public void onPlay(View view, Object data, int position, int viewType) {
                ItemClickHelper.onPlay(this, view, data, position, viewType);
            }
        });
        // The same instance is registered here and updated by the query listener, so keyword
        // changes reach the rows it renders.
        typeMap.put(MuscleNameBean.class, muscleItemType);

        typeMap.put(AnatomyBean.class, new AnatomyType(this));

        // dataList is passed in, so the adapter and showListAt work on the same list object.
        adapter = ViewUtils.setupList(recyclerView, dataList, typeMap, new LinearLayoutManager(getActivity()));
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        FindComponent.Builder builder = DaggerFindComponent.builder();
        builder.setAppComponent(appComponent);
        builder.setFindModule(this);
        builder.build().injectSearchAnatomy(this);
    }

    @Override
    public void showMassageDetail(MassageDetailBean massageDetailBean) {
        PatientViewBinder.showMassageDetail(this, massageDetailBean);
    }

    @Override
    public void showResult(Object obj) {
        PatientViewBinder.showEmpty(this, obj);
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.show(this, message);
    }

    @Override
    public void showMenu(LoadingMenu port) {
        ErrorHandler.showMenu(this, port);
    }

    @Override
    public void onError(Throwable t) {
        ErrorHandler.handleError(this, t);
    }

    @Override
    public void showLoading() {
        // MyDialog's static methods show and dismiss the loading indicator, so no dialog reference
        // is kept on the activity.
        MyDialog.showLoading(this);
    }

    @Override
    public void hideLoading() {
        MyDialog.stopLoading();
    }

    @Override
    public void showPatients(List patients) {
        PatientViewBinder.showRecords(this, patients);
    }

    @Override
    public void showToast(String str) {
        ViewHostHelper.showText(this, str);
    }

    public void initView(View view) {
        ViewHostHelper.attachView(this, view);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public MultiTypeAdapter getAdapter() {
        return ListHostHelper.adapterOf(this);
    }

    @Override
    public void setItems(List list) {
        ListHostHelper.populate(this, list);
    }

    @Override
    public void showListAt(List list, int type) {
        // Each reply replaces the whole list. Type 2 forces the results panel visible, as search
        // does; type 1 only clears focus from the search field; any other value changes neither.
        dataList.clear();
        if (type == 2) {
            rlHostry.setVisibility(View.GONE);
            swipeRefreshLayout.setVisibility(View.VISIBLE);
        } else if (type == 1) {
            searchView.clearFocus();
        }

        // A null list is handled like an empty one.
        if (list != null) {
            dataList.addAll(list);
        }

        // An empty reply becomes one EmptyDataBean row holding the no-content text; for example, a
        // reply of 0 items leaves dataList with exactly 1 row.
        if (dataList.size() == 0) {
            EmptyDataBean emptyDataBean = new EmptyDataBean();
            emptyDataBean.content = getString(R.string.txt_no_content);
            dataList.add(emptyDataBean);
        }

        // Pushes the rebuilt rows to the adapter kept from setupRecyclerView.
        adapter.refreshData(dataList);
    }

    @Override
    public void showPatientLists(List list, List secondList) {
        PatientViewBinder.showPatientLists(this, list, secondList);
    }

    @Override
    public void showVideoSign(VideoPSignBean videoSignBean) {
        PatientViewBinder.showVideoSign(this, videoSignBean);
    }
}
