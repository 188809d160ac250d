/*
 * Renders one cell of a classification grid and decides where a tap on it leads. bind fills the
 * label and icon from a TypeRecommentDataBean and installs a click listener that captures that
 * bean. onItemClick then picks a destination from the bean's showType and source. A showType of -1
 * marks the all-courses cell that ClassifyType appends to its list.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import com.app.hongxinglin.R;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hongxinglin.mvp.model.entity.TypeRecommentDataBean;
import com.app.hongxinglin.mvp.ui.main.activity.ClassifyActivity;
import com.app.hongxinglin.mvp.ui.webview.CommWebActivity;

import app.mvp.adapter.delegate.AdapterDelegate;
import app.util.ImageLoader;
import app.util.ToastUtils;
import app.util.ViewUtils;
import com.jess.arms.utils.ArmsUtils;

public class ClassifyItemType extends AdapterDelegate<ClassifyItemType.ViewHolder> {

    /**
     * The Context.
     */
    public Context context;

    /**
     * Instantiates a new Classify item type.
     *
     * @param context the context
     */
    public ClassifyItemType(Context context) {
        this.context = context;
    }

    @Override
    public void bind(RecyclerView.ViewHolder holder, Object item) {
        ViewHolder viewHolder = (ViewHolder) holder;
        TypeRecommentDataBean classifyDataBean = (TypeRecommentDataBean) item;

        // A showType of -1 is the all-courses entry, so it gets a fixed label and a bundled icon
        // instead of server data.
        if (classifyDataBean.getShowType() == -1) {
            viewHolder.txtClassifyName.setText("全部课程");
            viewHolder.imgClassify.setImageResource(R.mipmap.icon_all_class);
        } else {
            viewHolder.txtClassifyName.setText(classifyDataBean.getSourceName());
            ImageLoader.load(context, classifyDataBean.getTypeImg(), viewHolder.imgClassify);
        }

        // Setting the listener on every bind replaces the one left on a recycled holder, so a tap
        // always acts on the bean bound last.
        viewHolder.itemView.setOnClickListener(v -> onItemClick(classifyDataBean, v));
    }

    private void onItemClick(TypeRecommentDataBean classifyDataBean, View v) {
        // Taps that ViewUtils.isFastClick reports as too quick are ignored.
        if (ViewUtils.isFastClick()) {
            return;
        }

        // The showType test runs first, so the all-courses cell opens ClassifyActivity without
        // extras even if its source is 1. Source 1 passes its id and name, source 3 opens the jump
        // link in CommWebActivity, and any other source only shows a toast saying the teacher
        // module is not ready yet.
        if (classifyDataBean.getShowType() == -1) {
            ArmsUtils.startActivity(new Intent(context, ClassifyActivity.class));
        } else if (classifyDataBean.getSource() == 1) {
            Intent intent = new Intent(context, ClassifyActivity.class);
            intent.putExtra("sourceId", classifyDataBean.getSourceId());
            intent.putExtra("sourceName", classifyDataBean.getSourceName());
            context.startActivity(intent);
        } else if (classifyDataBean.getSource() == 3) {
            Intent intent = new Intent(context, CommWebActivity.class);
            intent.putExtra("url", classifyDataBean.getJumpLink());
            context.startActivity(intent);
        } else {
            ToastUtils.show(context, "老师模块待开发");
        }
    }

    @Override
    public ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_classify_cell, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_classify)
        public ImageView imgClassify;
        @BindView(R.id.txt_classify_cell_name)
        public TextView txtClassifyName;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
