/*
 * Builds the home category grid from the recommend data. refresh fetches that data, and onData
 * wraps the whole type list into one RecommendClassifyBean row, so the grid is a single item of
 * the section's list.
 */
package com.app.hongxinglin.mvp.ui.main.home;

import android.content.Context;

import com.app.hongxinglin.mvp.model.entity.MainRecomendBean;
import com.app.hongxinglin.mvp.model.entity.RecommendClassifyBean;
import com.app.hongxinglin.mvp.ui.channeltype.ClassifyType;

import java.util.ArrayList;
import java.util.Collections;

import app.api.CurriculumApi;

/** The category grid of the home tab (ClassifyType adds the "全部课程" cell). */
public class ClassifyComponent extends SectionComponent<MainRecomendBean> {
    public ClassifyComponent(Context context) {
        super(context, RecommendClassifyBean.class, new ClassifyType(context));
    }

    @Override
    public void refresh() {
        load(service(CurriculumApi.class).getRecommendData());
    }

    @Override
    public void onData(MainRecomendBean data) {
        // A null bean, a null list or an empty list passes null, which hides the section;
        // otherwise the list is copied into one row.
        show(data == null || data.getTypeRecommentData() == null || data.getTypeRecommentData().isEmpty() ? null
                : Collections.singletonList(new RecommendClassifyBean(new ArrayList<>(data.getTypeRecommentData()))));
    }
}
