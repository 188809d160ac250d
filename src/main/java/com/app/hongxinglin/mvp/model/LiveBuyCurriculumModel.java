/*
 * Reads the goods of a live, the courses on sale in it, a page at a time through CurriculumApi's
 * goods endpoint. The Object-valued params map is forwarded unchanged, so its keys and value types
 * are whatever the caller puts in. The answer comes wrapped in a PageBean.
 */
package com.app.hongxinglin.mvp.model;

import com.app.hongxinglin.mvp.model.entity.BaseResponse;
import com.app.hongxinglin.mvp.model.entity.LiveCurriculumData;
import com.app.hongxinglin.mvp.model.entity.PageBean;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;

import app.api.CurriculumApi;
import app.mvp.contract.LiveBuyCurriculumModel2;
import io.reactivex.Observable;

/** The goods (courses on sale) of a live, a page at a time. */
public class LiveBuyCurriculumModel extends BaseModel implements LiveBuyCurriculumModel2 {
    public LiveBuyCurriculumModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<PageBean<LiveCurriculumData>>> getCurriculumList(Map<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(CurriculumApi.class).getGoodsInfoList(params);
    }
}
