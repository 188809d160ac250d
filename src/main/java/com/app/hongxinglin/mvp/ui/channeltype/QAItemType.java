/*
 * Shows one question-and-answer message per row, with the answer block visible only when an answer
 * exists. createViewHolder inflates the row and ButterKnife binds its views. bind reads a QAMsg
 * and formats both timestamps after adding timeOffset, which callers set through setTimeOffset
 * before rows are bound. The Context passed to the constructor is not kept.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hongxinglin.R;
import com.gensee.entity.QAMsg;

import app.mvp.adapter.delegate.AdapterDelegate;
import app.util.TimeUtils;

/**
 * Adapter delegate for a question and, if present, its answer.
 */
public class QAItemType extends AdapterDelegate<QAItemType.ViewHolder> {

    /**
     * Added to every question and answer timestamp before formatting. It stays 0 until
     * setTimeOffset is called; with an offset of 1000, a stamp of 5000 is formatted as 6000.
     */
    public long timeOffset;


    public QAItemType(Context context) {

    }

    @Override
    public void bind(RecyclerView.ViewHolder holder, Object content) {
        ViewHolder hh = (ViewHolder) holder;
        QAMsg bean = (QAMsg) content;

        hh.txtName.setText(bean.getQuestOwnerName() + ":问");
        hh.txtTime.setText(TimeUtils.formatTime(bean.getQuestTimgstamp() + timeOffset));
        hh.txtContent.setText(bean.getQuestion());

        // A null or empty answer hides the whole answer container. The else branch is needed
        // because a recycled holder may still show a previous answer.
        if (!TextUtils.isEmpty(bean.getAnswer())) {
            hh.linAnswer.setVisibility(View.VISIBLE);
            hh.txtNameAnswer.setText(bean.getAnswerOwner() + " 回复 " + bean.getQuestOwnerName());
            hh.txtTimeAnswer.setText(TimeUtils.formatTime(bean.getAnswerTimestamp() + timeOffset));
            hh.txtContentAnswer.setText(bean.getAnswer());
        }else {
            hh.linAnswer.setVisibility(View.GONE);
        }


    }

    @Override
    public ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.list_item_qa, parent, false);
        return new ViewHolder(view);
    }

    public void setTimeOffset(long timeOffset) {
        this.timeOffset = timeOffset;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_name)
        public TextView txtName;
        @BindView(R.id.txt_content)
        public TextView txtContent;
        @BindView(R.id.txt_time)
        public TextView txtTime;
        @BindView(R.id.txt_name_answer)
        public TextView txtNameAnswer;
        @BindView(R.id.txt_content_answer)
        public TextView txtContentAnswer;
        @BindView(R.id.txt_time_answer)
        public TextView txtTimeAnswer;
        @BindView(R.id.lin_answer)
        public LinearLayout linAnswer;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
