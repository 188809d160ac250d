/*
 * Declares the Retrofit endpoints for courses, live sessions, evaluations, study records and
 * rankings, teachers, certificates, collections, store applications and shop data. Each method
 * maps one HTTP call to an RxJava Observable of the parsed reply, mostly wrapped in BaseResponse
 * and, for paged lists, in PageBean. The query maps are typed Integer, String or Object depending
 * on the endpoint. Whatever the type, Retrofit writes each value's string form into the URL, and a
 * null key or value in any map makes the call throw before it is sent.
 */
package app.api;

import com.app.hongxinglin.mvp.model.entity.AuditDataBean;
import com.app.hongxinglin.mvp.model.entity.BaseResponse;
import com.app.hongxinglin.mvp.model.entity.CertificateDataBean;
import com.app.hongxinglin.mvp.model.entity.ClassifyDataBean;
import com.app.hongxinglin.mvp.model.entity.CollectionDetail;
import com.app.hongxinglin.mvp.model.entity.CurriculumInfosBean;
import com.app.hongxinglin.mvp.model.entity.DiscussBean;
import com.app.hongxinglin.mvp.model.entity.ExamCertificateBean;
import com.app.hongxinglin.mvp.model.entity.LiveCurriculumData;
import com.app.hongxinglin.mvp.model.entity.LiveInfoStatusBean;
import com.app.hongxinglin.mvp.model.entity.MainRecomendBean;
import com.app.hongxinglin.mvp.model.entity.MedicalCardBean;
import com.app.hongxinglin.mvp.model.entity.OrderDetailData;
import com.app.hongxinglin.mvp.model.entity.PageBean;
import com.app.hongxinglin.mvp.model.entity.RecommendLiveBean;
import com.app.hongxinglin.mvp.model.entity.SearchResultBean;
import com.app.hongxinglin.mvp.model.entity.ShopClassBean;
import com.app.hongxinglin.mvp.model.entity.ShopDetailBean;
import com.app.hongxinglin.mvp.model.entity.ShopIntoParams;
import com.app.hongxinglin.mvp.model.entity.StudyRecordParams;
import com.app.hongxinglin.mvp.model.entity.StudyRunkBean;
import com.app.hongxinglin.mvp.model.entity.StudyTimeBean;
import com.app.hongxinglin.mvp.model.entity.TeacherBean;
import com.app.hongxinglin.mvp.model.entity.UploadImageBody;
import com.app.hongxinglin.mvp.model.entity.UserNearCurrInfoBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface CurriculumApi {
    @GET("curriculum/curriculum/getCurriculumList")
    Observable<BaseResponse<List<CurriculumInfosBean>>> getCurriculumList(@QueryMap Map<String, Integer> params);

    @GET("curriculum/curriculum/getCurriculumTypes")
    Observable<BaseResponse<List<ClassifyDataBean>>> getCurriculumTypes(@QueryMap Map<String, Integer> params);

    /**
     * Uses a String map, while the list and type calls above take Integer maps.
     */
    @GET("curriculum/curriculum/getCurriculumDetail")
    Observable<BaseResponse<CurriculumInfosBean>> getCurriculumDetail(@QueryMap Map<String, String> params);

    /**
     * The UploadImageBody object is serialized as the JSON body, and the reply is an untyped
     * BaseResponse.
     */
    @POST("curriculum/curriculum/evaluate")
    @Headers("Content-Type: application/json")
    Observable<BaseResponse> addEvaluation(@Body UploadImageBody body);

    @GET("curriculum/curriculum/getLiveInfoStatus")
    Observable<BaseResponse<LiveInfoStatusBean>> getLiveInfoStatus(@QueryMap Map<String, String> params);

    @GET("curriculum/curriculum/getLatelyLive")
    Observable<BaseResponse<List<RecommendLiveBean>>> getLatelyLive(@QueryMap Map<String, Integer> params);

    /**
     * Returns an unpaged List of DiscussBean built from the Integer map.
     */
    @GET("curriculum/curriculum/evaluateMessageList")
    Observable<BaseResponse<List<DiscussBean>>> getEvaluateMessages(@QueryMap Map<String, Integer> params);


    /**
     * Takes no arguments, so the request has no query string at all.
     */
    @GET("curriculum/curriculum/getUserNearCurrInfo")
    Observable<BaseResponse<UserNearCurrInfoBean>> getUserNearCurrInfo();

    @GET("curriculum/curriculum/keyScreen")
    Observable<BaseResponse<SearchResultBean>> searchCurriculum(@QueryMap Map<String, String> params);

    @GET("curriculum/curriculum/getRecommendData")
    Observable<BaseResponse<MainRecomendBean>> getRecommendData();

    /**
     * With Object map values, callers can mix numbers and text. Each value's toString result
     * becomes the query value, so a value with no useful toString would be sent as that string.
     */
    @GET("curriculum/commerce/getGoodsInfoList")
    Observable<BaseResponse<PageBean<LiveCurriculumData>>> getGoodsInfoList(@QueryMap Map<String, Object> params);

    @POST("curriculum/liveBroadcast/addLiveBroadcastOrder")
    Observable<BaseResponse<OrderDetailData>> addLiveBroadcastOrder(@QueryMap Map<String, Object> params);

    /**
     * Sign-up is sent as a GET, and the reply is an untyped wrapper.
     */
    @GET("curriculum/curriculum/userSignUp")
    Observable<BaseResponse> signUpCurriculum(@QueryMap Map<String, Integer> params);

    @GET("curriculum/curriculum/getCurriculumListBySystemCode")
    Observable<BaseResponse<List<CurriculumInfosBean>>> getCurriculumListBySystemCode(@QueryMap Map<String, String> params);

    /**
     * Returns a single StudyRunkBean, while getStudyRankingList returns a List of the same type.
     */
    @GET("curriculum/studyCore/getMyStudyRankingList")
    Observable<BaseResponse<StudyRunkBean>> getMyStudyRankingList();

    @GET("curriculum/studyCore/getStudyRankingList")
    Observable<BaseResponse<List<StudyRunkBean>>> getStudyRankingList(@QueryMap Map<String, Integer> params);

    @GET("curriculum/studyCore/getMyStudyStatistics")
    Observable<BaseResponse<StudyTimeBean>> getMyStudyStatistics();

    /**
     * Returns a PageBean of CurriculumInfosBean, the same element type as the unpaged curriculum
     * lists.
     */
    @GET("curriculum/studyCore/getStudyRecords")
    Observable<BaseResponse<PageBean<CurriculumInfosBean>>> getStudyRecords(@QueryMap Map<String, Object> params);

    @GET("curriculum/teacher/getTeacherList")
    Observable<BaseResponse<List<TeacherBean>>> getTeacherList(@QueryMap Map<String, Integer> params);

    /**
     * Declared with a raw BaseResponse, so whatever the server returns in the payload has no type
     * here.
     */
    @GET("curriculum/studyCore/getLastStudySecond")
    Observable<BaseResponse> getLastStudySecond(@QueryMap Map<String, String> params);

    @GET("curriculum/teacher/getTeacherDetail")
    Observable<BaseResponse<TeacherBean>> getTeacherDetail(@QueryMap Map<String, Integer> params);


    /**
     * Reads a single MedicalCardBean, the same type that getMedicalCardList returns inside a
     * PageBean.
     */
    @GET("curriculum/credential/getCertificateRecordByCount")
    Observable<BaseResponse<MedicalCardBean>> getCertificateRecordCount(@QueryMap Map<String, Object> params);

    @GET("curriculum/credential/medical/getMedicalCardList")
    Observable<BaseResponse<PageBean<MedicalCardBean>>> getMedicalCardList(@QueryMap Map<String, Object> params);

    @GET("curriculum/credential/getCertificateRecordList")
    Observable<BaseResponse<PageBean<CertificateDataBean>>> getCertificateRecords(@QueryMap Map<String, Object> params);

    /**
     * Takes a single id query parameter, and a null id leaves it out.
     */
    @GET("curriculum/certificate/getCertificateDetails")
    Observable<BaseResponse<ExamCertificateBean>> getCertificateDetails(@Query("id") Integer id);

    /**
     * CollectionDetail is both the reply here and the JSON body of addCollection, so a fetched
     * object can be posted back as it is.
     */
    @GET("curriculum/curriculum/getCollectionDetail")
    Observable<BaseResponse<CollectionDetail>> getCollectionDetail(@QueryMap Map<String, Integer> para);

    @POST("curriculum/collection/userAddCollection")
    @Headers("Content-Type: application/json")
    Observable<BaseResponse> addCollection(@Body CollectionDetail collectionDetail);

    /**
     * A multipart request with one self-describing part and no other fields. The reply is untyped.
     */
    @Multipart
    @POST("curriculum/app/store/yopUploadFile")
    Observable<BaseResponse> uploadYopFile(@Part MultipartBody.Part file);

    /**
     * ShopIntoParams is posted as JSON and is also the type that getStoreApplyInfo returns, so one
     * object serves for both editing and display.
     */
    @POST("curriculum/app/store/addOrEditStoreApply")
    @Headers("Content-Type: application/json")
    Observable<BaseResponse> addOrEditStoreApply(@Body ShopIntoParams shopParams);

    /**
     * Sends no paging parameters, yet the reply is a PageBean.
     */
    @GET("curriculum/app/store/getStoreApplyList")
    Observable<BaseResponse<PageBean<AuditDataBean>>> getStoreApplyList();

    @GET("curriculum/app/store/getStoreApplyInfo")
    Observable<BaseResponse<ShopIntoParams>> getStoreApplyInfo(@QueryMap Map<String, Integer> para);

    /**
     * The JSON body is the serialized map, with one field per key. evaluateLikeStatus and
     * curriculumContentMessageStatus take Object values, while addCurriculumContentMessage takes
     * String values. All three read an Integer payload.
     */
    @POST("curriculum/curriculum/evaluateLikeStatus")
    @Headers("Content-Type: application/json")
    Observable<BaseResponse<Integer>> updateEvaluateLikeStatus(@Body Map<String, Object> values);

    @POST("curriculum/curriculum/addCurriculumContentMessage")
    @Headers("Content-Type: application/json")
    Observable<BaseResponse<Integer>> addContentMessage(@Body Map<String, String> values);

    @POST("curriculum/curriculum/curriculumContentMessageStatus")
    @Headers("Content-Type: application/json")
    Observable<BaseResponse<Integer>> updateContentMessageStatus(@Body Map<String, Object> values);

    @GET("curriculum/studyCore/get-platform-classification")
    Observable<BaseResponse<List<ClassifyDataBean>>> getPlatformClassifications(@QueryMap Map<String, Integer> param);

    /**
     * Posts the StudyRecordParams object as JSON, and the reply is untyped.
     */
    @POST("curriculum/studyCore/addStudyRecord")
    @Headers("Content-Type: application/json")
    Observable<BaseResponse> addStudyRecord(@Body StudyRecordParams params);

    /**
     * The path is sent exactly as written, and the result is an unpaged List.
     */
    @GET("curriculum/shop/getShopCurriculumRecinnebd")
    Observable<BaseResponse<List<ShopClassBean>>> getShopCurriculumRecommend(@QueryMap Map<String, Integer> param);

    @GET("curriculum/shop/getShopDetail")
    Observable<BaseResponse<ShopDetailBean>> getShopDetail(@QueryMap Map<String, Integer> param);
}
