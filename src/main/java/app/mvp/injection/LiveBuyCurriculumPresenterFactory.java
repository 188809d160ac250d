package app.mvp.injection;

import app.mvp.contract.LiveBuyCurriculumModel2;
import app.mvp.contract.LiveBuyCurriculumView;

import com.app.hongxinglin.mvp.presenter.LiveBuyCurriculumPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * get() and newInstance only call the constructor with model and view. Neither applies field
 * injection, so this factory never sets the error handler, app manager or application.
 */
public final class LiveBuyCurriculumPresenterFactory implements Factory<LiveBuyCurriculumPresenter> {
  private final Provider<LiveBuyCurriculumModel2> modelProvider;

  private final Provider<LiveBuyCurriculumView> rootViewProvider;

  public LiveBuyCurriculumPresenterFactory(Provider<LiveBuyCurriculumModel2> modelProvider,
      Provider<LiveBuyCurriculumView> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public LiveBuyCurriculumPresenter get() {
    return new LiveBuyCurriculumPresenter(modelProvider.get(), rootViewProvider.get());
  }

  public static LiveBuyCurriculumPresenter newInstance(LiveBuyCurriculumModel2 model,
      LiveBuyCurriculumView rootView) {
    return new LiveBuyCurriculumPresenter(model, rootView);
  }
}
