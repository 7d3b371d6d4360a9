/*
 * Builds a new LssShiftHistoryPresenter on each get call from the repository and Navigator
 * returned by its two providers.
 */
package se.dravavia.tesapp.fragments.lss.history;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.dravavia.tesapp.data.RealmRepository;
import se.dravavia.tesapp.managers.navigation.Navigator;

public final class LssShiftHistoryPresenter_Factory implements Factory<LssShiftHistoryPresenter> {
  private final Provider<RealmRepository> repositoryProvider;
  private final Provider<Navigator> shiftManagerProvider;

  @Override
  public LssShiftHistoryPresenter get() {  
    // Both providers are read on every call, so each presenter gets whatever instances they return
    // at that moment.
    return new LssShiftHistoryPresenter(repositoryProvider.get(), shiftManagerProvider.get());
  }

  private LssShiftHistoryPresenter_Factory(
      Provider<RealmRepository> repositoryProvider,
      Provider<Navigator> shiftManagerProvider) {  
    // The null checks take effect only when assertions are enabled.
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;  
    assert shiftManagerProvider != null;
    this.shiftManagerProvider = shiftManagerProvider;
  }

  /**
   * Static factory over the private constructor.
   */
  public static Factory<LssShiftHistoryPresenter> create(
      Provider<RealmRepository> repositoryProvider,
      Provider<Navigator> shiftManagerProvider) {  
      return new LssShiftHistoryPresenter_Factory(repositoryProvider, shiftManagerProvider);
  }
}
