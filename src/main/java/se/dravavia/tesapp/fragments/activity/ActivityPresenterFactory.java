/*
 * Supplies ActivityPresenter instances for Dagger. create stores six providers, and each get call
 * takes one value from every provider and passes them to a new presenter. Nothing is cached here,
 * so each get builds a fresh presenter; whether its dependencies are shared depends on the
 * providers.
 */
package se.dravavia.tesapp.fragments.activity;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.dravavia.tesapp.data.RealmRepository;
import se.dravavia.tesapp.domain.ModuleAccess;
import se.dravavia.tesapp.domain.PunchClock;
import se.dravavia.tesapp.managers.navigation.Navigator;
import se.dravavia.tesapp.managers.settings.UserSession;
import se.dravavia.tesapp.mapping.ActionSender;

public final class ActivityPresenterFactory implements Factory<ActivityPresenter> {
  private final Provider<RealmRepository> repositoryProvider;
  private final Provider<Navigator> navigatorProvider;
  private final Provider<PunchClock> punchClockProvider;
  private final Provider<ModuleAccess> moduleAccessProvider;
  private final Provider<UserSession> sessionProvider;
  private final Provider<ActionSender> actionSenderProvider;

  /**
   * The null checks are asserts, so they run only with JVM assertions enabled; otherwise a null
   * provider throws later, inside get.
   */
  private ActivityPresenterFactory(Provider<RealmRepository> repositoryProvider, Provider<Navigator> navigatorProvider, Provider<PunchClock> punchClockProvider, Provider<ModuleAccess> moduleAccessProvider, Provider<UserSession> sessionProvider, Provider<ActionSender> actionSenderProvider) {  
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
    assert punchClockProvider != null;
    this.punchClockProvider = punchClockProvider;
    assert moduleAccessProvider != null;
    this.moduleAccessProvider = moduleAccessProvider;
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
    assert actionSenderProvider != null;
    this.actionSenderProvider = actionSenderProvider;
  }

  @Override
  public ActivityPresenter get() {  
    // Argument order must match the ActivityPresenter constructor: repository, navigator, punch
    // clock, module access, session, action sender.
    return new ActivityPresenter(repositoryProvider.get(), navigatorProvider.get(), punchClockProvider.get(), moduleAccessProvider.get(), sessionProvider.get(), actionSenderProvider.get());
  }

  /**
   * The only way to build the factory, since the constructor is private.
   */
  public static Factory<ActivityPresenter> create(Provider<RealmRepository> repositoryProvider, Provider<Navigator> navigatorProvider, Provider<PunchClock> punchClockProvider, Provider<ModuleAccess> moduleAccessProvider, Provider<UserSession> sessionProvider, Provider<ActionSender> actionSenderProvider) {  
      return new ActivityPresenterFactory(repositoryProvider, navigatorProvider, punchClockProvider, moduleAccessProvider, sessionProvider, actionSenderProvider);
  }
}
