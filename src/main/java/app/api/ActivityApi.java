/*
 * Declares the Retrofit endpoints for patients, case records, exams, punch entries, comments,
 * rankings and curriculum activities. Each method turns its annotations into one HTTP request and
 * returns an RxJava Observable that emits the parsed reply. Paths carry no leading slash, so
 * Retrofit resolves them relative to its base URL. Most replies are wrapped in BaseResponse, and
 * paged lists are also wrapped in PageBean. Methods declared with a raw BaseResponse give callers
 * no typed payload.
 */
package app.api;

import com.app.hongxinglin.mvp.model.entity.AddPatientParams;
import com.app.hongxinglin.mvp.model.entity.BaseResponse;
import com.app.hongxinglin.mvp.model.entity.ClockActivityBean;
import com.app.hongxinglin.mvp.model.entity.ClockCalendarBean;
import com.app.hongxinglin.mvp.model.entity.ClockCommentBean;
import com.app.hongxinglin.mvp.model.entity.ClockDataBean;
import com.app.hongxinglin.mvp.model.entity.ClockDetailBean;
import com.app.hongxinglin.mvp.model.entity.ClockGiveUp;
import com.app.hongxinglin.mvp.model.entity.ClockNoticeBean;
import com.app.hongxinglin.mvp.model.entity.ClockRankBean;
import com.app.hongxinglin.mvp.model.entity.ClockThemeBean;
import com.app.hongxinglin.mvp.model.entity.ClockToParams;
import com.app.hongxinglin.mvp.model.entity.ExamBean;
import com.app.hongxinglin.mvp.model.entity.ExamCommitParams;
import com.app.hongxinglin.mvp.model.entity.ExamInfoBean;
import com.app.hongxinglin.mvp.model.entity.ExamIntroduceBean;
import com.app.hongxinglin.mvp.model.entity.IllnessFileBean;
import com.app.hongxinglin.mvp.model.entity.MeddicalMyBean;
import com.app.hongxinglin.mvp.model.entity.MedicalActiviteBean;
import com.app.hongxinglin.mvp.model.entity.MedicalAddFuzhenParams;
import com.app.hongxinglin.mvp.model.entity.MedicalBean;
import com.app.hongxinglin.mvp.model.entity.MedicalClassBean;
import com.app.hongxinglin.mvp.model.entity.MedicalCommentParams;
import com.app.hongxinglin.mvp.model.entity.MedicalCommitParams;
import com.app.hongxinglin.mvp.model.entity.MedicalDetailBean;
import com.app.hongxinglin.mvp.model.entity.MedicalHonorBean;
import com.app.hongxinglin.mvp.model.entity.MedicalWayBean;
import com.app.hongxinglin.mvp.model.entity.PageBean;
import com.app.hongxinglin.mvp.model.entity.PatientInfoBean;
import com.app.hongxinglin.mvp.model.entity.UpdatePatientParams;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface ActivityApi {
    /**
     * The Retrofit converter serializes the AddPatientParams object into the JSON request body,
     * and the header labels that body as JSON.
     */
    @POST("activitys/medical/add_patient")
    @Headers("Content-Type: application/json")
    Observable<BaseResponse> addPatient(@Body AddPatientParams params);

    //删除病患
    @GET("activitys/medical/del_patient")
    Observable<BaseResponse> deletePatient(@Query("id") Integer id);

    /**
     * Sends no query parameters, and the reply is a plain List rather than a PageBean, so this
     * call does no paging.
     */
    @GET("activitys/medical/get_patient_pinyin")
    Observable<BaseResponse<List<PatientInfoBean>>> getPatientList();

    @GET("activitys/medical/getUserMh")
    Observable<BaseResponse<List<MedicalActiviteBean>>> getUserMedical();

    @POST("activitys/medical/upd_patient")
    @Headers("Content-Type: application/json")
    Observable<BaseResponse> updatePatient(@Body UpdatePatientParams params);

    //病历信息--病患信息
    @GET("activitys/medical/get_patient_files")
    Observable<BaseResponse<IllnessFileBean>> getPatientFiles(@Query("hzId") Integer hzId);

    @GET("activitys/exam/getMyExamResultList")
    Observable<BaseResponse<List<ExamInfoBean>>> getMyExamResultList();

    @GET("activitys/exam/getExamList")
    Observable<BaseResponse<PageBean<ExamInfoBean>>> getExamList(@QueryMap Map<String, Integer> params);

    /**
     * Unlike getExamList, the reply is a plain List with no PageBean wrapper, even though the
     * request takes the same kind of Integer map.
     */
    @GET("activitys/punch/getPunchList")
    Observable<BaseResponse<List<ClockDataBean>>> getPunchList(@QueryMap Map<String, Integer> params);

    @GET("activitys/punch/getPunchDetail")
    Observable<BaseResponse<ClockDataBean>> getPunchDetail(@QueryMap Map<String, Integer> params);

    @GET("activitys/punch/getPunchThemeList")
    Observable<BaseResponse<List<ClockThemeBean>>> getPunchThemeList(@QueryMap Map<String, Integer> params);

    @GET("activitys/punch/getPunchThemeDetail")
    Observable<BaseResponse<ClockThemeBean>> getPunchThemeDetail(@QueryMap Map<String, Integer> params);

    @GET("activitys/exam/getExamSubjectDetails")
    Observable<BaseResponse<List<ExamBean>>> getExamSubjectDetails(@Query("currCode") String currCode, @Query("examId") Integer examId);

    /**
     * Takes the same currCode and examId pair as getExamSubjectDetails but reads an
     * ExamIntroduceBean, the same type that submitExam returns.
     */
    @GET("activitys/exam/getExamResult")
    Observable<BaseResponse<ExamIntroduceBean>> getExamResult(@Query("currCode") String currCode, @Query("examId") Integer examId);

    /**
     * The ExamCommitParams object becomes the JSON body. The reply has the same type as
     * getExamResult, so one handler can read either reply.
     */
    @POST("activitys/exam/userSubmit")
    @Headers("Content-Type: application/json")
    Observable<BaseResponse<ExamIntroduceBean>> submitExam(@Body ExamCommitParams params);

    /**
     * Unlike the punch and exam lists, this map takes String values, which are written into the
     * URL as given.
     */
    @GET("activitys/curriculumActivity/getMedicalActivityDetail")
    Observable<BaseResponse<PageBean<ClockActivityBean>>> getMedicalActivityDetail(@QueryMap Map<String, String> params);

    @GET("activitys/curriculumActivity/getPunchActivityDetail")
    Observable<BaseResponse<PageBean<ClockActivityBean>>> getPunchActivityDetail(@QueryMap Map<String, String> params);

    /**
     * Shares the curriculumActivity path prefix with the two detail lists above, but returns a
     * single ClockDetailBean rather than a page.
     */
    @GET("activitys/curriculumActivity/getActivity")
    Observable<BaseResponse<ClockDetailBean>> getCurriculumActivityDetail(@QueryMap Map<String, String> params);

    @GET("activitys/curriculumActivity/getActivityList")
    Observable<BaseResponse<PageBean<ClockActivityBean>>> getActivityList(@QueryMap Map<String, Integer> params);

    /**
     * Returns a PageBean of ClockCommentBean, while getComments returns the same element type as a
     * plain List.
     */
    @GET("activitys/punch/getUserCommentList")
    Observable<BaseResponse<PageBean<ClockCommentBean>>> getUserCommentList(@QueryMap Map<String, Integer> params);

    @GET("activitys/punch/getMyPunchList")
    Observable<BaseResponse<List<ClockDataBean>>> getMyPunchList(@QueryMap Map<String, Integer> params);

    @GET("activitys/punch/getMyPunchLogCalendar")
    Observable<BaseResponse<List<ClockCalendarBean>>> getMyPunchCalendar(@QueryMap Map<String, String> params);

    /**
     * ClockCommentBean serves here as the JSON request body, and it is also the element type read
     * back by getUserCommentList and getComments.
     */
    @POST("activitys/punch/userComment")
    @Headers("Content-Type: application/json")
    Observable<BaseResponse> addClockComment(@Body ClockCommentBean params);

    /**
     * The certificate comes back as a String payload. If id or currCode is null, that query key is
     * left out of the request.
     */
    @GET("activitys/punch/getPunchCertificate")
    Observable<BaseResponse<String>> getPunchCertificate(@Query("id") Integer id, @Query("currCode") String currCode);

    @GET("activitys/medical/search")
    Observable<BaseResponse<List<MeddicalMyBean>>> searchMedical(@QueryMap Map<String, Integer> params);

    /**
     * userPunch and updatePunch send the same ClockToParams body, and only the path tells the two
     * calls apart.
     */
    @POST("activitys/punch/userPunch")
    @Headers("Content-Type: application/json")
    Observable<BaseResponse> userPunch(@Body ClockToParams params);

    @POST("activitys/punch/updatePunch")
    @Headers("Content-Type: application/json")
    Observable<BaseResponse> updatePunch(@Body ClockToParams params);

    /**
     * The query key is baseInfoId whatever the Java parameter is named, so renaming the parameter
     * changes nothing on the wire.
     */
    @GET("activitys/punch/getPunchNotice")
    Observable<BaseResponse<ClockNoticeBean>> getPunchNotice(@Query("baseInfoId") Integer id);

    /**
     * The argument is sent under the key activityId, the same key that getMedicalNotice uses.
     */
    @GET("activitys/medical/getHonorList")
    Observable<BaseResponse<List<MedicalHonorBean>>> getHonorList(@Query("activityId") Integer id);

    @GET("activitys/medical/getMhIndexList")
    Observable<BaseResponse<List<MedicalBean>>> getMedicalIndexList(@QueryMap Map<String, Integer> params);

    /**
     * Sends no arguments and reads a bare Integer payload.
     */
    @GET("activitys/medical/getMyMhNumber")
    Observable<BaseResponse<Integer>> getMyMedicalCount();

    @GET("activitys/medical/get_types")
    Observable<BaseResponse<List<MedicalClassBean>>> getMedicalClassTypes();

    @GET("activitys/medical/notice")
    Observable<BaseResponse<ClockNoticeBean>> getMedicalNotice(@Query("activityId") Integer activityId);

    /**
     * Sent as a GET with mhId in the query string. It returns an Integer payload, whereas
     * deletePunch returns an untyped wrapper.
     */
    @GET("activitys/medical/giveUp")
    Observable<BaseResponse<Integer>> giveUpMedical(@Query("mhId") Integer mhId);

    @GET("activitys/punch/deletePunch")
    Observable<BaseResponse> deletePunch(@Query("id") Integer id);

    /**
     * add_report and add_fz_report take different body types, MedicalCommitParams and
     * MedicalAddFuzhenParams, each serialized as JSON.
     */
    @POST("activitys/medical/add_report")
    @Headers("Content-Type: application/json")
    Observable<BaseResponse> addMedicalReport(@Body MedicalCommitParams params);

    @POST("activitys/medical/add_fz_report")
    @Headers("Content-Type: application/json")
    Observable<BaseResponse> addFollowUpReport(@Body MedicalAddFuzhenParams params);

    @GET("activitys/medical/getMedicalTechnology")
    Observable<BaseResponse<List<MedicalWayBean>>> getMedicalTechnologies();

    @GET("activitys/medical/getComment")
    Observable<BaseResponse<List<ClockCommentBean>>> getComments(@QueryMap Map<String, Integer> params);

    /**
     * Posts the ClockGiveUp body as JSON and reads an Integer payload.
     */
    @POST("activitys/punch/userGive")
    @Headers("Content-Type: application/json")
    Observable<BaseResponse<Integer>> giveClockUp(@Body ClockGiveUp params);

    @POST("activitys/medical/comment")
    @Headers("Content-Type: application/json")
    Observable<BaseResponse> addMedicalComment(@Body MedicalCommentParams params);

    /**
     * Takes a String-valued map and returns one ClockRankBean rather than a list.
     */
    @GET("activitys/common/getRankings")
    Observable<BaseResponse<ClockRankBean>> getRankings(@QueryMap Map<String, String> params);

    /**
     * The created image is returned as a String payload, just as getPunchCertificate returns its
     * certificate.
     */
    @GET("activitys/common/getCreateImg")
    Observable<BaseResponse<String>> getCreateImage(@QueryMap Map<String, String> params);

    /**
     * The argument named name is sent under the key likeName. The reply is a list of plain
     * strings.
     */
    @GET("activitys/medical/getLikeDisease")
    Observable<BaseResponse<List<String>>> getLikeDisease(@Query("likeName") String name);

    @GET("activitys/punch/verificationPunch")
    Observable<BaseResponse> verifyPunch(@QueryMap Map<String, String> params);

    @GET("activitys/medical/get_details")
    Observable<BaseResponse<MedicalDetailBean>> getMedicalDetail(@Query("id") Integer id);

    /**
     * Takes the same currCode and examId parameters and returns the same List of ExamBean as
     * getExamSubjectDetails, but calls a different path.
     */
    @GET("activitys/exam/getExamSubject")
    Observable<BaseResponse<List<ExamBean>>> getExamSubjects(@Query("currCode") String currCode, @Query("examId") Integer examId);

    @GET("activitys/exam/currDetailsInExam")
    Observable<BaseResponse<PageBean<ExamInfoBean>>> getCurrentExamDetails(@QueryMap Map<String, String> params);

    /**
     * Sent as a GET whose map entries all go into the query string. The untyped reply carries no
     * share result type.
     */
    @GET("activitys/medical/shareMh")
    Observable<BaseResponse> shareMedical(@QueryMap Map<String, String> param);

    /**
     * The query key is reportId, not id. A null argument sends the request with no key at all.
     */
    @GET("activitys/medical/del_report")
    Observable<BaseResponse> deleteMedicalReport(@Query("reportId") Integer id);

}
