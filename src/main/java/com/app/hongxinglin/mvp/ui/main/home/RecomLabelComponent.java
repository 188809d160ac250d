/*
 * Shows recommended labels from the same recommend data the category grid loads, keeping only
 * those that pass the filter in onData; each kept label becomes its own row.
 */
package com.app.hongxinglin.mvp.ui.main.home;

import android.content.Context;

import com.app.hongxinglin.mvp.model.entity.MainRecomendBean;
import com.app.hongxinglin.mvp.model.entity.RecommendLabelBean;
import com.app.hongxinglin.mvp.ui.channeltype.LableIType;

import java.util.ArrayList;
import java.util.List;

import app.api.CurriculumApi;

/** The recommended labels with their courses (shown as a list: showType 1, not empty, sourceType not 4). */
public class RecomLabelComponent extends SectionComponent<MainRecomendBean> {
    public RecomLabelComponent(Context context) {
        super(context, RecommendLabelBean.class, new LableIType(context));
    }

    @Override
    public void refresh() {
        load(service(CurriculumApi.class).getRecommendData());
    }

    @Override
    public void onData(MainRecomendBean data) {
        List<RecommendLabelBean> labels = new ArrayList<>();
        if (data != null && data.getLabelRecommentData() != null) {
            for (RecommendLabelBean label : data.getLabelRecommentData()) {
                // A label is kept only if all four tests hold; for example, a label with showType
                // 1 and three courses but sourceType 4 is dropped.
                if (label.getShowType() == 1 && label.getCurriculumInfos() != null && !label.getCurriculumInfos().isEmpty()
                        && label.getSourceType() != 4) {
                    labels.add(label);
                }
            }
        }
        // The list is never null here; when no label passes, the empty list hides the section.
        show(labels);
    }
}
