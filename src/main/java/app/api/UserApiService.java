package app.api;

import com.app.hongxinglin.mvp.model.entity.AgreementBean;
import com.app.hongxinglin.mvp.model.entity.BaseResponse;
import com.app.hongxinglin.mvp.model.entity.BindParams;
import com.app.hongxinglin.mvp.model.entity.CollectionDataBean;
import com.app.hongxinglin.mvp.model.entity.CollectionParams;
import com.app.hongxinglin.mvp.model.entity.CountryCodeBean;
import com.app.hongxinglin.mvp.model.entity.IssueOptionBean;
import com.app.hongxinglin.mvp.model.entity.NoticeBean;
import com.app.hongxinglin.mvp.model.entity.PageBean;
import com.app.hongxinglin.mvp.model.entity.SendCodeData;
import com.app.hongxinglin.mvp.model.entity.ToolNumberBean;
import com.app.hongxinglin.mvp.model.entity.UserAddressBean;
import com.app.hongxinglin.mvp.model.entity.UserConfig;
import com.app.hongxinglin.mvp.model.entity.UserFeedBack;
import com.app.hongxinglin.mvp.model.entity.UserInfoBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * 用户登录、地址、收藏、用户配置、注销、反馈等
 */
public interface UserApiService {
    //授权登录
    @GET("user/user/auth/userAppAuthLogin")
    Observable<BaseResponse<UserInfoBean>> userAppAuthLogin(@QueryMap Map<String, String> params);

    //登录绑定手机号
    @Headers({"Content-Type:application/json"})
    @POST("user/user/auth/loginBindPhone")
    Observable<BaseResponse> loginBindPhone(@Body BindParams Object);

    //获取登录协议
    @GET("user/userAgreement/loginAgreement")
    Observable<BaseResponse<AgreementBean>> getLoginAgreement(@Query("types") Integer agreementType);

    //更换绑定手机号
    @Headers({"Content-Type:application/json"})
    @POST("user/userSms/reBindingPhone")
    Observable<BaseResponse> reBindingPhone(@Body BindParams object);

    //获取我的用户信息
    @GET("user/userInfo/getUserByHuId")
    Observable<BaseResponse<UserInfoBean>> getUserByHuId();

    //设置默认地址
    @GET("user/userInfo/setDefaultAddress")
    Observable<BaseResponse> setDefaultAddress(@Query("id") int addressId, @Query("isDefault") int isDefault);

    //新增地址
    @Headers({"Content-Type:application/json"})
    @POST("user/userInfo/addAddress")
    Observable<BaseResponse> addAddress(@Body UserAddressBean params);

    //更新地址
    @Headers({"Content-Type:application/json"})
    @POST("user/userInfo/updateAddress")
    Observable<BaseResponse> updateAddress(@Body UserAddressBean params);

    //获取我的地址
    @GET("user/userInfo/getMyAddress")
    Observable<BaseResponse<List<UserAddressBean>>> getMyAddress();

    //删除地址
    @GET("user/userInfo/deleteAddress")
    Observable<BaseResponse> deleteAddress(@QueryMap Map<String, Integer> pair);

    //获取我的收藏
    @GET("user/userInfo/getMyFavorite")
    Observable<BaseResponse<PageBean<CollectionDataBean>>> getMyFavorite(@QueryMap Map<String, Integer> pair);

    //发送手机验证码
    @Headers({"Content-Type:application/json"})
    @POST("user/userSms/sendCode")
    Observable<BaseResponse> sendCode(@Body SendCodeData object);

    //保存或更新用户配置
    @Headers({"Content-Type:application/json"})
    @POST("user/usr-config/save-or-update")
    Observable<BaseResponse> saveOrUpdateUserConfig(@Body UserConfig object);

    //获取用户配置详情
    @GET("user/usr-config/get-details")
    Observable<BaseResponse<UserConfig>> getUserConfigDetails(@Query("source") int source);


    //获取消息公告
    @GET("user/userInfo/getNoticeList")
    Observable<BaseResponse<PageBean<NoticeBean>>> getNoticeList(@Query("page") int page, @Query("pageSize") int pageSize);

    //取消注销
    @Headers({"Content-Type:application/json"})
    @GET("user/user/signUp/stopClose")
    Observable<BaseResponse> stopSignUpClose();

    //查询注销状态
    @Headers({"Content-Type:application/json"})
    @GET("user/user/signUp/isClosed")
    Observable<BaseResponse<Boolean>> isSignUpClosed();

    //立即注销
    @Headers({"Content-Type:application/json"})
    @POST("user/user/signUp/createClose")
    Observable<BaseResponse> createSignUpClose(@Body Map<String, Object> object);

    //保存收藏
    @Headers({"Content-Type:application/json"})
    @POST("user/userFavorite/saveFavorite")
    Observable<BaseResponse> saveFavorite(@Body CollectionParams object);

    //国际码
    @Headers({"Content-Type:application/json"})
    @GET("user/country/getCode")
    Observable<BaseResponse<List<CountryCodeBean>>> getCountryCode();

    //获取我的工具编号
    @GET("user/userInfo/getMyToolNumber")
    Observable<BaseResponse<ToolNumberBean>> getMyToolNumber();

    //问题分类
    @GET("user/userFeed/getUserFeedBackDic")
    Observable<BaseResponse<IssueOptionBean>> getUserFeedBackDic();

    //意见反馈
    @Headers({"Content-Type:application/json"})
    @POST("user/userFeed/saveFeedBack")
    Observable<BaseResponse> saveFeedBack(@Body UserFeedBack object);

}
