/*
 * Shows a horizontal strip of video thumbnails for trimming. Each VideoEditInfo path is loaded
 * through ImageLoader into a fixed-width image. Frames are added one at a time through addVideo,
 * and each addition notifies only the new last position.
 */
package com.app.hongxinglin.mvp.ui.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.entity.VideoEditInfo;

import java.util.ArrayList;
import java.util.List;

import app.util.ImageLoader;

public class TrimVideoAdapter extends RecyclerView.Adapter {

    public Context context;
    public LayoutInflater inflater;
    public List<VideoEditInfo> videos = new ArrayList<>();
    /**
     * Width in pixels forced onto every thumbnail; the caller supplies it when creating the
     * adapter.
     */
    public int itemWidth;

    public TrimVideoAdapter(Context ctx, int itemWidth) {
        context = ctx;
        inflater = LayoutInflater.from(context);
        this.itemWidth = itemWidth;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TrimViewHolder(inflater.inflate(R.layout.adapter_video_thumb, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TrimViewHolder viewHolder = (TrimViewHolder) holder;
        // Logs once for every bind, so scrolling through the strip logs repeatedly.
        Log.d("handleMessage---", "加载了");
        ImageLoader.loadImage(context, videos.get(position).path, viewHolder.thumbnail, true);
    }

    public void addVideo(VideoEditInfo editInfo) {
        videos.add(editInfo);
        // Position size-1 is the index just appended: after adding a fourth frame, position 3 is
        // inserted.
        notifyItemInserted(videos.size() - 1);
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    /**
     * Non-static so the constructor can read the outer adapter's itemWidth.
     */
    public final class TrimViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbnail;

        public TrimViewHolder(View itemView) {
            super(itemView);
            thumbnail = (ImageView) itemView.findViewById(R.id.video_thumb);
            // The cast requires the thumbnail's parent in adapter_video_thumb to be a
            // LinearLayout; otherwise it throws ClassCastException.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) thumbnail.getLayoutParams();
            layoutParams.width = itemWidth;
            thumbnail.setLayoutParams(layoutParams);
        }
    }
}
