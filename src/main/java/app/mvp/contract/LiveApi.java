/*
 * Declares live-course requests for recommended lives, course lists by query or by code, teacher
 * lists and live status. Each is delivered as an RxJava Observable of a BaseResponse.
 */
package app.mvp.contract;

import com.app.hongxinglin.mvp.model.entity.BaseResponse;
import com.app.hongxinglin.mvp.model.entity.CurriculumInfosBean;
import com.app.hongxinglin.mvp.model.entity.LiveInfoStatusBean;
import com.app.hongxinglin.mvp.model.entity.RecommendLiveBean;
import com.app.hongxinglin.mvp.model.entity.TeacherBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.QueryMap;
import com.jess.arms.mvp.IModel;

public interface LiveApi extends IModel {
    Observable<BaseResponse<List<RecommendLiveBean>>> fetchRecommendLive(Map<String, Integer> map);

    Observable<BaseResponse<List<CurriculumInfosBean>>> fetchCurriculumList(@QueryMap Map<String, String> map);

    Observable<BaseResponse<List<TeacherBean>>> fetchTeacherList(Map map);

    Observable<BaseResponse<List<CurriculumInfosBean>>> fetchCurriculumListByCode(Map<String, String> map);

    Observable<BaseResponse<LiveInfoStatusBean>> fetchLiveStatus(@QueryMap Map<String, String> map);
}
