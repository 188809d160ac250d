/*
 * Shows a RecommendCurriculumBean as a titled section that holds its own nested RecyclerView of
 * courses. ViewUtils.setupRecyclerView builds the nested list from the bean's course list and the
 * itemTypes map, which routes CurriculumInfosBean items to a ClassItemType. Each bind sets the
 * title, hides the more link and rebuilds the nested list.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.entity.CurriculumInfosBean;
import com.app.hongxinglin.mvp.model.entity.RecommendCurriculumBean;

import java.util.HashMap;
import java.util.Map;

import app.mvp.adapter.delegate.AdapterDelegate;
import app.util.ViewUtils;

/** "相关课程": the courses recommended with a course, each a course row. */
public class ColumnCourseType extends AdapterDelegate<ColumnCourseType.ViewHolder> {
    public final Context context;
    /**
     * Keyed by item class; the single ClassItemType here has a null timer map, so promoted courses
     * show their countdown text without registering a timer.
     */
    public final Map<Class, AdapterDelegate> itemTypes = new HashMap<>();

    public ColumnCourseType(Context context) {
        this.context = context;
        itemTypes.put(CurriculumInfosBean.class, new ClassItemType(context, null));
    }

    @Override
    public ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.item_system_class_type, parent, false));
    }

    @Override
    public void bind(RecyclerView.ViewHolder holder, Object data) {
        ViewHolder h = (ViewHolder) holder;
        h.title.setText("相关课程");
        h.more.setVisibility(View.GONE);
        // A new LinearLayoutManager is made on every bind, so a recycled holder gets a fresh
        // manager along with its new list.
        ViewUtils.setupRecyclerView(h.recyclerView, ((RecommendCurriculumBean) data).getCurriculumInfoList(), itemTypes,
                new LinearLayoutManager(context));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final View more;
        public final RecyclerView recyclerView;

        public ViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.txt_title);
            more = view.findViewById(R.id.txt_more);
            recyclerView = view.findViewById(R.id.recyclerView);
        }
    }
}
