/*
 * A Dagger Factory that builds an ApprovalController from a user session, a data repository and
 * feature settings, each drawn from its own Provider.
 */
package se.dravavia.tesapp.fragments.main.timeline;

import dagger.internal.Factory;
import javax.inject.Provider;

import se.dravavia.tesapp.data.RealmRepository;
import se.dravavia.tesapp.domain.FeatureSettings;
import se.dravavia.tesapp.managers.settings.UserSession;

public final class TimelinePresenterFactory implements Factory<ApprovalController> {
  private final Provider<UserSession> userManagerProvider;

  private final Provider<RealmRepository> dataRepositoryProvider;

  private final Provider<FeatureSettings> domainProvider;

  private TimelinePresenterFactory(
      Provider<UserSession> userManagerProvider,
      Provider<RealmRepository> dataRepositoryProvider,
      Provider<FeatureSettings> domainProvider) {
    // These asserts run only when the JVM has assertions enabled. Otherwise a null provider fails
    // later, in get.
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
    assert dataRepositoryProvider != null;
    this.dataRepositoryProvider = dataRepositoryProvider;
    assert domainProvider != null;
    this.domainProvider = domainProvider;
  }

  @Override
  public ApprovalController get() {
    // Every call builds a new controller and asks each provider for a value again, so whether
    // dependencies are shared depends on how those providers are bound.
    return new ApprovalController(
        userManagerProvider.get(), dataRepositoryProvider.get(), domainProvider.get());
  }

  /**
   * This is the only way to create the factory, because the constructor is private.
   */
  public static Factory<ApprovalController> create(
      Provider<UserSession> userManagerProvider,
      Provider<RealmRepository> dataRepositoryProvider,
      Provider<FeatureSettings> domainProvider) {
    return new TimelinePresenterFactory(
        userManagerProvider, dataRepositoryProvider, domainProvider);
  }
}
