/*
 * Renders a category title followed by that category's own vertical list of courses inside the
 * row. The constructor builds a class-to-delegate map with one entry, so CurriculumInfosBean items
 * in the inner list are drawn by SystemClassItemType. Each bind sets the title, then hands the
 * category's course list, that map and a new LinearLayoutManager to ViewUtils.setupRecyclerView.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hongxinglin.mvp.model.entity.CurriculumInfosBean;
import com.app.hongxinglin.mvp.model.entity.CurriculumStudyTypesBean;
import com.app.hongxinglin.R;

import java.util.HashMap;
import java.util.Map;

import app.mvp.adapter.delegate.AdapterDelegate;
import app.util.ViewUtils;

/**
 * @describe 分类标题及其课程列表
 */
public class SsystemClassType extends AdapterDelegate<SsystemClassType.ViewHolder> {
    public Context context;
    /**
     * Keys are item classes and values are the delegates for them; the same map and its single
     * SystemClassItemType are shared by every row this delegate binds.
     */
    public Map itemTypes = new HashMap<>();
    public SsystemClassType(Context context) {
        this.context = context;
        itemTypes.put(CurriculumInfosBean.class, new SystemClassItemType(context));
    }

    @Override
    public ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View itemView = inflater.inflate(R.layout.item_system_class_type, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void bind(RecyclerView.ViewHolder holder, Object item) {
        ViewHolder viewHolder = (ViewHolder)holder;
        CurriculumStudyTypesBean type = (CurriculumStudyTypesBean) item;

        viewHolder.txtTitle.setText(type.getTypeName());

        // Runs on every bind, including for recycled holders, so a new LinearLayoutManager is
        // created each time and the inner list is set up again with the current category's
        // courses.
        ViewUtils.setupRecyclerView(viewHolder.recyclerView, type.getCurriculumInfos(), itemTypes,new LinearLayoutManager(context));
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(com.app.hongxinglin.R.id.txt_title)
        public TextView txtTitle;
        @BindView(R.id.recyclerView)
        public RecyclerView recyclerView;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
