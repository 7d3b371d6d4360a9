package se.dravavia.tesapp.domain;

import a.a.b_2;
import javax.a.a_2;

import se.dravavia.tesapp.data.RealmRepository;
import se.dravavia.tesapp.mapping.ServerRequestManager;

/**
 * Dependency-injection factory that creates a new DepartmentRepository on every get() from the
 * three providers.
 */
public final class DepartmentRepositoryFactory implements b_2 {
  private final a_2<ServerRequestManager> dependenciesProvider;

  private final a_2<RealmRepository> dataStoreProvider;

  private final a_2<AppDataLoader> helperProvider;

  private DepartmentRepositoryFactory(
      a_2<ServerRequestManager> dependenciesProvider,
      a_2<RealmRepository> dataStoreProvider,
      a_2<AppDataLoader> helperProvider) {
    // These asserts only run with assertions enabled, so a null provider otherwise fails later
    // inside get().
    assert dependenciesProvider != null;
    this.dependenciesProvider = dependenciesProvider;
    assert dataStoreProvider != null;
    this.dataStoreProvider = dataStoreProvider;
    assert helperProvider != null;
    this.helperProvider = helperProvider;
  }

  @Override
  public Object get() {
    return new DepartmentRepository(
        dependenciesProvider.get(), dataStoreProvider.get(), helperProvider.get());
  }

  public static b_2<DepartmentRepository> create(
      a_2<ServerRequestManager> dependenciesProvider,
      a_2<RealmRepository> dataStoreProvider,
      a_2<AppDataLoader> helperProvider) {
    return new DepartmentRepositoryFactory(dependenciesProvider, dataStoreProvider, helperProvider);
  }
}
