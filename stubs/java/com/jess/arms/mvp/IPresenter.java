// Stand-in for MVPArms (me.jessyan:arms) com.jess.arms.mvp.IPresenter.
package com.jess.arms.mvp;

public interface IPresenter {
    void onStart();

    void onDestroy();
}
