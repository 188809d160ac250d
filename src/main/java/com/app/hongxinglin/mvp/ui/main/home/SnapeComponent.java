/*
 * Loads a two-item curriculum page with fixed filter and sort params and shows it as one
 * SnapeClassBean row, or hides the section when the page is empty.
 */
package com.app.hongxinglin.mvp.ui.main.home;

import android.content.Context;

import com.app.hongxinglin.mvp.model.entity.CurriculumInfosBean;
import com.app.hongxinglin.mvp.model.entity.SnapeClassBean;
import com.app.hongxinglin.mvp.ui.channeltype.SnapeType;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.CurriculumApi;

/** "好课抢购": the first two flash-sale courses (source 6), newest first. */
public class SnapeComponent extends SectionComponent<List<CurriculumInfosBean>> {
    public SnapeComponent(Context context) {
        super(context, SnapeClassBean.class, new SnapeType(context));
    }

    @Override
    public void refresh() {
        Map<String, Integer> params = new HashMap<>();
        params.put("sourceId", 0);
        params.put("source", 6);
        params.put("page", 1);
        // The two-item limit comes from pageSize; onData passes the list on without trimming it.
        params.put("pageSize", 2);
        params.put("sortMethod", 2);
        load(service(CurriculumApi.class).getCurriculumList(params));
    }

    @Override
    public void onData(List<CurriculumInfosBean> data) {
        // A null or empty reply hides the section; otherwise all courses go into one row.
        show(data == null || data.isEmpty() ? null : Collections.singletonList(new SnapeClassBean(data)));
    }
}
