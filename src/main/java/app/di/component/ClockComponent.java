/*
 * Declares the injection entry points for the clock screens, with one method per activity or
 * fragment that receives the screen to be injected. A nested builder takes an AppComponent and a
 * ClockView, and its build() returns the component on which these inject methods are called.
 */
package app.di.component;

import com.app.hongxinglin.mvp.clock.activity.ClockActivityListActivity;
import com.app.hongxinglin.mvp.clock.activity.ClockCertificateActivity;
import com.app.hongxinglin.mvp.clock.activity.ClockDetailActivity;
import com.app.hongxinglin.mvp.clock.activity.ClockHomeActivity;
import com.app.hongxinglin.mvp.clock.activity.ClockMyActivity;
import com.app.hongxinglin.mvp.clock.activity.ClockNoticeActivity;
import com.app.hongxinglin.mvp.clock.activity.ClockRankActivity;
import com.app.hongxinglin.mvp.clock.activity.ClockShareActivity;
import com.app.hongxinglin.mvp.clock.activity.ClockThemeActivity;
import com.app.hongxinglin.mvp.clock.activity.ClockThemeListActivity;
import com.app.hongxinglin.mvp.clock.activity.MyClockActivity;
import com.app.hongxinglin.mvp.clock.activity.ToClockActivity;
import com.app.hongxinglin.mvp.clock.fragment.ClockActivityListFragment;
import com.app.hongxinglin.mvp.clock.fragment.ClockListFragment;
import com.app.hongxinglin.mvp.clock.fragment.ClockRankFragment;

import app.clock.ClockView;
import com.jess.arms.di.component.AppComponent;

public interface ClockComponent {
    void injectClockHome(ClockHomeActivity activity);

    void injectMyClock(MyClockActivity activity);

    void injectClockDetail(ClockDetailActivity activity);

    void injectClockThemeList(ClockThemeListActivity activity);

    void injectToClock(ToClockActivity activity);

    void injectClockRank(ClockRankActivity activity);

    /**
     * Fragments and activities are declared on the same interface, so one built instance can
     * inject both a rank activity and a rank fragment.
     */
    void injectClockRankFragment(ClockRankFragment fragment);

    void injectClockListFragment(ClockListFragment fragment);

    void injectClockActivityList(ClockActivityListActivity activity);

    void injectClockActivityListFragment(ClockActivityListFragment fragment);

    void injectClockNotice(ClockNoticeActivity activity);

    void injectClockTheme(ClockThemeActivity activity);

    void injectClockCertificate(ClockCertificateActivity activity);

    void injectClockShare(ClockShareActivity activity);

    /**
     * Each setter returns the builder itself so the calls chain, as in
     * builder.setAppComponent(app).setClockModule(view).build().
     */
    interface ClockComponentBuilder {
        ClockComponentBuilder setAppComponent(AppComponent appComponent);

        /**
         * The parameter is named as a module but is typed ClockView from the app.clock package.
         */
        ClockComponentBuilder setClockModule(ClockView clockModule);

        ClockComponent build();
    }

    /**
     * Declared after the builder, but member order inside an interface has no effect, so this is
     * an inject method like the ones above.
     */
    void injectClockMy(ClockMyActivity activity);
}
