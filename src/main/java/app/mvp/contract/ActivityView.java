package app.mvp.contract;

import android.app.Activity;

import k.n.a.e.d;

/**
 * Activity-backed view that declares getActivity and dismissDialog beside the indexed result
 * callback.
 */
public interface ActivityView extends d {

    void onShowIndexedResult(Object o, int index);

    Activity getActivity();

    void dismissDialog();
}
