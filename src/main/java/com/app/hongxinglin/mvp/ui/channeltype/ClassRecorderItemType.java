/*
 * Binds a CurriculumInfosBean into a shared MedicalRowHolder row showing the course name and its
 * shop name. A tap passes the course code and the course category to LiveJumper.toCourseDetail.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.app.hongxinglin.mvp.medical.multitype.MedicalRowHolder;
import com.app.hongxinglin.mvp.model.entity.CurriculumInfosBean;

import app.mvp.adapter.delegate.AdapterDelegate;
import lib.app.core.mvp.ui.module.live.helper.LiveJumper;

/** A course of the user's study records; a tap opens the course. */
public class ClassRecorderItemType extends AdapterDelegate<MedicalRowHolder> {
    public final Context context;
    public final int classType;

    public ClassRecorderItemType(Context context, int classType) {
        this.context = context;
        this.classType = classType;
    }

    @Override
    public MedicalRowHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return MedicalRowHolder.create(inflater, parent);
    }

    @Override
    public void bind(RecyclerView.ViewHolder holder, Object data) {
        MedicalRowHolder row = (MedicalRowHolder) holder;
        CurriculumInfosBean course = (CurriculumInfosBean) data;
        row.title.setText(course.getCurriculumName());
        row.sub.setText(course.getShopName());
        // The listener is set on every bind, so a reused holder always opens the course it
        // currently shows.
        row.itemView.setOnClickListener(v -> LiveJumper.toCourseDetail(context, course.getCurriculumCode(), course.getCurriculumCategory()));
    }
}
