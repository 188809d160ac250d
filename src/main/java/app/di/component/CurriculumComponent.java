/*
 * Declares inject methods for one fragment and three activities, plus a Builder that takes an
 * OrderView2 and the AppComponent before build() is called.
 */
package app.di.component;

import app.mvp.contract.OrderView2;

import com.app.hongxinglin.mvp.ui.main.activity.CurriculumDetailActivity;
import com.app.hongxinglin.mvp.ui.main.activity.ImgTxtContentActivity;
import com.app.hongxinglin.mvp.ui.main.activity.SystemClassDetailActivity;
import com.app.hongxinglin.mvp.ui.main.fragment.ColumnHeaderFragment;
import com.jess.arms.di.component.AppComponent;

public interface CurriculumComponent {
    void inject(ColumnHeaderFragment fragment);

    void inject(ImgTxtContentActivity activity);

    void inject(SystemClassDetailActivity activity);

    void inject(CurriculumDetailActivity curriculumDetailActivity);

    interface Builder{

        /**
         * Takes the view under the name curriculumModule and returns the builder, so calls can be
         * chained before build().
         */
        CurriculumComponent.Builder curriculumModule(OrderView2 curriculumModule);

        CurriculumComponent.Builder appComponent(AppComponent appComponent);

        CurriculumComponent build();
    }
}
