/*
 * Each request from the model runs through RxUtils.applySchedulers with the view and is answered
 * in an ErrorHandleSubscriber built from errorHandler. Listing hands the data to showAddressList.
 * Adding, editing and deleting share change, which shows the message on a failed code and
 * otherwise posts a ClockEvent and reports to the view.
 */
package com.app.hongxinglin.mvp.presenter;

import android.app.Application;

import com.app.hongxinglin.mvp.model.AddressModel;
import com.app.hongxinglin.mvp.model.entity.BaseResponse;
import com.app.hongxinglin.mvp.model.entity.UserAddressBean;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;

import app.event.AppEvents;
import app.event.ClockEvent;
import app.mvp.contract.AddressView;
import app.util.RxUtils;
import io.reactivex.Observable;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/** Lists, adds, edits and deletes the user's addresses; each change is posted on refreshAddressEvents. */
public class AddressPresenter extends BasePresenter<AddressModel, AddressView> {
    /**
     * Must be assigned before the first request: the constructor leaves it unset, and every
     * subscriber here is built with it.
     */
    public RxErrorHandler errorHandler;
    public AppManager appManager;
    public Application application;

    public AddressPresenter(AddressModel model, AddressView view) {
        super(model, view);
    }

    public void getAddressList() {
        mModel.getAddressList().compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<UserAddressBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<UserAddressBean>> response) {
                        if (response.isCodeSuccess()) {
                            mRootView.showAddressList(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * The bean's own id is only the fallback; a numeric id returned in the answer's data takes its
     * place.
     */
    public void addAddress(UserAddressBean address) {
        change(mModel.saveAddress(address), address.getId());
    }

    public void updateAddress(UserAddressBean address) {
        change(mModel.updateAddress(address), address.getId());
    }

    /**
     * Passes 0 as the fallback, so the event carries 0 unless the answer's data is numeric.
     */
    public void deleteAddress(int id) {
        change(mModel.deleteAddress(id), 0);
    }

    /** A new address's id comes back as the answer's data; the event carries the id (0 for a deletion). */
    private void change(Observable<BaseResponse> request, int id) {
        request.compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        // A failed code returns before any event is posted, so listeners only hear
                        // of changes the server accepted.
                        if (!response.isCodeSuccess()) {
                            mRootView.showMessage(response.getMsg());
                            return;
                        }
                        Object data = response.getData();
                        // instanceof is false for null, so missing data also falls back to id; a
                        // numeric 15.0 becomes 15 through intValue, dropping any fraction.
                        AppEvents.refreshAddressEvents().post(new ClockEvent(data instanceof Number ? ((Number) data).intValue() : id));
                        // Runs after the event is posted and passes the constant 1 on every
                        // successful change.
                        mRootView.showAddressCount(1);
                    }
                });
    }
}
