package app.di.component;

import android.app.Application;

import app.mvp.contract.TeacherView;
import com.app.hongxinglin.mvp.model.TeacherModel;
import com.app.hongxinglin.mvp.model.TeacherModel_Factory;
import com.app.hongxinglin.mvp.presenter.TeacherPresenter;
import com.app.hongxinglin.mvp.presenter.TeacherPresenter_Factory;
import com.app.hongxinglin.mvp.ui.main.activity.ShopAllClassActivity;
import com.app.hongxinglin.mvp.ui.main.activity.ShopHomeActivity;
import com.app.hongxinglin.mvp.ui.main.activity.TeacherActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Implements ShopComponent but wires the Teacher model and presenter. ShopAllClassActivity,
 * ShopHomeActivity and TeacherActivity therefore all receive a TeacherPresenter.
 */
public final class TeacherComponentImpl implements ShopComponent {
  public n.a.a<k.n.a.d.j_2> repositoryProvider;

  public n.a.a<TeacherModel> modelProvider;

  public n.a.a<TeacherView> dataServiceProvider;

  public n.a.a<RxErrorHandler> errorHandlerProvider;

  public n.a.a<k.n.a.d.f_2> appServiceProvider;

  public n.a.a<Application> applicationProvider;

  public n.a.a<TeacherPresenter> presenterProvider;

  public TeacherComponentImpl(k.n.a.b.a.a appComponent, TeacherView teacherView) {

    initialize(appComponent, teacherView);

  }

  public static ShopComponent.Builder builder() {
    return new ShopBuilder();
  }

  /**
   * modelProvider is passed to the presenter factory as a raw n.a.a, which is why unchecked
   * warnings are suppressed.
   */
  @SuppressWarnings("unchecked")
  public final void initialize(k.n.a.b.a.a appComponent, TeacherView teacherView) {
    // Every provider must be assigned before presenterProvider, because the presenter factory
    // captures them at creation.
    this.repositoryProvider = new RepositoryProvider(appComponent);
    // Only modelProvider and presenterProvider are wrapped by l.b.a.b. The plain providers go back
    // to appComponent on every get().
    this.modelProvider = l.b.a.b(TeacherModel_Factory.create(repositoryProvider));
    this.dataServiceProvider = l.b.c.a(teacherView);
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponent);
    this.appServiceProvider = new AppServiceProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    this.presenterProvider =
        l.b.a.b(
            TeacherPresenter_Factory.create(
                (n.a.a) modelProvider,
                dataServiceProvider,
                errorHandlerProvider,
                appServiceProvider,
                applicationProvider));
  }

  @Override
  public void injectTeacherActivity(TeacherActivity activity) {
    injectTeacher(activity);
  }

  @Override
  public void injectShopAllClassActivity(ShopAllClassActivity activity) {
    injectShopAllClass(activity);
  }

  @Override
  public void injectShopHomeActivity(ShopHomeActivity activity) {
    injectShopHome(activity);
  }

  public final ShopAllClassActivity injectShopAllClass(ShopAllClassActivity instance) {
    // All three injections take their presenter from the same presenterProvider.get().
    k.n.a.a.b.a(instance, presenterProvider.get());
    return instance;
  }

  public final ShopHomeActivity injectShopHome(ShopHomeActivity instance) {
    k.n.a.a.b.a(instance, presenterProvider.get());
    return instance;
  }

  public final TeacherActivity injectTeacher(TeacherActivity instance) {
    k.n.a.a.b.a(instance, presenterProvider.get());
    return instance;
  }

  public static final class ShopBuilder implements ShopComponent.Builder {
    public TeacherView teacherView;

    public k.n.a.b.a.a appComponent;

    public ShopBuilder() {}

    @Override
    public ShopComponent.Builder appComponent(k.n.a.b.a.a appComponent) {
      setAppComponent(appComponent);
      return this;
    }

    @Override
    public ShopComponent.Builder view(TeacherView teacherView) {
      setView(teacherView);
      return this;
    }

    @Override
    public ShopComponent build() {
      // Both values are checked again at build time, teacherView first, so a builder missing
      // either one fails here.
      l.b.d.a(teacherView, TeacherView.class);
      l.b.d.a(appComponent, k.n.a.b.a.a.class);
      return new TeacherComponentImpl(appComponent, teacherView);
    }

    public ShopBuilder setAppComponent(k.n.a.b.a.a appComponent) {
      // Each setter hands its value to l.b.d.b before storing it.
      l.b.d.b(appComponent);
      this.appComponent = appComponent;
      return this;
    }

    public ShopBuilder setView(TeacherView teacherView) {
      l.b.d.b(teacherView);
      this.teacherView = teacherView;
      return this;
    }
  }

  /**
   * Reads the repository from appComponent on each get(). The null check carries the message
   * below, so a null from the component surfaces at injection time.
   */
  public static class RepositoryProvider implements n.a.a<k.n.a.d.j_2> {
    public final k.n.a.b.a.a appComponent;

    public RepositoryProvider(k.n.a.b.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public k.n.a.d.j_2 get() {
      k.n.a.d.j_2 dataManager = appComponent.h();
      l.b.d.c(
          dataManager,
          "Cannot return null from a non-@Nullable component method");
      return dataManager;
    }
  }

  /**
   * Like the repository provider, it re-reads appComponent on every get() and rejects a null error
   * handler.
   */
  public static class ErrorHandlerProvider implements n.a.a<RxErrorHandler> {
    public final k.n.a.b.a.a appComponent;

    public ErrorHandlerProvider(k.n.a.b.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      RxErrorHandler rxErrorHandler = appComponent.e();
      l.b.d.c(
          rxErrorHandler,
          "Cannot return null from a non-@Nullable component method");
      return rxErrorHandler;
    }
  }

  public static class AppServiceProvider implements n.a.a<k.n.a.d.f_2> {
    public final k.n.a.b.a.a appComponent;

    public AppServiceProvider(k.n.a.b.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public k.n.a.d.f_2 get() {
      k.n.a.d.f_2 appManager = appComponent.a();
      l.b.d.c(
          appManager,
          "Cannot return null from a non-@Nullable component method");
      return appManager;
    }
  }

  public static class ApplicationProvider implements n.a.a<Application> {
    public final k.n.a.b.a.a appComponent;

    public ApplicationProvider(k.n.a.b.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      Application application = appComponent.application();
      l.b.d.c(
          application,
          "Cannot return null from a non-@Nullable component method");
      return application;
    }
  }
}
