/*
 * Adds aliases on top of MainDiscussComponent: inject(ColumnListFragment) forwards to
 * injectColumnList, and the Builder's setAppComponent, view and setMainDiscussModule forward to
 * appComponent and mainDiscussModule, which an implementation must supply along with build().
 */
package app.di.component;

import com.app.hongxinglin.mvp.ui.main.fragment.ColumnListFragment;

import app.mvp.contract.LivePlayView;
import com.jess.arms.di.component.AppComponent;

/** The course screens' component as its callers name it: MainDiscussComponent with their spellings. */
public interface ColumnComponent extends MainDiscussComponent {
    default void inject(ColumnListFragment fragment) {
        injectColumnList(fragment);
    }

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder mainDiscussModule(LivePlayView view);

        ColumnComponent build();

        default Builder setAppComponent(AppComponent appComponent) {
            return appComponent(appComponent);
        }

        /**
         * view and setMainDiscussModule are two names for the same call.
         */
        default Builder view(LivePlayView view) {
            return mainDiscussModule(view);
        }

        default Builder setMainDiscussModule(LivePlayView view) {
            return mainDiscussModule(view);
        }
    }
}
