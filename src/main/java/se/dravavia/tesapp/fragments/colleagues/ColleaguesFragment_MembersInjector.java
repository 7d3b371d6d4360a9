/*
 * Dagger members injector that fills a ColleaguesFragment's injected fields from six providers.
 * Five of them go through the base dialog and layout fragment injectors in a fixed order. The
 * FeatureSettings provider is read last, straight into the public featureToggles field. Instances
 * come only from the static create method, since the constructor is private.
 */
package se.dravavia.tesapp.fragments.colleagues;

import dagger.MembersInjector;

import javax.inject.Provider;

import se.dravavia.tesapp.AnalyticsTracker;
import se.dravavia.tesapp.domain.FeatureSettings;
import se.dravavia.tesapp.domain.ModuleAccess;
import se.dravavia.tesapp.fragments.base.BaseDialogFragmentMembersInjector;
import se.dravavia.tesapp.fragments.base.LayoutFragmentMembersInjector;
import se.dravavia.tesapp.managers.settings.UserSession;
import se.dravavia.tesapp.presenter.NotePresenter;
import se.dravavia.tesapp.views.dialog.AlarmNotifier;

public final class ColleaguesFragment_MembersInjector implements MembersInjector<ColleaguesFragment> {
  private final Provider<UserSession> presenterProvider;
  private final Provider<AlarmNotifier> viewProvider;
  private final Provider<ModuleAccess> domainProvider;
  private final Provider<AnalyticsTracker> appProvider;
  private final Provider<NotePresenter> eventProvider;
  private final Provider<FeatureSettings> featureProvider;

  private ColleaguesFragment_MembersInjector(
      Provider<UserSession> presenterProvider,
      Provider<AlarmNotifier> viewProvider,
      Provider<ModuleAccess> domainProvider,
      Provider<AnalyticsTracker> appProvider,
      Provider<NotePresenter> eventProvider,
      Provider<FeatureSettings> featureProvider) {  
    // These checks take effect only when assertions are enabled; with them off, a null provider is
    // stored as it is.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert domainProvider != null;
    this.domainProvider = domainProvider;
    assert appProvider != null;
    this.appProvider = appProvider;
    assert eventProvider != null;
    this.eventProvider = eventProvider;
    assert featureProvider != null;
    this.featureProvider = featureProvider;
  }

  @Override
  public final void injectMembers(ColleaguesFragment instance) {
    // A null fragment is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseDialogFragmentMembersInjector.injectPreferences(instance, presenterProvider);
    BaseDialogFragmentMembersInjector.injectNotifier(instance, viewProvider);
    BaseDialogFragmentMembersInjector.injectInteractor(instance, domainProvider);
    BaseDialogFragmentMembersInjector.injectApp(instance, appProvider);
    LayoutFragmentMembersInjector.injectPresenter(instance, eventProvider);
    // featureToggles must be in place before setupViews runs, since that method reads it when
    // building the adapter. Each injection calls get once, so whether the instance is fresh or
    // shared depends on the provider's binding.
    instance.featureToggles = featureProvider.get();
  }

  public static MembersInjector<ColleaguesFragment> create(
      Provider<UserSession> presenterProvider,
      Provider<AlarmNotifier> viewProvider,
      Provider<ModuleAccess> domainProvider,
      Provider<AnalyticsTracker> appProvider,
      Provider<NotePresenter> eventProvider,
      Provider<FeatureSettings> featureProvider) {  
      return new ColleaguesFragment_MembersInjector(
          presenterProvider, viewProvider, domainProvider, appProvider, eventProvider, featureProvider);
  }
}
