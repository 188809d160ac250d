/*
 * Draws one category name in a list and tracks which row is selected. Binding a checked bean
 * records its adapter position in selectedPosition and colors the row as selected. A tap colors
 * the tapped row, reports the old and new positions to the listener and then records the new one.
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

import com.app.hongxinglin.mvp.model.entity.ClassifyDataBean;
import com.app.hongxinglin.R;

import app.mvp.adapter.delegate.AdapterDelegate;
import app.util.DensityUtils;

public class SortAllItemType extends AdapterDelegate<SortAllItemType.ViewHolder> {

    /**
     * Adapter position of the selected row, shared by every holder of this delegate;
     * resetSelection sets it back to 0.
     */
    public int selectedPosition = 0;

    public final ClassifyLeftType.OnItemSelectListener listener;

    public SortAllItemType(Context context, ClassifyLeftType.OnItemSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public void bind(RecyclerView.ViewHolder viewHolder, Object item) {
        final ViewHolder holder = (ViewHolder) viewHolder;
        ClassifyDataBean bean = (ClassifyDataBean) item;
        holder.txtName.setText(bean.getTypeName());
        if (bean.isChecked()) {
            selectedPosition = holder.getAdapterPosition();
            holder.txtName.setTextColor(DensityUtils.getColor(R.color.classify_selected_line));
        } else {
            holder.txtName.setTextColor(DensityUtils.getColor(R.color.classify_normal_text));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the tapped row is recolored here; the previous row keeps its color until it
                // is bound again.
                holder.txtName.setTextColor(DensityUtils.getColor(R.color.classify_selected_line));
                // The old position goes first, so tapping row 3 while row 0 is selected calls
                // onPositionChanged(0, 3) and then stores 3.
                listener.onPositionChanged(selectedPosition, holder.getAdapterPosition());
                selectedPosition = holder.getAdapterPosition();
            }
        });
    }

    @Override
    public ViewHolder createViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View complexListFragment = layoutInflater.inflate(R.layout.item_sort_all, viewGroup, false);
        return new ViewHolder(complexListFragment);
    }

    public void resetSelection() {
        selectedPosition = 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_name)
        public TextView txtName;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
