/*
 * Renders the left-hand category menu and keeps one highlighted row. selectedPosition holds the
 * adapter position that is drawn as selected. bind compares each row's position with it to choose
 * either bold text with a coloured indicator line or the normal look. A tap restyles the tapped
 * row, reports the old and new positions to OnItemSelectListener, and then records the new
 * position.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.content.Context;
import android.graphics.Typeface;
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

public class ClassifyLeftType extends AdapterDelegate<ClassifyLeftType.ViewHolder> {

    /**
     * Starts at 0, so the first row is shown as selected before any tap.
     */
    public int selectedPosition = 0;

    public final OnItemSelectListener listener;

    /**
     * 更新左侧选中的位置
     *
     * @param position 左侧菜单位置
     */
    public void setSelectedPosition(int position) {
        // Only stores the value; rows change their look when they are next bound.
        selectedPosition = position;
    }

    public ClassifyLeftType(Context context, OnItemSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public void bind(RecyclerView.ViewHolder holder, Object item) {
        ViewHolder viewHolder = (ViewHolder) holder;
        ClassifyDataBean classifyDataBean = (ClassifyDataBean) item;
        viewHolder.txtName.setText(classifyDataBean.getTypeName());
        // getAdapterPosition returns -1 when the holder has no position, so such a row is drawn
        // unselected unless selectedPosition is also -1.
        int current = holder.getAdapterPosition();
        if (current == selectedPosition) {
            viewHolder.txtName.setTextColor(DensityUtils.getColor(R.color.classify_selected_text));
            viewHolder.txtName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            viewHolder.viewLine.setBackgroundColor(DensityUtils.getColor(R.color.classify_selected_line));
        } else {
            viewHolder.txtName.setTextColor(DensityUtils.getColor(R.color.classify_normal_text));
            viewHolder.txtName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            viewHolder.viewLine.setBackgroundColor(DensityUtils.getColor(R.color.translucent_background));
        }
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewHolder.txtName.setTextColor(DensityUtils.getColor(R.color.classify_selected_text));
                viewHolder.txtName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                viewHolder.viewLine.setBackgroundColor(DensityUtils.getColor(R.color.classify_selected_line));
                // The listener is called before selectedPosition changes, so prev is the old row;
                // moving from row 0 to row 2 reports (0, 2). Only the tapped row is restyled here,
                // and the old row keeps its selected look until it is bound again.
                listener.onPositionChanged(selectedPosition, viewHolder.getAdapterPosition());
                selectedPosition = viewHolder.getAdapterPosition();
            }
        });
    }

    @Override
    public ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_classify_left, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_classify_name)
        public TextView txtName;
        @BindView(R.id.view_line)
        public View viewLine;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface OnItemSelectListener {
        void onPositionChanged(int prev, int next);
    }
}
