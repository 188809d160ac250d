/*
 * Binds the home section for flash-sale courses: a fixed title, an inner list of the section's
 * courses and a more link to the full list. The inner list is drawn by one SnapeItemType, which is
 * created in the constructor and reused for every bind. Its countdown map therefore spans all
 * binds of this section.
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

import com.app.hongxinglin.mvp.model.entity.CurriculumInfosBean;
import com.app.hongxinglin.mvp.model.entity.SnapeClassBean;
import com.app.hongxinglin.mvp.ui.main.activity.TagListActivity;
import com.app.hongxinglin.R;

import java.util.HashMap;
import java.util.Map;

import app.mvp.adapter.delegate.AdapterDelegate;
import app.util.ViewUtils;

public class SnapeType extends AdapterDelegate<SnapeType.ViewHolder> {

    public Context context;
    /**
     * Maps an item class to the delegate that draws it. In the inner list, CurriculumInfosBean
     * items are drawn by SnapeItemType.
     */
    public Map itemTypes = new HashMap<>();

    public SnapeType(Context context) {
        this.context = context;
        itemTypes.put(CurriculumInfosBean.class, new SnapeItemType(context));
    }

    @Override
    public void bind(RecyclerView.ViewHolder viewHolder, Object item) {
        ViewHolder viewHolder1 = (ViewHolder) viewHolder;
        SnapeClassBean bean = (SnapeClassBean) item;
        viewHolder1.txtTitle.setText("好课抢购");
        // The course list and itemTypes are passed to ViewUtils.setupRecyclerView together with a
        // new LinearLayoutManager on each bind.
        ViewUtils.setupRecyclerView(viewHolder1.recyclerView, bean.getCurriculumInfosBeans(), itemTypes, new LinearLayoutManager(context));
        viewHolder1.txtMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // TagListActivity is started with source 6, the section title and type 1 as
                // extras. context must be able to start an activity.
                Intent intent = new Intent(context, TagListActivity.class);
                intent.putExtra("source", 6);
                intent.putExtra("title", "好课抢购");
                intent.putExtra("type", 1);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public ViewHolder createViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View complexListFragment = layoutInflater.inflate(R.layout.item_home_section, viewGroup, false);
        return new ViewHolder(complexListFragment);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_title)
        public TextView txtTitle;
        @BindView(R.id.recyclerView)
        public RecyclerView recyclerView;
        @BindView(R.id.txt_more)
        public TextView txtMore;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
