/*
 * Shop and account calls grouped on one interface. They cover audit data, orders and logistics,
 * feedback, shop entry, user info and config, agreements, issue options, file and image upload,
 * tool counts, notices and adding a patient. Most results are Observables of BaseResponse, with a
 * typed payload where data comes back. Order identifiers vary by call: deleteItem uses an Integer
 * id, while confirmOrder and deleteOrder use an orderNo string.
 */
package app.mvp.contract;

import com.app.hongxinglin.mvp.model.entity.AddPatientParams;
import com.app.hongxinglin.mvp.model.entity.AgreementBean;
import com.app.hongxinglin.mvp.model.entity.AuditDataBean;
import com.app.hongxinglin.mvp.model.entity.BaseResponse;
import com.app.hongxinglin.mvp.model.entity.IssueOptionBean;
import com.app.hongxinglin.mvp.model.entity.LogisticInfoBean;
import com.app.hongxinglin.mvp.model.entity.LogisticListBean;
import com.app.hongxinglin.mvp.model.entity.NoticeBean;
import com.app.hongxinglin.mvp.model.entity.OrderBean;
import com.app.hongxinglin.mvp.model.entity.OrderDetailData;
import com.app.hongxinglin.mvp.model.entity.OrderPayWechatBean;
import com.app.hongxinglin.mvp.model.entity.PageBean;
import com.app.hongxinglin.mvp.model.entity.SendCodeData;
import com.app.hongxinglin.mvp.model.entity.ShopIntoParams;
import com.app.hongxinglin.mvp.model.entity.ToolNumberBean;
import com.app.hongxinglin.mvp.model.entity.UploadImageBean;
import com.app.hongxinglin.mvp.model.entity.UserConfig;
import com.app.hongxinglin.mvp.model.entity.UserFeedBack;
import com.app.hongxinglin.mvp.model.entity.UserInfoBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import framework.mvp.BaseApi;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface ShopApi extends BaseApi {


    Observable<BaseResponse<PageBean<AuditDataBean>>> getAuditData();

    Observable<BaseResponse<List<OrderBean>>> getOrderList(Map<String, Integer> options);

    Observable<BaseResponse> submitFeedback(@Body UserFeedBack params);

    Observable<BaseResponse> enterShop(@Body ShopIntoParams params);

    /**
     * The Integer is bound to the query key id.
     */
    Observable<BaseResponse> deleteItem(@Query("id") Integer id);

    /**
     * getUserConfig reads by an int type, and saveUserConfig writes the same UserConfig type back.
     */
    Observable<BaseResponse<UserConfig>> getUserConfig(int type);

    Observable<BaseResponse> saveUserConfig(UserConfig config);

    Observable<BaseResponse<List<LogisticInfoBean>>> getLogisticInfo(@QueryMap Map<String, String> options);

    Observable<BaseResponse> sendCode(SendCodeData sendCodeParams);

    Observable<BaseResponse<OrderPayWechatBean>> getWXpayorder(Map<String, String> options);

    /**
     * confirmOrder and deleteOrder both key the order by its orderNo string.
     */
    Observable<BaseResponse> confirmOrder(@Query("orderNo") String orderNo);

    Observable<BaseResponse> deleteOrder(@Query("orderNo") String orderNo);

    Observable<BaseResponse> saveOrder(Map<String, Object> options);

    Observable<BaseResponse<UserInfoBean>> getUserInfo();//获取用户信息

    Observable<BaseResponse<List<LogisticListBean>>> getLogisticList(@QueryMap Map<String, String> options);

    /**
     * The Integer is sent under the plural key types.
     */
    Observable<BaseResponse<AgreementBean>> getAgreement(@Query("types") Integer type);

    Observable<BaseResponse<IssueOptionBean>> getIssueOptions();

    /**
     * Sends only a multipart part with no form fields, unlike uploadImage.
     */
    Observable<BaseResponse> uploadFile(@Part MultipartBody.Part file);

    Observable<BaseResponse<ShopIntoParams>> getShopInfo(@QueryMap Map<String,Integer> options);

    /**
     * The same method name on OrderApi takes an Object-valued map. This one takes a String-valued
     * map.
     */
    Observable<BaseResponse<OrderDetailData>> getOrderDetail(@QueryMap Map<String, String> map);

    /**
     * The Integer map supplies the form fields that go with the file part.
     */
    Observable<BaseResponse<UploadImageBean>> uploadImage(@PartMap Map<String, Integer> map, MultipartBody.Part file);

    Observable<BaseResponse<ToolNumberBean>> getToolNumber();

    /**
     * Paging is passed as two plain ints, not as a map.
     */
    Observable<BaseResponse<PageBean<NoticeBean>>> getNoticePage(int pageNum,
                                                                 int pageSize);

    Observable<BaseResponse> addPatient(@Body AddPatientParams params);
}
