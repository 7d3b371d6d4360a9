/*
 * Dagger factory for BtSet: each get builds a new BtSet from the repository provider and runs the
 * members injector on it. The asserts reject null providers only when assertions are enabled.
 */
package se.dravavia.tesapp.managers.btset;

import se.dravavia.tesapp.data.RealmRepository;

public final class BtSetProvider implements dagger.internal.Factory<BtSet> {
    private final dagger.MembersInjector<BtSet> membersInjector;
    private final javax.inject.Provider<RealmRepository> dataProvider;

    @Override
    public final BtSet get() {
        return dagger.internal.MembersInjectors
                .injectMembers(membersInjector, new BtSet(dataProvider.get()));
    }

    private BtSetProvider(dagger.MembersInjector<BtSet> membersInjector, javax.inject.Provider<RealmRepository> dataProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert dataProvider != null;
        this.dataProvider = dataProvider;
    }

    /**
     * The private constructor leaves this as the only way to obtain the factory.
     */
    public static dagger.internal.Factory<BtSet> create(
            dagger.MembersInjector<BtSet> membersInjector, javax.inject.Provider<RealmRepository> dataProvider) {
        return new BtSetProvider(membersInjector, dataProvider);
    }
}
