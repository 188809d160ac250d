/*
 * Reuses the title row of ColumnDiscussCommentTitleType with fixed text and adds a tap that opens
 * the all-evaluations screen.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.app.hongxinglin.mvp.model.entity.CurriculumInfosBean;

/** "查看全部评价": a tap opens all evaluations of the row's course (a CurriculumInfosBean row). */
public class FindAllDiscussType extends ColumnDiscussCommentTitleType {
    /**
     * The screen is named as a string and reached through setClassName, so this class needs no
     * compile-time reference to it.
     */
    static final String ALL_DISCUSS = "com.app.hongxinglin.mvp.ui.main.activity.AllDiscussActivity";

    public FindAllDiscussType(Context context) {
    }

    @Override
    public void bind(RecyclerView.ViewHolder holder, Object data) {
        super.bind(holder, "查看全部评价 >");
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent().setClassName(v.getContext(), ALL_DISCUSS);
            // Non-course items still open the screen, only without the detail extra.
            if (data instanceof CurriculumInfosBean) intent.putExtra("detail", (CurriculumInfosBean) data);
            v.getContext().startActivity(intent);
        });
    }
}
