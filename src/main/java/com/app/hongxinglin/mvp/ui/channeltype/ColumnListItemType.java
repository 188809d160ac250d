/*
 * Binds a CurriculumContentsBean into a lesson row using two pieces of state the owner sets: the
 * course (curriculumInfo) and the currently selected lesson. Changing either through its setter
 * affects only rows bound afterwards, so visible rows update only when the owner has them rebound,
 * for example by notifying the adapter. The click passes the row view, the lesson and its adapter
 * position.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.entity.CurriculumContentsBean;
import com.app.hongxinglin.mvp.model.entity.CurriculumInfosBean;

import app.callback.ItemClickListener;
import app.mvp.adapter.delegate.AdapterDelegate;

/**
 * A lesson of a course: its kind (live, video, image-text), name and a trial mark while the course is
 * not bought; the selected lesson is highlighted. A tap goes to the listener with the row's view.
 */
public class ColumnListItemType extends AdapterDelegate<ColumnListItemType.ViewHolder> {
    private final ItemClickListener listener;
    private CurriculumInfosBean curriculumInfo;
    private CurriculumContentsBean selectedContent;

    public ColumnListItemType(Context context, ItemClickListener listener) {
        this.listener = listener;
    }

    public void setCurriculumInfo(CurriculumInfosBean curriculumInfo) {
        this.curriculumInfo = curriculumInfo;
    }

    public void setSelectedContent(CurriculumContentsBean selectedContent) {
        this.selectedContent = selectedContent;
    }

    @Override
    public ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.item_column_lesson, parent, false));
    }

    @Override
    public void bind(RecyclerView.ViewHolder holder, Object data) {
        ViewHolder viewHolder = (ViewHolder) holder;
        CurriculumContentsBean content = (CurriculumContentsBean) data;
        int type = content.getContentType();
        // contentType 1, 3 and 4 map to the three labels; any other value, 2 included, leaves the
        // label empty.
        viewHolder.type.setText(type == 1 ? "直播" : type == 3 ? "视频" : type == 4 ? "图文" : "");
        viewHolder.name.setText(content.getContentName());
        // With no course set, the user counts as not having bought it, so the trial mark shows for
        // every lesson whose isTry is 1.
        boolean signed = curriculumInfo != null && curriculumInfo.getIsSign() == 1;
        viewHolder.trial.setVisibility(!signed && content.getIsTry() == 1 ? View.VISIBLE : View.GONE);
        // Lessons match by contentCode, not by object identity, and a lesson with a null code is
        // never selected.
        boolean selected = selectedContent != null && content.getContentCode() != null
                && content.getContentCode().equals(selectedContent.getContentCode());
        // Red for the selected lesson and dark grey for the rest; both branches set a color, so a
        // reused row loses a stale highlight.
        viewHolder.name.setTextColor(selected ? Color.parseColor("#E8453C") : Color.parseColor("#222222"));
        viewHolder.itemView.setOnClickListener(v -> listener.onItemClick(v, content, holder.getAdapterPosition()));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView type;
        public final TextView name;
        public final TextView trial;

        public ViewHolder(View view) {
            super(view);
            type = view.findViewById(R.id.tv_lesson_type);
            name = view.findViewById(R.id.tv_lesson_name);
            trial = view.findViewById(R.id.tv_lesson_try);
        }
    }
}
