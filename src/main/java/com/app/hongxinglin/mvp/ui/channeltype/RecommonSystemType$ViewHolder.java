/*
 * Holds an image, a nested RecyclerView, a "more" link and a title view for ButterKnife binding by
 * id. The title field txtTitle1 maps to R.id.txt_title, and the constructor passes null upward.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.hongxinglin.R;

public class RecommonSystemType$ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.img)
    public ImageView img;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.txt_more)
    public TextView txtMore;
    @BindView(R.id.txt_title)
    public TextView txtTitle1;

    protected RecommonSystemType$ViewHolder() {
        super(null);
    }
}
