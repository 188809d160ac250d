/*
 * Declares the requests for the live-course player screen: live lists and counts, one course, live
 * status, video signatures, discussion lists, image upload, and submitting a collection or an
 * upload body. All results come through RxJava Observables. fetchLiveList, submitCollection and
 * uploadBody use a raw BaseResponse, so their payload has no declared type.
 */
package app.mvp.contract;

import com.app.hongxinglin.mvp.model.entity.BaseResponse;
import com.app.hongxinglin.mvp.model.entity.CollectionParams;
import com.app.hongxinglin.mvp.model.entity.CurriculumInfosBean;
import com.app.hongxinglin.mvp.model.entity.DiscussBean;
import com.app.hongxinglin.mvp.model.entity.LiveInfoStatusBean;
import com.app.hongxinglin.mvp.model.entity.UploadImageBean;
import com.app.hongxinglin.mvp.model.entity.UploadImageBody;
import com.app.hongxinglin.mvp.model.entity.VideoPSignBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.PartMap;
import retrofit2.http.QueryMap;
import com.jess.arms.mvp.IModel;

public interface LiveCourseApi extends IModel {
    Observable<BaseResponse> fetchLiveList(@QueryMap Map<String, String> map);

    Observable<BaseResponse<Integer>> fetchLiveCount(Map<String, String> map);

    /**
     * fetchCount and fetchCountById both take Object-valued maps and yield an Integer count.
     */
    Observable<BaseResponse<Integer>> fetchCount(Map<String, Object> map);

    Observable<BaseResponse<Integer>> fetchCountById(Map<String, Object> map);

    Observable<BaseResponse<CurriculumInfosBean>> fetchCurriculum(@QueryMap Map<String, String> map);

    Observable<BaseResponse<LiveInfoStatusBean>> fetchLiveStatus(Map<String, String> map);

    /**
     * Unlike the other calls here, this one emits VideoPSignBean without a BaseResponse wrapper.
     */
    Observable<VideoPSignBean> fetchVideoSign(@QueryMap Map<String, String> map);

    Observable<BaseResponse> submitCollection(CollectionParams collectionParams);

    Observable<BaseResponse<UploadImageBean>> uploadImage(@PartMap Map<String, Integer> map, MultipartBody.Part part);

    Observable<BaseResponse> uploadBody(UploadImageBody uploadImageBody);

    Observable<BaseResponse<List<DiscussBean>>> fetchDiscussList(@QueryMap Map<String, Integer> map);
}
