/*
 * Serves the personal-centre screens by turning each contract method into one request on one of
 * six Retrofit services: curriculum, order, user, study tool, activity and common. The private api
 * helper gets each service from the repository manager that BaseModel holds. Each method returns
 * the service's Observable as it is, with no threading, mapping or error handling added, so the
 * subscriber owns all of that. Beyond that manager the class keeps no state, so its methods may be
 * called in any order and any number of times.
 */
package com.app.hongxinglin.mvp.model;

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
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.List;
import java.util.Map;

import app.api.ActivityApi;
import app.api.CommonApi;
import app.api.CurriculumApi;
import app.api.OrderApi;
import app.api.StudyToolService;
import app.api.UserApiService;
import app.mvp.contract.ShopApi;
import io.reactivex.Observable;
import okhttp3.MultipartBody;

/** The "me" screens: user, orders, logistics, notices, settings, feedback, shop application, patients. */
public class PersonModel extends BaseModel implements ShopApi {
    /**
     * The repository manager goes to BaseModel, which keeps it as mRepositoryManager for the api
     * helper below.
     */
    public PersonModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Asks the repository manager for the service interface on every call instead of keeping it in
     * a field, so every method below goes through this one lookup.
     */
    private <T> T api(Class<T> service) {
        return mRepositoryManager.obtainRetrofitService(service);
    }

    @Override
    public Observable<BaseResponse<PageBean<AuditDataBean>>> getAuditData() {
        // No page number or size is passed from here, so the page returned is whatever
        // getStoreApplyList gives with no arguments.
        return api(CurriculumApi.class).getStoreApplyList();
    }

    @Override
    public Observable<BaseResponse<List<OrderBean>>> getOrderList(Map<String, Integer> options) {
        // The map goes to the order service as it is; its keys are whatever the caller puts in,
        // and only Integer values fit.
        return api(OrderApi.class).getOrderList(options);
    }

    @Override
    public Observable<BaseResponse> submitFeedback(UserFeedBack params) {
        return api(UserApiService.class).saveFeedBack(params);
    }

    @Override
    public Observable<BaseResponse> enterShop(ShopIntoParams params) {
        // Takes a ShopIntoParams, the same type getShopInfo reads back, so a fetched application
        // can be edited and sent again through addOrEditStoreApply.
        return api(CurriculumApi.class).addOrEditStoreApply(params);
    }

    /** Deletes a patient. */
    @Override
    public Observable<BaseResponse> deleteItem(Integer id) {
        // Goes to the activity service, the same one addPatient uses; id is boxed and not checked
        // here, so a null reaches the service as it is.
        return api(ActivityApi.class).deletePatient(id);
    }

    @Override
    public Observable<BaseResponse<UserConfig>> getUserConfig(int type) {
        // Reads the UserConfig of one type; saveUserConfig below writes the same bean back through
        // the same user service.
        return api(UserApiService.class).getUserConfigDetails(type);
    }

    @Override
    public Observable<BaseResponse> saveUserConfig(UserConfig config) {
        return api(UserApiService.class).saveOrUpdateUserConfig(config);
    }

    @Override
    public Observable<BaseResponse<List<LogisticInfoBean>>> getLogisticInfo(Map<String, String> options) {
        // Delivery details come from the study tool service, not the order service, with String
        // values only.
        return api(StudyToolService.class).getDeliveryInfo(options);
    }

    @Override
    public Observable<BaseResponse> sendCode(SendCodeData sendCodeParams) {
        // The same user service call as SystemClassDetailModel.sendCode, so a code from either
        // model goes through one request.
        return api(UserApiService.class).sendCode(sendCodeParams);
    }

    @Override
    public Observable<BaseResponse<OrderPayWechatBean>> getWXpayorder(Map<String, String> options) {
        // Payment is started through the order service's payOrder; every key in options comes from
        // the caller.
        return api(OrderApi.class).payOrder(options);
    }

    @Override
    public Observable<BaseResponse> confirmOrder(String orderNo) {
        // Takes only the order number; no other field of the order is sent.
        return api(OrderApi.class).confirmReceiving(orderNo);
    }

    /** An unpaid order is taken back by cancelling it. */
    @Override
    public Observable<BaseResponse> deleteOrder(String orderNo) {
        // Uses the order service's cancelOrder; no delete request is made here.
        return api(OrderApi.class).cancelOrder(orderNo);
    }

    /** Applies to close the account. */
    @Override
    public Observable<BaseResponse> saveOrder(Map<String, Object> options) {
        // The name comes from the contract, but the map goes to the user service's
        // createSignUpClose, not to the order service.
        return api(UserApiService.class).createSignUpClose(options);
    }

    @Override
    public Observable<BaseResponse<UserInfoBean>> getUserInfo() {
        return api(UserApiService.class).getUserByHuId();
    }

    @Override
    public Observable<BaseResponse<List<LogisticListBean>>> getLogisticList(Map<String, String> options) {
        // The logistics list comes from the same study tool service as getLogisticInfo, and also
        // takes String values only.
        return api(StudyToolService.class).getLogisticsList(options);
    }

    @Override
    public Observable<BaseResponse<AgreementBean>> getAgreement(Integer type) {
        return api(UserApiService.class).getLoginAgreement(type);
    }

    @Override
    public Observable<BaseResponse<IssueOptionBean>> getIssueOptions() {
        // The option list for the feedback form comes from the same user service that takes
        // submitFeedback.
        return api(UserApiService.class).getUserFeedBackDic();
    }

    @Override
    public Observable<BaseResponse> uploadFile(MultipartBody.Part file) {
        // Sends a bare file part to the curriculum service and gets back only a plain
        // BaseResponse; uploadImage below instead sends an Integer map alongside the part to the
        // common service and returns an UploadImageBean.
        return api(CurriculumApi.class).uploadYopFile(file);
    }

    @Override
    public Observable<BaseResponse<ShopIntoParams>> getShopInfo(Map<String, Integer> options) {
        return api(CurriculumApi.class).getStoreApplyInfo(options);
    }

    @Override
    public Observable<BaseResponse<OrderDetailData>> getOrderDetail(Map<String, String> map) {
        return api(OrderApi.class).getOrderDetail(map);
    }

    @Override
    public Observable<BaseResponse<UploadImageBean>> uploadImage(Map<String, Integer> map, MultipartBody.Part file) {
        return api(CommonApi.class).uploadFile(map, file);
    }

    @Override
    public Observable<BaseResponse<ToolNumberBean>> getToolNumber() {
        return api(UserApiService.class).getMyToolNumber();
    }

    @Override
    public Observable<BaseResponse<PageBean<NoticeBean>>> getNoticePage(int pageNum, int pageSize) {
        // Both numbers pass through unchecked, so zero or negative values reach the service as
        // given.
        return api(UserApiService.class).getNoticeList(pageNum, pageSize);
    }

    @Override
    public Observable<BaseResponse> addPatient(AddPatientParams params) {
        // The patient added here is read back by StudyCoreModel.getPatientList and removed by
        // deleteItem, all three on the activity service.
        return api(ActivityApi.class).addPatient(params);
    }
}
