/*
 * Course catalogue calls that return a classification list and a curriculum list.
 */
package app.mvp.contract;

import com.app.hongxinglin.mvp.model.entity.BaseResponse;
import com.app.hongxinglin.mvp.model.entity.ClassifyDataBean;
import com.app.hongxinglin.mvp.model.entity.CurriculumInfosBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import framework.mvp.BaseApi;

public interface CourseApi extends BaseApi {
    /**
     * Both methods take an Integer-valued options map and return a plain List, not a PageBean.
     */
    Observable<BaseResponse<List<ClassifyDataBean>>> getClassifyList(Map<String, Integer> options);


    Observable<BaseResponse<List<CurriculumInfosBean>>> getCurriculumList(Map<String, Integer> options);

}
