// Stand-in for MVPArms (me.jessyan:arms) com.jess.arms.mvp.IView.
package com.jess.arms.mvp;

import androidx.annotation.NonNull;

/**
 * Unlike MVPArms, no launchActivity or killMyself.
 */
public interface IView {
    default void showLoading() {
    }

    default void hideLoading() {
    }

    void showMessage(@NonNull String message);
}
