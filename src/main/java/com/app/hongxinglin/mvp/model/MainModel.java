/*
 * Feeds the main screen and its home tab by forwarding to three services. CurriculumApi gives the
 * nearest course, lives, recommendations, course lists, certificates and study records.
 * UserApiService gives the current user and the sign-up-closed state, and CommonApi gives the
 * system config and adverts. Each method makes one call with no caching, so a refresh requests
 * everything again. checkStatus calls isSignUpClosed and reportEvent calls stopSignUpClose.
 */
package com.app.hongxinglin.mvp.model;

import com.app.hongxinglin.mvp.model.entity.AdvertBean;
import com.app.hongxinglin.mvp.model.entity.BaseResponse;
import com.app.hongxinglin.mvp.model.entity.CertificateDataBean;
import com.app.hongxinglin.mvp.model.entity.ConfigBean;
import com.app.hongxinglin.mvp.model.entity.CurriculumInfosBean;
import com.app.hongxinglin.mvp.model.entity.LiveInfoStatusBean;
import com.app.hongxinglin.mvp.model.entity.MainRecomendBean;
import com.app.hongxinglin.mvp.model.entity.PageBean;
import com.app.hongxinglin.mvp.model.entity.RecommendLiveBean;
import com.app.hongxinglin.mvp.model.entity.StudyRecordParams;
import com.app.hongxinglin.mvp.model.entity.UserInfoBean;
import com.app.hongxinglin.mvp.model.entity.UserNearCurrInfoBean;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.List;
import java.util.Map;

import app.api.CommonApi;
import app.api.CurriculumApi;
import app.api.UserApiService;
import app.mvp.contract.HomeApi;
import io.reactivex.Observable;

/** The main screen and its home tab: config, account status, user, feed, lives, certificates, study time. */
public class MainModel extends BaseModel implements HomeApi {
    public MainModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    private CurriculumApi curriculum() {
        return mRepositoryManager.obtainRetrofitService(CurriculumApi.class);
    }

    private UserApiService user() {
        return mRepositoryManager.obtainRetrofitService(UserApiService.class);
    }

    @Override
    public Observable<BaseResponse<UserNearCurrInfoBean>> getNearCurriculum() {
        // This takes no argument and reads getUserNearCurrInfo.
        return curriculum().getUserNearCurrInfo();
    }

    @Override
    public Observable<BaseResponse<ConfigBean>> getConfig() {
        // getConfig and getAdverts are the only calls here that go to CommonApi.
        return mRepositoryManager.obtainRetrofitService(CommonApi.class).getSystemConfig();
    }

    @Override
    public Observable<BaseResponse<Boolean>> checkStatus() {
        // Despite the name, this asks whether sign-up is closed and gets a Boolean back.
        return user().isSignUpClosed();
    }

    @Override
    public Observable<BaseResponse<List<AdvertBean>>> getAdverts(Map<String, Integer> params) {
        return mRepositoryManager.obtainRetrofitService(CommonApi.class).getAdverts(params);
    }

    @Override
    public Observable<BaseResponse<LiveInfoStatusBean>> getLiveInfoStatus(Map<String, String> params) {
        return curriculum().getLiveInfoStatus(params);
    }

    @Override
    public Observable<BaseResponse<UserInfoBean>> getUserInfo() {
        // Reads the current user through getUserByHuId, taking no argument.
        return user().getUserByHuId();
    }

    @Override
    public Observable<BaseResponse<List<RecommendLiveBean>>> getRecommendLives(Map<String, Integer> params) {
        // The integer params go to getLatelyLive unchanged.
        return curriculum().getLatelyLive(params);
    }

    @Override
    public Observable<BaseResponse<MainRecomendBean>> getMainRecommend() {
        return curriculum().getRecommendData();
    }

    @Override
    public Observable<BaseResponse<List<CurriculumInfosBean>>> getCurriculums(Map<String, Integer> params) {
        // This is the same course list call as ClassifyModel.getCurriculumList, with the same kind
        // of integer map.
        return curriculum().getCurriculumList(params);
    }

    @Override
    public Observable<BaseResponse> reportEvent() {
        // Despite the name, this calls stopSignUpClose, sends nothing and answers a bare
        // BaseResponse.
        return user().stopSignUpClose();
    }

    @Override
    public Observable<BaseResponse<PageBean<CertificateDataBean>>> getCertificates(Map<String, Object> params) {
        // Certificates arrive paged in a PageBean, and the Object-valued params let callers mix
        // types.
        return curriculum().getCertificateRecords(params);
    }

    @Override
    public Observable<BaseResponse> saveStudyRecord(StudyRecordParams params) {
        // Saves one study record from StudyRecordParams and answers a bare BaseResponse.
        return curriculum().addStudyRecord(params);
    }
}
