/*
 * Declares one injector for the shop home, shop all-class and teacher activities; its Builder
 * takes an AppComponent and a single TeacherView for all three.
 */
package app.di.component;

import com.app.hongxinglin.mvp.ui.main.activity.ShopAllClassActivity;
import com.app.hongxinglin.mvp.ui.main.activity.ShopHomeActivity;
import com.app.hongxinglin.mvp.ui.main.activity.TeacherActivity;

import app.mvp.contract.TeacherView;
import com.jess.arms.di.component.AppComponent;

public interface ShopComponent {
    void injectShopHomeActivity(ShopHomeActivity activity);
    void injectShopAllClassActivity(ShopAllClassActivity activity);
    void injectTeacherActivity(TeacherActivity activity);
    interface Builder{
        ShopComponent build();
        Builder appComponent(AppComponent appComponent);
        Builder view(TeacherView module);
    }
}
