/*
 * Binds the options of a single-choice question and keeps the checked row's position in checked,
 * which all rows share. bind sets checked whenever it draws a checked option, and a tap moves it
 * and reports where it came from. The tap draws only the new row's tick, so the old row's tick
 * clears only when that row is bound again.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.app.hongxinglin.mvp.medical.multitype.MedicalRowHolder;
import com.app.hongxinglin.mvp.model.entity.ExamSubjectOptionsListBean;

import app.callback.ItemClickListener;
import app.mvp.adapter.delegate.AdapterDelegate;

/**
 * A single-choice (or true/false) question's option: a tap checks it and tells the listener (option, the row checked before, this row, true). With the user's answer given (a submitted attempt), the options show it and are locked.
 */
public class ExamSingleItemType extends AdapterDelegate<MedicalRowHolder> {
    public final String userAnswer;
    public ItemClickListener listener;
    /**
     * Stays -1 until a checked option is bound or a row is tapped.
     */
    public int checked = -1;

    public ExamSingleItemType(Context context, String userAnswer) {
        this.userAnswer = userAnswer;
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public MedicalRowHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return MedicalRowHolder.create(inflater, parent);
    }

    @Override
    public void bind(RecyclerView.ViewHolder holder, Object data) {
        MedicalRowHolder row = (MedicalRowHolder) holder;
        ExamSubjectOptionsListBean option = (ExamSubjectOptionsListBean) data;
        boolean locked = !TextUtils.isEmpty(userAnswer);
        if (locked) option.setCheck(("," + userAnswer + ",").contains("," + option.getOptionNumber() + ","));
        // If a locked answer checks several options, the last one bound sets checked.
        if (option.isCheck()) checked = holder.getAdapterPosition();
        row.title.setText(option.getOptionNumber() + ". " + (option.optionContent == null ? "" : option.optionContent));
        row.action.setText(option.isCheck() ? "✓" : "");
        row.itemView.setOnClickListener(locked ? null : v -> {
            int position = holder.getAdapterPosition();
            // With nothing checked, a tap reports the tapped row as both before and after. Tapping
            // row 2 while checked is -1 reports (2, 2), and tapping row 0 next reports (2, 0).
            int before = checked < 0 ? position : checked;
            checked = position;
            if (listener != null) listener.onItemClick(option, before, position, true);
            row.action.setText("✓");
        });
    }
}
