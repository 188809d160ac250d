/*
 * Backs search with two requests to the curriculum service, each looked up from the repository
 * manager on call and returned as the service's Observable without change.
 */
package com.app.hongxinglin.mvp.model;

import com.app.hongxinglin.mvp.model.entity.BaseResponse;
import com.app.hongxinglin.mvp.model.entity.CurriculumInfosBean;
import com.app.hongxinglin.mvp.model.entity.PageBean;
import com.app.hongxinglin.mvp.model.entity.SearchResultBean;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;

import app.api.CurriculumApi;
import app.mvp.contract.SearchApi;
import io.reactivex.Observable;

/** Keyword search over courses and teachers, and over the user's own study records. */
public class SearchModel extends BaseModel implements SearchApi {
    public SearchModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<PageBean<CurriculumInfosBean>>> fetchCurriculumPage(Map<String, Object> map) {
        // Pages of study records come from getStudyRecords, the same call
        // StudyCoreModel.getCurriculumList makes; the map takes values of any type.
        return mRepositoryManager.obtainRetrofitService(CurriculumApi.class).getStudyRecords(map);
    }

    @Override
    public Observable<BaseResponse<SearchResultBean>> searchResult(Map<String, String> map) {
        // Keyword search takes String values only, and the result comes back as one
        // SearchResultBean rather than a PageBean.
        return mRepositoryManager.obtainRetrofitService(CurriculumApi.class).searchCurriculum(map);
    }
}
