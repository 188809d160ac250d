/*
 * Holds an image, a nested RecyclerView and a title TextView, each marked for ButterKnife binding
 * by id; the protected constructor passes null as the item view.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.hongxinglin.R;

public class RecommonTeacherType$ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.img)
    public ImageView img;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.txt_title)
    public TextView txtTitle;

    protected RecommonTeacherType$ViewHolder() {
        super(null);
    }
}
