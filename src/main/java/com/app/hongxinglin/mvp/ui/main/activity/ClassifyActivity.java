/*
 * Two-pane browser: the left list shows categories, and the right list shows pages of curricula
 * for the selected category. initData reads sourceId, source, sourceList and shopId from the
 * intent, sets up both adapters and shows the loading frame. getData requests the category list
 * and the first curriculum page. showClassifyList marks and scrolls to the category matching
 * sourceId. Picking another category, pulling to refresh or a matching pay-success event resets
 * page to 1 before reloading. showCurriculumList adds NoMoreBean or EmptyDataBean placeholders for
 * exhausted or empty results.
 */
package com.app.hongxinglin.mvp.ui.main.activity;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.LoadingMenu;
import com.app.hongxinglin.mvp.model.entity.ClassifyDataBean;
import com.app.hongxinglin.mvp.model.entity.CurriculumInfosBean;
import com.app.hongxinglin.mvp.model.entity.EmptyDataBean;
import com.app.hongxinglin.mvp.model.entity.NoMoreBean;
import com.app.hongxinglin.mvp.presenter.ClassifyPresenter;
import com.app.hongxinglin.mvp.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.mvp.ui.channeltype.ClassifyLeftType;
import com.app.hongxinglin.mvp.ui.channeltype.MiniClassItemType;
import com.app.hongxinglin.view.LodingFrameLayout;
import com.app.hongxinglin.view.MyDialog;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.di.component.ClassifyComponent;
import app.di.component.DaggerClassifyComponent;
import app.event.AppEvents;
import app.event.ClockEvent;
import app.mvp.contract.ClassifyCurriculumView;
import app.mvp.adapter.delegate.AdapterDelegate;
import app.util.ViewUtils;

public class ClassifyActivity extends BaseActivity<ClassifyPresenter> implements ClassifyCurriculumView, LodingFrameLayout.OnLoadNetListener, ClassifyLeftType.OnItemSelectListener {

    @BindView(R.id.recyclerViewLeft)
    public RecyclerView recyclerViewLeft;
    @BindView(R.id.recyclerViewRight)
    public RecyclerView recyclerViewRight;
    @BindView(R.id.swipeRefreshLayout)
    public SmartRefreshLayout swipeRefreshLayout;
    @BindView(R.id.lodingFrameLayout)
    public LodingFrameLayout lodingFrameLayout;

    public MultiTypeAdapter leftAdapter;
    public MultiTypeAdapter rightAdapter;
    public ClassifyLeftType leftType;

    public List leftList = new ArrayList();
    public List rightList = new ArrayList();

    public int source = 1;
    public int sourceId;
    public int sourceList;
    /**
     * Two curricula are requested per page, so each load-more call adds at most two items.
     */
    public int pageSize = 2;
    public int page = 1;  //当前页
    public int sortOrder = 0;
    public int shopId;

    @Override
    public void showClassifyList(List<ClassifyDataBean> classifyDataBeans) {
        // If no category matches sourceId, the index stays 0: the list scrolls to the top and this
        // method marks no selection.
        int index = 0;
        for (int i = 0; i < classifyDataBeans.size(); i++) {
            if (classifyDataBeans.get(i).getId() == sourceId) {
                index = i;
                leftType.setSelectedPosition(i);
                break;
            }
        }
        // Replaces the contents of leftList.
        leftList.clear();
        leftList.addAll(classifyDataBeans);
        // Passes the same list object that was given to ViewUtils.setupList.
        leftAdapter.refreshData(leftList);
        recyclerViewLeft.scrollToPosition(index);
    }

    @Override
    public void showCurriculumList(List<CurriculumInfosBean> curriculumInfosBeans) {
        // The first page replaces the right list. A later page either appends, or, when it is
        // empty, appends one NoMoreBean row and disables load-more until a refresh or a category
        // change turns it back on.
        if (page == 1) {
            rightList.clear();
            rightList.addAll(curriculumInfosBeans);
        } else {
            if (curriculumInfosBeans == null || curriculumInfosBeans.size() == 0) {
                rightList.add(new NoMoreBean());
                swipeRefreshLayout.setEnableLoadMore(false);
            } else {
                rightList.addAll(curriculumInfosBeans);
            }
        }
        // A first page with no curricula leaves rightList holding a single EmptyDataBean
        // placeholder.
        if (rightList.size() == 0) {
            EmptyDataBean emptyDataBean = new EmptyDataBean();
            rightList.add(emptyDataBean);
        }

        rightAdapter.refreshData(rightList);
    }

    @Override
    public void hideLoading() {
        swipeRefreshLayout.finishLoadMore();
        swipeRefreshLayout.finishRefresh();
        // Closes the dialog opened in onPositionChanged, as well as both refresh indicators.
        MyDialog.stopLoading();
    }

    @Override
    public void onPositionChanged(int prePosition, int nextPosition) {
        // Only the previously selected row gets a payload update here, with the payload 0, so it
        // redraws without rebinding the whole list.
        leftAdapter.notifyItemChanged(prePosition, 0);
        page = 1;
        swipeRefreshLayout.setEnableLoadMore(true);
        // nextPosition is used as an index into leftList, so it has to come from the currently
        // shown category rows.
        if (leftList.size() > 0) {
            ClassifyDataBean classifyDataBean = (ClassifyDataBean) leftList.get(nextPosition);
            sourceId = classifyDataBean.getId();
            MyDialog.showLoading(getActivity());
            loadPage(classifyDataBean.getId());
        }
    }

    @Override
    public void getData() {
        // Reloads both panes: the categories for shopId and source, and page 1 of the current
        // sourceId.
        page = 1;
        mPresenter.getClassifyList(shopId, source);
        loadPage(sourceId);
    }

    @Override
    public void setViewVisible(boolean isVisible) {

    }

    private void onRefresh(RefreshLayout refreshLayout) {
        swipeRefreshLayout.setEnableLoadMore(true);
        page = 1;
        loadPage(sourceId);
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // The page advances before the request, so after page 1 this loads page 2 of the same
        // category.
        page++;
        loadPage(sourceId);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_classify;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle(R.string.course_classify);

        sourceId = getIntent().getIntExtra("sourceId", 0);
        // Defaults apply when extras are absent: source and sourceList become 1, and sourceId and
        // shopId become 0.
        source = getIntent().getIntExtra("source", 1);
        String sourceName = getIntent().getStringExtra("sourceName");
        sourceList = getIntent().getIntExtra("sourceList", 1);
        shopId = getIntent().getIntExtra("shopId", 0);

        initAdapters();
        lodingFrameLayout.setOnLoadNetListener(this);
        lodingFrameLayout.show();

        AppEvents.paySuccessEvents().observe(this, aBoolean -> onRefreshEvent(aBoolean));
    }

    @Override
    public void showLoadingMenu(LoadingMenu menu) {
        lodingFrameLayout.setmCurrentStatus(menu);
    }

    private void onRefreshEvent(ClockEvent aBoolean) {
        // Only events with these two codes trigger a reload. autoRefresh runs the refresh
        // listener, which resets page and re-enables load-more through onRefresh.
        if (aBoolean.code == 100 || aBoolean.code == 10) {
            page = 1;
            swipeRefreshLayout.autoRefresh();
        }
    }

    public Activity getActivity() {
        return this;
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void onError(Throwable e) {

        lodingFrameLayout.setError(e);
    }

    /**
     * The parameter hides the field, so callers choose the category. Paging, page size and sort
     * order come from the fields.
     */
    public final void loadPage(int sourceId) {
        mPresenter.getCurriculumList(sourceId, sourceList, page, pageSize, sortOrder, shopId);

    }

    public final void initAdapters() {

        // Both adapters share one type map, so either list can render categories and curricula.
        // The left list holds ClassifyDataBean items, and the right list holds CurriculumInfosBean
        // items plus placeholders.
        Map<Class, AdapterDelegate> typeMap = new HashMap();
        // The same leftType instance is kept in a field, so showClassifyList can set its selected
        // position.
        leftType = new ClassifyLeftType(this, this);
        typeMap.put(ClassifyDataBean.class, leftType);
        typeMap.put(CurriculumInfosBean.class, new MiniClassItemType(this, null));
        leftAdapter = ViewUtils.setupList(recyclerViewLeft, leftList, typeMap, new LinearLayoutManager(this));
        rightAdapter = ViewUtils.setupList(recyclerViewRight, rightList, typeMap, new LinearLayoutManager(this));
        swipeRefreshLayout.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));
        swipeRefreshLayout.setOnLoadMoreListener(refreshLayout -> onLoadMore(refreshLayout));
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        ClassifyComponent.Builder builder = DaggerClassifyComponent.builder();
        builder.appComponent(appComponent);
        builder.classifyModule(this);
        builder.build().injectClassify(this);
    }
}
