/*
 * Shows a TeacherBean in the item_class row of ClassItemType.ViewHolder: name, introduction, and a
 * head image in the cover view. The price view is relabelled "讲师". A tap starts TeacherActivity by
 * class name, with the teacher's id under "id", the extra that activity reads in initData.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.entity.TeacherBean;

import app.mvp.adapter.delegate.AdapterDelegate;
import app.util.ImageLoader;

/** A teacher row: head, name and introduction. A tap opens the teacher's page. */
public class TeacherQueryItemType extends AdapterDelegate<ClassItemType.ViewHolder> {
    public final Context context;

    public TeacherQueryItemType(Context context) {
        this.context = context;
    }

    @Override
    public ClassItemType.ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new ClassItemType.ViewHolder(inflater.inflate(R.layout.item_class, parent, false));
    }

    @Override
    public void bind(RecyclerView.ViewHolder holder, Object data) {
        ClassItemType.ViewHolder h = (ClassItemType.ViewHolder) holder;
        TeacherBean bean = (TeacherBean) data;
        h.name.setText(bean.getTeacherName());
        h.desc.setText(bean.getTeacherIntroduce());
        h.price.setText("讲师");
        ImageLoader.loadHeadImage(context, bean.getTeacherHead(), h.cover);
        // Launches from the clicked view's own context rather than the stored field.
        h.itemView.setOnClickListener(v -> v.getContext().startActivity(new Intent()
                .setClassName(v.getContext(), "com.app.hongxinglin.mvp.ui.main.activity.TeacherActivity").putExtra("id", bean.getId())));
    }
}
