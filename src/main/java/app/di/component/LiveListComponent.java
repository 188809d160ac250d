/*
 * Declares the injector for the live-list and tag-list activities; its Builder takes an
 * AppComponent and a HomeView, and build returns the component that injects either activity.
 */
package app.di.component;

import com.app.hongxinglin.mvp.ui.main.activity.LiveListActivity;
import com.app.hongxinglin.mvp.ui.main.activity.TagListActivity;

import app.mvp.contract.HomeView;
import com.jess.arms.di.component.AppComponent;

/**
 * 直播列表，标签列表
 */
public interface LiveListComponent {
    void injectLiveListActivity(LiveListActivity activity);
    void injectTagListActivity(TagListActivity activity);

    interface Builder {
        LiveListComponent build();

        Builder appComponent(AppComponent appComponent);

        Builder view(HomeView view);
    }
}
