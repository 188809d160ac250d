/*
 * Each request goes through BindPhoneApi, is scheduled with RxUtils.applySchedulers and is
 * answered in an ErrorHandleSubscriber built from errorHandler, which must be set before any call.
 * Binding chooses bind or change from the phone kept in SpUtils. On success it stores the new
 * phone, posts on bindPhoneEvents and closes the activity. Country codes are grouped by first-seen
 * letter before they reach the view.
 */
package com.app.hongxinglin.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.app.hongxinglin.mvp.model.entity.BaseResponse;
import com.app.hongxinglin.mvp.model.entity.BindParams;
import com.app.hongxinglin.mvp.model.entity.CountryCodeBean;
import com.app.hongxinglin.mvp.model.entity.SendCodeData;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.event.AppEvents;
import app.event.ClockEvent;
import app.mvp.contract.BindPhoneApi;
import app.mvp.contract.BindPhoneView;
import app.util.RxUtils;
import app.util.SpUtils;
import io.reactivex.Observable;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/** Sends verification codes, binds or changes the user's phone, and lists the calling codes. */
public class BindPhonePresenter extends BasePresenter<BindPhoneApi, BindPhoneView> {
    public RxErrorHandler errorHandler;
    public AppManager appManager;
    public Application application;

    public BindPhonePresenter(BindPhoneApi model, BindPhoneView view) {
        super(model, view);
    }

    /** Asks for a code by SMS; when it can't be sent the view hears onSent, which ends its countdown. */
    public void sendCode(String countryCode, String phone) {
        mModel.sendVerifyCode(new SendCodeData(countryCode, phone))
                .compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse result) {
                        mRootView.showMessage(result.getMsg());
                        // The message is shown either way; only a failed result calls onSent, so
                        // after a successful send the view is left as it was.
                        if (!result.isSuccess()) {
                            mRootView.onSent();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError runs first so errorHandler still gets the error, and then
                        // onSent frees the view even though no answer arrived.
                        super.onError(t);
                        mRootView.onSent();
                    }
                });
    }

    /** Binds the phone, or changes it when one is bound already; then tells the other screens and closes. */
    public void bindPhone(String code, String countryCode, String phone) {
        BindParams params = new BindParams(code, countryCode, phone);
        // TextUtils.isEmpty is true for both null and "", so a user with no stored phone binds and
        // any other user changes.
        Observable<BaseResponse> request = TextUtils.isEmpty(SpUtils.getInstance().getPhone())
                ? mModel.bindPhone(params) : mModel.changePhone(params);
        request.compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse result) {
                        mRootView.showMessage(result.getMsg());
                        if (result.isSuccess()) {
                            // The phone is stored before the event is posted, so the next
                            // bindPhone call takes the change path and a listener reading SpUtils
                            // sees the new number.
                            SpUtils.getInstance().setPhone(phone);
                            AppEvents.bindPhoneEvents().post(new ClockEvent(200));
                            // The activity closes only on success; after a failed result the
                            // screen stays open with the message shown.
                            mRootView.getActivity().finish();
                        }
                    }
                });
    }

    /** The codes in list order, the index letters in that order, and where each letter's first row is. */
    public void loadCountryCodes() {
        mModel.getCountryCodes()
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<CountryCodeBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<CountryCodeBean>> result) {
                        // A failed result or null data shows the message and leaves the view's
                        // lists untouched.
                        if (!result.isSuccess() || result.getData() == null) {
                            mRootView.showMessage(result.getMsg());
                            return;
                        }
                        List<CountryCodeBean> codes = result.getData();
                        List<String> letters = new ArrayList<>();
                        Map<String, Integer> positions = new HashMap<>();
                        // Letters keep first-appearance order and map to their first index: for
                        // letters A, A, B, null, C the result is [A, B, C] with A at 0, B at 2 and
                        // C at 4, and nulls and repeats are skipped.
                        for (int i = 0; i < codes.size(); i++) {
                            String letter = codes.get(i).letter;
                            if (letter != null && !positions.containsKey(letter)) {
                                letters.add(letter);
                                positions.put(letter, i);
                            }
                        }
                        // setItems gets the full list before showCountryCodes; an empty list gives
                        // no letters and an empty map.
                        mRootView.setItems(codes);
                        mRootView.showCountryCodes(codes, letters, positions);
                    }
                });
    }
}
