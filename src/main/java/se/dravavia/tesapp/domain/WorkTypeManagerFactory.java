package se.dravavia.tesapp.domain;

import a.a.b_2;
import javax.a.a_2;

import se.dravavia.tesapp.data.RealmRepository;
import se.dravavia.tesapp.mapping.ActionSender;
import se.dravavia.tesapp.managers.settings.UserSession;

/**
 * Dependency-injection factory that creates a new WorkTypeManager on every get() from the three
 * providers.
 */
public final class WorkTypeManagerFactory implements b_2 {
  private final a_2<RealmRepository> dataStoreProvider;

  private final a_2<UserSession> managerProvider;

  private final a_2<ActionSender> cacheProvider;

  private WorkTypeManagerFactory(
      a_2<RealmRepository> dataStoreProvider,
      a_2<UserSession> managerProvider,
      a_2<ActionSender> cacheProvider) {
    // These asserts only run with assertions enabled, so a null provider otherwise fails later
    // inside get().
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

  public static b_2<WorkTypeManager> create(
      a_2<RealmRepository> dataStoreProvider,
      a_2<UserSession> managerProvider,
      a_2<ActionSender> cacheProvider) {
    return new WorkTypeManagerFactory(dataStoreProvider, managerProvider, cacheProvider);
  }
}
