/*
 * Builds PersonListPresenter instances from seven providers, one for each constructor parameter.
 * Each get call asks every provider for a value and passes the values by position. The argument
 * order must therefore match the presenter constructor: handler, navigator, repository, session,
 * permissions, visit navigator, department repository. The providers decide whether their values
 * are shared or new, but the presenter itself is always new.
 */
package se.dravavia.tesapp.fragments.main.personlist;

import dagger.internal.Factory;
import javax.inject.Provider;

import se.dravavia.tesapp.activities.flow.VisitNavigator;
import se.dravavia.tesapp.data.RealmRepository;
import se.dravavia.tesapp.domain.DepartmentRepository;
import se.dravavia.tesapp.domain.ModuleAccess;
import se.dravavia.tesapp.managers.navigation.Navigator;
import se.dravavia.tesapp.managers.settings.UserSession;
import se.dravavia.tesapp.utils.MainThreadHandler;

public final class PersonListPresenterFactory implements Factory<PersonListPresenter> {
  private final Provider<MainThreadHandler> utilsProvider;

  private final Provider<Navigator> managerProvider;

  private final Provider<RealmRepository> dataProvider;

  private final Provider<UserSession> sessionProvider;

  private final Provider<ModuleAccess> permissionsProvider;

  private final Provider<VisitNavigator> navigatorProvider;

  private final Provider<DepartmentRepository> interactorProvider;

  private PersonListPresenterFactory(
      Provider<MainThreadHandler> utilsProvider,
      Provider<Navigator> managerProvider,
      Provider<RealmRepository> dataProvider,
      Provider<UserSession> sessionProvider,
      Provider<ModuleAccess> permissionsProvider,
      Provider<VisitNavigator> navigatorProvider,
      Provider<DepartmentRepository> interactorProvider) {
    // Checked only when assertions are enabled; otherwise a null provider shows up as a
    // NullPointerException at the first get.
    assert utilsProvider != null;
    this.utilsProvider = utilsProvider;
    assert managerProvider != null;
    this.managerProvider = managerProvider;
    assert dataProvider != null;
    this.dataProvider = dataProvider;
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
    assert permissionsProvider != null;
    this.permissionsProvider = permissionsProvider;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public PersonListPresenter get() {
    return new PersonListPresenter(
        utilsProvider.get(),
        managerProvider.get(),
        dataProvider.get(),
        sessionProvider.get(),
        permissionsProvider.get(),
        navigatorProvider.get(),
        interactorProvider.get());
  }

  /**
   * The constructor is private, so callers always build factories through this method.
   */
  public static Factory<PersonListPresenter> create(
      Provider<MainThreadHandler> utilsProvider,
      Provider<Navigator> managerProvider,
      Provider<RealmRepository> dataProvider,
      Provider<UserSession> sessionProvider,
      Provider<ModuleAccess> permissionsProvider,
      Provider<VisitNavigator> navigatorProvider,
      Provider<DepartmentRepository> interactorProvider) {
    return new PersonListPresenterFactory(
        utilsProvider,
        managerProvider,
        dataProvider,
        sessionProvider,
        permissionsProvider,
        navigatorProvider,
        interactorProvider);
  }
}
