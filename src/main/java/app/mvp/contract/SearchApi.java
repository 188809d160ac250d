/*
 * Declares two search requests, both returned as RxJava Observables: a paged course list from an
 * Object-valued map and a SearchResultBean from a String-valued map.
 */
package app.mvp.contract;

import com.app.hongxinglin.mvp.model.entity.BaseResponse;
import com.app.hongxinglin.mvp.model.entity.CurriculumInfosBean;
import com.app.hongxinglin.mvp.model.entity.PageBean;
import com.app.hongxinglin.mvp.model.entity.SearchResultBean;

import io.reactivex.Observable;

import java.util.Map;
import com.jess.arms.mvp.IModel;

public interface SearchApi extends IModel {
    Observable<BaseResponse<PageBean<CurriculumInfosBean>>> fetchCurriculumPage(Map<String, Object> map);

    Observable<BaseResponse<SearchResultBean>> searchResult(Map<String, String> map);
}
