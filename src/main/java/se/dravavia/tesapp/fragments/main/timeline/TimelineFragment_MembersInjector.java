/*
 * Fills a TimelineFragment's injected fields from five providers. The UserSession, AlarmNotifier,
 * ModuleAccess and AnalyticsTracker values go through BaseDialogFragmentMembersInjector, and the
 * presenter goes through LayoutFragmentMembersInjector. Instances come only from create, which
 * hands the providers to the private constructor; each injectMembers call then passes those stored
 * providers to the helpers.
 */
package se.dravavia.tesapp.fragments.main.timeline;

import dagger.MembersInjector;
import javax.inject.Provider;
import se.dravavia.tesapp.AnalyticsTracker;
import se.dravavia.tesapp.domain.ModuleAccess;
import se.dravavia.tesapp.fragments.base.BaseDialogFragmentMembersInjector;
import se.dravavia.tesapp.fragments.base.LayoutFragmentMembersInjector;
import se.dravavia.tesapp.managers.settings.UserSession;
import se.dravavia.tesapp.presenter.SettingsPresenter;
import se.dravavia.tesapp.views.dialog.AlarmNotifier;

public final class TimelineFragment_MembersInjector implements MembersInjector<TimelineFragment> {
  private final Provider<UserSession> managerProvider;
  
  private final Provider<AlarmNotifier> dataProvider;
  
  private final Provider<ModuleAccess> domainProvider;
  
  private final Provider<AnalyticsTracker> appProvider;
  
  private final Provider<SettingsPresenter> controllerProvider;

  @Override
  public final void injectMembers(TimelineFragment instance) {
    // A null fragment is rejected with an explicit NullPointerException before any field is
    // touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-class fields are filled first and the presenter last, in the order the helpers are
    // called here.
    BaseDialogFragmentMembersInjector.injectPreferences(instance, managerProvider);
    BaseDialogFragmentMembersInjector.injectNotifier(instance, dataProvider);
    BaseDialogFragmentMembersInjector.injectInteractor(instance, domainProvider);
    BaseDialogFragmentMembersInjector.injectApp(instance, appProvider);
    LayoutFragmentMembersInjector.injectPresenter(instance, controllerProvider);
  }

  private TimelineFragment_MembersInjector(
      Provider<UserSession> managerProvider,
      Provider<AlarmNotifier> dataProvider,
      Provider<ModuleAccess> domainProvider,
      Provider<AnalyticsTracker> appProvider,
      Provider<SettingsPresenter> controllerProvider) {
    // These asserts run only when the JVM has assertions turned on; otherwise a null provider is
    // stored as it is.
    assert managerProvider != null;
    this.managerProvider = managerProvider;
    assert dataProvider != null;
    this.dataProvider = dataProvider;
    assert domainProvider != null;
    this.domainProvider = domainProvider;
    assert appProvider != null;
    this.appProvider = appProvider;
    assert controllerProvider != null;
    this.controllerProvider = controllerProvider;
  }

  public static MembersInjector<TimelineFragment> create(
      Provider<UserSession> managerProvider,
      Provider<AlarmNotifier> dataProvider,
      Provider<ModuleAccess> domainProvider,
      Provider<AnalyticsTracker> appProvider,
      Provider<SettingsPresenter> controllerProvider) {  
      return new TimelineFragment_MembersInjector(managerProvider, dataProvider, domainProvider, appProvider, controllerProvider);
  }
}
