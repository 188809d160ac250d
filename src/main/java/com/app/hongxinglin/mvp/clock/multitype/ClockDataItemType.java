/*
 * Binds one ClockDataBean into a feed row. It loads the avatar and cover through ImageLoader and
 * marks the user's own rows using the stored user info. It chooses between a video block and a
 * 3-column picture grid, and turns each tap into a call on the shared ItemClickListener.
 * ClockDetailHeader reuses the same binding for the entry on top of its detail screen.
 */
package com.app.hongxinglin.mvp.clock.multitype;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.entity.ClockDataBean;
import com.app.hongxinglin.mvp.model.entity.UserInfoBean;

import java.util.Collections;

import app.callback.ItemClickListener;
import app.mvp.adapter.delegate.AdapterDelegate;
import app.util.ImageLoader;
import app.util.SpUtils;
import app.util.ViewUtils;

/**
 * One clock-in: author, time, text, pictures or video, theme, likes and comments. Taps go to the
 * listener: the row (item, position, adapter position), the theme (adapter position), the heart
 * (item, position, adapter position, true), the video (its url), "更多" on one's own (view, item,
 * adapter position). position is the hosting tab's; -1 marks the detail header, whose theme is
 * not a link.
 */
public class ClockDataItemType extends AdapterDelegate<ClockDataItemType.ViewHolder> {
    public final Context context;
    public final ItemClickListener listener;
    public final int position;

    public ClockDataItemType(Context context, ItemClickListener listener, int position) {
        this.context = context;
        this.listener = listener;
        this.position = position;
    }

    @Override
    public ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.item_clock_data, parent, false));
    }

    @Override
    public void bind(RecyclerView.ViewHolder holder, Object item) {
        ViewHolder h = (ViewHolder) holder;
        ClockDataBean bean = (ClockDataBean) item;
        // The current user is read from SpUtils on each bind. "更多" shows only when that user's id
        // equals the entry's userId, and stays hidden when no user is stored.
        UserInfoBean me = SpUtils.getInstance().getUserInfo();
        ImageLoader.loadHeadImage(context, bean.getHeadUrl(), h.head);
        h.name.setText(bean.getNickName());
        h.time.setText(bean.getPunchTime());
        h.content.setText(bean.getLogContent());
        h.theme.setText("#" + bean.getThemeTitle());
        // A filled heart means isGive is 1; any other value shows the empty heart, followed by the
        // like count.
        h.like.setText((bean.getIsGive() == 1 ? "♥ " : "♡ ") + bean.getUserGiveNum());
        h.comment.setText("评论 " + bean.getCommentNum());
        h.more.setVisibility(me != null && me.getId() == bean.getUserId() ? View.VISIBLE : View.GONE);
        // A non-empty logPravideo makes this a video entry. The picture grid is then hidden even
        // if praiseList has items.
        boolean video = !TextUtils.isEmpty(bean.getLogPravideo());
        h.video.setVisibility(video ? View.VISIBLE : View.GONE);
        if (video) ImageLoader.load(context, bean.getCoverUrl(), h.cover, true);
        h.pictures.setVisibility(!video && bean.getPraiseList() != null && !bean.getPraiseList().isEmpty() ? View.VISIBLE : View.GONE);
        // The grid adapter is set up again on every bind, with praiseList strings rendered by
        // ClockImageItemType in 3 columns. Its listener overrides nothing.
        ViewUtils.setupGridAdapter(h.pictures, bean.getPraiseList(), Collections.singletonMap(String.class,
                new ClockImageItemType(context, new ItemClickListener() {
                })), new GridLayoutManager(context, 3));
        // getAdapterPosition is read at click time, not bind time, so a click reports the row's
        // current place after items are inserted or removed.
        h.itemView.setOnClickListener(v -> listener.onItemClick(bean, position, holder.getAdapterPosition()));
        if (position >= 0) h.theme.setOnClickListener(v -> listener.onItemClick(holder.getAdapterPosition()));
        h.like.setOnClickListener(v -> listener.onItemClick(bean, position, holder.getAdapterPosition(), true));
        // The video tap passes the view, the url, the adapter position and the hosting tab's
        // position to onPlay.
        h.video.setOnClickListener(v -> listener.onPlay(v, bean.getLogPravideo(), holder.getAdapterPosition(), position));
        h.more.setOnClickListener(v -> listener.onItemClick(v, bean, holder.getAdapterPosition()));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView head, cover;
        final TextView name, time, content, theme, like, comment, more;
        final RecyclerView pictures;
        final View video;

        public ViewHolder(View view) {
            super(view);
            head = view.findViewById(R.id.img_header);
            name = view.findViewById(R.id.tv_clock_name);
            time = view.findViewById(R.id.tv_clock_time);
            more = view.findViewById(R.id.tv_clock_more);
            content = view.findViewById(R.id.tv_clock_content);
            pictures = view.findViewById(R.id.rv_clock_pics);
            video = view.findViewById(R.id.fl_clock_video);
            cover = view.findViewById(R.id.iv_clock_cover);
            theme = view.findViewById(R.id.tv_clock_theme);
            like = view.findViewById(R.id.tv_clock_like);
            comment = view.findViewById(R.id.tv_clock_comment);
        }
    }
}
