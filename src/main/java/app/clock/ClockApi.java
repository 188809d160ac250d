/*
 * Declares the clock-in calls as methods that return RxJava Observables, so a caller subscribes
 * for one result instead of blocking. Most results wrap their payload in BaseResponse.
 * getVideoSign returns its bean unwrapped, and several write calls return a raw BaseResponse with
 * no payload type. Paged results come back as PageBean and the others as plain List. Filters are
 * passed as maps whose value type is Integer for some methods and String for others, so the caller
 * must build the exact map type each method names.
 */
package app.clock;

import com.app.hongxinglin.mvp.model.entity.BaseResponse;
import com.app.hongxinglin.mvp.model.entity.ClockActivityBean;
import com.app.hongxinglin.mvp.model.entity.ClockCalendarBean;
import com.app.hongxinglin.mvp.model.entity.ClockCommentBean;
import com.app.hongxinglin.mvp.model.entity.ClockDataBean;
import com.app.hongxinglin.mvp.model.entity.ClockDetailBean;
import com.app.hongxinglin.mvp.model.entity.ClockGiveUp;
import com.app.hongxinglin.mvp.model.entity.ClockNoticeBean;
import com.app.hongxinglin.mvp.model.entity.ClockRankBean;
import com.app.hongxinglin.mvp.model.entity.ClockThemeBean;
import com.app.hongxinglin.mvp.model.entity.ClockToParams;
import com.app.hongxinglin.mvp.model.entity.PageBean;
import com.app.hongxinglin.mvp.model.entity.UploadImageBean;
import com.app.hongxinglin.mvp.model.entity.VideoPSignBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import framework.mvp.BaseApi;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.PartMap;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface ClockApi extends BaseApi {
    Observable<BaseResponse<ClockThemeBean>> getClockTheme(@QueryMap() Map<String, Integer> options);

    Observable<BaseResponse<List<ClockDataBean>>> getClockList(@QueryMap Map<String, Integer> options);

    /**
     * The Integer map supplies the form fields that go with the multipart file part, and the reply
     * carries an UploadImageBean.
     */
    Observable<BaseResponse<UploadImageBean>> uploadImage(@PartMap() Map<String, Integer> params, MultipartBody.Part file);

    /**
     * commitClock and updateClock take the same ClockToParams body type, so one params object can
     * feed either call.
     */
    Observable<BaseResponse> commitClock(@Body ClockToParams params);


    Observable<BaseResponse<List<ClockCalendarBean>>> getClockCalendar(@QueryMap Map<String, String> params);

    Observable<BaseResponse<ClockRankBean>> getClockRank(@QueryMap Map<String, String> options);

    Observable<BaseResponse<List<ClockThemeBean>>> getThemeList(@QueryMap Map<String, Integer> options);

    /**
     * Unlike the other write calls, giving up returns an Integer payload inside BaseResponse.
     */
    Observable<BaseResponse<Integer>> giveUpClock(@Body ClockGiveUp params);

    Observable<BaseResponse<ClockDataBean>> getClockInfo(@QueryMap Map<String, Integer> options);

    Observable<BaseResponse> updateClock(@Body ClockToParams params);

    /**
     * A notice can be fetched two ways: here by activityId, or by baseInfoId through
     * getClockNotice. Both yield a ClockNoticeBean.
     */
    Observable<BaseResponse<ClockNoticeBean>> getActivityNotice(@Query("activityId") Integer activityId);

    Observable<BaseResponse> getClockStatus(@QueryMap Map<String, String> options);


    //查询打卡活动列表
    Observable<BaseResponse<PageBean<ClockActivityBean>>> getActivityList(@QueryMap Map<String, Integer> params);

    Observable<BaseResponse<ClockDetailBean>> getClockDetail(@QueryMap Map<String, String> options);

    /**
     * Returns the same PageBean of ClockActivityBean as getActivityList, but takes String-valued
     * options instead of Integer ones.
     */
    Observable<BaseResponse<PageBean<ClockActivityBean>>> getActivityPage(@QueryMap Map<String, String> options);

    Observable<BaseResponse<List<ClockDataBean>>> getClockData(@QueryMap Map<String, Integer> params);

    Observable<BaseResponse<String>> getClockShareUrl(@QueryMap Map<String, String> options);

    //视频签名
    Observable<VideoPSignBean> getVideoSign(@QueryMap Map<String, String> options);

    Observable<BaseResponse<ClockNoticeBean>> getClockNotice(@Query("baseInfoId") Integer baseInfoId);

    /**
     * 删除打卡记录
     */
    Observable<BaseResponse> deleteClock(@Query("id") Integer id);

    /**
     * 提交评论
     */
    Observable<BaseResponse> postComment(@Body ClockCommentBean params);

    Observable<BaseResponse<PageBean<ClockCommentBean>>> getCommentPage(@QueryMap Map<String, Integer> options);

    /**
     * The Java parameter is named type but is bound to the query key id. currCode is sent under
     * its own name.
     */
    Observable<BaseResponse<String>> fetchCurrCode(@Query("id") Integer type, @Query("currCode") String currCode);
}
