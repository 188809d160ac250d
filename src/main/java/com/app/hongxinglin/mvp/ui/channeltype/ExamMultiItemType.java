/*
 * Binds the options of a multiple-choice question. When userAnswer is non-empty, bind recomputes
 * every option's check flag from it and turns taps off. Otherwise a tap flips the shown tick and
 * reports the new state. The bean's own flag is not changed here, so the next tap and the next
 * bind read whatever the listener leaves in it.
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
 * A multiple-choice question's option: a tap toggles it and tells the listener (option, 0, row, checked). With the user's answer given (a submitted attempt), the options show it and are locked.
 */
public class ExamMultiItemType extends AdapterDelegate<MedicalRowHolder> {
    public final String userAnswer;
    /**
     * This listener may stay null; a tap then only flips the shown tick.
     */
    public ItemClickListener listener;


    public ExamMultiItemType(Context context, String userAnswer) {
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
        // userAnswer is a comma-separated list of option numbers, and wrapping both sides in
        // commas forces whole matches. With the answer "1,12", option 1 finds ",1," in ",1,12,",
        // while option 2 does not match inside 12.
        if (locked) option.setCheck(("," + userAnswer + ",").contains("," + option.getOptionNumber() + ","));
        row.title.setText(option.getOptionNumber() + ". " + (option.optionContent == null ? "" : option.optionContent));
        row.action.setText(option.isCheck() ? "✓" : "");
        // Locked rows get a null click listener, which also clears one left on a recycled holder.
        row.itemView.setOnClickListener(locked ? null : v -> {
            int position = holder.getAdapterPosition();
            // The new state is the opposite of the bean's flag, not of the tick on screen.
            boolean check = !option.isCheck();
            if (listener != null) listener.onItemClick(option, 0, position, check);
            row.action.setText(check ? "✓" : "");
        });
    }
}
