/*
 * Binds the head of an image-text lesson from a CurriculumContentsBean. The lesson name goes in
 * the title, and the cover loads through ImageLoader.loadCover. The load uses the view's own
 * context because the constructor keeps none.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.entity.CurriculumContentsBean;

import app.mvp.adapter.delegate.AdapterDelegate;
import app.util.ImageLoader;

/** The head of an image-text lesson: the course cover and the lesson's name. */
public class ImageTextTitleItemType extends AdapterDelegate<ImageTextTitleItemType.ViewHolder> {
    public ImageTextTitleItemType(Context context) {
    }

    @Override
    public ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.item_image_text_title, parent, false));
    }

    @Override
    public void bind(RecyclerView.ViewHolder holder, Object data) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // Items must be CurriculumContentsBean; any other type throws ClassCastException.
        CurriculumContentsBean content = (CurriculumContentsBean) data;
        viewHolder.title.setText(content.getContentName());
        ImageLoader.loadCover(viewHolder.cover.getContext(), content.getCover(), viewHolder.cover);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView cover;
        public final TextView title;

        /**
         * Looks the views up once per holder, so bind only has to set content.
         */
        public ViewHolder(View view) {
            super(view);
            cover = view.findViewById(R.id.iv_cover);
            title = view.findViewById(R.id.tv_title);
        }
    }
}
