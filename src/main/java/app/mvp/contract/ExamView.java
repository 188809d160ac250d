/*
 * Exam and study screen contract in which every display callback has an empty default, so an
 * implementer overrides only the updates its screen shows. getActivity is re-declared without a
 * body and must be implemented.
 */
package app.mvp.contract;

import android.app.Activity;

import com.app.hongxinglin.mvp.model.entity.ClassifyDataBean;
import com.app.hongxinglin.mvp.model.entity.ClockRankBean;
import com.app.hongxinglin.mvp.model.entity.ClockSortMeBean;
import com.app.hongxinglin.mvp.model.entity.ExamBean;
import com.app.hongxinglin.mvp.model.entity.ExamCertificateBean;
import com.app.hongxinglin.mvp.model.entity.ExamIntroduceBean;
import com.app.hongxinglin.mvp.model.entity.LetterBean;
import com.app.hongxinglin.mvp.model.entity.MedicalCardBean;
import com.app.hongxinglin.mvp.model.entity.StudyTimeBean;
import com.app.hongxinglin.mvp.model.entity.VideoPSignBean;

import java.util.List;

import com.jess.arms.mvp.IView;
import app.mvp.tab.host.ListHost;

public interface ExamView extends IView, ListHost {
    default void showVideoSign(VideoPSignBean data) {}

    default void showExamIntroduce(ExamIntroduceBean data) {}

    default void showExamList(List<ExamBean> data) {}

    /**
     * showItems and showInfoList take raw Lists, so the element type is not checked at compile
     * time.
     */
    default void showItems(List data) {}

    default void showClassifyList(List<ClassifyDataBean> data) {}

    default void showMedicalCard(MedicalCardBean data) {}

    default void showInfoList(List list) {}

    default void showExamIntroduceDetail(ExamIntroduceBean data) {}

    default void showExamCertificate(ExamCertificateBean data) {}

    default void showResult(Object data) {}

    default void showStudyTime(StudyTimeBean data) {}

    /**
     * totalTime is a boxed Long and so can be null, unlike the primitive todayCount.
     */
    default void showStudyCount(int todayCount, Long totalTime) {}

    default void showMessage2(String str) {}

    default void showLetterList(List<LetterBean> data) {}

    default void showClockSort(ClockSortMeBean data) {}

    default void showEmptyExam() {}

    default void showClockRank(ClockRankBean data) {}

    default void onComplete() {}

    default void onError(Throwable t) {}

    /**
     * Re-declared here without a body, so implementers must supply the Activity themselves.
     */
    @Override
    Activity getActivity();
}
