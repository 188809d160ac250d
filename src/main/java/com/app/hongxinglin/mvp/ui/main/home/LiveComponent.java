/*
 * Shows the lately-live section and routes a tap on one of its lives. refresh asks the curriculum
 * service for lately lives with fixed paging params. onData trims the reply to at most two and
 * wraps them in one LiveDataBean row. The item type's tap callback goes to enter, which asks for
 * the live's status and, from its isJoinLive flag, opens either the live or the course preview.
 */
package com.app.hongxinglin.mvp.ui.main.home;

import android.app.Activity;
import android.content.Context;

import com.app.hongxinglin.mvp.model.entity.CurriculumContentsBean;
import com.app.hongxinglin.mvp.model.entity.LiveDataBean;
import com.app.hongxinglin.mvp.model.entity.LiveInfoStatusBean;
import com.app.hongxinglin.mvp.model.entity.RecommendLiveBean;
import com.app.hongxinglin.mvp.ui.channeltype.RecommonLiveType;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.CurriculumApi;
import app.util.ToastUtils;
import lib.app.core.mvp.ui.module.live.helper.LiveJumper;

/**
 * "最近直播": the first two lately lives. A tap enters the live only when the server says the user
 * joined it (bought its course); otherwise its course's page opens.
 */
public class LiveComponent extends SectionComponent<List<RecommendLiveBean>> {
    public LiveComponent(Context context) {
        // enter is static, so the lambda passes on the constructor's context together with the
        // tapped live's codes, index and content.
        super(context, LiveDataBean.class, new RecommonLiveType(context, (contentCode, currCode, index, content) ->
                enter(context, contentCode, currCode, index, content)));
    }

    @Override
    public void refresh() {
        Map<String, Integer> params = new HashMap<>();
        params.put("page", 0);
        params.put("pageSize", 10);
        params.put("source", 1);
        load(service(CurriculumApi.class).getLatelyLive(params));
    }

    @Override
    public void onData(List<RecommendLiveBean> data) {
        // Five lives give subList(0, 2), a view of the first two; one or two lives are used as
        // they are; none or null hides the section.
        show(data == null || data.isEmpty() ? null
                : Collections.singletonList(new LiveDataBean(data.size() > 2 ? data.subList(0, 2) : data)));
    }

    static void enter(Context context, String contentCode, String currCode, int index, CurriculumContentsBean content) {
        Map<String, String> params = new HashMap<>();
        params.put("contentCode", contentCode);
        params.put("currCode", currCode);
        // A component built only for this status request; its two callbacks decide where the tap
        // leads.
        new BaseComponent<LiveInfoStatusBean>() {
            @Override
            public void onData(LiveInfoStatusBean status) {
                // With no status, nothing opens.
                if (status == null) {
                    return;
                }
                if (status.getIsJoinLive() == 1) {
                    // The context is cast to Activity, so enter needs an Activity context; the
                    // fourth argument is true unless isReview is 1.
                    LiveJumper.openLive((Activity) context, status, status.getIsReview() != 1, content, contentCode, currCode);
                } else {
                    // Any isJoinLive other than 1 opens the preview for currCode at the tapped
                    // index.
                    LiveJumper.openPreview((Activity) context, currCode, index);
                }
            }

            @Override
            public void onError(int code, String msg) {
                // A failed status request shows the server's message and opens nothing.
                ToastUtils.show(context, msg);
            }
        }.load(service(CurriculumApi.class).getLiveInfoStatus(params));
    }
}
