/*
 * Declares the injection method for MyCollectionActivity and a builder that takes an AppComponent
 * and a RefreshView; build() returns the component.
 */
package app.di.component;

import com.app.hongxinglin.mvp.ui.person.activity.MyCollectionActivity;

import app.mvp.contract.RefreshView;
import com.jess.arms.di.component.AppComponent;

public interface MyCollectionComponent {

    void injectMyCollection(MyCollectionActivity activity);


    /**
     * ---------------------------------------------------------------------------------------------
     * ------------------------------------------build---------------------------------------------
     * ---------------------------------------------------------------------------------------------
     */
    interface MyCollectionComponentBuilder {
        /**
         * These setters drop the set prefix but still return the builder, so the calls chain.
         */
        MyCollectionComponentBuilder appComponent(AppComponent appComponent);

        MyCollectionComponentBuilder myCollectionModule(RefreshView myCollectionModule);

        MyCollectionComponent build();
    }

}
