/*
 * Declares the inject method for LiveBuyCurriculumFragment and a builder that takes an
 * AppComponent and a LiveBuyCurriculumView.
 */
package app.di.component;

import com.app.hongxinglin.mvp.ui.live.LiveBuyCurriculumFragment;

import app.mvp.contract.LiveBuyCurriculumView;
import com.jess.arms.di.component.AppComponent;

/** Injects the presenter of the bought-live-courses list. */
public interface LiveBuyCurriculumInjector {

    void injectLiveBuyCurriculum(LiveBuyCurriculumFragment fragment);

    interface Builder {
        Builder setAppComponent(AppComponent appComponent);

        Builder setModule(LiveBuyCurriculumView view);

        LiveBuyCurriculumInjector build();

        /**
         * Alias of setAppComponent, returning whatever it returns.
         */
        default Builder appComponent(AppComponent appComponent) {
            return setAppComponent(appComponent);
        }

        /**
         * Alias of setModule, for callers that name the view.
         */
        default Builder view(LiveBuyCurriculumView view) {
            return setModule(view);
        }
    }
}
