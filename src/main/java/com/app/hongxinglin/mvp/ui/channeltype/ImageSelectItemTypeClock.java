/*
 * Binds each string of a picture grid as either a picture or the add tile. A string counts as a
 * picture when it starts with http or names an existing file. Pictures show the delete mark and
 * load through ImageLoader, while the add tile hides the mark and clears the image. Both callbacks
 * carry the adapter position read at tap time.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.hongxinglin.R;

import java.io.File;

import app.callback.ItemClickListener;
import app.mvp.adapter.delegate.AdapterDelegate;
import app.util.ImageLoader;

/**
 * A picture of the clock-in being written (a path or url, with a delete mark: onItemDeleteClick) or,
 * for any other text, the add tile (onItemClick).
 */
public class ImageSelectItemTypeClock extends AdapterDelegate<ImageSelectItemTypeClock.ViewHolder> {
    public final Context context;
    public final ItemClickListener listener;

    public ImageSelectItemTypeClock(Context context, ItemClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.item_clock_select_image, parent, false));
    }

    @Override
    public void bind(RecyclerView.ViewHolder holder, Object item) {
        ViewHolder h = (ViewHolder) holder;
        String path = (String) item;
        // A local path whose file no longer exists is drawn as the add tile, as is any string that
        // is neither a url nor a file.
        boolean picture = path.startsWith("http") || new File(path).isFile();
        h.delete.setVisibility(picture ? View.VISIBLE : View.GONE);
        h.add.setVisibility(picture ? View.GONE : View.VISIBLE);
        // Clearing the drawable on the add tile keeps a recycled holder from still showing its
        // last picture.
        if (picture) ImageLoader.loadImage(context, path, h.img);
        else h.img.setImageDrawable(null);
        h.delete.setOnClickListener(v -> listener.onItemDeleteClick(holder.getAdapterPosition()));
        // Tapping a picture does nothing; only the add tile reports onItemClick.
        h.itemView.setOnClickListener(v -> {
            if (!picture) listener.onItemClick(holder.getAdapterPosition());
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView img;
        final View delete, add;

        public ViewHolder(View view) {
            super(view);
            img = view.findViewById(R.id.img);
            delete = view.findViewById(R.id.tv_clock_image_delete);
            add = view.findViewById(R.id.tv_clock_image_add);
        }
    }
}
