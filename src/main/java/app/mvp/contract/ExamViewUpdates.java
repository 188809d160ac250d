/*
 * Static handlers that each take an ExamView as the first argument, followed by the value to show,
 * and keep no state. clearExam, refreshExam and showRecordList have no same-named ExamView
 * callback. The others share a name, or in showObject's case an Object argument, with one.
 */
package app.mvp.contract;

import com.app.hongxinglin.mvp.model.entity.ClockRankBean;
import com.app.hongxinglin.mvp.model.entity.ClockSortMeBean;
import com.app.hongxinglin.mvp.model.entity.ExamCertificateBean;
import com.app.hongxinglin.mvp.model.entity.ExamIntroduceBean;
import com.app.hongxinglin.mvp.model.entity.MedicalCardBean;
import com.app.hongxinglin.mvp.model.entity.StudyTimeBean;
import com.app.hongxinglin.mvp.model.entity.VideoPSignBean;

import java.util.List;

/** No-op handlers for {@link ExamView} callbacks. */
public final class ExamViewUpdates {
  public static void showExamIntroduce(ExamView view, ExamIntroduceBean data) {}

  public static void showMedicalCard(ExamView view, MedicalCardBean bean) {}

  /**
   * Raw List parameters here accept lists of any element type, unlike ExamView.showClassifyList,
   * which requires ClassifyDataBean elements.
   */
  public static void showClassifyList(ExamView view, List data) {}

  public static void showClockSort(ExamView view, ClockSortMeBean data) {}

  public static void showClockRank(ExamView view, ClockRankBean data) {}

  public static void showObject(ExamView view, Object object) {}

  public static void showExamList(ExamView view, List list) {}

  public static void showExamCertificate(ExamView view, ExamCertificateBean data) {}

  public static void showInfoList(ExamView view, List list) {}

  public static void showExamIntroduceDetail(ExamView view, ExamIntroduceBean data) {}

  public static void showLetterList(ExamView view, List list) {}

  public static void clearExam(ExamView view) {}

  /**
   * Mirrors ExamView.showStudyCount's signature, including the boxed Long that can be null.
   */
  public static void showStudyCount(ExamView view, int todayCount, Long totalTime) {}

  public static void showVideoSign(ExamView view, VideoPSignBean data) {}

  public static void showStudyTime(ExamView view, StudyTimeBean data) {}

  public static void showMessage(ExamView view, String str) {}

  public static void refreshExam(ExamView view) {}

  public static void showRecordList(ExamView view, List list) {}
}
