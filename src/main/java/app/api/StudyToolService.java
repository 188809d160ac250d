package app.api;

import com.app.hongxinglin.mvp.model.MassageParams;
import com.app.hongxinglin.mvp.model.entity.AnatomyBean;
import com.app.hongxinglin.mvp.model.entity.BaseResponse;
import com.app.hongxinglin.mvp.model.entity.FindBean;
import com.app.hongxinglin.mvp.model.entity.FindMeridian;
import com.app.hongxinglin.mvp.model.entity.GongYiBean;
import com.app.hongxinglin.mvp.model.entity.HealthReportBean;
import com.app.hongxinglin.mvp.model.entity.JingLuoDetailBean;
import com.app.hongxinglin.mvp.model.entity.LogisticInfoBean;
import com.app.hongxinglin.mvp.model.entity.LogisticListBean;
import com.app.hongxinglin.mvp.model.entity.Massage2ListBean;
import com.app.hongxinglin.mvp.model.entity.MassageDetailBean;
import com.app.hongxinglin.mvp.model.entity.MassageRecordBean;
import com.app.hongxinglin.mvp.model.entity.MuscleNameBean;
import com.app.hongxinglin.mvp.model.entity.OperationVadioBean;
import com.app.hongxinglin.mvp.model.entity.PageBean;
import com.app.hongxinglin.mvp.model.entity.PatientIIllnessBean;
import com.app.hongxinglin.mvp.model.entity.RefreshXueBean;
import com.app.hongxinglin.mvp.model.entity.ThreeDetailBean;
import com.app.hongxinglin.mvp.model.entity.WuXingBean;
import com.app.hongxinglin.mvp.model.entity.WuXingDetailBean;
import com.app.hongxinglin.mvp.model.entity.WuXingParams;
import com.app.hongxinglin.mvp.model.entity.XueWeiDetail;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * 学习工具接口，包括穴位、肌肉、经络、推拿、物流等
 */
public interface StudyToolService {

    //获取脉诊信息
    @GET("studytool/studyTool/getPulseInfo")
    Observable<BaseResponse<List<WuXingBean>>> getPulseInfo(@Query("studyCode") String studyCode);

    //获取脉诊信息，返回经络列表
    @GET("studytool/studyTool/getPulseInfoJlQx")
    Observable<BaseResponse<List<FindMeridian>>> getPulseInfoJlQx(@Query("studyCode") String studyCode);

    //获取穴位详情
    @GET("studytool/studyTool/getAuthorityDetail")
    Observable<BaseResponse<XueWeiDetail>> getAuthorityDetail(@Query("pulseId") String pulseId);

    //获取工具角色列表
    @GET("studytool/studyTool/getToolRole")
    Observable<BaseResponse<List<FindBean>>> getToolRole();

    //根据工具编码获取工具角色
    @GET("studytool/studyTool/getToolRole")
    Observable<BaseResponse<FindBean>> getToolRoleByCode(@Query("toolCode") String toolCode);

    //获取已收集的穴位信息
    @GET("studytool/studyTool/getCollectAcupointInfo")
    Observable<BaseResponse<RefreshXueBean>> getCollectAcupointInfo();

    //获取工艺列表
    @GET("studytool/studyTool/getAjToolInfoList")
    Observable<BaseResponse<List<GongYiBean>>> getAjToolInfoList(@Query("studyCode") String studyCode);

    //筛选经络
    @GET("studytool/studyTool/screen")
    Observable<BaseResponse<List<FindMeridian>>> screenMeridian(@Query("info") String info);

    //搜索经络
    @GET("studytool/studyTool/search")
    Observable<BaseResponse<List<FindMeridian>>> searchMeridian(@Query("condition") String condition);

    //按关键字查找肌肉
    @GET("studytool/studyTool/muscle-keyWordLink")
    Observable<BaseResponse<List<MuscleNameBean>>> getMuscleByKeyword(@Query("muscleName") String muscleName);



    //经络详情
    @GET("studytool/studyTool/getMeridianDetail")
    Observable<BaseResponse<JingLuoDetailBean>> getMeridianDetail(@Query("typeCode") String typeCode);



    //提交症状
    @Headers({"Content-Type:application/json"})
    @POST("studytool/studyTool/submitSymptom")
    Observable<BaseResponse<WuXingDetailBean>> submitSymptom(@Body WuXingParams object);

    //提交疼痛症状
    @Headers({"Content-Type:application/json"})
    @POST("studytool/studyTool/painThreeSubmit")
    Observable<BaseResponse<List<ThreeDetailBean>>> submitPainThree(@Body WuXingParams object);

    //获取推拿症状列表
    @GET("studytool/studyTool/massage/getSymptomList")
    Observable<BaseResponse<Massage2ListBean>> getMassageSymptomList(@QueryMap Map<String, String> params);

    //获取部位肌肉列表
    @GET("studytool/studyTool/position-muscle-list")
    Observable<BaseResponse<List<AnatomyBean>>> getPositionMuscleList(@QueryMap Map<String, String> params);

    //查询物流
    @GET("studytool/logistics/getDeliveryInfo")
    Observable<BaseResponse<List<LogisticInfoBean>>> getDeliveryInfo(@QueryMap Map<String, String> params);

    //查询物流列表
    @GET("studytool/logistics/getList")
    Observable<BaseResponse<List<LogisticListBean>>> getLogisticsList(@QueryMap Map<String, String> params);

    //获取操作视频
    @GET("studytool/studyTool/getOperationVedio")
    Observable<BaseResponse<List<OperationVadioBean>>> getOperationVideo(@Query("id") int id);

    //获取推拿类型
    @GET("studytool/studyTool/massage/getMassageTypes")
    Observable<BaseResponse<List<PatientIIllnessBean>>> getMassageTypes(@QueryMap Map<String, String> params);

    //获取患者推拿记录
    @GET("studytool/studyTool/massage/getPatientMassageList")
    Observable<BaseResponse<PageBean<MassageRecordBean>>> getPatientMassageList(@QueryMap Map<String, String> params);

    //提交推拿症状
    @Headers({"Content-Type:application/json"})
    @POST("studytool/studyTool/massage/submitSymptom")
    Observable<BaseResponse<Integer>> submitMassageSymptom(@Body MassageParams params);

    //获取推拿详情
    @GET("studytool/studyTool/massage/getMassageDetail")
    Observable<BaseResponse<MassageDetailBean>> getMassageDetail(@QueryMap Map<String, String> params);

    //获取推拿健康报告
    @GET("studytool/studyTool/massage/getHealthReport")
    Observable<BaseResponse<HealthReportBean>> getHealthReport(@QueryMap Map<String, String> params);

}
