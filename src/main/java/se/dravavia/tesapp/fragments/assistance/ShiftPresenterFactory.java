/*
 * Supplies ShiftPresenter instances for Dagger. Each get() call takes a fresh value from each of
 * the four providers, passes them to the constructor, and then lets the members injector fill in
 * the new presenter before returning it. The factory itself can be obtained only through create,
 * because its constructor is private. Nothing is cached, so two get() calls give two separate
 * presenters, each built from whatever its providers return at that moment.
 */
package se.dravavia.tesapp.fragments.assistance;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

import se.dravavia.tesapp.data.RealmRepository;
import se.dravavia.tesapp.domain.WorkTypeManager;
import se.dravavia.tesapp.managers.navigation.Navigator;
import se.dravavia.tesapp.managers.settings.UserSession;

public final class ShiftPresenterFactory implements Factory<ShiftPresenter> {
    /**
     * This is applied to each presenter after construction, so injected members are set only once
     * the constructor has run.
     */
    private final MembersInjector<ShiftPresenter> membersInjector;
    private final Provider<WorkTypeManager> domainProvider;
    private final Provider<Navigator> sessionProvider;
    private final Provider<RealmRepository> dataProvider;
    private final Provider<UserSession> codeManagerProvider;

    @Override
    public ShiftPresenter get() {
        // Provider values are passed in the constructor's order: work-type manager, navigator,
        // repository, user session.
        return MembersInjectors.injectMembers(membersInjector, new ShiftPresenter(domainProvider.get(), sessionProvider.get(), dataProvider.get(), codeManagerProvider.get()));
    }

    private ShiftPresenterFactory(MembersInjector<ShiftPresenter> membersInjector,
                                 Provider<WorkTypeManager> domainProvider,
                                 Provider<Navigator> sessionProvider,
                                 Provider<RealmRepository> dataProvider,
                                 Provider<UserSession> codeManagerProvider) {
        // These checks run only when assertions are enabled; otherwise a null provider is stored
        // as is.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert domainProvider != null;
        this.domainProvider = domainProvider;
        assert sessionProvider != null;
        this.sessionProvider = sessionProvider;
        assert dataProvider != null;
        this.dataProvider = dataProvider;
        assert codeManagerProvider != null;
        this.codeManagerProvider = codeManagerProvider;
    }

    public static Factory<ShiftPresenter> create(MembersInjector<ShiftPresenter> membersInjector,
                                                 Provider<WorkTypeManager> domainProvider,
                                                 Provider<Navigator> sessionProvider,
                                                 Provider<RealmRepository> dataProvider,
                                                 Provider<UserSession> codeManagerProvider) {
        return new ShiftPresenterFactory(membersInjector, domainProvider, sessionProvider, dataProvider, codeManagerProvider);
    }
}
