package se.dravavia.tesapp.managers.btset;

import se.dravavia.tesapp.data.RealmRepository;

/**
 * Factory that creates a new BtSet on each get() call from the current repository, then applies
 * the member injector to it.
 */
public final class BtSetProvider implements a.a.b_2<BtSet> {
    private final a.a_2<BtSet> membersInjector;
    private final javax.a.a_2<RealmRepository> dataProvider;

    @Override
    public final BtSet get() {
        return a.a.c_2
                .a(membersInjector, new BtSet(dataProvider.get()));
    }

    private BtSetProvider(a.a_2<BtSet> membersInjector, javax.a.a_2<RealmRepository> dataProvider) {
        // These asserts run only when assertions are enabled, so a null argument can otherwise get
        // through.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert dataProvider != null;
        this.dataProvider = dataProvider;
    }

    public static a.a.b_2<BtSet> create(
            a.a_2<BtSet> membersInjector, javax.a.a_2<RealmRepository> dataProvider) {
        return new BtSetProvider(membersInjector, dataProvider);
    }
}
