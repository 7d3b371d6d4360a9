/*
 * Creates TimelinePresenter instances from six providers. Each get call asks every provider for a
 * value at that moment and builds a new presenter, so nothing is cached here. create is the only
 * way to obtain a factory, and the private constructor only stores the providers.
 */
package se.dravavia.tesapp.fragments.main.timeline;

import dagger.internal.Factory;
import javax.inject.Provider;
import se.dravavia.tesapp.activities.flow.VisitNavigator;
import se.dravavia.tesapp.domain.AppDataLoader;
import se.dravavia.tesapp.domain.ModuleAccess;
import se.dravavia.tesapp.managers.navigation.Navigator;

public final class TimelinePresenter_Factory implements Factory<TimelinePresenter> {
  private final Provider<TimelineDependencies> sourceProvider;
  
  private final Provider<VisitNavigator> activityProvider;
  
  private final Provider<Navigator> managerProvider;
  
  private final Provider<ModuleAccess> domainProvider;
  
  private final Provider<AppDataLoader> useCaseProvider;
  
  private final Provider<ApprovalState> approvalStateProvider;

  @Override
  public final TimelinePresenter get() {  
    // The provider order must match the presenter constructor: source, navigator, action handler,
    // module access, data loader, approval state.
    return new TimelinePresenter(
        sourceProvider.get(), activityProvider.get(), managerProvider.get(), domainProvider.get(), useCaseProvider.get(), approvalStateProvider.get());
  }

  private TimelinePresenter_Factory(
      Provider<TimelineDependencies> sourceProvider,
      Provider<VisitNavigator> activityProvider,
      Provider<Navigator> managerProvider,
      Provider<ModuleAccess> domainProvider,
      Provider<AppDataLoader> useCaseProvider,
      Provider<ApprovalState> approvalStateProvider) {  
    // These asserts fire only when assertions are enabled. Otherwise a null provider is kept and
    // fails later, at the first get call.
    assert sourceProvider != null;
    this.sourceProvider = sourceProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert managerProvider != null;
    this.managerProvider = managerProvider;
    assert domainProvider != null;
    this.domainProvider = domainProvider;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
    assert approvalStateProvider != null;
    this.approvalStateProvider = approvalStateProvider;
  }

  public static Factory<TimelinePresenter> create(
      Provider<TimelineDependencies> sourceProvider,
      Provider<VisitNavigator> activityProvider,
      Provider<Navigator> managerProvider,
      Provider<ModuleAccess> domainProvider,
      Provider<AppDataLoader> useCaseProvider,
      Provider<ApprovalState> approvalStateProvider) {  
      return new TimelinePresenter_Factory(sourceProvider, activityProvider, managerProvider, domainProvider, useCaseProvider, approvalStateProvider);
  }
}
