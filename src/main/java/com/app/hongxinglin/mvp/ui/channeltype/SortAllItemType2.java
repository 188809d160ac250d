/*
 * Renders one category name per row and tracks which row is selected. bind colours the text as
 * selected when the bean reports itself checked, and records that row's adapter position in
 * selectedPosition. A click colours the clicked row, reports the old and new positions to the
 * listener and then stores the new one. clearSelection puts the recorded position back to the
 * first row.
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
import com.app.hongxinglin.mvp.model.entity.ClassifyDataBean;

import app.mvp.adapter.delegate.AdapterDelegate;
import app.util.DensityUtils;

public class SortAllItemType2 extends AdapterDelegate<SortAllItemType2.ViewHolder> {
    public final ClassifyLeftType.OnItemSelectListener listener;
    /**
     * Shared by all rows this delegate binds; it starts at 0, so the first row counts as selected
     * until a bind or a click records another position.
     */
    public int selectedPosition = 0;// 默认选中第一项

    public SortAllItemType2(Context context, ClassifyLeftType.OnItemSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View itemView = inflater.inflate(R.layout.item_sort_all, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void bind(RecyclerView.ViewHolder holder, Object item) {
        ViewHolder viewHolder = (ViewHolder)holder;
        ClassifyDataBean data = (ClassifyDataBean) item;
        viewHolder.txtName.setText(data.getTypeName());
        // Both branches set a colour because a recycled holder may still show the selected colour
        // from an earlier row.
        if(data.isChecked()){
            selectedPosition = holder.getAdapterPosition();
            viewHolder.txtName.setTextColor(DensityUtils.getColor(R.color.classify_selected_line));
        }else{
            viewHolder.txtName.setTextColor(DensityUtils.getColor(R.color.classify_normal_text));
        }
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the clicked row is recoloured here; the previously selected row keeps its
                // colour until it is bound again.
                viewHolder.txtName.setTextColor(DensityUtils.getColor(R.color.classify_selected_line));
                // 通知旧位置和新位置，再记录新位置
                listener.onPositionChanged(selectedPosition, holder.getAdapterPosition());
                selectedPosition = holder.getAdapterPosition();
            }
        });
    }

    /**
     * Resets only the recorded position to 0; it changes no text colours and no checked flags on
     * the beans.
     */
    public void clearSelection() {
        selectedPosition = 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_name)
        public TextView txtName;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
