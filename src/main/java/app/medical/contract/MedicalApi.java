/*
 * Declares the requests behind the medical-record and clock-in features: patients, tags, image
 * upload, follow-ups, record text and submission, record lists, illness files, clock activities,
 * rankings, honors, details and comments. Each method returns an RxJava Observable of a
 * BaseResponse whose type argument is the payload; where BaseResponse is raw, the caller gets only
 * the response envelope. Parameters use Retrofit annotations: @Query adds one URL query parameter,
 * @QueryMap adds one per map entry, @Body sends an object as the request body and @PartMap adds
 * multipart parts.
 */
package app.medical.contract;

import com.app.hongxinglin.mvp.model.entity.BaseResponse;
import com.app.hongxinglin.mvp.model.entity.ClockActivityBean;
import com.app.hongxinglin.mvp.model.entity.ClockCommentBean;
import com.app.hongxinglin.mvp.model.entity.ClockDetailBean;
import com.app.hongxinglin.mvp.model.entity.ClockRankBean;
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
import com.app.hongxinglin.mvp.model.entity.UploadImageBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import com.jess.arms.mvp.IModel;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.PartMap;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface MedicalApi extends IModel {

    /**
     * The payload is a single Integer.
     */
    Observable<BaseResponse<Integer>> getMedicalCount();

    Observable<BaseResponse<List<MedicalWayBean>>> getMedicalWays();

    Observable<BaseResponse<List<PatientInfoBean>>> getPatients();

    Observable<BaseResponse<List<String>>> getTagList(String params);

    Observable<BaseResponse> updatePatient(@Body UpdatePatientParams params);

    /**
     * 图片上传
     */
    Observable<BaseResponse<UploadImageBean>> uploadImage(
            @PartMap Map<String, Integer> params,
            MultipartBody.Part avatar
    );

    /**
     * 添加复诊
     */
    Observable<BaseResponse> addFollowUp(@Body MedicalAddFuzhenParams params);


    Observable<BaseResponse<MedicalDetailBean>> getMedicalDetail(
            @Query("id") Integer medicalId
    );

    /**
     * Each entry becomes a query parameter named by its key, for example key k with value v gives
     * k=v.
     */
    Observable<BaseResponse<String>> getMedicalText(@QueryMap Map<String, String> params);


    /**
     * 病例提交
     */
    Observable<BaseResponse> commitMedical(@Body MedicalCommitParams params);

    Observable<BaseResponse<List<MedicalClassBean>>> getMedicalClasses();

    /**
     * Map values are Integer, so an entry with key k and value 2 adds k=2 to the URL.
     */
    Observable<BaseResponse<List<MedicalBean>>> getMedicalList(
            @QueryMap Map<String, Integer> params
    );

    Observable<BaseResponse<List<MeddicalMyBean>>> getMyMedicalRecords(
            @QueryMap Map<String, Integer> params);

    /**
     * Sends the argument as query parameter mhId and gets back an Integer.
     */
    Observable<BaseResponse<Integer>> getMhStatus(@Query("mhId") Integer params);

    Observable<BaseResponse> deleteReport(@Query("reportId ") Integer params);

    /**
     * Sends the argument as query parameter hzId and gets back an IllnessFileBean.
     */
    Observable<BaseResponse<IllnessFileBean>> getIllnessFile(@Query("hzId") Integer params);

    /**
     * 病例活动
     */
    Observable<BaseResponse<PageBean<ClockActivityBean>>> getClockActivities(
            @QueryMap Map<String, String> params);

    Observable<BaseResponse<List<MedicalActiviteBean>>> getMedicalActivities();

    /**
     * String-valued map; each entry becomes a query parameter and the payload is a ClockRankBean.
     */
    Observable<BaseResponse<ClockRankBean>> getClockRank(@QueryMap Map<String, String> params);

    /**
     * The clock-in is sent as query parameters from the map, not as a request body.
     */
    Observable<BaseResponse> submitClock(@QueryMap Map<String, String> params);

    /**
     * Sends the argument as query parameter activityId and gets back a list of honors.
     */
    Observable<BaseResponse<List<MedicalHonorBean>>> getActivityHonors(
            @Query("activityId") Integer params
    );

    Observable<BaseResponse<ClockDetailBean>> getClockDetail(@QueryMap Map<String, String> params);

    /**
     * Integer-valued map; the payload is a list of comments.
     */
    Observable<BaseResponse<List<ClockCommentBean>>> getClockComments(
            @QueryMap Map<String, Integer> params
    );

    /**
     * The comment params object is sent as the request body.
     */
    Observable<BaseResponse> postComment(@Body MedicalCommentParams params);

    /**
     * Same paged ClockActivityBean payload as getClockActivities, but the map takes Integer values
     * instead of String.
     */
    Observable<BaseResponse<PageBean<ClockActivityBean>>> getClockActivityPage(
            @QueryMap Map<String, Integer> params);

}
