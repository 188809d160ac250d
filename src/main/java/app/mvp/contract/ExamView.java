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
    void showVideoSign(VideoPSignBean data);

    void showExamIntroduce(ExamIntroduceBean data);

    /**
     * This list is typed to ExamBean, unlike the raw lists taken by showItems and showInfoList.
     */
    void showExamList(List<ExamBean> data);

    void showItems(List data);

    void showClassifyList(List<ClassifyDataBean> data);

    void showMedicalCard(MedicalCardBean data);

    void showInfoList(List list);

    void showExamIntroduceDetail(ExamIntroduceBean data);

    void showExamCertificate(ExamCertificateBean data);

    void showResult(Object data);

    void showStudyTime(StudyTimeBean data);

    /**
     * todayCount is primitive and cannot be null, while totalTime is a boxed Long and can be null.
     */
    void showStudyCount(int todayCount, Long totalTime);

    void showMessage2(String str);

    void showLetterList(List<LetterBean> data);

    void showClockSort(ClockSortMeBean data);

    void showEmptyExam();

    void showClockRank(ClockRankBean data);

    void onComplete();

    /**
     * This overrides a supertype method and narrows the return type to Activity.
     */
    @Override
    Activity getActivity();
}
