/*
 * Declares requests for coupon pages, a single coupon, configuration, detail maps and a course
 * page. Each delivers its wrapped BaseResponse through an RxJava Observable.
 */
package app.mvp.contract;

import com.app.hongxinglin.mvp.model.entity.BaseResponse;
import com.app.hongxinglin.mvp.model.entity.ConfigBean;
import com.app.hongxinglin.mvp.model.entity.CouponBean;
import com.app.hongxinglin.mvp.model.entity.CurriculumInfosBean;
import com.app.hongxinglin.mvp.model.entity.PageBean;

import io.reactivex.Observable;

import java.util.Map;
import com.jess.arms.mvp.IModel;

public interface CouponApi extends IModel {
    Observable<BaseResponse<PageBean<CouponBean>>> fetchCouponPage(Map<String, Integer> map);

    Observable<BaseResponse<ConfigBean>> fetchConfig();

    /**
     * fetchDetailMap and fetchDetailMapById both take one int and yield an untyped map, so callers
     * read fields by key and cast them.
     */
    Observable<BaseResponse<Map<String, Object>>> fetchDetailMap(int i);

    Observable<BaseResponse<CouponBean>> fetchCoupon(int i);

    Observable<BaseResponse<Map<String, Object>>> fetchDetailMapById(int i);

    Observable<BaseResponse<PageBean<CurriculumInfosBean>>> fetchCurriculumPage(Map map);
}
