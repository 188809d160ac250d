/*
 * Declares shared Retrofit endpoints for system configuration, adverts, file upload, video
 * signing, server time and link lookup.
 */
package app.api;

import com.app.hongxinglin.mvp.model.entity.AdvertBean;
import com.app.hongxinglin.mvp.model.entity.BaseResponse;
import com.app.hongxinglin.mvp.model.entity.ConfigBean;
import com.app.hongxinglin.mvp.model.entity.UploadImageBean;
import com.app.hongxinglin.mvp.model.entity.VideoPSignBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface CommonApi {
    @GET("common-server/common/getSystemConfigInfo")
    Observable<BaseResponse<ConfigBean>> getSystemConfig();

    @GET("common-server/common/getAdvert")
    Observable<BaseResponse<List<AdvertBean>>> getAdverts(@QueryMap Map<String, Integer> para);

    @Multipart
    @POST("common-server/aliFile/upLoadFileNoSecret")
    Observable<BaseResponse<UploadImageBean>> uploadFile(@PartMap Map<String, Integer> para, @Part MultipartBody.Part file);

    /**
     * The reply is parsed straight into VideoPSignBean, with no BaseResponse wrapper.
     */
    @GET("common-server/tencent/getvideoPsign")
    Observable<VideoPSignBean> getVideoPSign(@QueryMap Map<String, String> param);

    @GET("common-server/sys_point")
    Observable<BaseResponse> getSystemPoint(@Query("key") String code);

    @GET("common-server/systemTimer/getTimer")
    Observable<BaseResponse<Long>> getTimer();

    @GET("common-server/app/getSignature")
    Observable<BaseResponse> getAppSignature();

    @GET("go/sort/getLink")
    Observable<BaseResponse<String>> getSortLink(@Query("dm") String mPackageCode);

}
