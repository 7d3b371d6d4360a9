/*
 * Dagger factory for DepartmentRepository. create wraps the three providers, and each get() asks
 * every provider for an instance and builds a new repository from them. The private constructor
 * leaves create as the only way to make one, and its asserts check the providers only when
 * assertions are enabled.
 */
package se.dravavia.tesapp.domain;

import dagger.internal.Factory;
import javax.inject.Provider;

import se.dravavia.tesapp.data.RealmRepository;
import se.dravavia.tesapp.mapping.ServerRequestManager;

public final class DepartmentRepositoryFactory implements Factory {
  private final Provider<ServerRequestManager> dependenciesProvider;

  private final Provider<RealmRepository> dataStoreProvider;

  private final Provider<AppDataLoader> helperProvider;

  private DepartmentRepositoryFactory(
      Provider<ServerRequestManager> dependenciesProvider,
      Provider<RealmRepository> dataStoreProvider,
      Provider<AppDataLoader> helperProvider) {
    assert dependenciesProvider != null;
    this.dependenciesProvider = dependenciesProvider;
    assert dataStoreProvider != null;
    this.dataStoreProvider = dataStoreProvider;
    assert helperProvider != null;
    this.helperProvider = helperProvider;
  }

  @Override
  public Object get() {
    // No instance is kept here, so each get() yields a separate repository with its own
    // cachedLoad.
    return new DepartmentRepository(
        dependenciesProvider.get(), dataStoreProvider.get(), helperProvider.get());
  }

  public static Factory<DepartmentRepository> create(
      Provider<ServerRequestManager> dependenciesProvider,
      Provider<RealmRepository> dataStoreProvider,
      Provider<AppDataLoader> helperProvider) {
    return new DepartmentRepositoryFactory(dependenciesProvider, dataStoreProvider, helperProvider);
  }
}
