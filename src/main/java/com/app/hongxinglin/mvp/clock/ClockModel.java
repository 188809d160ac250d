/*
 * Implements the ClockApi calls for the clock-in feature by forwarding each one, with its
 * arguments unchanged, to a Retrofit service taken from the repository manager. Most calls go to
 * ActivityApi; uploadImage, getVideoSign and getUploadSignature go to CommonApi. The class keeps
 * no state of its own beyond the inherited repository manager. It adds no threading, caching or
 * error handling and returns the service's Observable as is, so subscribing and scheduling are the
 * caller's job.
 */
package com.app.hongxinglin.mvp.clock;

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
import com.app.hongxinglin.mvp.model.entity.PageBean;
import com.app.hongxinglin.mvp.model.entity.UploadImageBean;
import com.app.hongxinglin.mvp.model.entity.VideoPSignBean;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.List;
import java.util.Map;

import app.api.ActivityApi;
import app.api.CommonApi;
import app.clock.ClockApi;
import io.reactivex.Observable;
import okhttp3.MultipartBody;

/** Clock-in model: each ClockApi call goes to its path in ActivityApi or CommonApi. */
public class ClockModel extends BaseModel implements ClockApi {

    /**
     * api() and common() reach their services through the inherited mRepositoryManager.
     */
    public ClockModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Asks the manager for the service on every call instead of holding it in a field.
     */
    private ActivityApi api() {
        return mRepositoryManager.obtainRetrofitService(ActivityApi.class);
    }

    private CommonApi common() {
        return mRepositoryManager.obtainRetrofitService(CommonApi.class);
    }

    /**
     * Maps to getPunchThemeDetail. The option values must be Integers, because the map is passed
     * straight through.
     */
    @Override
    public Observable<BaseResponse<ClockThemeBean>> getClockTheme(Map<String, Integer> options) {
        return api().getPunchThemeDetail(options);
    }

    @Override
    public Observable<BaseResponse<List<ClockDataBean>>> getClockList(Map<String, Integer> options) {
        return api().getPunchList(options);
    }

    @Override
    public Observable<BaseResponse<UploadImageBean>> uploadImage(Map<String, Integer> params, MultipartBody.Part file) {
        return common().uploadFile(params, file);
    }

    @Override
    public Observable<BaseResponse> commitClock(ClockToParams params) {
        return api().userPunch(params);
    }

    /**
     * The calendar and rank queries take String-valued maps, unlike the Integer-valued ones above,
     * and the map is forwarded unchanged.
     */
    @Override
    public Observable<BaseResponse<List<ClockCalendarBean>>> getClockCalendar(Map<String, String> params) {
        return api().getMyPunchCalendar(params);
    }

    @Override
    public Observable<BaseResponse<ClockRankBean>> getClockRank(Map<String, String> options) {
        return api().getRankings(options);
    }

    @Override
    public Observable<BaseResponse<List<ClockThemeBean>>> getThemeList(Map<String, Integer> options) {
        return api().getPunchThemeList(options);
    }

    @Override
    public Observable<BaseResponse<Integer>> giveUpClock(ClockGiveUp params) {
        return api().giveClockUp(params);
    }

    @Override
    public Observable<BaseResponse<ClockDataBean>> getClockInfo(Map<String, Integer> options) {
        return api().getPunchDetail(options);
    }

    @Override
    public Observable<BaseResponse> updateClock(ClockToParams params) {
        return api().updatePunch(params);
    }

    /**
     * Goes to getMedicalNotice with the activity id. By contrast, getClockNotice passes a base
     * info id to getPunchNotice.
     */
    @Override
    public Observable<BaseResponse<ClockNoticeBean>> getActivityNotice(Integer activityId) {
        return api().getMedicalNotice(activityId);
    }

    /**
     * Returns a raw BaseResponse from verifyPunch, so any payload is untyped for the caller.
     */
    @Override
    public Observable<BaseResponse> getClockStatus(Map<String, String> options) {
        return api().verifyPunch(options);
    }

    @Override
    public Observable<BaseResponse<PageBean<ClockActivityBean>>> getActivityList(Map<String, Integer> params) {
        return api().getActivityList(params);
    }

    /**
     * Backed by getCurriculumActivityDetail. getActivityPage below is backed by
     * getPunchActivityDetail and returns a page of activities.
     */
    @Override
    public Observable<BaseResponse<ClockDetailBean>> getClockDetail(Map<String, String> options) {
        return api().getCurriculumActivityDetail(options);
    }

    @Override
    public Observable<BaseResponse<PageBean<ClockActivityBean>>> getActivityPage(Map<String, String> options) {
        return api().getPunchActivityDetail(options);
    }

    /**
     * getClockData reads getMyPunchList, whereas getClockList above reads getPunchList; both
     * return lists of ClockDataBean.
     */
    @Override
    public Observable<BaseResponse<List<ClockDataBean>>> getClockData(Map<String, Integer> params) {
        return api().getMyPunchList(params);
    }

    /**
     * The String payload comes from getCreateImage.
     */
    @Override
    public Observable<BaseResponse<String>> getClockShareUrl(Map<String, String> options) {
        return api().getCreateImage(options);
    }

    /**
     * Unlike the other calls, the result is not wrapped in BaseResponse, so callers get
     * VideoPSignBean directly.
     */
    @Override
    public Observable<VideoPSignBean> getVideoSign(Map<String, String> options) {
        return common().getVideoPSign(options);
    }

    @Override
    public Observable<BaseResponse<ClockNoticeBean>> getClockNotice(Integer baseInfoId) {
        return api().getPunchNotice(baseInfoId);
    }

    @Override
    public Observable<BaseResponse> deleteClock(Integer id) {
        return api().deletePunch(id);
    }

    @Override
    public Observable<BaseResponse> postComment(ClockCommentBean params) {
        return api().addClockComment(params);
    }

    @Override
    public Observable<BaseResponse<PageBean<ClockCommentBean>>> getCommentPage(Map<String, Integer> options) {
        return api().getUserCommentList(options);
    }

    /**
     * Passes type and currCode as two separate arguments to getPunchCertificate and yields a
     * String payload.
     */
    @Override
    public Observable<BaseResponse<String>> fetchCurrCode(Integer type, String currCode) {
        return api().getPunchCertificate(type, currCode);
    }

    /** The signature a video upload needs. */
    public Observable<BaseResponse> getUploadSignature() {
        // Forwards to CommonApi.getAppSignature; the raw BaseResponse leaves its payload untyped.
        return common().getAppSignature();
    }
}
