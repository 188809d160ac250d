/*
 * Binds training-centre exams into the shared MedicalRowHolder. The title holds the exam name, the
 * subtitle holds the deadline, question count and duration, and the action text holds the state
 * from ExamRowState. A tap starts the introduction screen for a result, so the hosting Activity
 * gets it back with request code 1.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.app.hongxinglin.mvp.medical.multitype.MedicalRowHolder;
import com.app.hongxinglin.mvp.model.entity.ExamInfoBean;
import com.app.hongxinglin.mvp.ui.study.activity.ExamIntroduceActivity;

import app.mvp.adapter.delegate.AdapterDelegate;

/** An exam of the training centre; a tap opens its introduction (request 1, so the list reloads). */
public class ExamListItemType extends AdapterDelegate<MedicalRowHolder> {
    public final Context context;

    public ExamListItemType(Context context) {
        this.context = context;
    }

    @Override
    public MedicalRowHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return MedicalRowHolder.create(inflater, parent);
    }

    @Override
    public void bind(RecyclerView.ViewHolder holder, Object data) {
        MedicalRowHolder row = (MedicalRowHolder) holder;
        ExamInfoBean exam = (ExamInfoBean) data;
        row.title.setText(exam.getExamName());
        // For an exam with 20 questions of 60 minutes, the subtitle shows the end time followed by
        // "20题 · 60分钟".
        row.sub.setText("截止 " + exam.getPaperEndTime() + "  " + exam.getSubjectNumber() + "题 · " + exam.getExamTimeLong() + "分钟");
        row.action.setText(ExamRowState.state(exam));
        // The stored context must be an Activity, because the tap casts it to start the screen for
        // a result.
        row.itemView.setOnClickListener(v -> {
            // An exam with no curriculum info sends an empty currCode rather than null.
            String code = exam.getCurriculumInfo() == null ? "" : exam.getCurriculumInfo().getCurriculumCode();
            Intent intent = new Intent(context, ExamIntroduceActivity.class).putExtra("currCode", code).putExtra("examId", exam.getId());
            ((Activity) context).startActivityForResult(intent, 1);
        });
    }
}
