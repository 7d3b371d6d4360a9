/*
 * Dagger factory that builds a PresenceHistoryPresenter from a RealmRepository provider.
 */
package se.dravavia.tesapp.fragments.presencehistory;

import dagger.internal.Factory;
import javax.inject.Provider;

import se.dravavia.tesapp.data.RealmRepository;

public final class PresenceHistoryPresenterFactory implements Factory<PresenceHistoryPresenter> {
  private final Provider<RealmRepository> dataSourceProvider;

  private PresenceHistoryPresenterFactory(Provider<RealmRepository> dataSourceProvider) {  
    // Checked only when assertions are enabled.
    assert dataSourceProvider != null;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public PresenceHistoryPresenter get() {  
    // Every get builds a new presenter, asking the provider for a repository each time.
    return new PresenceHistoryPresenter(dataSourceProvider.get());
  }

  public static Factory<PresenceHistoryPresenter> create(Provider<RealmRepository> dataSourceProvider) {  
    return new PresenceHistoryPresenterFactory(dataSourceProvider);
  }
}
