/*
 * Dagger factory for ServiceListPresenter: it keeps providers for the repository, navigator and
 * WorkListBuilder, and builds a presenter from them on each get.
 */
package se.dravavia.tesapp.fragments.servicelist;

import dagger.internal.Factory;
import javax.inject.Provider;

import se.dravavia.tesapp.data.RealmRepository;
import se.dravavia.tesapp.domain.WorkListBuilder;
import se.dravavia.tesapp.managers.navigation.Navigator;

public final class ServiceListPresenterFactory implements Factory<ServiceListPresenter> {
  private final Provider<RealmRepository> repositoryProvider;
  private final Provider<Navigator> serviceManagerProvider;
  private final Provider<WorkListBuilder> useCaseProvider;

  private ServiceListPresenterFactory(
      Provider<RealmRepository> repositoryProvider,
      Provider<Navigator> serviceManagerProvider,
      Provider<WorkListBuilder> useCaseProvider) {  
    // Null checks that run only when assertions are enabled.
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;  
    assert serviceManagerProvider != null;
    this.serviceManagerProvider = serviceManagerProvider;  
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public ServiceListPresenter get() {  
    // Every call makes a new presenter and asks each provider once, in constructor argument order.
    return new ServiceListPresenter(repositoryProvider.get(), serviceManagerProvider.get(), useCaseProvider.get());
  }

  /**
   * The only way to obtain an instance, since the constructor is private.
   */
  public static Factory<ServiceListPresenter> create(
      Provider<RealmRepository> repositoryProvider,
      Provider<Navigator> serviceManagerProvider,
      Provider<WorkListBuilder> useCaseProvider) {  
    return new ServiceListPresenterFactory(repositoryProvider, serviceManagerProvider, useCaseProvider);
  }
}
