/*
 * Serves teacher and shop screens with four curriculum-service requests, each taking an Integer
 * map and returning the service's Observable unchanged. The service is looked up from the
 * repository manager on every call.
 */
package com.app.hongxinglin.mvp.model;

import com.app.hongxinglin.mvp.model.entity.BaseResponse;
import com.app.hongxinglin.mvp.model.entity.ClassifyDataBean;
import com.app.hongxinglin.mvp.model.entity.ShopClassBean;
import com.app.hongxinglin.mvp.model.entity.ShopDetailBean;
import com.app.hongxinglin.mvp.model.entity.TeacherBean;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.List;
import java.util.Map;

import app.api.CurriculumApi;
import app.mvp.contract.ShopApi2;
import io.reactivex.Observable;

/** Teacher and shop data: a teacher's detail, a shop's detail, categories and courses. */
public class TeacherModel extends BaseModel implements ShopApi2 {
    public TeacherModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    private CurriculumApi api() {
        return mRepositoryManager.obtainRetrofitService(CurriculumApi.class);
    }

    @Override
    public Observable<BaseResponse<List<ClassifyDataBean>>> getClassifyData(Map<String, Integer> params) {
        // Course categories come from getCurriculumTypes, not the platform classifications that
        // StudyCoreModel.getClassifyData reads.
        return api().getCurriculumTypes(params);
    }

    @Override
    public Observable<BaseResponse<TeacherBean>> getTeacherDetail(Map<String, Integer> params) {
        return api().getTeacherDetail(params);
    }

    @Override
    public Observable<BaseResponse<ShopDetailBean>> getShopDetail(Map<String, Integer> params) {
        // A shop's detail; its course list comes separately from getShopClasses.
        return api().getShopDetail(params);
    }

    @Override
    public Observable<BaseResponse<List<ShopClassBean>>> getShopClasses(Map<String, Integer> params) {
        // The shop's courses come from getShopCurriculumRecommend.
        return api().getShopCurriculumRecommend(params);
    }
}
