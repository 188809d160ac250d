/*
 * Draws a GongYiBean's study name as a row whose text is theme-colored when its position equals
 * the delegate-wide selectedPosition, and gray otherwise. A click ignores fast repeats, records
 * the new position, recolors just this row, and notifies the listener with the bean, 0 and the
 * position. Other rows update their color only when bound again.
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
import com.app.hongxinglin.mvp.model.entity.GongYiBean;

import app.callback.ItemClickListener;
import app.mvp.adapter.delegate.AdapterDelegate;
import app.util.DensityUtils;
import app.util.ViewUtils;

public class ZhuanYeLeftItemType extends AdapterDelegate<ZhuanYeLeftItemType.ViewHolder> {
    private ItemClickListener listener;
    /**
     * One value is shared by every row of this delegate. It starts at 0, so the first row shows as
     * selected before any tap.
     */
    private int selectedPosition = 0;

    public ZhuanYeLeftItemType(Context context, ItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void bind(RecyclerView.ViewHolder holder, Object items) {
        ViewHolder viewHolder = (ViewHolder) holder;
        GongYiBean bean = (GongYiBean) items;
        viewHolder.txtName.setText(bean.getStudyName());
        // This compares the adapter position at bind time, so a row that moves without rebinding
        // keeps its old color.
        if (selectedPosition == holder.getAdapterPosition()) {
            //选中的状态
            viewHolder.txtName.setTextColor(DensityUtils.getColor(R.color.colorThem));
        } else {
            viewHolder.txtName.setTextColor(DensityUtils.getColor(R.color.gray));
        }
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The fast-click check comes before any state change, so a dropped tap leaves the
                // selection as it was.
                if (ViewUtils.isFastClick()) return;
                // The selection is stored before the listener runs, so a rebind triggered from the
                // listener already sees the new index.
                selectedPosition = holder.getAdapterPosition();
                viewHolder.txtName.setTextColor(DensityUtils.getColor(R.color.colorThem));
                listener.onItemClick(bean, 0, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public ViewHolder createViewHolder(LayoutInflater layoutInflater, ViewGroup parent) {
        View view = layoutInflater.inflate(R.layout.item_zhuanye_left, parent, false);
        return new ViewHolder(view);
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
