/*
 * Callback contract for a phone-binding screen.
 */
package app.mvp.contract;

import android.app.Activity;

import com.app.hongxinglin.mvp.model.entity.CountryCodeBean;

import java.util.List;
import java.util.Map;

import com.jess.arms.mvp.IView;

import app.mvp.tab.host.ListHost;

public interface BindPhoneView extends IView, ListHost {

    /**
     * Receives the code list together with a list of strings and a String-to-Integer map. The
     * three arrive in one call, so the view can render them together.
     */
    void showCountryCodes(List<CountryCodeBean> countryCodes, List<String> other, Map<String, Integer> select);

    /**
     * Empty by default, so doing something after a send requires an override.
     */
    default void onSent() { }

    @Override
    Activity getActivity();
}
