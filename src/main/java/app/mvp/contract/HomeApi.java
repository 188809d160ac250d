/*
 * Declares the home-screen requests: nearest course, config, status check, adverts, live status,
 * user info, recommended lives, main recommendation, courses, event report, certificates and
 * study-record saving. Each returns an RxJava Observable of a BaseResponse wrapped around its
 * payload type.
 */
package app.mvp.contract;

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

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import com.jess.arms.mvp.IModel;

import retrofit2.http.QueryMap;

/**
 * 首页请求
 */
public interface HomeApi extends IModel {

    Observable<BaseResponse<UserNearCurrInfoBean>> getNearCurriculum();

    Observable<BaseResponse<ConfigBean>> getConfig();

    /**
     * The payload is a single Boolean.
     */
    Observable<BaseResponse<Boolean>> checkStatus();

    Observable<BaseResponse<List<AdvertBean>>> getAdverts(
            Map<String, Integer> params
    );

    Observable<BaseResponse<LiveInfoStatusBean>> getLiveInfoStatus(
            @QueryMap Map<String, String> params
    );

    Observable<BaseResponse<UserInfoBean>> getUserInfo();

    Observable<BaseResponse<List<RecommendLiveBean>>> getRecommendLives(
            Map<String, Integer> params
    );

    Observable<BaseResponse<MainRecomendBean>> getMainRecommend();

    Observable<BaseResponse<List<CurriculumInfosBean>>> getCurriculums(
            Map<String, Integer> params
    );

    /**
     * Takes no parameters and has no typed payload; the caller gets only the response envelope.
     */
    Observable<BaseResponse> reportEvent();

    /**
     * Certificates come paged in a PageBean, and this map takes Object values, unlike the Integer
     * maps above.
     */
    Observable<BaseResponse<PageBean<CertificateDataBean>>> getCertificates(
            Map<String, Object> params
    );

    /**
     * 课程学习记录
     */
    Observable<BaseResponse> saveStudyRecord(
            StudyRecordParams params
    );
}
