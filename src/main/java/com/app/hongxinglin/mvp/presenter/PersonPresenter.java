/*
 * Serves the "me" screens: the signed-in user and their counts, notices and the notice setting,
 * patients, orders and their payment, parcels, shop applications, feedback and closing the
 * account. Each method builds its parameters, calls the ShopApi model, passes the answer through
 * RxUtils.applySchedulers with the view, and reports to the OrderDetailView. Four shared
 * subscriber builders decide which view callback a given answer reaches: resultSubscriber,
 * orderSubscriber, reported and doneSubscriber. The public errorHandler and application fields are
 * set after construction and are read when a request is made. SpUtils holds the locally stored
 * user, which loadUserInfo writes and logout clears.
 */
package com.app.hongxinglin.mvp.presenter;

import android.app.Application;

import com.app.hongxinglin.mvp.model.entity.AddPatientParams;
import com.app.hongxinglin.mvp.model.entity.AuditDataBean;
import com.app.hongxinglin.mvp.model.entity.BaseResponse;
import com.app.hongxinglin.mvp.model.entity.IssueOptionBean;
import com.app.hongxinglin.mvp.model.entity.LogisticInfoBean;
import com.app.hongxinglin.mvp.model.entity.LogisticListBean;
import com.app.hongxinglin.mvp.model.entity.NoticeBean;
import com.app.hongxinglin.mvp.model.entity.PageBean;
import com.app.hongxinglin.mvp.model.entity.OrderBean;
import com.app.hongxinglin.mvp.model.entity.OrderDetailData;
import com.app.hongxinglin.mvp.model.entity.OrderPayWechatBean;
import com.app.hongxinglin.mvp.model.entity.PatientInfoBean;
import com.app.hongxinglin.mvp.model.entity.ShopIntoParams;
import com.app.hongxinglin.mvp.model.entity.ToolNumberBean;
import com.app.hongxinglin.mvp.model.entity.UserConfig;
import com.app.hongxinglin.mvp.model.entity.UserFeedBack;
import com.app.hongxinglin.mvp.model.entity.UserInfoBean;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Consumer;

import app.mvp.contract.OrderDetailView;
import app.mvp.contract.ShopApi;
import app.util.RxUtils;
import app.util.SpUtils;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/** The "me" screens: the user and their counts, notices, the notice setting and patients. */
public class PersonPresenter extends BasePresenter<ShopApi, OrderDetailView> {
    /** The code the server answers when the request carried no valid login. */
    public static final int CODE_NOT_LOGGED_IN = 401;
    /**
     * Rows per page for notices and orders; notices pass it as an argument, orders as a map entry.
     */
    public static final int PAGE_SIZE = 10;
    /**
     * Given to every ErrorHandleSubscriber here, so thrown errors go to it and never reach the
     * view's showMessage.
     */
    public RxErrorHandler errorHandler;
    public AppManager appManager;
    /**
     * Context that payOrder passes to payWithWeChat.
     */
    public Application application;
    public RxPermissions rxPermissions;

    public PersonPresenter(ShopApi model, OrderDetailView view) {
        super(model, view);
    }

    /** The signed-in user; a refused login shows no user, which sends the screen to the login. */
    public void loadUserInfo() {
        // Unlike most requests in this presenter, this one and the count request pass false to
        // applySchedulers.
        mModel.getUserInfo()
                .compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<UserInfoBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<UserInfoBean> result) {
                        if (result.isSuccess() && result.getData() != null) {
                            // The user is stored in SpUtils before the view is told, so anything
                            // that reads the stored user afterwards sees this answer.
                            SpUtils.getInstance().saveUserInfo(result.getData(), false);
                            mRootView.showUserInfo(result.getData());
                        } else if (result.getCode() == CODE_NOT_LOGGED_IN) {
                            mRootView.showUserInfo(null);
                        } else {
                            mRootView.showMessage(result.getMsg());
                        }
                    }
                });
    }

    /**
     * Same request as getToolNumber; both names reach the view the same way.
     */
    public void loadToolNumber() {
        getToolNumber();
    }

    /** The counts of medical cards, certificates, honours, coupons and unread notices. */
    public void getToolNumber() {
        mModel.getToolNumber()
                .compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ToolNumberBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<ToolNumberBean> result) {
                        // On failure the view is not called at all, not even with a message, so
                        // the counts keep whatever they showed last.
                        if (result.isSuccess() && result.getData() != null) {
                            mRootView.showToolNumber(result.getData());
                        }
                    }
                });
    }

    /** Logging out forgets the login on this device; the screen then has no user and goes to the login. */
    public void logout() {
        // Only the local store is cleared; no request is sent to the server.
        SpUtils.getInstance().clear();
        mRootView.hideLoading();
        mRootView.showUserInfo(null);
    }

    public void getNoticeList(int page) {
        mModel.getNoticePage(page, PAGE_SIZE)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<PageBean<NoticeBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<PageBean<NoticeBean>> result) {
                        // A success with no data shows the message instead of passing a null page
                        // to setItems.
                        if (result.isSuccess() && result.getData() != null) {
                            mRootView.setItems(result.getData().getData());
                        } else {
                            mRootView.showMessage(result.getMsg());
                        }
                    }
                });
    }

    /** The notice setting (source 1) of the user. */
    public void getUserConfig() {
        // 1 is the source passed to getUserConfig; a failed answer calls no view method.
        mModel.getUserConfig(1)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<UserConfig>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<UserConfig> result) {
                        if (result.isSuccess() && result.getData() != null) {
                            mRootView.showResult(result.getData());
                        }
                    }
                });
    }

    /**
     * The whole UserConfig is sent back, and success ends in onUpdateSuccess through
     * doneSubscriber.
     */
    public void updateUserConfig(UserConfig userConfig) {
        mModel.saveUserConfig(userConfig)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(doneSubscriber());
    }

    /**
     * Adds a patient, or changes the given one (its id is sent along). age is the birthday as shown
     * (yyyy-MM-dd) and sex the label shown, 男 or 女.
     */
    public void updatePatient(PatientInfoBean patientInfo, String name, String age, String sex, String work,
                              String province, String city, String area) {
        AddPatientParams params = new AddPatientParams();
        // A null patientInfo leaves the id null, which makes the request an add.
        params.setId(patientInfo == null ? null : patientInfo.getId());
        params.setPatientName(name);
        // The birthday string is sent as typed; it is not parsed or checked here.
        params.setBirthday(age);
        // Only the exact label 女 maps to 1; 男, null or any other text becomes 0.
        params.setSex("女".equals(sex) ? 1 : 0);
        params.setOccupation(work);
        params.setProvince(province);
        params.setCity(city);
        params.setArea(area);
        mModel.addPatient(params)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(resultSubscriber());
    }

    public void deletePatient(int id) {
        mModel.deleteItem(id)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(resultSubscriber());
    }

    /**
     * Used when a patient is added, changed or deleted. The server's message is shown for every
     * answer, success or not. On success the whole response also goes to showResult.
     */
    private ErrorHandleSubscriber<BaseResponse> resultSubscriber() {
        return new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
            @Override
            public void onNext(BaseResponse result) {
                mRootView.showMessage(result.getMsg());
                if (result.isSuccess()) {
                    mRootView.showResult(result);
                }
            }
        };
    }

    /** orderStatus: -1 all, 0 unpaid, 1 paid (to ship), 2 shipped, 5 complete, 8 with an after-sale. */
    public void loadOrders(int orderStatus, int page) {
        Map<String, Integer> params = new HashMap<>();
        // A negative status leaves the orderStatus key out. For example, (2, 3) sends
        // orderStatus=2, page=3, pageSize=10, while (-1, 1) sends only page=1 and pageSize=10.
        if (orderStatus >= 0) params.put("orderStatus", orderStatus);
        params.put("page", page);
        params.put("pageSize", PAGE_SIZE);
        mModel.getOrderList(params)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(this.<List<OrderBean>>reported(mRootView::setItems));
    }

    /**
     * After-sale lists are the same order request, filtered by whatever status the caller passes
     * in.
     */
    public void getAfterSaleList(int orderStatus, int page) {
        loadOrders(orderStatus, page);
    }

    public void getOrderDetail(String orderNo) {
        orderDetail(orderNo, true);
    }

    /** The order's status after paying: paid is status 1 or 5. */
    public void checkOrderStatus(String orderNo) {
        orderDetail(orderNo, false);
    }

    /**
     * Same request and callback as checkOrderStatus.
     */
    public void checkPayStatus(String orderNo) {
        orderDetail(orderNo, false);
    }

    /**
     * show picks the callback: true, from getOrderDetail, gives showOrderResult, and false, from
     * checkOrderStatus and checkPayStatus, gives showOrderDetailData. A refused answer shows the
     * message in either case.
     */
    private void orderDetail(String orderNo, boolean show) {
        mModel.getOrderDetail(Collections.singletonMap("orderNo", orderNo))
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<OrderDetailData>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<OrderDetailData> result) {
                        if (!result.isSuccess()) {
                            mRootView.showMessage(result.getMsg());
                        } else if (show) {
                            mRootView.showOrderResult(result.getData());
                        } else {
                            mRootView.showOrderDetailData(result.getData());
                        }
                    }
                });
    }

    /** Asks WeChat to pay an unpaid order (see PayPresenter.saveOrderResult), and lets the user check. */
    public void payOrder(String orderNo) {
        mModel.getWXpayorder(Collections.singletonMap("orderNo", orderNo))
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(this.<OrderPayWechatBean>reported(prepay -> {
                    // Runs only on success, so the dialog is closed just before WeChat is opened;
                    // a refused prepay leaves the dialog up and shows the message.
                    mRootView.dismissDialog();
                    prepay.payWithWeChat(application);
                }));
    }

    /**
     * Cancelling sends the model's deleteOrder request, and success ends in showResult with the
     * response.
     */
    public void cancelOrder(String orderNo) {
        mModel.deleteOrder(orderNo)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(orderSubscriber(false));
    }

    public void deleteOrder(String orderNo) {
        // Same request and outcome as cancelOrder.
        cancelOrder(orderNo);
    }

    public void confirmReceipt(String orderNo) {
        mModel.confirmOrder(orderNo)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(orderSubscriber(true));
    }

    /**
     * received picks the success path: confirmReceipt passes true and gets showEmptyView, while
     * cancel and delete pass false and get showResult.
     */
    private ErrorHandleSubscriber<BaseResponse> orderSubscriber(boolean received) {
        return new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
            @Override
            public void onNext(BaseResponse result) {
                if (!result.isSuccess()) {
                    mRootView.showMessage(result.getMsg());
                } else if (received) {
                    mRootView.showEmptyView();
                } else {
                    mRootView.showResult(result);
                }
            }
        };
    }

    /** The delivery steps of the order's parcel. */
    public void getLogisticInfo(String orderNo) {
        mModel.getLogisticInfo(Collections.singletonMap("orderNo", orderNo))
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(this.<List<LogisticInfoBean>>reported(mRootView::showItems));
    }

    /** The parcels whose express number or receiver's phone is the keyword. */
    public void getLogisticList(String keyword) {
        mModel.getLogisticList(Collections.singletonMap("keyword", keyword))
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(this.<List<LogisticListBean>>reported(mRootView::showItems));
    }

    /** Hands a successful answer's data to show; any other answer shows the server's message. */
    private <T> ErrorHandleSubscriber<BaseResponse<T>> reported(Consumer<T> show) {
        // Unlike the handlers that also test the data, a success with null data is handed to show
        // as null.
        return new ErrorHandleSubscriber<BaseResponse<T>>(errorHandler) {
            @Override
            public void onNext(BaseResponse<T> result) {
                if (result.isSuccess()) {
                    show.accept(result.getData());
                } else {
                    mRootView.showMessage(result.getMsg());
                }
            }
        };
    }

    /** The user's shop applications, newest first. */
    public void loadAuditData() {
        mModel.getAuditData()
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(this.<PageBean<AuditDataBean>>reported(mRootView::showAuditPage));
    }

    /** Applies for a shop; once accepted the application is shown. */
    public void enterShop(ShopIntoParams params) {
        mModel.enterShop(params)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse result) {
                        if (result.isSuccess()) {
                            // The answer's data is not read; a successful application reloads the
                            // audit page, so the new entry reaches the view through showAuditPage.
                            loadAuditData();
                        } else {
                            mRootView.showMessage(result.getMsg());
                        }
                    }
                });
    }

    public void getIssueOptions() {
        mModel.getIssueOptions()
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<IssueOptionBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<IssueOptionBean> result) {
                        // A failed answer is silent here; no message is shown.
                        if (result.isSuccess() && result.getData() != null) {
                            mRootView.showResult(result.getData());
                        }
                    }
                });
    }

    public void submitFeedback(UserFeedBack feedBack) {
        mModel.submitFeedback(feedBack)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(doneSubscriber());
    }

    /** Asks to close the account, confirmed with the user's name. */
    public void closeAccount(String name) {
        // The request goes through the model's saveOrder with only the name in it.
        mModel.saveOrder(Collections.singletonMap("name", name))
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(doneSubscriber());
    }

    /**
     * Shared by the notice setting, feedback and account closing. Success only calls
     * onUpdateSuccess, and the answer's data is never read.
     */
    private ErrorHandleSubscriber<BaseResponse> doneSubscriber() {
        return new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
            @Override
            public void onNext(BaseResponse result) {
                if (result.isSuccess()) {
                    mRootView.onUpdateSuccess();
                } else {
                    mRootView.showMessage(result.getMsg());
                }
            }
        };
    }

    /** The time left to pay an order, e.g. "剩余支付时间 14:59". */
    public String formatCountDown(int remainSeconds) {
        // Whole minutes and the seconds left over, with no hours: 899 gives "14:59" and 3725 gives
        // "62:05".
        return String.format(Locale.CHINA, "剩余支付时间 %02d:%02d", remainSeconds / 60, remainSeconds % 60);
    }
}
