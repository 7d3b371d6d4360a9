/*
 * Dagger factory that builds a new AlarmLogPresenter on each get() from three providers: server
 * request manager, Realm repository and main-thread handler. The arguments in get() must follow
 * the constructor's order: rest service, database, handler. Instances are made only through
 * create.
 */
package se.dravavia.tesapp.fragments.alarmlog;

import javax.inject.Provider;

import dagger.internal.Factory;
import se.dravavia.tesapp.data.RealmRepository;
import se.dravavia.tesapp.mapping.ServerRequestManager;
import se.dravavia.tesapp.utils.MainThreadHandler;

public final class AlarmLogPresenterFactory implements Factory<AlarmLogPresenter> {
  private final Provider<ServerRequestManager> restServiceProvider;
  private final Provider<RealmRepository> databaseProvider;
  private final Provider<MainThreadHandler> schedulerProvider;

  private AlarmLogPresenterFactory(
      Provider<ServerRequestManager> restServiceProvider,
      Provider<RealmRepository> databaseProvider,
      Provider<MainThreadHandler> schedulerProvider) {
    // Checked only when assertions are enabled; a null provider otherwise fails on the first
    // get().
    assert restServiceProvider != null;
    this.restServiceProvider = restServiceProvider;
    assert databaseProvider != null;
    this.databaseProvider = databaseProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public AlarmLogPresenter get() {
    // Nothing is cached, so every call returns a separate presenter built from fresh provider
    // values.
    return new AlarmLogPresenter(restServiceProvider.get(), databaseProvider.get(), schedulerProvider.get());
  }

  public static Factory<AlarmLogPresenter> create(
      Provider<ServerRequestManager> restServiceProvider,
      Provider<RealmRepository> databaseProvider,
      Provider<MainThreadHandler> schedulerProvider) {
    return new AlarmLogPresenterFactory(restServiceProvider, databaseProvider, schedulerProvider);
  }
}
