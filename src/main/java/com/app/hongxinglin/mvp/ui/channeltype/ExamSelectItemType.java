/*
 * Binds the answer-sheet grid. Each cell's number comes from its adapter position, and its
 * background shows whether the question has a user answer. A tap hands that position to the
 * listener.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.entity.ExamBean;

import app.callback.ItemClickListener;
import app.mvp.adapter.delegate.AdapterDelegate;

/** A question's number in the answer sheet, marked once answered; a tap goes to the question. */
public class ExamSelectItemType extends AdapterDelegate<ExamSelectItemType.ViewHolder> {
    private final ItemClickListener listener;

    public ExamSelectItemType(Context context, ItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.item_exam_select, parent, false));
    }

    @Override
    public void bind(RecyclerView.ViewHolder holder, Object data) {
        ViewHolder h = (ViewHolder) holder;
        ExamBean bean = (ExamBean) data;
        // Numbers are one-based positions, so the first cell reads 1. The number follows the
        // cell's place in the list, not any field of ExamBean.
        h.number.setText(String.valueOf(h.getAdapterPosition() + 1));
        // Cells with a null or empty answer get the opaque ARGB 0xFFF2F2F2, and answered cells get
        // 0xFF5DBAD7.
        h.number.setBackgroundColor(TextUtils.isEmpty(bean.getUserAnswer()) ? 0xFFF2F2F2 : 0xFF5DBAD7);
        // The position is read at tap time, so it stays right after rows move.
        h.itemView.setOnClickListener(v -> listener.onItemClick(h.getAdapterPosition()));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView number;

        ViewHolder(View view) {
            super(view);
            number = view.findViewById(R.id.txt_number);
        }
    }
}
