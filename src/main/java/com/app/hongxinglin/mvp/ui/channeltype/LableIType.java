/*
 * Binds a RecommendLabelBean into the shop-class section layout, reusing ShopClassType's view
 * holder. The label name becomes the title and the label's course list fills a nested vertical
 * list, which is wired up anew on each bind.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.entity.CurriculumInfosBean;
import com.app.hongxinglin.mvp.model.entity.RecommendLabelBean;

import java.util.HashMap;
import java.util.Map;

import app.mvp.adapter.delegate.AdapterDelegate;
import app.util.ViewUtils;

/** A recommended label of the home feed: its name and its courses. */
public class LableIType extends AdapterDelegate<ShopClassType.ViewHolder> {
    public final Context context;

    public LableIType(Context context) {
        this.context = context;
    }

    @Override
    public ShopClassType.ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new ShopClassType.ViewHolder(inflater.inflate(R.layout.item_shop_class, parent, false));
    }

    @Override
    public void bind(RecyclerView.ViewHolder holder, Object data) {
        ShopClassType.ViewHolder h = (ShopClassType.ViewHolder) holder;
        RecommendLabelBean bean = (RecommendLabelBean) data;
        h.title.setText(bean.getLabelName());
        h.more.setVisibility(View.GONE);
        // A fresh map and ClassItemType are built on every bind. Only CurriculumInfosBean items
        // get a delegate in the nested list, and ClassItemType receives null as its second
        // argument.
        Map<Class, AdapterDelegate> types = new HashMap<>();
        types.put(CurriculumInfosBean.class, new ClassItemType(context, null));
        // Each call gets its own LinearLayoutManager, because a layout manager can belong to only
        // one RecyclerView at a time.
        ViewUtils.setupRecyclerView(h.list, bean.getCurriculumInfos(), types, new LinearLayoutManager(context));
    }
}
