/*
 * Shows one image per RecyclerView row, where each item is an image address string, and reports
 * taps with the row's position to the ItemClickListener given at construction. createViewHolder
 * inflates and binds the row. bind loads the image and installs a new click handler each time the
 * row is reused.
 */
package com.app.hongxinglin.mvp.clock.multitype;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hongxinglin.R;

import app.callback.ItemClickListener;
import app.mvp.adapter.delegate.AdapterDelegate;
import app.util.ImageLoader;

public class ClockImageItemType extends AdapterDelegate<ClockImageItemType.ViewHolder> {
    public Context context;
    public final ItemClickListener listener;

    public ClockImageItemType(Context context, ItemClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void bind(final RecyclerView.ViewHolder holder, Object item) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // The item is cast straight to String, so any other item type throws ClassCastException.
        ImageLoader.loadImage(context, (String) item, viewHolder.img);

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the row is tapped, not when it is bound, so it follows
                // later moves of the row. It can be RecyclerView.NO_POSITION while the row is
                // being removed.
                listener.onItemClick(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_clock_image, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img)
        public ImageView img;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
