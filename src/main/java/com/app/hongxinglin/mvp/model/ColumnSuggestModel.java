/*
 * Gathers the requests behind a course detail screen: the course itself, a lesson's live status,
 * the video play sign, the last watched second, collecting the course, image upload and
 * evaluation, and the discussion thread with its likes and messages. Most calls go to
 * CurriculumApi through api(). The video sign and the upload use CommonApi, and collecting uses
 * UserApiService. No contract interface is implemented, so callers hold this class directly.
 */
package com.app.hongxinglin.mvp.model;

import com.app.hongxinglin.mvp.model.entity.BaseResponse;
import com.app.hongxinglin.mvp.model.entity.CollectionParams;
import com.app.hongxinglin.mvp.model.entity.CurriculumInfosBean;
import com.app.hongxinglin.mvp.model.entity.DiscussBean;
import com.app.hongxinglin.mvp.model.entity.LiveInfoStatusBean;
import com.app.hongxinglin.mvp.model.entity.UploadImageBean;
import com.app.hongxinglin.mvp.model.entity.UploadImageBody;
import com.app.hongxinglin.mvp.model.entity.VideoPSignBean;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.List;
import java.util.Map;

import app.api.CommonApi;
import app.api.CurriculumApi;
import app.api.UserApiService;
import io.reactivex.Observable;
import okhttp3.MultipartBody;

/** A course's detail, lessons (live status, video sign, last position), collection, evaluations and discussions. */
public class ColumnSuggestModel extends BaseModel {
    public ColumnSuggestModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    private CurriculumApi api() {
        return mRepositoryManager.obtainRetrofitService(CurriculumApi.class);
    }

    public Observable<BaseResponse<CurriculumInfosBean>> fetchCurriculum(Map<String, String> map) {
        return api().getCurriculumDetail(map);
    }

    public Observable<BaseResponse<LiveInfoStatusBean>> fetchLiveStatus(Map<String, String> map) {
        return api().getLiveInfoStatus(map);
    }

    public Observable<VideoPSignBean> fetchVideoSign(Map<String, String> map) {
        // This answer is not wrapped in BaseResponse, so the handling used for the other calls
        // here does not fit it.
        return mRepositoryManager.obtainRetrofitService(CommonApi.class).getVideoPSign(map);
    }

    /** Answers the second the user stopped at, and refuses a lesson the user may not watch. */
    public Observable<BaseResponse> fetchLastStudySecond(Map<String, String> map) {
        return api().getLastStudySecond(map);
    }

    public Observable<BaseResponse> submitCollection(CollectionParams params) {
        // Collecting uses the saveFavorite endpoint, the same one that
        // MyCollectionModel.submitCollection calls.
        return mRepositoryManager.obtainRetrofitService(UserApiService.class).saveFavorite(params);
    }

    public Observable<BaseResponse<UploadImageBean>> uploadImage(Map<String, Integer> map, MultipartBody.Part part) {
        // This is the same CommonApi file upload that CollectInfoModel uses.
        return mRepositoryManager.obtainRetrofitService(CommonApi.class).uploadFile(map, part);
    }

    public Observable<BaseResponse> uploadBody(UploadImageBody body) {
        // The evaluation body goes to CurriculumApi, a separate request from any image upload.
        return api().addEvaluation(body);
    }

    /** The query mixes numbers and the lesson code, so the map is raw. */
    @SuppressWarnings("unchecked")
    public Observable<BaseResponse<List<DiscussBean>>> fetchDiscussList(Map map) {
        return api().getEvaluateMessages(map);
    }

    public Observable<BaseResponse<Integer>> likeEvaluate(Map<String, Object> body) {
        // Both like calls answer an Integer and differ only in the endpoint: evaluations here,
        // content messages below.
        return api().updateEvaluateLikeStatus(body);
    }

    public Observable<BaseResponse<Integer>> likeContentMessage(Map<String, Object> body) {
        return api().updateContentMessageStatus(body);
    }

    public Observable<BaseResponse<Integer>> addContentMessage(Map<String, String> body) {
        // A new message carries string-only fields and answers an Integer.
        return api().addContentMessage(body);
    }
}
