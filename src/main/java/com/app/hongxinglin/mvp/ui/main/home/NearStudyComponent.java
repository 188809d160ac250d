/*
 * Shows the user's most recently studied course as a single row fetched by refresh; the row's
 * study action is forwarded to the home presenter's joinLive.
 */
package com.app.hongxinglin.mvp.ui.main.home;

import android.content.Context;

import com.app.hongxinglin.mvp.model.entity.UserNearCurrInfoBean;
import com.app.hongxinglin.mvp.presenter.MainPresenter;
import com.app.hongxinglin.mvp.ui.channeltype.StudyRecentlyType;

import java.util.Collections;

import app.api.CurriculumApi;

/** The course studied last; "去学习" joins its current lesson through the home presenter. */
public class NearStudyComponent extends SectionComponent<UserNearCurrInfoBean> {
    public NearStudyComponent(Context context, MainPresenter presenter) {
        // The first callback is empty, so that click does nothing here.
        super(context, UserNearCurrInfoBean.class, new StudyRecentlyType(context, view -> {
        }, (contentCode, currCode, category, content) -> {
            // Without a presenter the study action is dropped.
            if (presenter != null) {
                presenter.joinLive(contentCode, currCode, category, content);
            }
        }));
    }

    @Override
    public void refresh() {
        load(service(CurriculumApi.class).getUserNearCurrInfo());
    }

    @Override
    public void onData(UserNearCurrInfoBean data) {
        // A null reply hides the section.
        show(data == null ? null : Collections.singletonList(data));
    }
}
