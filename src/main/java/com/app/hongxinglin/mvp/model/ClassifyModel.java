/*
 * Fetches course categories and course lists from CurriculumApi for CourseApi callers. Both
 * methods send an integer-valued query map to the service untouched. They obtain the service again
 * on each call and return its Observable as produced.
 */
package com.app.hongxinglin.mvp.model;

import com.app.hongxinglin.mvp.model.entity.BaseResponse;
import com.app.hongxinglin.mvp.model.entity.ClassifyDataBean;
import com.app.hongxinglin.mvp.model.entity.CurriculumInfosBean;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.List;
import java.util.Map;

import app.api.CurriculumApi;
import app.mvp.contract.CourseApi;
import io.reactivex.Observable;

/** Course categories and course lists, from the curriculum service. */
public class ClassifyModel extends BaseModel implements CourseApi {
    public ClassifyModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<List<ClassifyDataBean>>> getClassifyList(Map<String, Integer> options) {
        return mRepositoryManager.obtainRetrofitService(CurriculumApi.class).getCurriculumTypes(options);
    }

    @Override
    public Observable<BaseResponse<List<CurriculumInfosBean>>> getCurriculumList(Map<String, Integer> options) {
        // This is the same course list call that MainModel.getCurriculums makes.
        return mRepositoryManager.obtainRetrofitService(CurriculumApi.class).getCurriculumList(options);
    }
}
