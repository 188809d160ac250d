/*
 * Shows an AdvertBean as a full-width image row and sends its tap through the static open, which
 * other screens can call directly with a bean. open starts activities by class-name string, so the
 * target screens are resolved only when the intent is started. bind sets the click listener again
 * on every reuse, so a recycled holder always opens the advert it currently shows.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.hongxinglin.mvp.model.entity.AdvertBean;

import app.mvp.adapter.delegate.AdapterDelegate;
import app.util.ImageLoader;
import lib.app.core.mvp.ui.module.live.helper.LiveJumper;

/**
 * One advert image of the home feed. A tap opens it as a banner slide does: type 1 its link
 * (URI dispatch), 2 the course list of its category, 3 the course of its live.
 */
public class AdverItemType extends AdapterDelegate<AdverItemType.ViewHolder> {
    public final Context context;

    public AdverItemType(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        ImageView image = new ImageView(parent.getContext());
        image.setAdjustViewBounds(true);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Height is fixed at 100 dp converted to pixels by screen density, so at density 3.0 the
        // row is 300 px tall; the width fills the parent and the image is center-cropped to it.
        image.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (100 * parent.getResources().getDisplayMetrics().density)));
        return new ViewHolder(image);
    }

    @Override
    public void bind(RecyclerView.ViewHolder holder, Object data) {
        AdvertBean bean = (AdvertBean) data;
        ImageView image = (ImageView) holder.itemView;
        ImageLoader.loadImage(context, bean.getAdvertImg(), image);
        image.setOnClickListener(v -> open(context, bean));
    }

    /**
     * Any other advertType, or type 3 with a null course code, does nothing on tap.
     */
    public static void open(Context context, AdvertBean bean) {
        // Package prefix shared by the class names below; Intent.setClassName with a Context
        // resolves them inside this app's package.
        String main = "com.app.hongxinglin.mvp.ui.";
        if (bean.getAdvertType() == 1) {
            context.startActivity(new Intent().setClassName(context, main + "webview.UriDispatchActivity")
                    .putExtra("url", bean.getAdvertLink()));
        } else if (bean.getAdvertType() == 2) {
            context.startActivity(new Intent().setClassName(context, main + "main.activity.ClassifyListActivity")
                    .putExtra("sourceId", bean.getTypeId()).putExtra("source", 1));
        } else if (bean.getAdvertType() == 3 && bean.getCurrCode() != null) {
            LiveJumper.jump(context, bean.getCurrCode(), bean.getWhenCurrTypes());
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(ImageView view) {
            super(view);
        }
    }
}
