/*
 * Builds a new LockHistoryPresenter on every get, asking the provider for the RealmRepository each
 * time; nothing is cached here.
 */
package se.dravavia.tesapp.fragments.lockhistory;

import javax.inject.Provider;

import dagger.internal.Factory;
import se.dravavia.tesapp.data.RealmRepository;

public final class LockHistoryPresenter_Factory implements Factory<LockHistoryPresenter> {
    private final Provider<RealmRepository> dataSourceProvider;

    @Override
    public final LockHistoryPresenter get() {
        return new LockHistoryPresenter(dataSourceProvider.get());
    }

    private LockHistoryPresenter_Factory(Provider<RealmRepository> dataSourceProvider) {
        // Checked only when Java assertions are enabled.
        assert dataSourceProvider != null;
        this.dataSourceProvider = dataSourceProvider;
    }

    public static Factory<LockHistoryPresenter> create(Provider<RealmRepository> dataSourceProvider) {
        return new LockHistoryPresenter_Factory(dataSourceProvider);
    }
}
