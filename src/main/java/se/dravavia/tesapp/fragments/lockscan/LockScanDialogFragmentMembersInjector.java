/*
 * Fills the dialog fragment's injected members from five providers. Four base dialog fields are
 * set through the base dialog injector, and then the presenter is set through the presenter
 * fragment injector. Instances are made only through create, and each injectMembers call hands
 * every provider to its matching helper.
 */
package se.dravavia.tesapp.fragments.lockscan;

import javax.inject.Provider;

import dagger.MembersInjector;
import se.dravavia.tesapp.AnalyticsTracker;
import se.dravavia.tesapp.domain.ModuleAccess;
import se.dravavia.tesapp.fragments.base.BaseDialogFragmentMembersInjector;
import se.dravavia.tesapp.fragments.base.PresenterFragmentMembersInjector;
import se.dravavia.tesapp.managers.settings.UserSession;
import se.dravavia.tesapp.presenter.ImagePresenter;
import se.dravavia.tesapp.views.dialog.AlarmNotifier;

public final class LockScanDialogFragmentMembersInjector implements MembersInjector<LockScanDialogFragment> {
  private final Provider<UserSession> serviceManagerProvider;

  private final Provider<AlarmNotifier> dialogHelperProvider;

  private final Provider<ModuleAccess> interactorProvider;

  private final Provider<AnalyticsTracker> appProvider;

  private final Provider<ImagePresenter> presenterProvider;

  /**
   * These null checks are Java assertions, so they run only when assertions are enabled. Otherwise
   * a null provider is stored as is.
   */
  private LockScanDialogFragmentMembersInjector(Provider<UserSession> serviceManagerProvider, Provider<AlarmNotifier> dialogHelperProvider, Provider<ModuleAccess> interactorProvider, Provider<AnalyticsTracker> appProvider, Provider<ImagePresenter> presenterProvider) {  
    assert serviceManagerProvider != null;
    this.serviceManagerProvider = serviceManagerProvider;
    assert dialogHelperProvider != null;
    this.dialogHelperProvider = dialogHelperProvider;
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
    assert appProvider != null;
    this.appProvider = appProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(LockScanDialogFragment instance) {  
    // A null fragment is rejected here before any helper is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base dialog fields go first and the presenter goes last, in the same order as the
    // constructor's providers.
    BaseDialogFragmentMembersInjector.injectPreferences(instance, serviceManagerProvider);
    BaseDialogFragmentMembersInjector.injectNotifier(instance, dialogHelperProvider);
    BaseDialogFragmentMembersInjector.injectInteractor(instance, interactorProvider);
    BaseDialogFragmentMembersInjector.injectApp(instance, appProvider);
    PresenterFragmentMembersInjector.injectPresenter(instance, presenterProvider);
  }

  public static MembersInjector<LockScanDialogFragment> create(Provider<UserSession> serviceManagerProvider, Provider<AlarmNotifier> dialogHelperProvider, Provider<ModuleAccess> interactorProvider, Provider<AnalyticsTracker> appProvider, Provider<ImagePresenter> presenterProvider) {  
      return new LockScanDialogFragmentMembersInjector(serviceManagerProvider, dialogHelperProvider, interactorProvider, appProvider, presenterProvider);
  }
}
