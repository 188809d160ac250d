/*
 * Declares injection methods for MainActivity and the two main fragments. A builder takes an
 * AppComponent and a MainView and returns the component from build().
 */
package app.di.component;

import com.app.hongxinglin.mvp.ui.main.activity.MainActivity;
import com.app.hongxinglin.mvp.ui.main.fragment.MainFragment;
import com.app.hongxinglin.mvp.ui.main.home.MainFragmentNew;

import app.mvp.contract.MainView;
import com.jess.arms.di.component.AppComponent;

public interface MainComponent {

    void injectMain(MainActivity activity);

    void injectMainFragment(MainFragment fragment);

    void injectMainFragmentNew(MainFragmentNew fragment);

    /**
     * ---------------------------------------------------------------------------------------------
     * ------------------------------------------build---------------------------------------------
     * ---------------------------------------------------------------------------------------------
     */
    interface MainComponentBuilder {
        /**
         * Both setters return the builder, which allows
         * setAppComponent(app).setMainModule(view).build() in one chain.
         */
        MainComponentBuilder setAppComponent(AppComponent appComponent);

        MainComponentBuilder setMainModule(MainView mainModule);

        MainComponent build();
    }

}
