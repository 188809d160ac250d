/*
 * Formats an EvalAverageVoBean's three average scores into the text of a
 * ColumnDiscussCommentTitleType title row.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.app.hongxinglin.mvp.model.entity.EvalAverageVoBean;

/** The average scores of a course's evaluations above its list. */
public class ColumnDiscussHeaderType extends ColumnDiscussCommentTitleType {
    public ColumnDiscussHeaderType(Context context) {
    }

    @Override
    public void bind(RecyclerView.ViewHolder holder, Object data) {
        EvalAverageVoBean eval = (EvalAverageVoBean) data;
        // Each score prints with one decimal in the default locale, so 4.75 becomes 4.8 and 5
        // becomes 5.0.
        super.bind(holder, String.format("描述相符 %.1f  讲师水平 %.1f  服务态度 %.1f",
                eval.getDescribeScore(), eval.getTeacherScore(), eval.getServiceScore()));
    }
}
