/*
 * View contract whose one method without a default is getActivity; the other two do nothing by
 * default.
 */
package app.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IView;

public interface ActivityView extends IView {

    default void showIndexedResult(Object o, int index) { }

    Activity getActivity();

    default void dismissDialog() { }
}
