/*
 * Renders one ShopClassBean as a section with a title, a nested vertical list of its
 * CurriculumInfosBean courses, and a "more" link. bind builds the nested list through
 * ViewUtils.setupRecyclerView, using a map from bean class to a ClassItemType delegate. The more
 * link starts the activity named by ClassItemType.SHOP_ALL_CLASS, passing the shop and class ids.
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

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.entity.CurriculumInfosBean;
import com.app.hongxinglin.mvp.model.entity.ShopClassBean;

import java.util.HashMap;
import java.util.Map;

import app.mvp.adapter.delegate.AdapterDelegate;
import app.util.ViewUtils;

/** One class section of a shop: its name, its courses, and "更多" to that class's tab. */
public class ShopClassType extends AdapterDelegate<ShopClassType.ViewHolder> {
    public final Context context;

    public ShopClassType(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.item_shop_class, parent, false));
    }

    @Override
    public void bind(RecyclerView.ViewHolder holder, Object data) {
        ViewHolder h = (ViewHolder) holder;
        ShopClassBean bean = (ShopClassBean) data;
        h.title.setText(bean.getTypeName());
        // Built anew on each bind, so every bound section gets its own delegate map and its own
        // LinearLayoutManager.
        Map<Class, AdapterDelegate> types = new HashMap<>();
        types.put(CurriculumInfosBean.class, new ClassItemType(context, null));
        ViewUtils.setupRecyclerView(h.list, bean.getCurriculumInfos(), types, new LinearLayoutManager(context));
        h.more.setOnClickListener(v -> {
            // The shop id is taken from the section's first course, so the link needs the section
            // to hold at least one course.
            int shopId = bean.getCurriculumInfos().get(0).getShopId();
            // The target is named by the string in ClassItemType.SHOP_ALL_CLASS, not by a class
            // reference. "selectId" carries this section's type id so that class's tab can be
            // picked.
            context.startActivity(new Intent().setClassName(context, ClassItemType.SHOP_ALL_CLASS)
                    .putExtra("shopId", shopId).putExtra("selectId", bean.getTypeId()));
        });
    }

    /**
     * Holds the title, more link and nested list of item_shop_class, looked up once per holder.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final TextView more;
        public final RecyclerView list;

        public ViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.txt_title);
            more = view.findViewById(R.id.txt_more);
            list = view.findViewById(R.id.recyclerView);
        }
    }
}
