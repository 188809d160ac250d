/*
 * Answers every MassageApi request by passing its argument straight to a Retrofit service and
 * returning the Observable untouched. All but three calls go to StudyToolService through tools().
 * fetchPatientList uses ActivityApi, and searchByKey and fetchVideoSign use CommonApi. Related
 * data is reached by different keys: FindMeridian lists by condition text, by screening info or by
 * study code, and WuXing analysis as a detail or as a three-part list from the same WuXingParams.
 */
package com.app.hongxinglin.mvp.model;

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
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.List;
import java.util.Map;

import app.api.ActivityApi;
import app.api.CommonApi;
import app.api.StudyToolService;
import app.mvp.contract.MassageApi;
import io.reactivex.Observable;

/**
 * The tools' requests: the study-tool service, the patient list of ActivityApi, and the video
 * sign and statistic points of CommonApi.
 */
public class FindModel extends BaseModel implements MassageApi {

    public FindModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    private StudyToolService tools() {
        return mRepositoryManager.obtainRetrofitService(StudyToolService.class);
    }

    @Override
    public Observable<BaseResponse<List<ThreeDetailBean>>> fetchWuXingThree(WuXingParams wuXingParams) {
        // The WuXingParams go to the pain-three endpoint for a list of ThreeDetailBean, and
        // fetchWuXingDetail below sends the same type to the symptom endpoint for one
        // WuXingDetailBean.
        return tools().submitPainThree(wuXingParams);
    }

    @Override
    public Observable<BaseResponse<WuXingDetailBean>> fetchWuXingDetail(WuXingParams wuXingParams) {
        return tools().submitSymptom(wuXingParams);
    }

    @Override
    public Observable<BaseResponse<MassageDetailBean>> fetchMassageDetail(Map<String, String> map) {
        return tools().getMassageDetail(map);
    }

    @Override
    public Observable<BaseResponse<List<WuXingBean>>> fetchWuXingList(String studyCode) {
        // This, fetchGongYiList and fetchMeridianByStudy all key on a study code, each against its
        // own endpoint.
        return tools().getPulseInfo(studyCode);
    }

    @Override
    public Observable<BaseResponse<List<FindMeridian>>> fetchMeridianByCondition(String condition) {
        // Free condition text is sent as it stands, with no trimming or empty check here.
        return tools().searchMeridian(condition);
    }

    @Override
    public Observable<BaseResponse<List<OperationVadioBean>>> fetchOperationVideo(int id) {
        // The answer is a list, so one id can yield several OperationVadioBean entries.
        return tools().getOperationVideo(id);
    }

    @Override
    public Observable<BaseResponse<List<MuscleNameBean>>> fetchMuscleName(String muscleName) {
        // The keyword is forwarded as the user typed it, and matches come back as MuscleNameBean
        // rows.
        return tools().getMuscleByKeyword(muscleName);
    }

    @Override
    public Observable<BaseResponse<Integer>> submitMassage(MassageParams massageParams) {
        // Sends the caller's MassageParams, with patient, study code, massage type and the picked
        // symptom and option ids, and answers an Integer.
        return tools().submitMassageSymptom(massageParams);
    }

    @Override
    public Observable<BaseResponse<List<GongYiBean>>> fetchGongYiList(String studyCode) {
        return tools().getAjToolInfoList(studyCode);
    }

    @Override
    public Observable<BaseResponse<List<PatientIIllnessBean>>> fetchIllnessList(Map<String, String> map) {
        // Despite the name, this reads getMassageTypes, answered as PatientIIllnessBean rows.
        return tools().getMassageTypes(map);
    }

    /** Counts a statistic point (which screen or step was used) under its key. */
    @Override
    public Observable<BaseResponse> searchByKey(String key) {
        return mRepositoryManager.obtainRetrofitService(CommonApi.class).getSystemPoint(key);
    }

    @Override
    public Observable<BaseResponse<JingLuoDetailBean>> fetchJingLuoDetail(String typeCode) {
        return tools().getMeridianDetail(typeCode);
    }

    @Override
    public Observable<BaseResponse<RefreshXueBean>> fetchRefreshXue() {
        // This takes no argument, unlike the other detail reads here.
        return tools().getCollectAcupointInfo();
    }

    @Override
    public Observable<VideoPSignBean> fetchVideoSign(Map<String, String> map) {
        // This is the same CommonApi video sign call as in ColumnSuggestModel, answered without a
        // BaseResponse wrapper.
        return mRepositoryManager.obtainRetrofitService(CommonApi.class).getVideoPSign(map);
    }

    @Override
    public Observable<BaseResponse<XueWeiDetail>> fetchXueWeiDetail(String pulseId) {
        return tools().getAuthorityDetail(pulseId);
    }

    @Override
    public Observable<BaseResponse<List<FindMeridian>>> fetchMeridianInfo(String info) {
        // This answers the same FindMeridian list type as fetchMeridianByCondition, keyed by
        // screening info instead.
        return tools().screenMeridian(info);
    }

    @Override
    public Observable<BaseResponse<List<FindMeridian>>> fetchMeridianByStudy(String studyCode) {
        return tools().getPulseInfoJlQx(studyCode);
    }

    @Override
    public Observable<BaseResponse<List<FindBean>>> fetchFindList() {
        // The find list comes from getToolRole and takes no argument.
        return tools().getToolRole();
    }

    @Override
    public Observable<BaseResponse<HealthReportBean>> fetchHealthReport(Map<String, String> map) {
        return tools().getHealthReport(map);
    }

    @Override
    public Observable<BaseResponse<List<AnatomyBean>>> fetchAnatomyList(Map<String, String> map) {
        // Anatomy rows come from getPositionMuscleList, keyed by a string map.
        return tools().getPositionMuscleList(map);
    }

    @Override
    public Observable<BaseResponse<Massage2ListBean>> fetchMassage2List(Map<String, String> map) {
        return tools().getMassageSymptomList(map);
    }

    @Override
    public Observable<BaseResponse<List<PatientInfoBean>>> fetchPatientList() {
        // Patients are read from ActivityApi rather than the tool service.
        return mRepositoryManager.obtainRetrofitService(ActivityApi.class).getPatientList();
    }
}
