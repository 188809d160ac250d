/*
 * Shows the current user's own rank row from a ClockSortMeBean: the avatar, a day count worded by
 * a string resource, and a rank label. createViewHolder inflates and binds the layout, and bind
 * fills all three views each time the row is used.
 */
package com.app.hongxinglin.mvp.clock.multitype;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hongxinglin.mvp.model.entity.ClockSortMeBean;
import com.app.hongxinglin.R;

import app.mvp.adapter.delegate.AdapterDelegate;
import app.util.ImageLoader;

public class ClockMyRankItemType extends AdapterDelegate<ClockMyRankItemType.ViewHolder> {
    public Context context;

    public ClockMyRankItemType(Context context,int rankType){
        this.context = context;
    }

    @Override
    public void bind(RecyclerView.ViewHolder holder, Object item) {
        ViewHolder viewHolder = (ViewHolder) holder;
        ClockSortMeBean meBean = (ClockSortMeBean) item;
        ImageLoader.loadHeadImage(context, meBean.getHeadUrl(), viewHolder.img);
        // getMateData() is passed as the format argument of clock_my_days, so the resource decides
        // how the count is worded.
        viewHolder.txtClockDay.setText(context.getString(R.string.clock_my_days, meBean.getMateData()));
        // A sort of 0 means no rank and shows a placeholder word after the prefix. Any other value
        // is added as a number, so sort 7 gives the prefix followed by 7.
        viewHolder.txtMyRunk.setText("我的排名 " + (meBean.getSort() == 0 ? "暂无" : meBean.getSort() ));
    }

    @Override
    public ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_clock_my_rank, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img)
        public ImageView img;
        @BindView(R.id.txt_my_runk)
        public TextView txtMyRunk;
        @BindView(R.id.txt_clock_day)
        public TextView txtClockDay;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
