/*
 * Shows one image thumbnail with its name in a list row and reports each click, by position, to
 * the ItemClickListener given at construction. It opens nothing itself; what a click does is left
 * entirely to that callback.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hongxinglin.mvp.model.entity.WuXingImgBean;
import com.app.hongxinglin.R;

import app.callback.ItemClickListener;
import app.mvp.adapter.delegate.AdapterDelegate;
import app.util.ImageLoader;

public class WuXingImageItemType extends AdapterDelegate<WuXingImageItemType.ViewHolder> {
    public Context context;
    public ItemClickListener callback;

    public WuXingImageItemType(Context context, ItemClickListener callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View layout = inflater.inflate(R.layout.item_wuxing_image_item, parent, false);
        return new ViewHolder(layout);
    }

    @Override
    public void bind(RecyclerView.ViewHolder holder, Object item) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // Reads the bean's public name and imaUrl fields directly; the cast fails for any item
        // that is not a WuXingImgBean.
        WuXingImgBean bean=(WuXingImgBean)item;
        viewHolder.txtName.setText(bean.name);
        ImageLoader.load(context,bean.imaUrl,viewHolder.img);
        viewHolder.itemView.setOnClickListener(new android.view.View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // The position is read at click time rather than at bind time, so it stays correct
                // after items move. It is RecyclerView.NO_POSITION (-1) while the row is being
                // removed or the adapter has pending changes.
                callback.onItemClick(holder.getAdapterPosition());
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img)
        public ImageView img;
        @BindView(R.id.txtName)
        public TextView txtName;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
