/*
 * Renders a MassageOptionsBean as a name above a set of pictures, inflating one ImageView per
 * MassageSelectBean into a LinearLayout on every bind. Each picture's selected state comes from
 * its isCheck flag. A tap reports the option, the row's adapter position and the picture's index.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.entity.MassageOptionsBean;
import com.app.hongxinglin.mvp.model.entity.MassageSelectBean;

import app.callback.ItemClickListener;
import app.mvp.adapter.delegate.AdapterDelegate;
import app.util.ImageLoader;

/** A massage option with its pictures; a tap on a picture reports the option and the picture. */
public class MassageMoreType extends AdapterDelegate<MassageMoreType.ViewHolder> {
    /**
     * Used both to inflate the picture views and to load their images.
     */
    private final Context context;
    private final ItemClickListener listener;

    public MassageMoreType(Context context, ItemClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.item_tool_massage_more, parent, false));
    }

    @Override
    public void bind(RecyclerView.ViewHolder holder, Object data) {
        ViewHolder viewHolder = (ViewHolder) holder;
        MassageOptionsBean bean = (MassageOptionsBean) data;
        viewHolder.txtName.setText(bean.getName());
        // Pictures from the previous bind are removed before the null check. A recycled row whose
        // new option has no pictures then shows none rather than stale ones.
        viewHolder.linImages.removeAllViews();
        // A null picture list leaves only the name on screen; an empty list gives the same result
        // through the loop.
        if (bean.getMessageSelectBeanList() == null) return;
        // The inflater comes from the stored context, not the one passed to createViewHolder.
        LayoutInflater inflater = LayoutInflater.from(context);
        for (int i = 0; i < bean.getMessageSelectBeanList().size(); i++) {
            MassageSelectBean picture = bean.getMessageSelectBeanList().get(i);
            // The picture layout's root must be an ImageView for this cast. Passing the parent
            // with attachToRoot false gives the view the parent's layout params; it is then added
            // by hand below.
            ImageView image = (ImageView) inflater.inflate(R.layout.item_tool_massage_picture, viewHolder.linImages, false);
            ImageLoader.load(context, picture.imgUrl, image);
            // Set from data on each bind; nothing here changes isCheck when a picture is tapped.
            image.setSelected(picture.isCheck);
            int index = i;
            // For example, tapping the second picture of the row at adapter position 1 sends
            // (bean, 1, 1).
            image.setOnClickListener(v -> listener.onItemClick(bean, holder.getAdapterPosition(), index));
            viewHolder.linImages.addView(image);
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView txtName;
        public final LinearLayout linImages;

        public ViewHolder(View view) {
            super(view);
            txtName = view.findViewById(R.id.txtName);
            linImages = view.findViewById(R.id.lin_images);
        }
    }
}
