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

    void showResult(Object object);

    /**
     * showProgress and hideProgress are separate calls, and implementers must handle each one on
     * its own.
     */
    void showProgress();

    void hideProgress();

    void showClockSort(ClockSortMeBean data);

    void showClockRank(ClockRankBean data);

    void showIndex(int index);

    void showMedicalDetail(MedicalDetailBean detail);

    void showPatients(List<PatientInfoBean> patients);

    void showComments(List<ClockCommentBean> comments);

    void showClasses(List<MedicalClassBean> classes);

    void showWays(List<MedicalWayBean> ways);

    void showImages(List<UploadImageBean> images);

    void showClockDetail(ClockDetailBean detail);

    void showRetry();

    /**
     * Takes the same Object argument as showResult; the distinct name keeps the two callbacks
     * apart, since both accept any result.
     */
    void showResultObject(Object result);
}
