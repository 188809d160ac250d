/*
 * Shows a paged, filterable list of courses under a category tree. initData reads the starting
 * category from the intent, fills the sort and course-type option lists, and wires the
 * pull-to-refresh and the RecyclerView adapter. It then asks the presenter for the category tree
 * and for the first page of courses. The presenter answers through showClassifyList, which marks
 * the preselected category path, and showCurriculumList, which replaces or appends rows in
 * courseItems depending on pageNum. Each dropdown choice changes sortType, sourceId or courseType,
 * and every filter change or refresh resets pageNum to 1 before getData requests again with the
 * current state.
 */
package com.app.hongxinglin.mvp.ui.main.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.hongxinglin.mvp.model.LoadingMenu;
import com.app.hongxinglin.mvp.model.entity.ClassifyDataBean;
import com.app.hongxinglin.mvp.model.entity.CurriculumInfosBean;
import com.app.hongxinglin.mvp.model.entity.NoMoreBean;
import com.app.hongxinglin.mvp.presenter.ClassifyPresenter;
import com.app.hongxinglin.mvp.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.mvp.ui.channeltype.ClassItemType;
import com.app.hongxinglin.view.MyDialog;
import com.app.hongxinglin.view.MyPopuWindow;
import com.app.hongxinglin.R;
import com.jess.arms.base.BaseActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.callback.ErrorHandler;
import app.callback.ItemClickHelper;
import app.callback.ItemClickListener;
import app.di.component.DaggerClassifyComponent;
import app.mvp.adapter.delegate.AdapterDelegate;
import app.mvp.contract.ClassifyCurriculumView;
import app.util.ViewUtils;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * Serves as the presenter's view for both category and course responses, and as the item listener
 * handed to the course row delegate; most listener callbacks just forward to ItemClickHelper.
 */
public class ClassifyListActivity extends BaseActivity<ClassifyPresenter> implements ClassifyCurriculumView, ItemClickListener {

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    @BindView(R.id.swipeRefreshLayout)
    public SmartRefreshLayout swipeRefreshLayout;

    @BindView(R.id.btn_back)
    public FrameLayout btnBack;
    @BindView(R.id.tv_title)
    public TextView txtTitle;
    @BindView(R.id.spinner)
    public LinearLayout spinner;
    @BindView(R.id.spinner1)
    public LinearLayout spinner1;
    @BindView(R.id.spinner2)
    public LinearLayout spinner2;

    @BindView(R.id.tv_name)
    public TextView txtName;
    @BindView(R.id.tv_name1)
    public TextView txtName1;
    @BindView(R.id.tv_name2)
    public TextView txtName2;

    @BindView(R.id.lin_empty)
    public LinearLayout linEmpty;

    /**
     * Holds CurriculumInfosBean rows plus, after an empty later page, one trailing NoMoreBean; the
     * adapter is built on this same list in initRefreshAndAdapter and is refreshed with it in
     * showCurriculumList.
     */
    public MultiTypeAdapter adapter;
    public List courseItems = new ArrayList();
    /**
     * Labels for the sort dropdown; onClick maps position 0 to sortType 1 and position 1 to
     * sortType 2.
     */
    public List sortOptions = new ArrayList();
    /**
     * Labels for the course-type dropdown; the chosen index, 0 to 4, is sent unchanged as
     * courseType.
     */
    public List courseTypeOptions = new ArrayList();
    /**
     * 1-based page index: 1 means replace the list, and anything larger means append.
     */
    public int pageNum = 1;
    /**
     * Category tree, filled by showClassifyList and replaced by the tree that the category popup
     * returns.
     */
    public List<ClassifyDataBean> classifyList = new ArrayList<>();
    /**
     * sourceId is the selected category id, where 0 from a missing extra means none is
     * preselected; source is passed unchanged to every course request.
     */
    public int sourceId,source;
    public int sortType=1,courseType=0;
    /**
     * Positions of the selected top-level category and of its child in classifyList, handed back
     * to the popup so it can reopen on the current selection.
     */
    public int parentIndex=0 , childIndex =0;
    public String sourceName;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerClassifyComponent.builder().appComponent(appComponent)
                .classifyModule(this).build().injectClassifyList(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_classify_list;
    }

    /**
     * The adapter and refresh listeners are set up before the two requests so that
     * showCurriculumList finds an adapter whenever its response arrives.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle(R.string.course_classify);
        sourceId = getIntent().getIntExtra("sourceId",0);
        source = getIntent().getIntExtra("source",0);
        sourceName = getIntent().getStringExtra("sourceName");
        // Shows the category name from the intent right away; showClassifyList may overwrite it
        // with the matched tree node's name.
        if (!TextUtils.isEmpty(sourceName)) {
            txtName1.setText(sourceName);
        }
        sortOptions.add("综合排序");
        sortOptions.add("课程时间");
        courseTypeOptions.add("全部");
        courseTypeOptions.add("单课");
        courseTypeOptions.add("专栏");
        courseTypeOptions.add("系统学习");
        courseTypeOptions.add("面授");
        initRefreshAndAdapter();
        mPresenter.requestClassifyList();
        getData();
    }

    /**
     * Sends the current filter state; the final argument is always 0 in this class.
     */
    public void getData() {
        mPresenter.requestCurriculumList(sourceId , source , pageNum , sortType , courseType , 0);
    }

    /**
     * Searches the tree depth-first, at most three levels deep, for the node whose id equals
     * sourceId, marks every node on its path checked, and puts the node's name on the category
     * header. For example, with sourceId 7 found at list[1].children[2], parentIndex becomes 1,
     * childIndex becomes 2, both nodes are checked and txtName1 shows that child's name. A
     * third-level match sets the same two indices and also checks the grandchild. The first match
     * stops all the loops; with no match the header text and the indices keep their values.
     */
    @Override
    public void showClassifyList(List<ClassifyDataBean> list) {
        Log.d("sourId---",""+sourceId);
        if (sourceId != 0) {
            search:
            for (int i = 0; i < list.size(); i++) {
                if (sourceId == list.get(i).getId()) {
                    parentIndex = i;
                    list.get(i).setChecked(true);
                    txtName1.setText(list.get(i).getTypeName());
                    break;
                }
                if (list.get(i).getChildren() != null && list.get(i).getChildren().size() > 0) {
                    for (int j = 0; j < list.get(i).getChildren().size(); j++) {
                        if(sourceId == list.get(i).getChildren().get(j).getId()){
                            parentIndex = i;
                            childIndex = j;
                            list.get(i).setChecked(true);
                            list.get(i).getChildren().get(j).setChecked(true);
                            txtName1.setText(list.get(i).getChildren().get(j).getTypeName());
                            break search;
                        }
                        if (list.get(i).getChildren().get(j).getChildren() != null && list.get(i).getChildren().get(j).getChildren().size() > 0) {
                            for (int k = 0; k < list.get(i).getChildren().get(j).getChildren().size(); k++) {
                                if(sourceId == list.get(i).getChildren().get(j).getChildren().get(k).getId()){
                                    parentIndex = i;
                                    childIndex = j;
                                    list.get(i).setChecked(true);
                                    list.get(i).getChildren().get(j).setChecked(true);
                                    list.get(i).getChildren().get(j).getChildren().get(k).setChecked(true);
                                    txtName1.setText(list.get(i).getChildren().get(j).getChildren().get(k).getTypeName());
                                    break search;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Appended after the marking, so the popup later opens with the checked path already set.
        classifyList.addAll(list);
    }

    @Override
    public void showLoadingMenu(LoadingMenu loadingMenu) {
        ErrorHandler.showLoadingMenu(ClassifyListActivity.this,loadingMenu);
    }

    @Override
    public void showLoading() {
        MyDialog.showLoading(this);
    }

    /**
     * Closes both the refresh and the load-more indicators when either one is active, because the
     * same response path serves pull-to-refresh and paging.
     */
    @Override
    public void hideLoading() {
        MyDialog.stopLoading();
        if (swipeRefreshLayout.isRefreshing() || swipeRefreshLayout.isLoading()) {
            swipeRefreshLayout.finishRefresh();
            swipeRefreshLayout.finishLoadMore();
        }
    }

    /**
     * Page 1 replaces all rows. A later page appends, and an empty or null later page adds the
     * NoMoreBean footer and turns off load-more until a refresh or a filter change turns it back
     * on. Because the footer counts as a row, the empty view shows only when page 1 comes back
     * empty.
     */
    @Override
    public void showCurriculumList(List<CurriculumInfosBean> list) {
        if (pageNum == 1) {
            courseItems.clear();
            courseItems.addAll(list);
        } else {
            if (list == null || list.size() == 0) {
                courseItems.add(new NoMoreBean());
                swipeRefreshLayout.setEnableLoadMore(false);

            } else {
                courseItems.addAll(list);
            }
        }
        if (courseItems.size() == 0) {
            linEmpty.setVisibility(View.VISIBLE);
        }else {
            linEmpty.setVisibility(View.GONE);
        }
        adapter.refreshData(courseItems);
    }

    @Override
    public void onError(Throwable e) {
        ErrorHandler.onError(this, e);

    }

    /**
     * Registers a row delegate only for CurriculumInfosBean, gives that delegate this activity as
     * its listener, and binds the adapter to courseItems.
     */
    public final void initRefreshAndAdapter() {
        //刷新方式
        swipeRefreshLayout.setOnRefreshListener(this::onRefresh);
        swipeRefreshLayout.setOnLoadMoreListener(this::loadMore);
        //注册ClassItem布局
        Map<Class, AdapterDelegate> delegateMap = new HashMap();
        delegateMap.put(CurriculumInfosBean.class, new ClassItemType(this, null));
        adapter = ViewUtils.initRecyclerView(recyclerView, courseItems, delegateMap, new LinearLayoutManager(this));
    }

    /**
     * pageNum is raised before the request, so showCurriculumList sees a value above 1 and
     * appends.
     */
    private void loadMore(RefreshLayout refreshLayout) {
        pageNum++;
        getData();
    }

    /**
     * Resets to the first page and re-enables load-more, which an earlier empty page may have
     * turned off.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        pageNum = 1;
        swipeRefreshLayout.setEnableLoadMore(true);
        getData();
    }

    /**
     * Each dropdown choice resets pageNum to 1 and re-enables load-more before getData, so a new
     * filter starts from the first page and replaces the list instead of appending to it.
     */
    @OnClick({R.id.spinner, R.id.spinner1, R.id.spinner2})
    public void onClick(View view) {
        if (ViewUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.spinner:
                MyPopuWindow.getInstance().showTimePopu(this, spinner, sortOptions, new ItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        txtName.setText(sortOptions.get(position).toString());
                        // Only the two listed positions change sortType; any other position keeps
                        // the previous value.
                        if (position == 0) {
                            sortType = 1;
                        } else if (position == 1) {
                            sortType = 2;
                        }
                        pageNum=1;
                        swipeRefreshLayout.setEnableLoadMore(true);
                        getData();
                    }

                    // The remaining callbacks forward to ItemClickHelper with this anonymous
                    // listener, not the activity, as the first argument.
                    @Override
                    public void onItemDeleteClick(int position) {
                        ItemClickHelper.onItemDeleteClick(this, position);
                    }

                    @Override
                    public void onPlay(View view, Object item, int position, int flag) {
                        ItemClickHelper.onPlay(this, view, item, position, flag);
                    }

                    @Override
                    public void onItemClick(View view, Object item, int position) {
                        ItemClickHelper.onItemClick(this, view, item, position);
                    }

                    @Override
                    public void onLongClick(int index) {
                        ItemClickHelper.onLongClick(this, index);
                    }

                    @Override
                    public void onItemClick(Object item, int position, int flag) {
                        ItemClickHelper.onItemClick(this, item, position, flag);
                    }

                    @Override
                    public void onItemClick(Object item, int position, int flag, Boolean isSelected) {
                        ItemClickHelper.onItemClick(this, item, position, flag, isSelected);
                    }

                    @Override
                    public void onNext() {
                        ItemClickHelper.onNext(this);
                    }

                    @Override
                    public void onBack() {
                        ItemClickHelper.onBack(this);
                    }
                });
                break;
            case R.id.spinner1:
                // The popup receives the tree and the current parentIndex and childIndex. Its
                // callback stores the returned indices and tree, labels the header, and makes pos
                // the new sourceId for the request.
                MyPopuWindow.getInstance().showAllPopu(this, spinner1, classifyList,
                        new MyPopuWindow.PopuWindowCallBack() {
                            @Override
                            public void onPopuWindowOkListener(int pos, List<ClassifyDataBean> initAllList,
                                                               String name, int parent, int child) {
                                parentIndex = parent;
                                childIndex = child;
                                classifyList = initAllList;
                                // An empty name shows the all-categories label.
                                if (TextUtils.isEmpty(name)) {
                                    txtName1.setText("全部");
                                }else {
                                    txtName1.setText(name);
                                }
                                sourceId = pos;
                                pageNum = 1;
                                swipeRefreshLayout.setEnableLoadMore(true);
                                getData();
                            }
                        },parentIndex,childIndex);
                break;
            case R.id.spinner2:
                MyPopuWindow.getInstance().showTimePopu(this, spinner2, courseTypeOptions, new ItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        txtName2.setText(courseTypeOptions.get(position).toString());
                        // The option index itself is the courseType; for example, the third label
                        // gives courseType 2.
                        courseType = position;
                        pageNum=1;
                        swipeRefreshLayout.setEnableLoadMore(true);
                        getData();
                    }

                    @Override
                    public void onItemDeleteClick(int position) {
                        ItemClickHelper.onItemDeleteClick(this, position);
                    }

                    @Override
                    public void onPlay(View view, Object item, int position, int flag) {
                        ItemClickHelper.onPlay(this, view, item, position, flag);
                    }

                    @Override
                    public void onItemClick(View view, Object item, int position) {
                        ItemClickHelper.onItemClick(this, view, item, position);
                    }

                    @Override
                    public void onLongClick(int index) {
                        ItemClickHelper.onLongClick(this, index);
                    }

                    @Override
                    public void onItemClick(Object item, int position, int flag) {
                        ItemClickHelper.onItemClick(this, item, position, flag);
                    }

                    @Override
                    public void onItemClick(Object item, int position, int flag, Boolean isSelected) {
                        ItemClickHelper.onItemClick(this, item, position, flag, isSelected);
                    }

                    @Override
                    public void onNext() {
                        ItemClickHelper.onNext(this);
                    }

                    @Override
                    public void onBack() {
                        ItemClickHelper.onBack(this);
                    }
                });
                break;
        }
    }

    /**
     * Rebinds only the row at position, passing payload 0 so the row can be partially updated
     * instead of fully rebound.
     */
    @Override
    public void onItemClick(int position) {

        adapter.notifyItemChanged(position, 0);
    }

    /**
     * The remaining ItemClickListener callbacks forward to ItemClickHelper with this activity.
     */
    @Override
    public void onBack() {
        ItemClickHelper.onBack(this);
    }

    @Override
    public void onItemClick(View view, Object item, int position) {
        ItemClickHelper.onItemClick(this, view, item, position);
    }

    @Override
    public void onItemClick(Object item, int position, int flag) {
        ItemClickHelper.onItemClick(this, item, position, flag);
    }

    @Override
    public void onItemClick(Object item, int position, int flag, Boolean isSelected) {
        ItemClickHelper.onItemClick(this, item, position, flag, isSelected);
    }

    @Override
    public void onItemDeleteClick(int position) {
        ItemClickHelper.onItemDeleteClick(this, position);
    }

    @Override
    public void onLongClick(int index) {
        ItemClickHelper.onLongClick(this, index);
    }

    @Override
    public void onNext() {
        ItemClickHelper.onNext(this);
    }

    @Override
    public void onPlay(View view, Object item, int position, int flag) {
        ItemClickHelper.onPlay(this, view, item, position, flag);
    }

}
