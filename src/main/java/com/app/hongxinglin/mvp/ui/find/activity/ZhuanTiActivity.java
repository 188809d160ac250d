/*
 * Shows a list of items that the presenter loads for the intent's "toolCode", above a row of
 * history tags that the presenter returns for the intent's "type". initData reads the intent,
 * builds the tag row, builds the list, then starts the load. The presenter answers through
 * showListAt, which refills the shared dataList and switches the empty view; pull-to-refresh
 * repeats the same load. Tapping an item or a tag opens one of two detail screens, chosen by type.
 * Item taps also record a history entry through SpUtils and then re-read the tags, and the delete
 * button clears the tag row once confirmed.
 */
package com.app.hongxinglin.mvp.ui.find.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.hongxinglin.mvp.model.LoadingMenu;
import com.app.hongxinglin.mvp.model.entity.MassageDetailBean;
import com.app.hongxinglin.mvp.model.entity.RefreshXueBean;
import com.app.hongxinglin.mvp.model.entity.VideoPSignBean;
import com.app.hongxinglin.mvp.model.entity.WuXingBean;
import com.app.hongxinglin.mvp.presenter.FindPresenter;
import com.app.hongxinglin.mvp.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.mvp.ui.base.dialog.IssueDialog;
import com.app.hongxinglin.mvp.ui.channeltype.ZhuanTiItemType;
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
import app.util.SpUtils;
import app.util.ToastUtils;
import app.util.ViewUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zhy.view.flowlayout.TagAdapter;
import com.jess.arms.di.component.AppComponent;

/**
 * Most view callbacks are handed straight to helper classes; only loading, messages, showListAt
 * and the history actions touch this activity's own state.
 */
public class ZhuanTiActivity extends BaseActivity<FindPresenter> implements MassageView {

    @BindView(R.id.img_delete)
    public ImageView imgDelete;
    @BindView(R.id.rl_hostry)
    public RelativeLayout rlHostry;
    @BindView(R.id.id_flowlayout)
    public TagFlowLayout idFlowlayout;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.img_empty)
    public ImageView imgEmpty;
    @BindView(R.id.txt_content)
    public TextView txtContent;
    @BindView(R.id.lin_empty)
    public LinearLayout linEmpty;
    @BindView(R.id.swipeRefreshLayout)
    public SmartRefreshLayout swipeRefreshLayout;
    /**
     * Maps each bean class to the item type that renders it; initRecycler replaces it with a new
     * map.
     */
    public HashMap itemTypeMap = new HashMap();
    public MultiTypeAdapter adapter;
    /**
     * The adapter is built over this list, so showListAt clears and refills it in place rather
     * than swapping in a new list.
     */
    public List dataList = new ArrayList();
    /**
     * Backs tagAdapter, so it has to be changed in place and followed by notifyDataChanged for the
     * row to update.
     */
    public List<String> tagList = new ArrayList<>();
    public TagAdapter<String> tagAdapter;
    public String studyCode;
    /**
     * Raw history entries; the tag click listener indexes this array by the clicked position, so
     * it has to stay in step with tagList.
     */
    public String[] tags;
    /**
     * Comes from the intent with a default of 0; it picks the history set and which detail screen
     * opens.
     */
    public int type;

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_zhuan_ti;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle(getIntent().getStringExtra("title"));
        // Read before initTagFlow, because the tags are looked up for this type.
        type = getIntent().getIntExtra("type", 0);

        initTagFlow();
        initRecycler();
        // The refresh listener reads this field only when it fires, so assigning it after
        // initRecycler still reaches later reloads.
        studyCode = getIntent().getStringExtra("toolCode");
        // mPresenter is already used in initTagFlow, so injection must have happened before this
        // method runs.
        mPresenter.loadData(studyCode);
    }


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        FindComponent.Builder builder = DaggerFindComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().injectZhuanTi(this);
    }

    @Override
    public void showLoading() {
        MyDialog.showLoading(this);
    }

    @Override
    public void hideLoading() {
        // Ends both the pull-to-refresh animation and the loading dialog, so this one call closes
        // either kind of load.
        swipeRefreshLayout.finishRefresh();
        MyDialog.stopLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.show(this, message);
    }


    public final void initRecycler() {
        itemTypeMap = new HashMap();
        swipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPresenter.loadData(studyCode);
            }
        });
        // Only pull-to-refresh is offered; the list never pages.
        swipeRefreshLayout.setEnableLoadMore(false);

        itemTypeMap.put(WuXingBean.class, new ZhuanTiItemType(this, new ItemClickListener() {
            @Override
            public void onItemClick(Object item, int position, int tag) {
                WuXingBean bean = (WuXingBean) item;
                // history entries are stored as "name-studyCode-typeCode"
                SpUtils.getInstance().put(bean.getTypeName() + "-" + bean.getStudyCode() + "-" + bean.getTypeCode(), type);
                // Re-reading the tags after the write lets the new entry appear; replacing the
                // tags field keeps tag-click positions matching tagList.
                tags = mPresenter.getTagsForType(type);
                tagList.clear();
                tagList.addAll(Arrays.asList(tags));
                // This only ever shows the row; it is hidden only in initTagFlow and clearHistory.
                if (tagList.size() > 0)
                    rlHostry.setVisibility(View.VISIBLE);
                tagAdapter.notifyDataChanged();
                // Type 0 passes this screen's studyCode and uses the name as the symptom; any
                // other type passes the bean's own study and type codes.
                if (type == 0) {

                    Intent intent = new Intent(ZhuanTiActivity.this, ZhuanTiDetailActivity.class);
                    intent.putExtra("studyCode", studyCode);
                    intent.putExtra("symptom", bean.getTypeName());
                    intent.putExtra("title", bean.getTypeName());
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(ZhuanTiActivity.this, WuXingDetailActivity.class);
                    intent.putExtra("studyCode", bean.getStudyCode());
                    intent.putExtra("typeCode", bean.getTypeCode());
                    intent.putExtra("title", bean.getTypeName());
                    intent.putExtra("isHorizontal", 1);
                    startActivity(intent);
                }
            }

            @Override
            public void onBack() {
                // The remaining callbacks are not used by this screen and are forwarded unchanged
                // to ItemClickHelper.
                ItemClickHelper.onBack(this);
            }

            @Override
            public void onItemClick(int position) {
                ItemClickHelper.onItemClick(this, position);
            }

            @Override
            public void onItemClick(View view, Object item, int position) {
                ItemClickHelper.onItemClick(this, view, item, position);
            }

            @Override
            public void onItemClick(Object item, int position, int tag, Boolean flag) {
                ItemClickHelper.onItemClick(this, item, position, tag, flag);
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
            public void onPlay(View view, Object item, int position, int tag) {
                ItemClickHelper.onPlay(this, view, item, position, tag);
            }
        }));
        // The adapter keeps dataList and the item-type map, and showListAt later refreshes it with
        // that same list.
        adapter = ViewUtils.createAdapter(recyclerView, dataList, itemTypeMap, new LinearLayoutManager(this));
    }

    public final void initTagFlow() {
        tags = mPresenter.getTagsForType(type);
        // Appends without clearing first, so this is meant to run once, while tagList is still
        // empty.
        tagList.addAll(Arrays.asList(tags));
        tagAdapter = new TagAdapter<String>(tagList) {
            @Override
            public View getView(FlowLayout parent, int position, String o) {
                TextView tv = (TextView) LayoutInflater.from(ZhuanTiActivity.this).inflate(R.layout.flow_item,
                        idFlowlayout, false);
                // Shows only the text before the first "-"; for example, "A-S1-T2" displays "A".
                tv.setText(o.split("-")[0]);
                return tv;
            }
        };
        idFlowlayout.setAdapter(tagAdapter);
        idFlowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Type 0 needs only the first part; the other branch reads the parts at indexes 1
                // and 2, so those entries must have three "-"-separated parts.
                String[] tags = ZhuanTiActivity.this.tags[position].split("-");
                if (type == 0) {
                    Intent intent = new Intent(ZhuanTiActivity.this, ZhuanTiDetailActivity.class);
                    intent.putExtra("studyCode", studyCode);
                    intent.putExtra("symptom", tags[0]);
                    intent.putExtra("title", tags[0]);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(ZhuanTiActivity.this, WuXingDetailActivity.class);
                    intent.putExtra("studyCode", tags[1]);
                    intent.putExtra("typeCode", tags[2]);
                    intent.putExtra("title", tags[0]);
                    intent.putExtra("isHorizontal", 1);
                    startActivity(intent);
                }

                return false;
            }
        });
        // With no history, the whole history row is hidden.
        if (tagList.size() == 0)
            rlHostry.setVisibility(View.GONE);
    }

    @Override
    public void showResult(Object object) {
        PatientViewBinder.showResult(this, object);
    }

    @Override
    public void showToast(String str) {
        ViewHostHelper.showText(this, str);
    }

    @Override
    public void setItems(List dataList) {
        ListHostHelper.populate(this, dataList);
    }

    @Override
    public MultiTypeAdapter getAdapter() {
        return ListHostHelper.adapterOf(this);
    }

    @Override
    public void showMassageDetail(MassageDetailBean bean) {
        PatientViewBinder.showMassageDetail(this, bean);
    }

    @Override
    public void showVideoSign(VideoPSignBean bean) {
        PatientViewBinder.showVideoSign(this, bean);
    }

    @Override
    public void showDataLists(List list, List otherList) {
        PatientViewBinder.showDataLists(this, list, otherList);
    }

    public void initView(View view) {
        ViewHostHelper.attachView(this, view);
    }

    @Override
    public void showList(List list) {
        PatientViewBinder.showList(this, list);
    }

    @Override
    public void showLoadingMenu(LoadingMenu menu) {
        ErrorHandler.showLoadingMenu(this, menu);
    }

    @Override
    public void onError(Throwable e) {
        ErrorHandler.onError(this, e);
    }

    @Override
    public void refreshXue(RefreshXueBean bean) {
        PatientViewBinder.refreshXue(this, bean);
    }

    @Override
    public void showListAt(List list, int tab) {
        // A null list is treated the same as an empty one.
        dataList.clear();
        if (null != list)
            dataList.addAll(list);
        // An empty result also shows the empty view.
        adapter.refreshData(dataList);
        // The empty view and the list state are switched together after every load, including
        // refreshes.
        if (dataList.size() == 0)
            linEmpty.setVisibility(View.VISIBLE);
        else {
            linEmpty.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.img_delete})
    public void onClick(View view) {
        if (view.getId() == R.id.img_delete) {
            // The delete only happens after the dialog's confirm button, through clearHistory.
            IssueDialog dialog = new IssueDialog(getActivity());
            dialog.setMessage("确定删除吗？");
            dialog.setOnConfirmListener((view2) -> clearHistory(view2));
            dialog.show();
        }
    }

    private void clearHistory(View view) {
        // Writes the current type under the key "delete" and then clears the tag row on screen.
        SpUtils.getInstance().put("delete", type);
        tagList.clear();
        tagAdapter.notifyDataChanged();
        rlHostry.setVisibility(View.GONE);
    }


}
