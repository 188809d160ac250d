/*
 * Declares the requests behind the massage tools: WuXing lists and details, fetchWuXingThree,
 * massage detail and submission, meridian searches, muscle names, operation videos, GongYi lists,
 * JingLuo and XueWei details, health reports, anatomy lists, patient and illness lists, and video
 * signatures. Every method returns an RxJava Observable, and all but fetchVideoSign wrap their
 * data in BaseResponse. An annotated parameter is sent as a @Body object serialized into the
 * request body, as a single @Query value or as a @QueryMap of strings.
 */
package app.mvp.contract;

import com.app.hongxinglin.mvp.model.MassageParams;
import com.app.hongxinglin.mvp.model.entity.AnatomyBean;
import com.app.hongxinglin.mvp.model.entity.BaseResponse;
import com.app.hongxinglin.mvp.model.entity.FindBean;
import com.app.hongxinglin.mvp.model.entity.FindMeridian;
import com.app.hongxinglin.mvp.model.entity.GongYiBean;
import com.app.hongxinglin.mvp.model.entity.HealthReportBean;
import com.app.hongxinglin.mvp.model.entity.JingLuoDetailBean;
import com.app.hongxinglin.mvp.model.entity.Massage2ListBean;
import com.app.hongxinglin.mvp.model.entity.MassageDetailBean;
import com.app.hongxinglin.mvp.model.entity.MuscleNameBean;
import com.app.hongxinglin.mvp.model.entity.OperationVadioBean;
import com.app.hongxinglin.mvp.model.entity.PatientIIllnessBean;
import com.app.hongxinglin.mvp.model.entity.PatientInfoBean;
import com.app.hongxinglin.mvp.model.entity.RefreshXueBean;
import com.app.hongxinglin.mvp.model.entity.ThreeDetailBean;
import com.app.hongxinglin.mvp.model.entity.VideoPSignBean;
import com.app.hongxinglin.mvp.model.entity.WuXingBean;
import com.app.hongxinglin.mvp.model.entity.WuXingDetailBean;
import com.app.hongxinglin.mvp.model.entity.WuXingParams;
import com.app.hongxinglin.mvp.model.entity.XueWeiDetail;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import com.jess.arms.mvp.IModel;

public interface MassageApi extends IModel {
    /**
     * fetchWuXingThree and fetchWuXingDetail send the same WuXingParams body. The first returns a
     * list of ThreeDetailBean, the second a single WuXingDetailBean.
     */
    Observable<BaseResponse<List<ThreeDetailBean>>> fetchWuXingThree(@Body WuXingParams wuXingParams);

    Observable<BaseResponse<WuXingDetailBean>> fetchWuXingDetail(@Body WuXingParams wuXingParams);

    Observable<BaseResponse<MassageDetailBean>> fetchMassageDetail(@QueryMap Map<String, String> map);

    /**
     * fetchWuXingList, fetchGongYiList and fetchMeridianByStudy all send the same studyCode query
     * name.
     */
    Observable<BaseResponse<List<WuXingBean>>> fetchWuXingList(@Query("studyCode") String str);

    Observable<BaseResponse<List<FindMeridian>>> fetchMeridianByCondition(@Query("condition") String str);

    Observable<BaseResponse<List<OperationVadioBean>>> fetchOperationVideo(@Query("id") int i);

    Observable<BaseResponse<List<MuscleNameBean>>> fetchMuscleName(@Query("muscleName") String str);

    /**
     * submitMassage posts MassageParams as the body and answers with an Integer.
     */
    Observable<BaseResponse<Integer>> submitMassage(@Body MassageParams massageParams);

    Observable<BaseResponse<List<GongYiBean>>> fetchGongYiList(@Query("studyCode") String str);

    Observable<BaseResponse<List<PatientIIllnessBean>>> fetchIllnessList(Map<String, String> map);

    /**
     * searchByKey returns a raw BaseResponse, so its payload has no declared type.
     */
    Observable<BaseResponse> searchByKey(@Query("key") String str);

    Observable<BaseResponse<JingLuoDetailBean>> fetchJingLuoDetail(@Query("typeCode") String str);

    Observable<BaseResponse<RefreshXueBean>> fetchRefreshXue();

    Observable<VideoPSignBean> fetchVideoSign(@QueryMap Map<String, String> map);

    Observable<BaseResponse<XueWeiDetail>> fetchXueWeiDetail(@Query("pulseId") String str);

    Observable<BaseResponse<List<FindMeridian>>> fetchMeridianInfo(@Query("info") String str);

    Observable<BaseResponse<List<FindMeridian>>> fetchMeridianByStudy(@Query("studyCode") String str);

    Observable<BaseResponse<List<FindBean>>> fetchFindList();

    Observable<BaseResponse<HealthReportBean>> fetchHealthReport(@QueryMap Map<String, String> map);

    Observable<BaseResponse<List<AnatomyBean>>> fetchAnatomyList(@QueryMap Map<String, String> map);

    Observable<BaseResponse<Massage2ListBean>> fetchMassage2List(@QueryMap Map<String, String> map);

    Observable<BaseResponse<List<PatientInfoBean>>> fetchPatientList();
}
