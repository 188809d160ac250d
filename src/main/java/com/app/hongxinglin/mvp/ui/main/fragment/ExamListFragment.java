/*
 * Shows a paged list of exams for one code passed in through the arguments bundle, with
 * pull-to-refresh and load-more. initData reads the code, sets up the listeners and adapter in
 * initList, then starts an automatic refresh. Each refresh or load-more sets page and calls
 * getData, which asks the presenter for that page. The presenter answers through showItems, which
 * replaces or extends the shared items list and refreshes the adapter, and hideLoading stops both
 * spinners.
 */
package com.app.hongxinglin.mvp.ui.main.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.hongxinglin.mvp.model.entity.EmptyDataBean;
import com.app.hongxinglin.mvp.model.entity.ExamInfoBean;
import com.app.hongxinglin.mvp.model.entity.NoMoreBean;
import com.app.hongxinglin.mvp.presenter.StudyCorePresenter;
import com.app.hongxinglin.mvp.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.mvp.ui.channeltype.ClassExamListItemType;
import com.app.hongxinglin.R;
import com.jess.arms.base.BaseFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.di.component.DaggerStudyComponent;
import app.di.component.ExamComponent;
import app.mvp.contract.ExamView;
import app.util.ToastUtils;
import app.util.ViewUtils;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class ExamListFragment extends BaseFragment<StudyCorePresenter> implements ExamView {

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    /**
     * Backing list shared with the adapter; besides ExamInfoBean rows it can hold the NoMoreBean
     * or EmptyDataBean marker rows added by showItems.
     */
    public List items = new ArrayList();//列表数据
    public MultiTypeAdapter adapter;
    public HashMap typeMap;
    @BindView(R.id.linEmpty)
    public LinearLayout linEmpty;
    @BindView(R.id.swipeRefreshLayout)
    public SmartRefreshLayout swipeRefreshLayout;

    /**
     * Read from the arguments in initData and passed both to the presenter and to the row type, so
     * it must be set before initList runs.
     */
    public String currCode;
    //默认显示第一
    public int page = 1;

    @Override
    public void hideLoading() {
        // The view fields are null once the bindings are cleared, so a late callback would
        // otherwise fail here.
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.finishRefresh();
            swipeRefreshLayout.finishLoadMore();
        }
    }

    /**
     * Stores currCode under the same key that initData reads back.
     */
    public static ExamListFragment newInstance(String currCode) {
        Bundle args = new Bundle();

        args.putString("currCode", currCode);
        ExamListFragment fragment = new ExamListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_exam_list, container, false);
    }

    @Nullable
    public Activity getHostActivity() {
        return getActivity();
    }

    public final void initList() {
        swipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refresh) {
                // Load-more is turned back on because showItems turns it off after an empty page
                // or an empty list, then loading restarts from the first page.
                swipeRefreshLayout.setEnableLoadMore(true);
                page = 1;
                getData();
            }
        });
        swipeRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refresh) {
                // The page advances before the request, and showItems treats any page other than 1
                // as an append.
                page++;
                getData();

            }
        });
        typeMap = new HashMap();
        // Maps the row class to its view type; the row type also receives currCode.
        typeMap.put(ExamInfoBean.class, new ClassExamListItemType(mContext, currCode));
        adapter = ViewUtils.initRecyclerView(recyclerView, items, typeMap, new LinearLayoutManager(mContext));

    }

    /**
     * The result comes back through showItems, which reads page to decide between replace and
     * append, so page must be set before this call.
     */
    public final void getData() {
        mPresenter.loadExamList(currCode, page);

    }


    @Override
    public void showLoading() {
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        if (getArguments() != null) {
            currCode = getArguments().getString("currCode");
        }
        initList();
        // Starting the refresh fires the listener set in initList, which loads page 1, so initList
        // must run first.
        swipeRefreshLayout.autoRefresh();//主动加载数据
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (items != null) {
            items.clear();
            items = null;
        }
    }


    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.show(mContext, message);//消息，弹窗数据
    }


    @Override
    public void showItems(List t) {

        // Page 1 replaces the list and later pages append. Example: page 1 brings 10 exams,
        // load-more sets page 2, and an empty page 2 adds a NoMoreBean and disables load-more,
        // leaving 11 rows.
        if (page == 1) {
            if (items == null) {
                items = new ArrayList<>();
            }
            items.clear();
            items.addAll(t);
        } else {
            if (t != null && t.size() > 0) {
                items.addAll(t);
            } else {
                NoMoreBean noMoreBean = new NoMoreBean();
                items.add(noMoreBean);
                swipeRefreshLayout.setEnableLoadMore(false);
            }
        }

        // An empty list here means the first page came back empty, since later pages keep earlier
        // rows or add a NoMoreBean; an empty-state row is shown and load-more is turned off.
        if (items.size() == 0) {
            swipeRefreshLayout.setEnableLoadMore(false);
            EmptyDataBean emptyDataBean = new EmptyDataBean();
            emptyDataBean.content = "暂无考试";
            emptyDataBean.imgResource = R.mipmap.ic_empty_message;
            items.add(emptyDataBean);
        }
        adapter.refreshData(items);
    }

    /**
     * @param appComponent
     * @description 初始化dagger
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the study injector with this fragment as the exam module's view, then injects
        // mPresenter.
        ExamComponent.Builder builder = DaggerStudyComponent.builder();
        builder.appComponent(appComponent);
        builder.examModule(this);
        builder.build().inject(this);
    }
}
