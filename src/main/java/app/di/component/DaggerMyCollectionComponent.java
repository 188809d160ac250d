/*
 * Builds the collection screen's graph from an AppComponent and a RefreshView and injects the
 * presenter into MyCollectionActivity. initialize stores two memoized providers: the model and the
 * presenter. The presenter factory reaches the model through a lambda over the field. Its other
 * inputs come from the AppComponent on each request, each behind a null check.
 */
package app.di.component;

import android.app.Application;

import com.app.hongxinglin.mvp.model.MyCollectionModel;
import com.app.hongxinglin.mvp.model.MyCollectionModel_Factory;
import com.app.hongxinglin.mvp.presenter.MyCollectionPresenter;
import com.app.hongxinglin.mvp.ui.person.activity.MyCollectionActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import app.mvp.contract.RefreshView;
import app.mvp.injection.MyCollectionPresenterFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Component for the collection screen: one model and one presenter per built component.
 */
public final class DaggerMyCollectionComponent implements MyCollectionComponent {
  /**
   * Memoized, so at most one model is built per component, however often the presenter factory
   * asks for it.
   */
  private Provider<MyCollectionModel> myCollectionModel;

  private Provider<MyCollectionPresenter> myCollectionPresenter;

  private DaggerMyCollectionComponent(AppComponent appComponent, RefreshView view) {
    initialize(appComponent, view);
  }

  public static MyCollectionComponent.MyCollectionComponentBuilder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponent, final RefreshView view) {
    // The repository manager is fetched lazily, when the model is first built, and a null one
    // throws NullPointerException with this message.
    this.myCollectionModel = DoubleCheck.provider(MyCollectionModel_Factory.create(
        () -> Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method")));
    Provider<RefreshView> viewProvider = InstanceFactory.create(view);
    // Each of these three asks the AppComponent anew on every get, and fails with the same
    // NullPointerException if it returns null.
    Provider<RxErrorHandler> rxErrorHandler = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    Provider<AppManager> appManager = () -> Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    Provider<Application> application = () -> Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    // The lambda reads the field at call time, so it goes through the memoized model assigned just
    // above.
    this.myCollectionPresenter = DoubleCheck.provider(MyCollectionPresenterFactory.create(
        () -> myCollectionModel.get(), viewProvider, rxErrorHandler, appManager, application));
  }

  @Override
  public void injectMyCollection(MyCollectionActivity activity) {
    // The first call builds the presenter; later calls on this component reuse it.
    BaseActivity_MembersInjector.injectMPresenter(activity, myCollectionPresenter.get());
  }

  private static final class Builder implements MyCollectionComponent.MyCollectionComponentBuilder {
    private AppComponent appComponent;

    private RefreshView myCollectionModule;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder myCollectionModule(RefreshView myCollectionModule) {
      this.myCollectionModule = Preconditions.checkNotNull(myCollectionModule);
      return this;
    }

    @Override
    public MyCollectionComponent build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Throws IllegalStateException if either setter was skipped; a null passed to a setter has
      // already thrown there.
      Preconditions.checkBuilderRequirement(myCollectionModule, RefreshView.class);
      return new DaggerMyCollectionComponent(appComponent, myCollectionModule);
    }
  }
}
