/*
 * Dependency injector that fills a record fragment's injected fields from five providers.
 * injectMembers first sets the four fields shared with the base dialog fragment (preferences,
 * notifier, interactor and app) and then sets the presenter through the layout fragment's helper,
 * all in one pass. Instances come only from create, which wraps the providers. Each provider is
 * asked for a value when injectMembers runs, not when the injector is built.
 */
package se.dravavia.tesapp.fragments.visit;

import dagger.MembersInjector;
import javax.inject.Provider;

import se.dravavia.tesapp.AnalyticsTracker;
import se.dravavia.tesapp.domain.ModuleAccess;
import se.dravavia.tesapp.fragments.base.BaseDialogFragmentMembersInjector;
import se.dravavia.tesapp.fragments.base.LayoutFragmentMembersInjector;
import se.dravavia.tesapp.managers.settings.UserSession;
import se.dravavia.tesapp.mvp.presenters.RelayRecordPresenterContract;
import se.dravavia.tesapp.views.dialog.AlarmNotifier;

public final class RelayRecordFragmentMembersInjector
    implements MembersInjector<RelayRecordFragment> {
  private final Provider<UserSession> preferencesProvider;

  private final Provider<AlarmNotifier> notifierProvider;

  private final Provider<ModuleAccess> interactorProvider;

  private final Provider<AnalyticsTracker> appProvider;

  private final Provider<RelayRecordPresenterContract> presenterProvider;

  private RelayRecordFragmentMembersInjector(
      Provider<UserSession> preferencesProvider,
      Provider<AlarmNotifier> notifierProvider,
      Provider<ModuleAccess> interactorProvider,
      Provider<AnalyticsTracker> appProvider,
      Provider<RelayRecordPresenterContract> presenterProvider) {
    // These null checks run only when assertions are enabled in the JVM; without them the
    // providers are stored unchecked.
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert notifierProvider != null;
    this.notifierProvider = notifierProvider;
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
    assert appProvider != null;
    this.appProvider = appProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(RelayRecordFragment instance) {
    // A null target is rejected with a NullPointerException before any provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseDialogFragmentMembersInjector.injectPreferences(instance, preferencesProvider);
    BaseDialogFragmentMembersInjector.injectNotifier(instance, notifierProvider);
    BaseDialogFragmentMembersInjector.injectInteractor(instance, interactorProvider);
    BaseDialogFragmentMembersInjector.injectApp(instance, appProvider);
    LayoutFragmentMembersInjector.injectPresenter(instance, presenterProvider);
  }

  public static MembersInjector<RelayRecordFragment> create(
      Provider<UserSession> preferencesProvider,
      Provider<AlarmNotifier> notifierProvider,
      Provider<ModuleAccess> interactorProvider,
      Provider<AnalyticsTracker> appProvider,
      Provider<RelayRecordPresenterContract> presenterProvider) {
    return new RelayRecordFragmentMembersInjector(
        preferencesProvider,
        notifierProvider,
        interactorProvider,
        appProvider,
        presenterProvider);
  }
}
