/*
 * Renders one acupoint entry of a numbered list as a two-line label, with a zero-padded position
 * over the acupoint name, and highlights one row. The selected index lives in the delegate, not in
 * the items, so every row this delegate binds shares it. Bind reads it to choose the background
 * and text color. A click writes it, restyles only the clicked row, and then notifies the
 * listener. Other rows change their look only when they are bound again.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.entity.WuXingDetailBean;

import app.callback.ItemClickListener;
import app.mvp.adapter.delegate.AdapterDelegate;
import app.util.DensityUtils;

public class WuXingListItemType extends AdapterDelegate<WuXingListItemType.ViewHolder> {
    private ItemClickListener listener;
    /**
     * Index of the highlighted row. It starts at 0, so the first row is highlighted before any
     * click.
     */
    private int selectedPosition = 0;

    /**
     * Only the listener is kept. It is called on every click, so it must not be null.
     */
    public WuXingListItemType(Context context, ItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void bind(RecyclerView.ViewHolder holder, Object items) {
        ViewHolder viewHolder = (ViewHolder) holder;
        WuXingDetailBean.AcupointConfigListBean bean = (WuXingDetailBean.AcupointConfigListBean) items;
        // Shown numbers are one-based. Positions 0 to 8 get a leading zero (position 4 shows
        // "05"), and position 9 onward shows 10, 11 and so on without padding.
        if (holder.getAdapterPosition() + 1 < 10) {
            viewHolder.txtListName.setText("0" + (holder.getAdapterPosition() + 1) + "\n" + bean.getAcupoint());
        } else {
            viewHolder.txtListName.setText((holder.getAdapterPosition() + 1) + "\n" + bean.getAcupoint());
        }
        if (selectedPosition == holder.getAdapterPosition()) {
            viewHolder.txtListName.setBackgroundResource(R.drawable.shape_yuanjiao_hlhzhu3);
            viewHolder.txtListName.setTextColor(DensityUtils.getColor(R.color.colorThem));
        } else {
            viewHolder.txtListName.setBackgroundResource(R.drawable.shape_yuanjiao_hlhzhu2);
            viewHolder.txtListName.setTextColor(DensityUtils.getColor(R.color.gray));
        }
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Position is read at click time, not bind time, so it follows moves made since
                // the row was bound.
                selectedPosition = holder.getAdapterPosition();
                // The click style (mainthem drawable, white text) differs from the selected style
                // bind applies (hlhzhu3, theme color), so the look changes once the row is
                // rebound.
                viewHolder.txtListName.setBackgroundResource(R.drawable.shape_yuanjiao_mainthem);
                viewHolder.txtListName.setTextColor(Color.WHITE);
                // The second and third arguments are the same adapter position here.
                listener.onItemClick(bean, selectedPosition, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public ViewHolder createViewHolder(LayoutInflater layoutInflater, ViewGroup parent) {
        View view = layoutInflater.inflate(R.layout.item_wuxing_list, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtListName)
        public TextView txtListName;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
