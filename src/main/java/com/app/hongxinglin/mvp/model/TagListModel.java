/*
 * Feeds the list screens with five curriculum-service requests, all reached through one private
 * helper. Only fetchCurriculumList changes its input; the rest pass their maps on untouched.
 */
package com.app.hongxinglin.mvp.model;

import com.app.hongxinglin.mvp.model.entity.BaseResponse;
import com.app.hongxinglin.mvp.model.entity.CurriculumInfosBean;
import com.app.hongxinglin.mvp.model.entity.LiveInfoStatusBean;
import com.app.hongxinglin.mvp.model.entity.RecommendLiveBean;
import com.app.hongxinglin.mvp.model.entity.TeacherBean;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.CurriculumApi;
import app.mvp.contract.LiveApi;
import io.reactivex.Observable;

/** Lists behind the "more" screens: courses, teachers, lives, and the live status check. */
public class TagListModel extends BaseModel implements LiveApi {
    public TagListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    private CurriculumApi api() {
        return mRepositoryManager.obtainRetrofitService(CurriculumApi.class);
    }

    @Override
    public Observable<BaseResponse<List<RecommendLiveBean>>> fetchRecommendLive(Map<String, Integer> map) {
        return api().getLatelyLive(map);
    }

    @Override
    public Observable<BaseResponse<List<CurriculumInfosBean>>> fetchCurriculumList(Map<String, String> map) {
        // The service wants Integer values, so each String is parsed: "12" becomes 12, while a
        // value that is not a whole number, or null, makes Integer.valueOf throw before any
        // request is made.
        Map<String, Integer> params = new HashMap<>();
        for (Map.Entry<String, String> e : map.entrySet()) {
            params.put(e.getKey(), Integer.valueOf(e.getValue()));
        }
        return api().getCurriculumList(params);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Observable<BaseResponse<List<TeacherBean>>> fetchTeacherList(Map map) {
        // The raw Map is passed on as it is, which is why the unchecked warning is suppressed;
        // neither keys nor values are typed here.
        return api().getTeacherList(map);
    }

    @Override
    public Observable<BaseResponse<List<CurriculumInfosBean>>> fetchCurriculumListByCode(Map<String, String> map) {
        // Unlike fetchCurriculumList, these String values are not converted.
        return api().getCurriculumListBySystemCode(map);
    }

    @Override
    public Observable<BaseResponse<LiveInfoStatusBean>> fetchLiveStatus(Map<String, String> map) {
        // The same getLiveInfoStatus call that UriDispatchModel makes.
        return api().getLiveInfoStatus(map);
    }
}
