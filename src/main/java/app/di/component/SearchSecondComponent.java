/*
 * Declares the injection point for SearchSecondActivity and a Builder that takes a PageLoadView
 * and the AppComponent, with chained calls before build().
 */
package app.di.component;

import app.mvp.contract.PageLoadView;

import com.app.hongxinglin.mvp.ui.main.activity.SearchSecondActivity;
import com.jess.arms.di.component.AppComponent;

public interface SearchSecondComponent {
    void inject(SearchSecondActivity activity);

    interface Builder{

        SearchSecondComponent.Builder searchSecondModule(PageLoadView searchSecondModule);

        SearchSecondComponent.Builder appComponent(AppComponent appComponent);

        SearchSecondComponent build();
    }
}
