package app.di.component;

import com.app.hongxinglin.mvp.ui.main.activity.CollectInfoActivity;

import app.mvp.contract.CollectionDetailView;

/**
 * Injects only CollectInfoActivity. The builder takes the app component and a
 * CollectionDetailView.
 */
public interface CollectInfoComponent {

    void injectCollectInfo(CollectInfoActivity activity);

    interface CollectInfoComponentBuilder {
        CollectInfoComponentBuilder setAppComponent(k.n.a.b.a.a appComponent);

        CollectInfoComponentBuilder setCollectInfoModule(CollectionDetailView collectInfoModule);

        CollectInfoComponent build();
    }

}
