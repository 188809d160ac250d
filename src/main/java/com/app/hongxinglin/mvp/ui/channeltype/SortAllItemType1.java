/*
 * Draws one category name and tracks the selected row, in the same way as SortAllItemType. A
 * checked bean sets selectedPosition to its adapter position at bind time and gets the selected
 * color. A tap recolors the tapped row, passes the previous and new positions to the listener, and
 * then stores the new position.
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

public class SortAllItemType1 extends AdapterDelegate<SortAllItemType1.ViewHolder> {

    /**
     * Adapter position of the selected row, shared across all holders of this delegate and reset
     * to 0 by resetSelection.
     */
    public int selectedPosition = 0;
    public final ClassifyLeftType.OnItemSelectListener listener;

    public SortAllItemType1(Context context, ClassifyLeftType.OnItemSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public void bind(RecyclerView.ViewHolder viewHolder, Object item) {
        final ViewHolder holder = (ViewHolder) viewHolder;
        ClassifyDataBean bean = (ClassifyDataBean) item;
        holder.txtName.setText(bean.getTypeName());
        if (bean.isChecked()) {
            // The last checked bean to be bound wins, so this value follows whichever checked row
            // was bound most recently.
            selectedPosition = holder.getAdapterPosition();
            holder.txtName.setTextColor(DensityUtils.getColor(R.color.classify_selected_line));
        } else {
            holder.txtName.setTextColor(DensityUtils.getColor(R.color.classify_normal_text));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the tapped row changes color here; the previously selected row keeps its
                // color until it is rebound.
                holder.txtName.setTextColor(DensityUtils.getColor(R.color.classify_selected_line));
                // The previous position is reported before it is overwritten, for example a tap on
                // row 2 with row 5 selected calls onPositionChanged(5, 2) and then stores 2.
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
