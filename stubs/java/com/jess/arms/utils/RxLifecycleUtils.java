// Stand-in for MVPArms (me.jessyan:arms) com.jess.arms.utils.RxLifecycleUtils.
package com.jess.arms.utils;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.jess.arms.mvp.IView;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;

public final class RxLifecycleUtils {
    private RxLifecycleUtils() {
    }

    /** Ends the stream when the view (an activity or fragment) is destroyed. */
    public static <T> ObservableTransformer<T, T> bindToLifecycle(@NonNull IView view) {
        // Needs an androidx LifecycleOwner and always ends the stream at ON_DESTROY, whereas
        // MVPArms needs its Lifecycleable and ends at the event paired with the subscribing one.
        Preconditions.checkState(view instanceof LifecycleOwner, "%s is not a LifecycleOwner", view);
        Lifecycle lifecycle = ((LifecycleOwner) view).getLifecycle();
        Observable<Object> destroyed = Observable.create(emitter -> {
            LifecycleEventObserver observer = (source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    emitter.onNext(event);
                }
            };
            lifecycle.addObserver(observer);
            emitter.setCancellable(() -> lifecycle.removeObserver(observer));
        });
        return upstream -> upstream.takeUntil(destroyed);
    }
}
