/*
 * Declares a component contract whose Builder takes an AppComponent and a ClassifyCurriculumView
 * before build(). The built component injects ClassifyActivity and ClassifyListActivity, and also
 * ShopFragment, so one contract serves two activities and a fragment.
 */
package app.di.component;

import app.mvp.contract.ClassifyCurriculumView;
import com.app.hongxinglin.mvp.ui.main.activity.ClassifyActivity;
import com.app.hongxinglin.mvp.ui.main.activity.ClassifyListActivity;
import com.app.hongxinglin.mvp.ui.main.fragment.ShopFragment;
import com.jess.arms.di.component.AppComponent;

public interface ClassifyComponent {

    interface Builder {
        ClassifyComponent.Builder appComponent(AppComponent appComponent);
        ClassifyComponent.Builder classifyModule(ClassifyCurriculumView classifyCurriculumView);
        ClassifyComponent build();

    }

    void injectClassify(ClassifyActivity classifyActivity);

    void injectClassifyList(ClassifyListActivity classifyListActivity);

    void injectShopFragment(ShopFragment shopFragment);

}
