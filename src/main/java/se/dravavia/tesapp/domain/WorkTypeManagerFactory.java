/*
 * Dagger factory for WorkTypeManager. create holds the three providers, and every get() fetches
 * one value from each and builds a new manager, passing them in the order dataStore, manager,
 * cache that the constructor expects.
 */
package se.dravavia.tesapp.domain;

import dagger.internal.Factory;
import javax.inject.Provider;

import se.dravavia.tesapp.data.RealmRepository;
import se.dravavia.tesapp.mapping.ActionSender;
import se.dravavia.tesapp.managers.settings.UserSession;

public final class WorkTypeManagerFactory implements Factory {
  private final Provider<RealmRepository> dataStoreProvider;

  private final Provider<UserSession> managerProvider;

  private final Provider<ActionSender> cacheProvider;

  private WorkTypeManagerFactory(
      Provider<RealmRepository> dataStoreProvider,
      Provider<UserSession> managerProvider,
      Provider<ActionSender> cacheProvider) {
    // These asserts only run when assertions are enabled; otherwise a null provider fails later,
    // at get().
    assert dataStoreProvider != null;
    this.dataStoreProvider = dataStoreProvider;
    assert managerProvider != null;
    this.managerProvider = managerProvider;
    assert cacheProvider != null;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public Object get() {
    return new WorkTypeManager(dataStoreProvider.get(), managerProvider.get(), cacheProvider.get());
  }

  public static Factory<WorkTypeManager> create(
      Provider<RealmRepository> dataStoreProvider,
      Provider<UserSession> managerProvider,
      Provider<ActionSender> cacheProvider) {
    return new WorkTypeManagerFactory(dataStoreProvider, managerProvider, cacheProvider);
  }
}
