/*
 * Supplies the study, exam, ranking and patient screens by mapping each contract method to one
 * request on the activity, curriculum, common or study tool service. Two private helpers get the
 * activity and curriculum services from the repository manager on each call, and the common and
 * study tool services are got inline the same way. No state is held, and each result is the
 * service's Observable passed on untouched, so error handling and threading belong to the
 * subscriber. Methods that take currCode and examId pass the pair on in that order.
 */
package com.app.hongxinglin.mvp.model;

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
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.List;
import java.util.Map;

import app.api.ActivityApi;
import app.api.CommonApi;
import app.api.CurriculumApi;
import app.api.StudyToolService;
import app.mvp.contract.ExamApi;
import io.reactivex.Observable;

/** Study records, rankings, exams, certificates, patients and massage records, from their services. */
public class StudyCoreModel extends BaseModel implements ExamApi {

    public StudyCoreModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Looked up on every call rather than kept in a field, as is curriculum below.
     */
    private ActivityApi activity() {
        return mRepositoryManager.obtainRetrofitService(ActivityApi.class);
    }

    private CurriculumApi curriculum() {
        return mRepositoryManager.obtainRetrofitService(CurriculumApi.class);
    }

    @Override
    public Observable<BaseResponse<ClockRankBean>> getClockRank(Map<String, String> map) {
        return activity().getRankings(map);
    }

    @Override
    public Observable<BaseResponse<List<ClassifyDataBean>>> getClassifyData(Map<String, Integer> map) {
        // Platform classifications; TeacherModel.getClassifyData has the same name but sends
        // getCurriculumTypes instead.
        return curriculum().getPlatformClassifications(map);
    }

    @Override
    public Observable<BaseResponse<List<ExamBean>>> getExamSubjects(String currCode, Integer examId) {
        // Same arguments and result type as getExamSubjectsWithAnswers, but a separate request,
        // getExamSubjects, so the two lists can differ in what they hold.
        return activity().getExamSubjects(currCode, examId);
    }

    @Override
    public Observable<BaseResponse<PageBean<ExamInfoBean>>> getExamInfoPage(Map<String, Integer> map) {
        // A paged exam list keyed by Integer values; getCourseExamList pages exams with String
        // values through getCurrentExamDetails, and getExamInfoList is not paged at all.
        return activity().getExamList(map);
    }

    @Override
    public Observable<BaseResponse<ExamIntroduceBean>> getExamIntroduce(String currCode, Integer examId) {
        // Reads through getExamResult and returns the same ExamIntroduceBean type that commitExam
        // returns after a submit.
        return activity().getExamResult(currCode, examId);
    }

    @Override
    public Observable<BaseResponse<MedicalCardBean>> getMedicalCard(Map<String, Object> map) {
        // The medical card is built from getCertificateRecordCount on the curriculum service.
        return curriculum().getCertificateRecordCount(map);
    }

    @Override
    public Observable<BaseResponse<List<PatientInfoBean>>> getPatientList() {
        // Takes no argument; the service decides whose patients are listed.
        return activity().getPatientList();
    }

    @Override
    public Observable<BaseResponse<List<ExamBean>>> getExamSubjectsWithAnswers(String currCode, Integer examId) {
        return activity().getExamSubjectDetails(currCode, examId);
    }

    @Override
    public Observable<VideoPSignBean> getVideoSign(Map<String, String> map) {
        // The only method here whose result is a bare VideoPSignBean rather than a BaseResponse,
        // so there is no code to test with isSuccess.
        return mRepositoryManager.obtainRetrofitService(CommonApi.class).getVideoPSign(map);
    }

    @Override
    public Observable<BaseResponse<List<StudyRunkBean>>> getStudyRankList(Map<String, Integer> map) {
        // A list of ranked entries; getMyStudyRank returns a single StudyRunkBean instead.
        return curriculum().getStudyRankingList(map);
    }

    @Override
    public Observable<BaseResponse<List<ExamInfoBean>>> getExamInfoList() {
        return activity().getMyExamResultList();
    }

    @Override
    public Observable<BaseResponse<StudyTimeBean>> getStudyTime() {
        return curriculum().getMyStudyStatistics();
    }

    @Override
    public Observable<BaseResponse<PageBean<MassageRecordBean>>> getMassageRecords(Map<String, String> map) {
        // Massage records come from the study tool service as a page, with String values in the
        // map.
        return mRepositoryManager.obtainRetrofitService(StudyToolService.class).getPatientMassageList(map);
    }

    /** The server's clock, in milliseconds: exams time their start and end by it. */
    @Override
    public Observable<BaseResponse<Long>> getCount() {
        // The result is a boxed Long, so a response with no data yields null from getData, not 0.
        return mRepositoryManager.obtainRetrofitService(CommonApi.class).getTimer();
    }

    @Override
    public Observable<BaseResponse<PageBean<CurriculumInfosBean>>> getCurriculumList(Map<String, Object> map) {
        // The same getStudyRecords call that SearchModel.fetchCurriculumPage makes.
        return curriculum().getStudyRecords(map);
    }

    @Override
    public Observable<BaseResponse<ExamIntroduceBean>> commitExam(ExamCommitParams params) {
        // The whole answer sheet goes as one ExamCommitParams body; the scored result comes back
        // as an ExamIntroduceBean.
        return activity().submitExam(params);
    }

    @Override
    public Observable<BaseResponse<PageBean<ExamInfoBean>>> getCourseExamList(Map<String, String> map) {
        return activity().getCurrentExamDetails(map);
    }

    @Override
    public Observable<BaseResponse<IllnessFileBean>> getIllnessFile(Integer hzId) {
        // The boxed id goes to getPatientFiles unchecked, so a null is passed on as it is.
        return activity().getPatientFiles(hzId);
    }

    @Override
    public Observable<BaseResponse<FindBean>> getToolInfo(String toolCode) {
        // Looks a tool up by its code on the study tool service.
        return mRepositoryManager.obtainRetrofitService(StudyToolService.class).getToolRoleByCode(toolCode);
    }

    @Override
    public Observable<BaseResponse<ExamCertificateBean>> getExamCertificate(Integer id) {
        return curriculum().getCertificateDetails(id);
    }

    @Override
    public Observable<BaseResponse<StudyRunkBean>> getMyStudyRank() {
        return curriculum().getMyStudyRankingList();
    }
}
