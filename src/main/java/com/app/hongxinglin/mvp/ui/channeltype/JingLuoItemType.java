/*
 * Binds acupoint cells of the meridian grid. Each cell shows the acupoint name, and a tap starts
 * XueWeiDetailActivity with the acupoint's pulseId and its name as the title. The activity is
 * started from the context passed to the constructor, and no FLAG_ACTIVITY_NEW_TASK is added, so
 * that context is expected to be an Activity.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.entity.FindMeridianAcupoint;
import com.app.hongxinglin.mvp.ui.find.activity.XueWeiDetailActivity;

import app.mvp.adapter.delegate.AdapterDelegate;

/** An acupoint cell of the meridian grid; a tap opens the acupoint. */
public class JingLuoItemType extends AdapterDelegate<JingLuoItemType.ViewHolder> {
    private final Context context;

    public JingLuoItemType(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.item_tool_acupoint, parent, false));
    }

    @Override
    public void bind(RecyclerView.ViewHolder holder, Object data) {
        ViewHolder viewHolder = (ViewHolder) holder;
        FindMeridianAcupoint bean = (FindMeridianAcupoint) data;
        viewHolder.txtName.setText(bean.getAcupointName());
        // The lambda captures the bean bound now, so a recycled cell opens its current acupoint.
        viewHolder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(context, XueWeiDetailActivity.class);
            // The extra keys "pulseId" and "title" must match the keys the detail screen reads.
            intent.putExtra("pulseId", bean.getPulseId());
            intent.putExtra("title", bean.getAcupointName());
            context.startActivity(intent);
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView txtName;

        public ViewHolder(View view) {
            super(view);
            txtName = view.findViewById(R.id.txtName);
        }
    }
}
