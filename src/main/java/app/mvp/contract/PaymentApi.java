/*
 * Declares payment-flow requests: the maximum discount for a course, course details, payment
 * status, whether an order exists, sending a code, collection submission, and account binding and
 * unbinding. Each result comes through an RxJava Observable.
 */
package app.mvp.contract;

import com.app.hongxinglin.mvp.model.entity.BaseResponse;
import com.app.hongxinglin.mvp.model.entity.BindParams;
import com.app.hongxinglin.mvp.model.entity.CollectionParams;
import com.app.hongxinglin.mvp.model.entity.CurrMaxDiscount;
import com.app.hongxinglin.mvp.model.entity.CurriculumInfosBean;
import com.app.hongxinglin.mvp.model.entity.OrderExistBean;
import com.app.hongxinglin.mvp.model.entity.SendCodeData;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.QueryMap;
import com.jess.arms.mvp.IModel;

public interface PaymentApi extends IModel {
    Observable<BaseResponse<CurrMaxDiscount>> fetchMaxDiscount(@QueryMap Map<String, Object> map);

    Observable<BaseResponse<CurriculumInfosBean>> fetchCurriculum(Map<String, String> map);

    Observable<BaseResponse> fetchPayStatus(Map<String, Integer> map);

    Observable<BaseResponse<OrderExistBean>> fetchOrderExist(@QueryMap Map<String, String> map);

    Observable<BaseResponse> sendCode(SendCodeData sendCodeData);

    Observable<BaseResponse> submitCollection(CollectionParams collectionParams);

    /**
     * bindAccount and unbindAccount take the same BindParams type and both return a raw
     * BaseResponse, differing only in which method is called.
     */
    Observable<BaseResponse> bindAccount(BindParams bindParams);

    Observable<BaseResponse> unbindAccount(BindParams bindParams);
}
