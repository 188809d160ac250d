/*
 * Serves as the data layer for the medical-record and clock-in screens. Each method takes a
 * Retrofit service interface from the repository manager and returns that service call's
 * Observable unchanged. Only uploadImage goes through CommonApi; every other method goes through
 * ActivityApi. No method caches, maps, retries or schedules anything, so threading, subscription
 * and error handling stay with the caller. Several methods forward to a service method with a
 * different name, and those pairings are noted where they occur.
 */
package com.app.hongxinglin.mvp.medical;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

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
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import app.medical.contract.MedicalApi;
import app.api.ActivityApi;
import app.api.CommonApi;

import okhttp3.MultipartBody;

/**
 * ================================================
 * 病历 Model
 * ================================================
 */
public class MedicalModel extends BaseModel implements MedicalApi {

    /**
     * The manager passed up to BaseModel is the mRepositoryManager that every method below asks
     * for its service; this class declares no fields of its own.
     */
    public MedicalModel(IRepositoryManager dataManager) {
        super(dataManager);
    }

    /**
     * Forwards the id to ActivityApi.giveUpMedical, and the caller receives that call's response
     * carrying an Integer.
     */
    @Override
    public Observable<BaseResponse<Integer>> getMhStatus(Integer id) {
        return mRepositoryManager.obtainRetrofitService(ActivityApi.class)
                .giveUpMedical(id);
    }

    /**
     * This is the only upload path: the Integer map and the single multipart part go to
     * CommonApi.uploadFile, and the response is typed as UploadImageBean.
     */
    @Override
    public Observable<BaseResponse<UploadImageBean>> uploadImage(Map<String, Integer> obj, MultipartBody.Part file) {
        return mRepositoryManager.obtainRetrofitService(CommonApi.class)
                .uploadFile(obj, file);
    }

    @Override
    public Observable<BaseResponse<List<MedicalClassBean>>> getMedicalClasses() {
        return mRepositoryManager.obtainRetrofitService(ActivityApi.class)
                .getMedicalClassTypes();
    }

    /**
     * Served by ActivityApi.getActivityList; options holds Integer query values, and the result
     * comes back wrapped in a PageBean.
     */
    @Override
    public Observable<BaseResponse<PageBean<ClockActivityBean>>> getClockActivityPage(Map<String, Integer> options) {
        return mRepositoryManager.obtainRetrofitService(ActivityApi.class)
                .getActivityList(options);
    }

    /**
     * Served by ActivityApi.searchMedical with the given Integer map; it returns a plain list
     * rather than a PageBean.
     */
    @Override
    public Observable<BaseResponse<List<MeddicalMyBean>>> getMyMedicalRecords(Map<String, Integer> obj) {
        return mRepositoryManager.obtainRetrofitService(ActivityApi.class)
                .searchMedical(obj);
    }

    /**
     * Returns the same PageBean of ClockActivityBean as getClockActivityPage, but takes String
     * values and calls ActivityApi.getMedicalActivityDetail.
     */
    @Override
    public Observable<BaseResponse<PageBean<ClockActivityBean>>> getClockActivities(Map<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(ActivityApi.class)
                .getMedicalActivityDetail(map);
    }

    @Override
    public Observable<BaseResponse<List<MedicalWayBean>>> getMedicalWays() {
        return mRepositoryManager.obtainRetrofitService(ActivityApi.class)
                .getMedicalTechnologies();
    }

    @Override
    public Observable<BaseResponse<List<MedicalActiviteBean>>> getMedicalActivities() {
        return mRepositoryManager.obtainRetrofitService(ActivityApi.class)
                .getUserMedical();
    }

    /**
     * Like deleteReport, updatePatient, addFollowUp, submitClock and postComment, this returns a
     * raw BaseResponse, so callers get the response status but no typed payload.
     */
    @Override
    public Observable<BaseResponse> commitMedical(MedicalCommitParams params) {
        return mRepositoryManager.obtainRetrofitService(ActivityApi.class)
                .addMedicalReport(params);
    }

    @Override
    public Observable<BaseResponse<List<MedicalHonorBean>>> getActivityHonors(Integer mrId) {
        return mRepositoryManager.obtainRetrofitService(ActivityApi.class)
                .getHonorList(mrId);
    }

    /**
     * Calls ActivityApi.getCreateImage; the payload is a single String.
     */
    @Override
    public Observable<BaseResponse<String>> getMedicalText(Map<String, String> options) {
        return mRepositoryManager.obtainRetrofitService(ActivityApi.class)
                .getCreateImage(options);
    }

    @Override
    public Observable<BaseResponse<Integer>> getMedicalCount() {
        return mRepositoryManager.obtainRetrofitService(ActivityApi.class)
                .getMyMedicalCount();
    }

    /**
     * Served by ActivityApi.getCurriculumActivityDetail, keyed by the String options.
     */
    @Override
    public Observable<BaseResponse<ClockDetailBean>> getClockDetail(Map<String, String> options) {
        return mRepositoryManager.obtainRetrofitService(ActivityApi.class)
                .getCurriculumActivityDetail(options);
    }

    @Override
    public Observable<BaseResponse> deleteReport(Integer reportId) {
        return mRepositoryManager.obtainRetrofitService(ActivityApi.class)
                .deleteMedicalReport(reportId);
    }

    /**
     * The Integer map named start is passed to ActivityApi.getMedicalIndexList without any checks.
     */
    @Override
    public Observable<BaseResponse<List<MedicalBean>>> getMedicalList(Map<String, Integer> start) {
        return mRepositoryManager.obtainRetrofitService(ActivityApi.class)
                .getMedicalIndexList(start);
    }

    /**
     * Forwards name to ActivityApi.getLikeDisease and yields a list of Strings.
     */
    @Override
    public Observable<BaseResponse<List<String>>> getTagList(String name) {
        return mRepositoryManager.obtainRetrofitService(ActivityApi.class)
                .getLikeDisease(name);
    }

    @Override
    public Observable<BaseResponse> updatePatient(UpdatePatientParams params) {
        return mRepositoryManager.obtainRetrofitService(ActivityApi.class)
                .updatePatient(params);
    }

    /**
     * Posts the follow-up parameters to ActivityApi.addFollowUpReport.
     */
    @Override
    public Observable<BaseResponse> addFollowUp(MedicalAddFuzhenParams params) {
        return mRepositoryManager.obtainRetrofitService(ActivityApi.class)
                .addFollowUpReport(params);
    }

    /**
     * Looks the record up by report id through ActivityApi.getPatientFiles.
     */
    @Override
    public Observable<BaseResponse<IllnessFileBean>> getIllnessFile(Integer reportId) {
        return mRepositoryManager.obtainRetrofitService(ActivityApi.class)
                .getPatientFiles(reportId);
    }

    @Override
    public Observable<BaseResponse<List<PatientInfoBean>>> getPatients() {
        return mRepositoryManager.obtainRetrofitService(ActivityApi.class)
                .getPatientList();
    }

    /**
     * Submitting a clock-in calls ActivityApi.shareMedical with the String options.
     */
    @Override
    public Observable<BaseResponse> submitClock(Map<String, String> options) {
        return mRepositoryManager.obtainRetrofitService(ActivityApi.class)
                .shareMedical(options);
    }

    /**
     * Served by ActivityApi.getRankings.
     */
    @Override
    public Observable<BaseResponse<ClockRankBean>> getClockRank(Map<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(ActivityApi.class)
                .getRankings(map);
    }

    @Override
    public Observable<BaseResponse> postComment(MedicalCommentParams params) {
        return mRepositoryManager.obtainRetrofitService(ActivityApi.class)
                .addMedicalComment(params);
    }

    @Override
    public Observable<BaseResponse<MedicalDetailBean>> getMedicalDetail(Integer mrId) {
        return mRepositoryManager.obtainRetrofitService(ActivityApi.class)
                .getMedicalDetail(mrId);
    }

    @Override
    public Observable<BaseResponse<List<ClockCommentBean>>> getClockComments(Map<String, Integer> start) {
        return mRepositoryManager.obtainRetrofitService(ActivityApi.class)
                .getComments(start);
    }

    /**
     * Runs on ON_PAUSE of any lifecycle this model is registered with as an observer, and it only
     * writes a Timber debug line.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        timber.log.Timber.d("Release Resource");
    }

}
