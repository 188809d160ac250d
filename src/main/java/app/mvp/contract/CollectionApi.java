/*
 * Collection calls: one submits a CollectionParams object and one fetches a page of
 * CollectionDataBean.
 */
package app.mvp.contract;

import com.app.hongxinglin.mvp.model.entity.BaseResponse;
import com.app.hongxinglin.mvp.model.entity.CollectionDataBean;
import com.app.hongxinglin.mvp.model.entity.CollectionParams;
import com.app.hongxinglin.mvp.model.entity.PageBean;

import io.reactivex.Observable;

import java.util.Map;

import framework.mvp.BaseApi;

public interface CollectionApi extends BaseApi {

    Observable<BaseResponse> submitCollection(CollectionParams params);

    /**
     * Paging and filter values come in as an Integer-valued map.
     */
    Observable<BaseResponse<PageBean<CollectionDataBean>>> getCollectionPage(Map<String,Integer> options);
}
