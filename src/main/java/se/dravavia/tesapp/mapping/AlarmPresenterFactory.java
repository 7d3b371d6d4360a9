/*
 * Dagger factory that builds a new AlarmActionBarPresenter on every get(). It takes the activity
 * host, module access, alarm player and user session from their providers. Only the static create
 * method can build it.
 */
package se.dravavia.tesapp.mapping;

import dagger.internal.Factory;
import se.dravavia.tesapp.domain.ModuleAccess;
import se.dravavia.tesapp.managers.AlarmPlayer;
import se.dravavia.tesapp.managers.settings.UserSession;

public final class AlarmPresenterFactory implements Factory<AlarmActionBarPresenter> {
  private final javax.inject.Provider<ActivityHost> activityProvider;

  private final javax.inject.Provider<ModuleAccess> domainModulesProvider;

  private final javax.inject.Provider<AlarmPlayer> connectionManagerProvider;

  private final javax.inject.Provider<UserSession> preferencesProvider;

  /**
   * Each call resolves all four providers again and makes a new presenter, so the presenter's
   * constructor, including its prepare() call on the host, runs each time.
   */
  @Override public final AlarmActionBarPresenter get() {
    return new AlarmActionBarPresenter(
          this.activityProvider.get(), 
          this.domainModulesProvider.get(), 
          this.connectionManagerProvider.get(), 
          this.preferencesProvider.get());
  }

  private AlarmPresenterFactory(
      javax.inject.Provider<ActivityHost> activityProvider, 
      javax.inject.Provider<ModuleAccess> domainModulesProvider, 
      javax.inject.Provider<AlarmPlayer> connectionManagerProvider, 
      javax.inject.Provider<UserSession> preferencesProvider) {  
    // These null checks run only when assertions are enabled. Without them, a null provider fails
    // later, when get() dereferences it.
    assert activityProvider != null;
    this.activityProvider = activityProvider;    assert domainModulesProvider != null;
    this.domainModulesProvider = domainModulesProvider;    assert connectionManagerProvider != null;
    this.connectionManagerProvider = connectionManagerProvider;    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;  }

  public static Factory<AlarmActionBarPresenter> create(
      javax.inject.Provider<ActivityHost> activityProvider, 
      javax.inject.Provider<ModuleAccess> domainModulesProvider, 
      javax.inject.Provider<AlarmPlayer> connectionManagerProvider, 
      javax.inject.Provider<UserSession> preferencesProvider) {  
    // The providers are kept unresolved until get().
    return new AlarmPresenterFactory(activityProvider, domainModulesProvider, connectionManagerProvider, preferencesProvider);
  }
}
