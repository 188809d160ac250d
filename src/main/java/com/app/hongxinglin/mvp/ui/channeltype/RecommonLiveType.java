/*
 * Renders a recent-live section: a fixed title, a "more" link and a nested vertical list of
 * recommended live items. bind takes a LiveDataBean and hooks the link to open TagListActivity. It
 * then hands the bean's recommended list and the viewTypes map to ViewUtils.initRecyclerView to
 * set up the inner list. The map is filled once in the constructor, so every section bound by this
 * delegate shares one LiveListItemType and its listener.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.entity.LiveDataBean;
import com.app.hongxinglin.mvp.model.entity.RecommendLiveBean;
import com.app.hongxinglin.mvp.ui.main.activity.TagListActivity;

import java.util.HashMap;
import java.util.Map;

import app.callback.LiveItemListener;
import app.mvp.adapter.delegate.AdapterDelegate;
import app.util.ViewUtils;

/**
 * Adapter delegate for the recent live section with a nested list of live courses.
 */
public class RecommonLiveType extends AdapterDelegate<RecommonLiveType.ViewHolder> {


    /**
     * Maps an item class to the delegate that renders it; only RecommendLiveBean is registered
     * here.
     */
    public Map viewTypes = new HashMap<>();
    public Context context;


    public RecommonLiveType(Context context, LiveItemListener listener) {
        this.context = context;

        viewTypes.put(RecommendLiveBean.class, new LiveListItemType(context, listener));

    }


    /**
     * Opens the tag list with sourceId -1, the fixed title 直播课堂 and type 2, starting it directly
     * from the stored context.
     */
    private void openLiveList(View v) {
        Intent intent = new Intent(context, TagListActivity.class);
        intent.putExtra("sourceId", -1);
        intent.putExtra("title", "直播课堂");
        intent.putExtra("type", 2);
        context.startActivity(intent);
    }


    @Override
    public void bind(RecyclerView.ViewHolder holder, Object content) {
        ViewHolder hh = (ViewHolder) holder;
        LiveDataBean bean = (LiveDataBean) content;

        hh.txtTitle.setText("最近直播");


        hh.txtMore.setOnClickListener(this::openLiveList);

        // A new LinearLayoutManager is created on every bind, so each rebind replaces the inner
        // list's layout manager.
        ViewUtils.initRecyclerView(hh.recyclerView, bean.getRecommenLiveBeans(), viewTypes, new LinearLayoutManager(context));
    }

    @Override
    public ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_home_section, parent, false);
        return new ViewHolder(view);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_title)
        public TextView txtTitle;
        @BindView(R.id.txt_more)
        public TextView txtMore;
        @BindView(R.id.recyclerView)
        public RecyclerView recyclerView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
