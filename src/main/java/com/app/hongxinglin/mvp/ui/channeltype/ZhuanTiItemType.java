/*
 * Shows a WuXingBean's type name in a one-text row and reports taps to the listener passed in. It
 * keeps no selection state, so each bind only sets the text and installs a fresh click handler.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.entity.WuXingBean;

import app.callback.ItemClickListener;
import app.mvp.adapter.delegate.AdapterDelegate;
import app.util.ViewUtils;

public class ZhuanTiItemType extends AdapterDelegate<ZhuanTiItemType.ViewHolder> {
    private ItemClickListener listener;

    /**
     * Only the listener is kept. It is called on every accepted tap, so it must not be null.
     */
    public ZhuanTiItemType(Context context, ItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void bind(RecyclerView.ViewHolder holder, Object items) {
        ViewHolder viewHolder = (ViewHolder) holder;
        WuXingBean bean = (WuXingBean) items;
        viewHolder.txtName.setText(bean.getTypeName());
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When ViewUtils.isFastClick returns true, the tap is dropped before the listener
                // sees it.
                if (ViewUtils.isFastClick()) return;
                // The listener gets the bean, a constant 0, and the row's adapter position read at
                // click time. That position can be RecyclerView.NO_POSITION (-1) while the row is
                // being removed.
                listener.onItemClick(bean, 0, viewHolder.getAdapterPosition());

            }
        });
    }

    @Override
    public ViewHolder createViewHolder(LayoutInflater layoutInflater, ViewGroup parent) {
        View view = layoutInflater.inflate(R.layout.item_zhuanye_right, parent, false);
        return new ZhuanTiItemType.ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtName)
        public TextView txtName;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
