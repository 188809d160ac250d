/*
 * Lists entries fetched by tool code in a vertical list and shows the detail types of the selected
 * entry as tags in a TagFlowLayout. The types list is shared by the click listener, showListAt and
 * the TagAdapter, and is changed in place before each notifyDataChanged. Choosing a tag opens
 * ZhuanYeDetailActivity for the selected entry and that tag. showListAt preselects the first
 * entry, so selected is set before any tag can be chosen.
 */
package com.app.hongxinglin.mvp.ui.find.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.hongxinglin.mvp.model.entity.GongYiBean;
import com.app.hongxinglin.mvp.model.entity.GongYiTypesBean;
import com.app.hongxinglin.mvp.presenter.FindPresenter;
import com.app.hongxinglin.mvp.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.mvp.ui.channeltype.ZhuanYeLeftItemType;
import com.app.hongxinglin.view.MyDialog;
import com.app.hongxinglin.R;
import com.jess.arms.base.BaseActivity;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.di.component.DaggerFindComponent;
import app.di.component.FindComponent;
import app.callback.ItemClickListener;
import app.mvp.contract.MassageView;
import app.util.ToastUtils;
import app.util.ViewUtils;
import com.jess.arms.di.component.AppComponent;

public class ZhuanYeBanActivity extends BaseActivity<FindPresenter> implements MassageView {


    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    @BindView(R.id.id_flowlayout)
    public TagFlowLayout idFlowlayout;

    public String title;
    public String toolCode;
    /**
     * Set by showListAt or by a list tap; read when a tag is chosen.
     */
    public GongYiBean selected;

    public MultiTypeAdapter adapter;
    public HashMap itemTypes = new HashMap<>();
    public List<GongYiBean> items = new ArrayList<>();

    public TagAdapter<GongYiTypesBean> flowAdapter;
    /**
     * Must stay the same instance handed to the TagAdapter, since updates only mutate it.
     */
    public List<GongYiTypesBean> types;
    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_zhuanyeban;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        title = getIntent().getStringExtra("title");
        setTitle(title);
        toolCode = getIntent().getStringExtra("toolCode");
        // Adapters must exist before the request so that showListAt can refresh them.
        setupAdapters();

        mPresenter.getGongYiList(toolCode);
    }

    public final void setupAdapters() {

        // Replaces the map made by the field initializer.
        itemTypes = new HashMap<>();
        itemTypes.put(GongYiBean.class, new ZhuanYeLeftItemType(this, new ItemClickListener() {
            @Override
            public void onItemClick(Object obj, int tag, int subPosition) {
               selected=(GongYiBean) obj;
               // Clearing first means an entry without detail types leaves no tags.
               types.clear();
                if(selected.getDetailTypes()!=null&&selected.getDetailTypes().size()>0)
               types.addAll(selected.getDetailTypes());
                adapter.refreshData(items);
                flowAdapter.notifyDataChanged();
            }
        }));
        adapter = ViewUtils.initRecyclerView(recyclerView, items, itemTypes, new LinearLayoutManager(this));
        types = new ArrayList<>();
        flowAdapter = new TagAdapter<GongYiTypesBean>(types) {
            @Override
            public View getView(FlowLayout parent, int position, GongYiTypesBean model) {
                // Inflated against the flow layout without attaching, so its layout params apply
                // and the adapter returns the view.
                TextView tv = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.flow_textview, idFlowlayout, false);
                tv.setText(model.getTypeName());
                return tv;
            }

            @Override
            public void onSelected(int i, View view) {
                super.onSelected(i, view);
                // i indexes the types list currently backing the tags.
                GongYiTypesBean bean = types.get(i);
                Intent intent = new Intent(getActivity(), ZhuanYeDetailActivity.class);
                // The selected entry's tool code is sent under the key "studyCode", and source 1
                // goes with it.
                intent.putExtra("studyCode", selected.getTooleCode());
                intent.putExtra("typeCode", bean.getTypeCode());
                intent.putExtra("title", bean.getTypeName());
                intent.putExtra("source", 1);
                startActivity(intent);
            }
        };
        idFlowlayout.setAdapter(flowAdapter);


    }

    @Override
    public void showListAt(List list, int type) {
          // A null or empty list keeps the current items but still refreshes both views.
          if(list!=null&&list.size()>0){
              items.clear();
              items.addAll(list);
              // Preselecting the first entry lets tags work without a prior tap; e.g. with three
              // entries, the first one's types become the tags.
              selected = items.get(0);
              // Types are added without clearing here, so they join any tags already present.
              if(items.get(0).getDetailTypes()!=null)
              types.addAll(items.get(0).getDetailTypes());
          }
          adapter.refreshData(items);
          flowAdapter.notifyDataChanged();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        FindComponent.Builder builder = DaggerFindComponent.builder();
        builder.setAppComponent(appComponent);
        builder.setFindModule(this);
        builder.build().injectZhuanYeBan(this);
    }

    @Override
    public void showLoading() {
        MyDialog.showLoading(this);
    }

    @Override
    public void hideLoading() {
        MyDialog.stopLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {

        ToastUtils.show(this, message);
    }
}
