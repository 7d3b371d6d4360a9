/*
 * Factory that builds a new VisitNavigator on every get() call from the current values of its four
 * providers. Nothing is cached between calls. Instances come only from create, since the
 * constructor is private.
 */
package se.dravavia.tesapp.activities.flow;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.dravavia.tesapp.activities.base.BaseActivity;
import se.dravavia.tesapp.data.RealmRepository;
import se.dravavia.tesapp.domain.ModuleAccess;
import se.dravavia.tesapp.managers.navigation.Navigator;

public final class DomainFactory implements Factory {
  private final Provider<BaseActivity> baseProvider;

  private final Provider<RealmRepository> dataProvider;

  private final Provider<Navigator> managerProvider;

  private final Provider<ModuleAccess> domainProvider;

  @Override
  public final Object get() {
    return new VisitNavigator(
        baseProvider.get(), dataProvider.get(), managerProvider.get(), domainProvider.get());
  }

  private DomainFactory(Provider<BaseActivity> baseProvider,
      Provider<RealmRepository> dataProvider,
      Provider<Navigator> managerProvider,
      Provider<ModuleAccess> domainProvider) {
    // These null checks run only when Java assertions are enabled.
    assert baseProvider != null;
    this.baseProvider = baseProvider;
    assert dataProvider != null;
    this.dataProvider = dataProvider;
    assert managerProvider != null;
    this.managerProvider = managerProvider;
    assert domainProvider != null;
    this.domainProvider = domainProvider;
  }

  /**
   * The result is typed as a VisitNavigator factory, matching what get() returns.
   */
  public static Factory<VisitNavigator> create(
      Provider<BaseActivity> baseProvider,
      Provider<RealmRepository> dataProvider,
      Provider<Navigator> managerProvider,
      Provider<ModuleAccess> domainProvider) {
    return new DomainFactory(baseProvider, dataProvider, managerProvider, domainProvider);
  }
}
