/*
 * Declares four inject overloads for the course detail screens and a builder that takes an
 * AppComponent and an OrderView2.
 */
package app.di.component;

import com.app.hongxinglin.mvp.ui.main.activity.CurriculumDetailActivity;
import com.app.hongxinglin.mvp.ui.main.activity.ImgTxtContentActivity;
import com.app.hongxinglin.mvp.ui.main.activity.SystemClassDetailActivity;
import com.app.hongxinglin.mvp.ui.main.fragment.ColumnHeaderFragment;

import app.mvp.contract.OrderView2;
import com.jess.arms.di.component.AppComponent;

/** Injects the course detail screens with a {@link com.app.hongxinglin.mvp.presenter.SystemClassDetailPresenter}. */
public interface SystemClassDetailComponent {
    /**
     * The overload is chosen by the argument's static type, so callers must pass one of these four
     * classes as declared.
     */
    void inject(ImgTxtContentActivity activity);

    void inject(SystemClassDetailActivity activity);

    void inject(ColumnHeaderFragment fragment);

    void inject(CurriculumDetailActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        /**
         * Supplies the view; the view default below forwards here.
         */
        Builder curriculumModule(OrderView2 view);

        SystemClassDetailComponent build();

        /** The name most callers give curriculumModule. */
        default Builder view(OrderView2 view) {
            return curriculumModule(view);
        }
    }
}
