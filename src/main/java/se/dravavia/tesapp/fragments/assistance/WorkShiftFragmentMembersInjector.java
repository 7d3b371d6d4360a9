/*
 * Dagger members injector for WorkShiftFragment: it holds one Provider per injected dependency
 * and, in injectMembers, passes each to a static helper of the base classes' injectors, which do
 * the writes. The UserSession, AlarmNotifier, ModuleAccess and AnalyticsTracker providers go to
 * BaseDialogFragmentMembersInjector and the ActivityPresenter provider to
 * LayoutFragmentMembersInjector. Instances are built only through create.
 */
package se.dravavia.tesapp.fragments.assistance;

import dagger.MembersInjector;
import javax.inject.Provider;

import se.dravavia.tesapp.AnalyticsTracker;
import se.dravavia.tesapp.domain.ModuleAccess;
import se.dravavia.tesapp.fragments.base.BaseDialogFragmentMembersInjector;
import se.dravavia.tesapp.fragments.base.LayoutFragmentMembersInjector;
import se.dravavia.tesapp.managers.settings.UserSession;
import se.dravavia.tesapp.presenter.ActivityPresenter;
import se.dravavia.tesapp.views.dialog.AlarmNotifier;

public final class WorkShiftFragmentMembersInjector implements MembersInjector<WorkShiftFragment> {
  private final Provider<UserSession> sessionManagerProvider;
  private final Provider<AlarmNotifier> dialogProviderProvider;
  private final Provider<ModuleAccess> interactorProvider;
  private final Provider<AnalyticsTracker> appComponentProvider;
  private final Provider<ActivityPresenter> presenterProvider;

  private WorkShiftFragmentMembersInjector(
      Provider<UserSession> sessionManagerProvider,
      Provider<AlarmNotifier> dialogProviderProvider,
      Provider<ModuleAccess> interactorProvider,
      Provider<AnalyticsTracker> appComponentProvider,
      Provider<ActivityPresenter> presenterProvider) {  
    // The asserts run only when assertions are enabled in the JVM; otherwise a null provider is
    // stored without complaint.
    assert sessionManagerProvider != null;
    this.sessionManagerProvider = sessionManagerProvider;
    assert dialogProviderProvider != null;
    this.dialogProviderProvider = dialogProviderProvider;
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
    assert appComponentProvider != null;
    this.appComponentProvider = appComponentProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(WorkShiftFragment instance) {
    // A null target fails at once with a descriptive NullPointerException instead of inside one of
    // the helpers.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base dialog-fragment members are injected before the presenter; an exception in one step
    // leaves the later fields unset.
    BaseDialogFragmentMembersInjector.injectPreferences(instance, sessionManagerProvider);
    BaseDialogFragmentMembersInjector.injectNotifier(instance, dialogProviderProvider);
    BaseDialogFragmentMembersInjector.injectInteractor(instance, interactorProvider);
    BaseDialogFragmentMembersInjector.injectApp(instance, appComponentProvider);
    LayoutFragmentMembersInjector.injectPresenter(instance, presenterProvider);
  }

  public static MembersInjector<WorkShiftFragment> create(
      Provider<UserSession> sessionManagerProvider,
      Provider<AlarmNotifier> dialogProviderProvider,
      Provider<ModuleAccess> interactorProvider,
      Provider<AnalyticsTracker> appComponentProvider,
      Provider<ActivityPresenter> presenterProvider) {  
    return new WorkShiftFragmentMembersInjector(sessionManagerProvider, dialogProviderProvider, interactorProvider, appComponentProvider, presenterProvider);
  }
}
