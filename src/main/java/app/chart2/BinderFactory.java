/*
 * Supplies the chart screen's view binder for dependency injection: each get() call obtains a
 * presenter from the injected provider and hands it to SignalModule, which wraps it in a new
 * ViewBinder. The static create and provideBinder methods let callers build the factory or the
 * binder without an existing instance.
 */
package app.chart2;

import app.chart.ChartPresenter;
import app.mvi.ViewBinder;
import javax.inject.Provider;
import dagger.internal.Factory;
import sa.Providers;

public final class BinderFactory implements Factory<ViewBinder<ChartPresenter.ChartAction, ChartPresenter.ChartViewState>> {
  private final Provider<ChartPresenter> interactorProvider;

  public BinderFactory(Provider<ChartPresenter> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ViewBinder<ChartPresenter.ChartAction, ChartPresenter.ChartViewState> get() {
    return provideBinder(interactorProvider.get());
  }

  public static BinderFactory create(Provider<ChartPresenter> interactorProvider) {
    return new BinderFactory(interactorProvider);
  }

  public static ViewBinder<ChartPresenter.ChartAction, ChartPresenter.ChartViewState> provideBinder(ChartPresenter interactor) {
    return Providers.checkNotNull(SignalModule.INSTANCE.provideBinder(interactor));
  }
}
