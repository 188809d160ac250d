/*
 * Shows one image per row and reports taps, by adapter position, to an ItemClickListener supplied
 * at construction. bind loads the image from the item's string form and sets the click handler.
 * The static accessor exposes the listener.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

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

public class AnotomyImageItemType extends AdapterDelegate<AnotomyImageItemType.ViewHolder> {

    public Context context;
    public final ItemClickListener itemClickListener;

    public AnotomyImageItemType(Context context, ItemClickListener clickListener) {
        this.context = context;
        this.itemClickListener = clickListener;
    }

    public static ItemClickListener getItemClickListener(AnotomyImageItemType type) {
        return type.itemClickListener;
    }

    @Override
    public AnotomyImageItemType.ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_anatomy_image, parent, false);
        return new AnotomyImageItemType.ViewHolder(view);
    }

    @Override
    public void bind(RecyclerView.ViewHolder holder, Object item) {
        AnotomyImageItemType.ViewHolder justSaleViewHolder = (AnotomyImageItemType.ViewHolder) holder;
        // item.toString() is used as the image source, so a plain String item is used as is.
        ImageLoader.loadImage(context, item.toString(), justSaleViewHolder.img);
        // The position is read when the tap happens, not at bind time, so it follows later moves.
        // While the row is being removed, getAdapterPosition returns RecyclerView.NO_POSITION
        // (-1), and that value is passed on unchanged.
        justSaleViewHolder.itemView.setOnClickListener(v -> itemClickListener.onItemClick(holder.getAdapterPosition()));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img)
        public ImageView img;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
