/*
 * Builds presenters for the edit-visit screen: the eight providers supply the presenter's
 * constructor arguments in parameter order, and the members injector then fills any injected
 * fields on the new instance. Factory instances are made only through create, which stores its
 * nine arguments unchanged. Because get creates a fresh presenter each time, a caller that needs
 * one shared presenter has to keep the first instance itself.
 */
package se.dravavia.tesapp.fragments.visit;

import javax.inject.Provider;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import se.dravavia.tesapp.data.RealmRepository;
import se.dravavia.tesapp.domain.ActionContext;
import se.dravavia.tesapp.domain.FeatureSettings;
import se.dravavia.tesapp.domain.ModuleAccess;
import se.dravavia.tesapp.domain.VisitManager;
import se.dravavia.tesapp.managers.navigation.Navigator;
import se.dravavia.tesapp.managers.settings.UserSession;
import se.dravavia.tesapp.tesrest.ServerHandler;

/**
 * Dagger factory that constructs a new VisitScreenPresenter on every get() and then runs member
 * injection on it. Each call resolves all eight providers again.
 */
public final class VisitScreenPresenterFactory implements Factory<VisitScreenPresenter> {
  private final MembersInjector<VisitScreenPresenter> membersInjector;
  private final Provider<RealmRepository> repositoryProvider;
  private final Provider<Navigator> navigatorProvider;
  private final Provider<VisitManager> visitManagerProvider;
  private final Provider<ModuleAccess> moduleAccessProvider;
  private final Provider<ActionContext> actionContextProvider;
  private final Provider<ServerHandler> serverHandlerProvider;
  private final Provider<UserSession> userSessionProvider;
  private final Provider<FeatureSettings> featureSettingsProvider;

  private VisitScreenPresenterFactory(MembersInjector<VisitScreenPresenter> membersInjector, Provider<RealmRepository> repositoryProvider, Provider<Navigator> navigatorProvider, Provider<VisitManager> visitManagerProvider, Provider<ModuleAccess> moduleAccessProvider, Provider<ActionContext> actionContextProvider, Provider<ServerHandler> serverHandlerProvider, Provider<UserSession> userSessionProvider, Provider<FeatureSettings> featureSettingsProvider) {
    // These null checks are Java asserts, active only when the JVM runs with assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
    assert visitManagerProvider != null;
    this.visitManagerProvider = visitManagerProvider;
    assert moduleAccessProvider != null;
    this.moduleAccessProvider = moduleAccessProvider;
    assert actionContextProvider != null;
    this.actionContextProvider = actionContextProvider;
    assert serverHandlerProvider != null;
    this.serverHandlerProvider = serverHandlerProvider;
    assert userSessionProvider != null;
    this.userSessionProvider = userSessionProvider;
    assert featureSettingsProvider != null;
    this.featureSettingsProvider = featureSettingsProvider;
  }

  @Override
  public VisitScreenPresenter get() {
    // The provider order must match the constructor: repository, navigator, visit manager, module
    // access, action context, server handler, user session, feature settings.
    // MembersInjectors.injectMembers returns the same instance after injecting into it.
    return MembersInjectors.injectMembers(membersInjector, new VisitScreenPresenter(repositoryProvider.get(), navigatorProvider.get(), visitManagerProvider.get(), moduleAccessProvider.get(), actionContextProvider.get(), serverHandlerProvider.get(), userSessionProvider.get(), featureSettingsProvider.get()));
  }

  public static Factory<VisitScreenPresenter> create(MembersInjector<VisitScreenPresenter> membersInjector, Provider<RealmRepository> repositoryProvider, Provider<Navigator> navigatorProvider, Provider<VisitManager> visitManagerProvider, Provider<ModuleAccess> moduleAccessProvider, Provider<ActionContext> actionContextProvider, Provider<ServerHandler> serverHandlerProvider, Provider<UserSession> userSessionProvider, Provider<FeatureSettings> featureSettingsProvider) {  
      return new VisitScreenPresenterFactory(membersInjector, repositoryProvider, navigatorProvider, visitManagerProvider, moduleAccessProvider, actionContextProvider, serverHandlerProvider, userSessionProvider, featureSettingsProvider);
  }
}
