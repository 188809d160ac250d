/*
 * Declares a single injection method for the collect-info activity, plus a builder that takes an
 * AppComponent and a CollectionDetailView before build() returns the component.
 */
package app.di.component;

import com.app.hongxinglin.mvp.ui.main.activity.CollectInfoActivity;

import app.mvp.contract.CollectionDetailView;
import com.jess.arms.di.component.AppComponent;

public interface CollectInfoComponent {

    void injectCollectInfo(CollectInfoActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder collectInfoModule(CollectionDetailView collectInfoModule);

        CollectInfoComponent build();
    }

}
