/*
 * Dagger members injector for the edit-visit fragment: it holds five providers and, on each
 * injectMembers call, passes them to static helpers of the base-class injectors, which fill the
 * fragment's inherited fields. The four base dialog fields (preferences, notifier, interactor,
 * app) are handled first and the presenter last. Instances are built only through create, which
 * stores its arguments unchanged.
 */
package se.dravavia.tesapp.fragments.visit;

import se.dravavia.tesapp.AnalyticsTracker;
import se.dravavia.tesapp.domain.ModuleAccess;
import se.dravavia.tesapp.fragments.base.BaseDialogFragmentMembersInjector;
import se.dravavia.tesapp.fragments.base.LayoutFragmentMembersInjector;
import se.dravavia.tesapp.managers.settings.UserSession;
import se.dravavia.tesapp.presenter.CalendarPresenter;
import se.dravavia.tesapp.views.dialog.AlarmNotifier;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class EditVisitFragmentMembersInjector implements MembersInjector<EditVisitFragment> {
  private final Provider<UserSession> preferencesProvider;
  private final Provider<AlarmNotifier> notifierProvider;
  private final Provider<ModuleAccess> interactorProvider;
  private final Provider<AnalyticsTracker> appProvider;
  private final Provider<CalendarPresenter> presenterProvider;

  private EditVisitFragmentMembersInjector(Provider<UserSession> preferencesProvider, Provider<AlarmNotifier> notifierProvider, Provider<ModuleAccess> interactorProvider, Provider<AnalyticsTracker> appProvider, Provider<CalendarPresenter> presenterProvider) {
    // These null checks are Java asserts, so they run only when the JVM has assertions enabled;
    // otherwise the providers are stored without being checked.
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
  public void injectMembers(EditVisitFragment instance) {
    // A null fragment fails here with an explicit message instead of inside one of the helpers.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseDialogFragmentMembersInjector.injectPreferences(instance, preferencesProvider);
    BaseDialogFragmentMembersInjector.injectNotifier(instance, notifierProvider);
    BaseDialogFragmentMembersInjector.injectInteractor(instance, interactorProvider);
    BaseDialogFragmentMembersInjector.injectApp(instance, appProvider);
    // The presenter is injected through the layout-fragment helper, separately from the four
    // dialog-base fields above.
    LayoutFragmentMembersInjector.injectPresenter(instance, presenterProvider);
  }

  public static MembersInjector<EditVisitFragment> create(Provider<UserSession> preferencesProvider, Provider<AlarmNotifier> notifierProvider, Provider<ModuleAccess> interactorProvider, Provider<AnalyticsTracker> appProvider, Provider<CalendarPresenter> presenterProvider) {  
      return new EditVisitFragmentMembersInjector(preferencesProvider, notifierProvider, interactorProvider, appProvider, presenterProvider);
  }
}
