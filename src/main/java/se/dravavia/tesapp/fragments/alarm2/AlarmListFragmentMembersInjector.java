/*
 * Fills the injected fields of an AlarmListFragment for dagger, holding one Provider for each
 * dependency. injectMembers first sets the base-class fields through the static helpers of the
 * base injectors, then the presenter through LayoutFragmentMembersInjector, and finally assigns
 * features directly from its own provider. Instances come only from create, since the constructor
 * is private.
 */
package se.dravavia.tesapp.fragments.alarm2;

import javax.inject.Provider;

import dagger.MembersInjector;
import se.dravavia.tesapp.AnalyticsTracker;
import se.dravavia.tesapp.domain.FeatureSettings;
import se.dravavia.tesapp.domain.ModuleAccess;
import se.dravavia.tesapp.fragments.base.BaseDialogFragmentMembersInjector;
import se.dravavia.tesapp.fragments.base.LayoutFragmentMembersInjector;
import se.dravavia.tesapp.managers.settings.UserSession;
import se.dravavia.tesapp.presenter.ConfigPresenter;
import se.dravavia.tesapp.views.dialog.AlarmNotifier;

public final class AlarmListFragmentMembersInjector implements MembersInjector<AlarmListFragment> {
  private final Provider<UserSession> managerProvider;
  private final Provider<AlarmNotifier> dialogProvider;
  private final Provider<ModuleAccess> domainProvider;
  private final Provider<AnalyticsTracker> appProvider;
  private final Provider<ConfigPresenter> presenterProvider;
  private final Provider<FeatureSettings> featuresProvider;

  @Override
  public void injectMembers(AlarmListFragment instance) {
    // A null fragment fails at once with a message rather than partway through the assignments.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-class fields are set before the presenter and features, in the order of the class
    // hierarchy.
    BaseDialogFragmentMembersInjector.injectPreferences(instance, managerProvider);
    BaseDialogFragmentMembersInjector.injectNotifier(instance, dialogProvider);
    BaseDialogFragmentMembersInjector.injectInteractor(instance, domainProvider);
    BaseDialogFragmentMembersInjector.injectApp(instance, appProvider);
    LayoutFragmentMembersInjector.injectPresenter(instance, presenterProvider);
    // get is called on each injection; whether the same FeatureSettings comes back depends on the
    // provider's binding.
    instance.features = featuresProvider.get();
  }

  private AlarmListFragmentMembersInjector(Provider<UserSession> managerProvider,
      Provider<AlarmNotifier> dialogProvider,
      Provider<ModuleAccess> domainProvider,
      Provider<AnalyticsTracker> appProvider,
      Provider<ConfigPresenter> presenterProvider,
      Provider<FeatureSettings> featuresProvider) {
    // These checks run only when Java assertions are enabled; otherwise a null provider is
    // accepted here and only fails once it is used.
    assert managerProvider != null;
    this.managerProvider = managerProvider;
    assert dialogProvider != null;
    this.dialogProvider = dialogProvider;
    assert domainProvider != null;
    this.domainProvider = domainProvider;
    assert appProvider != null;
    this.appProvider = appProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert featuresProvider != null;
    this.featuresProvider = featuresProvider;
  }

  /**
   * The only way to build this injector; the arguments go to the constructor unchanged and in the
   * same order.
   */
  public static MembersInjector<AlarmListFragment> create(
      Provider<UserSession> managerProvider,
      Provider<AlarmNotifier> dialogProvider,
      Provider<ModuleAccess> domainProvider,
      Provider<AnalyticsTracker> appProvider,
      Provider<ConfigPresenter> presenterProvider,
      Provider<FeatureSettings> featuresProvider) {
    return new AlarmListFragmentMembersInjector(
        managerProvider, dialogProvider, domainProvider, appProvider, presenterProvider, featuresProvider);
  }
}
