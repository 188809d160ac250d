package com.app.hongxinglin.mvp.ui.main.home;

import com.app.hongxinglin.mvp.model.entity.BaseResponse;
import com.jess.arms.base.delegate.AppDelegate;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * One section of the home tab that loads its own data: {@link #load} calls onLoading, then onData
 * with the data of a 200 answer or onError with the code and message, then onComplete.
 */
public abstract class BaseComponent<T> {
    public abstract void onData(T data);

    public void onLoading() {
    }

    public void onComplete() {
    }

    public void onError(int code, String msg) {
    }

    /** A Retrofit service of the app's component. */
    public static <S> S service(Class<S> api) {
        return AppDelegate.getInstance().getAppComponent().repositoryManager().obtainRetrofitService(api);
    }

    @SuppressWarnings("unchecked")
    public void load(Observable<? extends BaseResponse<? extends T>> request) {
        onLoading();
        request.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(response -> {
            if (response.getCode() == 200) {
                onData((T) response.getData());
            } else {
                onError(response.getCode(), response.getMsg());
            }
            onComplete();
        }, error -> {
            onError(-1, error.getMessage());
            onComplete();
        });
    }
}
