/*
 * Fills the dependencies of AlarmLogFragment from six providers. Five providers (user session,
 * notifier, module access, analytics tracker and presenter) go to the shared base-class injector
 * helpers. FeatureSettings is fetched here and assigned to the fragment's public interactor field.
 * Instances are made only through create, because the constructor is private.
 */
package se.dravavia.tesapp.fragments.alarmlog;

import javax.inject.Provider;

import dagger.MembersInjector;
import se.dravavia.tesapp.domain.FeatureSettings;
import se.dravavia.tesapp.domain.ModuleAccess;
import se.dravavia.tesapp.AnalyticsTracker;
import se.dravavia.tesapp.fragments.base.BaseDialogFragmentMembersInjector;
import se.dravavia.tesapp.fragments.base.LayoutFragmentMembersInjector;
import se.dravavia.tesapp.managers.settings.UserSession;
import se.dravavia.tesapp.presenter.RefreshPresenter;
import se.dravavia.tesapp.views.dialog.AlarmNotifier;

public final class AlarmLogFragmentInjector implements MembersInjector<AlarmLogFragment> {
  private final Provider<UserSession> repositoryProvider;
  private final Provider<AlarmNotifier> viewProvider;
  private final Provider<ModuleAccess> useCaseProvider;
  private final Provider<AnalyticsTracker> appProvider;
  private final Provider<RefreshPresenter> presenterProvider;
  private final Provider<FeatureSettings> interactorProvider;

  private AlarmLogFragmentInjector(
      Provider<UserSession> repositoryProvider,
      Provider<AlarmNotifier> viewProvider,
      Provider<ModuleAccess> useCaseProvider,
      Provider<AnalyticsTracker> appProvider,
      Provider<RefreshPresenter> presenterProvider,
      Provider<FeatureSettings> interactorProvider) {
    // These checks run only when assertions are enabled; otherwise a null provider is stored and
    // fails later, in injectMembers.
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
    assert appProvider != null;
    this.appProvider = appProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public void injectMembers(AlarmLogFragment instance) {
    // Fails early with a clear message before any helper touches the instance.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are filled in class-hierarchy order: the dialog base first, then LayoutFragment's
    // presenter, then this fragment's own field.
    BaseDialogFragmentMembersInjector.injectPreferences(instance, repositoryProvider);
    BaseDialogFragmentMembersInjector.injectNotifier(instance, viewProvider);
    BaseDialogFragmentMembersInjector.injectInteractor(instance, useCaseProvider);
    BaseDialogFragmentMembersInjector.injectApp(instance, appProvider);
    LayoutFragmentMembersInjector.injectPresenter(instance, presenterProvider);
    // get() runs once per injection, so provider scoping decides whether fragments share one
    // FeatureSettings.
    instance.interactor = interactorProvider.get();
  }

  public static MembersInjector<AlarmLogFragment> create(
      Provider<UserSession> repositoryProvider,
      Provider<AlarmNotifier> viewProvider,
      Provider<ModuleAccess> useCaseProvider,
      Provider<AnalyticsTracker> appProvider,
      Provider<RefreshPresenter> presenterProvider,
      Provider<FeatureSettings> interactorProvider) {
    return new AlarmLogFragmentInjector(repositoryProvider, viewProvider, useCaseProvider, appProvider, presenterProvider, interactorProvider);
  }
}
