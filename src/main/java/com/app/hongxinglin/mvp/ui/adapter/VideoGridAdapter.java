/*
 * Shows local videos as a grid of square thumbnails, each with a duration label, and forwards item
 * clicks to an optional listener. Thumbnails are loaded with Glide from the source MediaUtils
 * derives from the video path. The cell size comes from a quarter of the screen width, fixed when
 * each holder is created. setModels swaps the list and refreshes the whole grid.
 */
package com.app.hongxinglin.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.hongxinglin.mvp.model.entity.LocalVideoModel;
import com.app.hongxinglin.R;
import com.bumptech.glide.Glide;

import java.util.List;

import app.util.DensityUtils;
import app.util.MediaUtils;

public class VideoGridAdapter extends RecyclerView.Adapter<VideoGridAdapter.VideoViewHolder> {

    public Context context;
    public OnItemClickListener listener;
    /**
     * May be null; getItemCount then reports zero items.
     */
    public List<LocalVideoModel> models;

    public VideoGridAdapter(Context context, List<LocalVideoModel> models) {
        this.context = context;
        this.models = models;
    }

    @Override
    public VideoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the item root's own layout params are not applied from a
        // parent; the thumbnail size is set explicitly in the holder instead.
        return new VideoViewHolder(LayoutInflater.from(context).inflate(R.layout.item_videos, null, false));
    }

    @Override
    public void onBindViewHolder(VideoViewHolder viewHolder, int i) {
        LocalVideoModel model = models.get(i);
        Glide.with(context)
                .load(MediaUtils.getVideoThumbSource(model.getVideoPath()))
                .into(viewHolder.thumbnail);
        // Integer division by 1000 drops the remainder before formatting: a duration of 125400 is
        // formatted from 125.
        viewHolder.durationText.setText(MediaUtils.formatDuration( model.getDuration() / 1000L));
        // The lambda captures the position and model as they were at bind time; a new listener
        // replaces the old one on each bind.
        viewHolder.itemView.setOnClickListener(v -> onItemClick(i, model,v));
    }


    public class VideoViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbnail;
        public TextView durationText;

        public VideoViewHolder(View itemView) {
            super(itemView);
            thumbnail =  itemView.findViewById(R.id.iv);
            durationText = itemView.findViewById(R.id.tv_duration);
            // A quarter of the screen width gives four square cells per row: on a 1080-pixel-wide
            // screen each thumbnail is 270 by 270.
            int itemWidth = DensityUtils.getScreenWidth() / 4;
            // The cast requires the thumbnail's parent in item_videos to be a FrameLayout.
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) thumbnail.getLayoutParams();
            layoutParams.width = itemWidth;
            layoutParams.height = itemWidth;
            thumbnail.setLayoutParams(layoutParams);

        }
    }

    public void setModels(List<LocalVideoModel> models) {
        this.models = models;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return models == null ? 0 : models.size();
    }

    private void onItemClick(int position, LocalVideoModel model,View v) {
        // Clicks are dropped silently until a listener has been set with setOnItemClickListener.
        if (listener != null) {
            listener.onItemClick(position, model);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, LocalVideoModel model);
    }
}
