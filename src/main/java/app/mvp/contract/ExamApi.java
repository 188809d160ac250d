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
    Observable<BaseResponse<ClockRankBean>> fetchClockRank(@QueryMap Map<String, String> map);

    Observable<BaseResponse<List<ClassifyDataBean>>> fetchClassifyList(Map<String, Integer> map);

    /**
     * This takes the same (String, Integer) pair as fetchExamIntroduce and fetchExamListByCode.
     */
    Observable<BaseResponse<List<ExamBean>>> fetchExamList(String str, Integer num);

    /**
     * The return type matches fetchExamInfoPageByQuery, but the query values here are Integer, not
     * String.
     */
    Observable<BaseResponse<PageBean<ExamInfoBean>>> fetchExamInfoPage(@QueryMap Map<String, Integer> map);

    Observable<BaseResponse<ExamIntroduceBean>> fetchExamIntroduce(String str, Integer num);

    Observable<BaseResponse<MedicalCardBean>> fetchMedicalCard(Map<String, Object> map);

    /**
     * These calls take no parameters: fetchPatientList, fetchExamInfoList, fetchStudyTime,
     * fetchTotalTime and fetchStudyRunk.
     */
    Observable<BaseResponse<List<PatientInfoBean>>> fetchPatientList();

    Observable<BaseResponse<List<ExamBean>>> fetchExamListByCode(String str, Integer num);

    /**
     * The result comes back as VideoPSignBean directly, without a BaseResponse wrapper.
     */
    Observable<VideoPSignBean> fetchVideoSign(@QueryMap Map<String, String> map);

    Observable<BaseResponse<List<StudyRunkBean>>> fetchStudyRank(@QueryMap Map<String, Integer> map);

    Observable<BaseResponse<List<ExamInfoBean>>> fetchExamInfoList();

    Observable<BaseResponse<StudyTimeBean>> fetchStudyTime();

    Observable<BaseResponse<PageBean<MassageRecordBean>>> fetchMassageRecordPage(@QueryMap Map<String, String> map);

    /**
     * The total arrives as a Long payload inside the response.
     */
    Observable<BaseResponse<Long>> fetchTotalTime();

    Observable<BaseResponse<PageBean<CurriculumInfosBean>>> fetchCurriculumPage(@QueryMap Map<String, Object> map);

    /**
     * Committing an exam returns an ExamIntroduceBean, the same type that fetchExamIntroduce
     * returns.
     */
    Observable<BaseResponse<ExamIntroduceBean>> commitExam(ExamCommitParams examCommitParams);

    Observable<BaseResponse<PageBean<ExamInfoBean>>> fetchExamInfoPageByQuery(@QueryMap Map<String, String> map);

    Observable<BaseResponse<IllnessFileBean>> fetchIllnessFile(@Query("hzId") Integer num);

    /**
     * A null str sends no toolCode parameter.
     */
    Observable<BaseResponse<FindBean>> fetchFindInfo(@Query("toolCode") String str);

    /**
     * Only the Integer id is passed, with no map.
     */
    Observable<BaseResponse<ExamCertificateBean>> fetchExamCertificate(Integer num);

    /**
     * This returns a single StudyRunkBean, unlike the list returned by fetchStudyRank.
     */
    Observable<BaseResponse<StudyRunkBean>> fetchStudyRunk();
}
