/*
 * Creates LssStartPresenter instances for dependency injection, taking six collaborators from
 * their providers on each get call and passing them to the constructor in its parameter order.
 */
package se.dravavia.tesapp.fragments.lss.start;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.dravavia.tesapp.data.RealmRepository;
import se.dravavia.tesapp.domain.DepartmentRepository;
import se.dravavia.tesapp.domain.ModuleAccess;
import se.dravavia.tesapp.domain.WorkTypeManager;
import se.dravavia.tesapp.managers.navigation.Navigator;
import se.dravavia.tesapp.managers.settings.UserSession;

public final class LssStartPresenter_Factory implements Factory<LssStartPresenter> {
  /**
   * The providers themselves are kept rather than their values, so nothing is built until get
   * runs.
   */
  private final Provider<RealmRepository> repositoryProvider;
  private final Provider<DepartmentRepository> shiftUseCaseProvider;
  private final Provider<Navigator> shiftManagerProvider;
  private final Provider<WorkTypeManager> personUseCaseProvider;
  private final Provider<UserSession> userManagerProvider;
  private final Provider<ModuleAccess> roleCheckerProvider;

  @Override
  public LssStartPresenter get() {  
    // Every get makes a new presenter; the providers decide whether the collaborators inside it
    // are shared or new.
    return new LssStartPresenter(repositoryProvider.get(), shiftUseCaseProvider.get(), shiftManagerProvider.get(), personUseCaseProvider.get(), userManagerProvider.get(), roleCheckerProvider.get());
  }

  private LssStartPresenter_Factory(
      Provider<RealmRepository> repositoryProvider,
      Provider<DepartmentRepository> shiftUseCaseProvider,
      Provider<Navigator> shiftManagerProvider,
      Provider<WorkTypeManager> personUseCaseProvider,
      Provider<UserSession> userManagerProvider,
      Provider<ModuleAccess> roleCheckerProvider) {  
    // Each provider is asserted non-null, which has effect only with assertions enabled, and then
    // stored.
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;  
    assert shiftUseCaseProvider != null;
    this.shiftUseCaseProvider = shiftUseCaseProvider;  
    assert shiftManagerProvider != null;
    this.shiftManagerProvider = shiftManagerProvider;  
    assert personUseCaseProvider != null;
    this.personUseCaseProvider = personUseCaseProvider;  
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;  
    assert roleCheckerProvider != null;
    this.roleCheckerProvider = roleCheckerProvider;
  }

  /**
   * Static factory over the private constructor; callers pass the six providers in field order.
   */
  public static Factory<LssStartPresenter> create(
      Provider<RealmRepository> repositoryProvider,
      Provider<DepartmentRepository> shiftUseCaseProvider,
      Provider<Navigator> shiftManagerProvider,
      Provider<WorkTypeManager> personUseCaseProvider,
      Provider<UserSession> userManagerProvider,
      Provider<ModuleAccess> roleCheckerProvider) {  
      return new LssStartPresenter_Factory(repositoryProvider, shiftUseCaseProvider, shiftManagerProvider, personUseCaseProvider, userManagerProvider, roleCheckerProvider);
  }
}
