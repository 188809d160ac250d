/*
 * Collects courses and lists the user's collection through UserApiService: collecting goes through
 * saveFavorite, and the collection is read a page at a time through getMyFavorite. Both return the
 * service's Observable as-is.
 */
package com.app.hongxinglin.mvp.model;

import com.app.hongxinglin.mvp.model.entity.BaseResponse;
import com.app.hongxinglin.mvp.model.entity.CollectionDataBean;
import com.app.hongxinglin.mvp.model.entity.CollectionParams;
import com.app.hongxinglin.mvp.model.entity.PageBean;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;

import app.api.UserApiService;
import app.mvp.contract.CollectionApi;
import io.reactivex.Observable;

/** The user's collected courses through the user service. */
public class MyCollectionModel extends BaseModel implements CollectionApi {
    public MyCollectionModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    private UserApiService api() {
        return mRepositoryManager.obtainRetrofitService(UserApiService.class);
    }

    @Override
    public Observable<BaseResponse> submitCollection(CollectionParams params) {
        // This is the same favorite endpoint that ColumnSuggestModel.submitCollection uses.
        return api().saveFavorite(params);
    }

    @Override
    public Observable<BaseResponse<PageBean<CollectionDataBean>>> getCollectionPage(Map<String, Integer> options) {
        // Paging values go in the integer map, and the page returns wrapped in a PageBean.
        return api().getMyFavorite(options);
    }
}
