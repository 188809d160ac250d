/*
 * Declares shop requests for classification data, teacher detail, shop detail and shop classes.
 * Each takes an Integer-valued map and returns an Observable of a BaseResponse.
 */
package app.mvp.contract;

import com.app.hongxinglin.mvp.model.entity.BaseResponse;
import com.app.hongxinglin.mvp.model.entity.ClassifyDataBean;
import com.app.hongxinglin.mvp.model.entity.ShopClassBean;
import com.app.hongxinglin.mvp.model.entity.ShopDetailBean;
import com.app.hongxinglin.mvp.model.entity.TeacherBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import com.jess.arms.mvp.IModel;

import retrofit2.http.QueryMap;

public interface ShopApi2 extends IModel {

    Observable<BaseResponse<List<ClassifyDataBean>>> getClassifyData(
            Map<String, Integer> params
    );

    Observable<BaseResponse<TeacherBean>> getTeacherDetail(
            Map<String, Integer> params
    );

    Observable<BaseResponse<ShopDetailBean>> getShopDetail(
            @QueryMap Map<String, Integer> params
    );

    Observable<BaseResponse<List<ShopClassBean>>> getShopClasses(
            @QueryMap Map<String, Integer> params
    );
}
