/*
 * Callbacks a clock-in and medical-record screen gets from its presenter. Every method declared
 * here except getActivity has an empty default body, so a screen overrides only the results it
 * actually displays.
 */
package app.medical.contract;

import android.app.Activity;

import com.app.hongxinglin.mvp.model.entity.ClockCommentBean;
import com.app.hongxinglin.mvp.model.entity.ClockDetailBean;
import com.app.hongxinglin.mvp.model.entity.ClockRankBean;
import com.app.hongxinglin.mvp.model.entity.ClockSortMeBean;
import com.app.hongxinglin.mvp.model.entity.MedicalClassBean;
import com.app.hongxinglin.mvp.model.entity.MedicalDetailBean;
import com.app.hongxinglin.mvp.model.entity.MedicalWayBean;
import com.app.hongxinglin.mvp.model.entity.PatientInfoBean;
import com.app.hongxinglin.mvp.model.entity.UploadImageBean;

import java.util.List;

import com.jess.arms.mvp.IView;
import app.mvp.tab.host.ListHost;

/**
 * 视图
 */
public interface ClockView extends IView, ListHost {

    @Override
    Activity getActivity();

    default void showResult(Object object) {}

    default void showProgress() {}

    default void hideProgress() {}

    default void showClockSort(ClockSortMeBean data) {}

    default void showClockRank(ClockRankBean data) {}

    /**
     * The int is handed over as is; the default ignores it.
     */
    default void showIndex(int index) {}

    default void showMedicalDetail(MedicalDetailBean detail) {}

    default void showPatients(List<PatientInfoBean> patients) {}

    default void showComments(List<ClockCommentBean> comments) {}

    default void showClasses(List<MedicalClassBean> classes) {}

    default void showWays(List<MedicalWayBean> ways) {}

    default void showImages(List<UploadImageBean> images) {}

    default void showClockDetail(ClockDetailBean detail) {}

    default void showRetry() {}

    default void showResultObject(Object result) {}

    /**
     * With the empty default, any error passed here is dropped unless the screen overrides this
     * method.
     */
    default void onError(Throwable t) {}
}
