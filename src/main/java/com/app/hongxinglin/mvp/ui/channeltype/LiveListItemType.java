/*
 * Binds a RecommendLiveBean into the course-row layout, reusing ClassItemType's view holder. The
 * name, start time and a status label fill the name, desc and price views, and the cover image is
 * loaded from the course cover URL.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.entity.RecommendLiveBean;

import app.callback.LiveItemListener;
import app.mvp.adapter.delegate.AdapterDelegate;
import app.util.ImageLoader;

/** A live row: cover, name, start time and state; a tap asks the listener to enter the live. */
public class LiveListItemType extends AdapterDelegate<ClassItemType.ViewHolder> {
    public final Context context;
    public final LiveItemListener listener;

    public LiveListItemType(Context context, LiveItemListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public ClassItemType.ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new ClassItemType.ViewHolder(inflater.inflate(R.layout.item_class, parent, false));
    }

    @Override
    public void bind(RecyclerView.ViewHolder holder, Object data) {
        ClassItemType.ViewHolder h = (ClassItemType.ViewHolder) holder;
        RecommendLiveBean bean = (RecommendLiveBean) data;
        h.name.setText(bean.getContentName());
        h.desc.setText(bean.getLiveStartTime());
        // The price view is reused for the live status. Values 1 and 2 each map to their own
        // label, and any other value, including 0 or an unknown code, shows the third label.
        h.price.setText(bean.getLiveStatus() == 1 ? "直播中" : bean.getLiveStatus() == 2 ? "已结束" : "未开始");
        ImageLoader.loadCover(context, bean.getCurriculumCover(), h.cover);
        h.itemView.setOnClickListener(v -> {
            // A null listener is allowed and leaves the row inert.
            if (listener != null) {
                // The position is read at tap time, and the last argument is always null here.
                listener.onLiveClick(bean.getContentCode(), bean.getCurriculumCode(), h.getAdapterPosition(), null);
            }
        });
    }
}
