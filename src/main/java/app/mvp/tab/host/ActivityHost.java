/*
 * View contract exposing its Activity; getHostActivity forwards to getActivity, and showToast does
 * nothing unless overridden.
 */
package app.mvp.tab.host;

import android.app.Activity;

import com.jess.arms.mvp.IView;

public interface ActivityHost extends IView {
    Activity getActivity();

    default Activity getHostActivity() {
        return getActivity();
    }
    default void showToast(String tip) {}
}
