/*
 * Declares the requests behind the exam, study and patient screens: exam subjects and
 * introductions, paged exam lists, study ranks and time, clock ranks, medical cards, illness
 * files, course lists, tool info, video signatures and exam submission. Each returns an RxJava
 * Observable, and all but getVideoSign wrap their payload in BaseResponse. Parameters come in
 * three styles: query maps whose value type differs per call, single named query values, and plain
 * positional arguments.
 */
package app.mvp.contract;

import com.app.hongxinglin.mvp.model.entity.BaseResponse;
import com.app.hongxinglin.mvp.model.entity.ClassifyDataBean;
import com.app.hongxinglin.mvp.model.entity.ClockRankBean;
import com.app.hongxinglin.mvp.model.entity.CurriculumInfosBean;
import com.app.hongxinglin.mvp.model.entity.ExamBean;
import com.app.hongxinglin.mvp.model.entity.ExamCertificateBean;
import com.app.hongxinglin.mvp.model.entity.ExamCommitParams;
import com.app.hongxinglin.mvp.model.entity.ExamInfoBean;
import com.app.hongxinglin.mvp.model.entity.ExamIntroduceBean;
import com.app.hongxinglin.mvp.model.entity.FindBean;
import com.app.hongxinglin.mvp.model.entity.IllnessFileBean;
import com.app.hongxinglin.mvp.model.entity.MassageRecordBean;
import com.app.hongxinglin.mvp.model.entity.MedicalCardBean;
import com.app.hongxinglin.mvp.model.entity.PageBean;
import com.app.hongxinglin.mvp.model.entity.PatientInfoBean;
import com.app.hongxinglin.mvp.model.entity.StudyRunkBean;
import com.app.hongxinglin.mvp.model.entity.StudyTimeBean;
import com.app.hongxinglin.mvp.model.entity.VideoPSignBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import com.jess.arms.mvp.IModel;

public interface ExamApi extends IModel {
    /**
     * Query-map values are Strings here, so numeric ids must be converted to text before they are
     * put in the map.
     */
    Observable<BaseResponse<ClockRankBean>> getClockRank(@QueryMap Map<String, String> map);

    Observable<BaseResponse<List<ClassifyDataBean>>> getClassifyData(Map<String, Integer> map);

    /**
     * This takes the same (String, Integer) pair as getExamIntroduce and getExamSubjectsWithAnswers.
     */
    Observable<BaseResponse<List<ExamBean>>> getExamSubjects(String str, Integer num);

    /**
     * The return type matches getCourseExamList, but the query values here are Integer, not
     * String.
     */
    Observable<BaseResponse<PageBean<ExamInfoBean>>> getExamInfoPage(@QueryMap Map<String, Integer> map);

    Observable<BaseResponse<ExamIntroduceBean>> getExamIntroduce(String str, Integer num);

    /**
     * getMedicalCard accepts Object values, so one map can mix numbers and strings.
     */
    Observable<BaseResponse<MedicalCardBean>> getMedicalCard(Map<String, Object> map);

    /**
     * These calls take no parameters: getPatientList, getExamInfoList, getStudyTime,
     * getCount and getMyStudyRank.
     */
    Observable<BaseResponse<List<PatientInfoBean>>> getPatientList();

    Observable<BaseResponse<List<ExamBean>>> getExamSubjectsWithAnswers(String str, Integer num);

    Observable<VideoPSignBean> getVideoSign(@QueryMap Map<String, String> map);

    Observable<BaseResponse<List<StudyRunkBean>>> getStudyRankList(@QueryMap Map<String, Integer> map);

    Observable<BaseResponse<List<ExamInfoBean>>> getExamInfoList();

    Observable<BaseResponse<StudyTimeBean>> getStudyTime();

    Observable<BaseResponse<PageBean<MassageRecordBean>>> getMassageRecords(@QueryMap Map<String, String> map);

    Observable<BaseResponse<Long>> getCount();

    Observable<BaseResponse<PageBean<CurriculumInfosBean>>> getCurriculumList(@QueryMap Map<String, Object> map);

    /**
     * commitExam answers with an ExamIntroduceBean, the same type getExamIntroduce returns.
     */
    Observable<BaseResponse<ExamIntroduceBean>> commitExam(ExamCommitParams examCommitParams);

    Observable<BaseResponse<PageBean<ExamInfoBean>>> getCourseExamList(@QueryMap Map<String, String> map);

    Observable<BaseResponse<IllnessFileBean>> getIllnessFile(@Query("hzId") Integer num);

    Observable<BaseResponse<FindBean>> getToolInfo(@Query("toolCode") String str);

    /**
     * getExamCertificate takes its Integer positionally with no annotation, in contrast to
     * getIllnessFile's named hzId.
     */
    Observable<BaseResponse<ExamCertificateBean>> getExamCertificate(Integer num);

    Observable<BaseResponse<StudyRunkBean>> getMyStudyRank();
}
