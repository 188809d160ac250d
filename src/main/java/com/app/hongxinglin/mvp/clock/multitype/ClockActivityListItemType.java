/*
 * Binds one ClockActivityBean into a list row showing title, validity dates, state and number of
 * joiners. Tapping the row opens ClockHomeActivity for it, passing its id and curriculum code.
 */
package com.app.hongxinglin.mvp.clock.multitype;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.clock.activity.ClockHomeActivity;
import com.app.hongxinglin.mvp.model.entity.ClockActivityBean;

import app.mvp.adapter.delegate.AdapterDelegate;

/** One clock-in activity: title, dates, state and joiners; a tap opens its home (ClockHomeActivity). */
public class ClockActivityListItemType extends AdapterDelegate<ClockActivityListItemType.ViewHolder> {
    /**
     * Indexed by status clamped to 0..2. For example, status 5 shows "已结束" and -1 shows "未开始".
     */
    private static final String[] STATES = {"未开始", "进行中", "已结束"};
    public final Context context;

    public ClockActivityListItemType(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.item_clock_activity, parent, false));
    }

    @Override
    public void bind(RecyclerView.ViewHolder holder, Object item) {
        ViewHolder h = (ViewHolder) holder;
        ClockActivityBean bean = (ClockActivityBean) item;
        h.title.setText(bean.getActivityTitle());
        h.date.setText(bean.getValidStartDate() + " 至 " + bean.getValidEndDate());
        // Example: status 1 with 12 joiners reads "进行中 · 12人参与".
        h.state.setText(STATES[Math.max(0, Math.min(2, bean.getStatus()))] + " · " + bean.getJoinNumber() + "人参与");
        h.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(context, ClockHomeActivity.class);
            intent.putExtra("id", bean.getId());
            intent.putExtra("currCode", bean.getCurriculumCode());
            ((Activity) context).startActivityForResult(intent, 1);
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView title, date, state;

        public ViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.tv_title);
            date = view.findViewById(R.id.tv_date);
            state = view.findViewById(R.id.tv_content);
        }
    }
}
