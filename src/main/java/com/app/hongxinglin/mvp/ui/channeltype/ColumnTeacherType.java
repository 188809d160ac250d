/*
 * Shows the fixed heading "讲师介绍" in a ColumnDiscussCommentTitleType row, whatever data is bound.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

/** The heading of a course's teacher section. */
public class ColumnTeacherType extends ColumnDiscussCommentTitleType {
    public ColumnTeacherType(Context context) {
    }

    @Override
    public void bind(RecyclerView.ViewHolder holder, Object data) {
        super.bind(holder, "讲师介绍");
    }
}
