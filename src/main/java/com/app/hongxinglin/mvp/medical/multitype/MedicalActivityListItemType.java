/*
 * Binds an activity row with its title, valid date range and a status label, and opens
 * MedicalHomeActivity for the tapped activity with request code 1.
 */
package com.app.hongxinglin.mvp.medical.multitype;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.app.hongxinglin.mvp.medical.activity.MedicalHomeActivity;
import com.app.hongxinglin.mvp.model.entity.ClockActivityBean;

import app.mvp.adapter.delegate.AdapterDelegate;

/** A medical activity; a tap opens its home (request 1, so the list reloads on return). */
public class MedicalActivityListItemType extends AdapterDelegate<MedicalRowHolder> {
    public final Context context;

    /**
     * The context must be an Activity, since the click casts it in order to start the screen for a
     * result.
     */
    public MedicalActivityListItemType(Context context) {
        this.context = context;
    }

    @Override
    public MedicalRowHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return MedicalRowHolder.create(inflater, parent);
    }

    @Override
    public void bind(RecyclerView.ViewHolder holder, Object data) {
        MedicalRowHolder row = (MedicalRowHolder) holder;
        ClockActivityBean bean = (ClockActivityBean) data;
        row.title.setText(bean.getActivityTitle());
        row.sub.setText(bean.getValidStartDate() + " ~ " + bean.getValidEndDate());
        // Status 0 shows not started and 2 shows ended; any other value shows in progress.
        row.action.setText(bean.getStatus() == 0 ? "未开始" : bean.getStatus() == 2 ? "已结束" : "进行中");
        row.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(context, MedicalHomeActivity.class);
            // The activity id travels under the "id" extra.
            intent.putExtra("id", bean.getId());
            ((Activity) context).startActivityForResult(intent, 1);
        });
    }
}
