/*
 * A Dagger factory that builds a new PersonRelayLoader on every get() call from four providers:
 * the Realm repository, the action sender, the server handler and the user session. Values are
 * passed in the order the loader's constructor takes them, which differs from the order of the
 * fields. The private constructor leaves create() as the way in, and nulls are caught only by the
 * asserts when assertions are enabled.
 */
package se.dravavia.tesapp.domain;

import dagger.internal.Factory;
import javax.inject.Provider;

import se.dravavia.tesapp.data.RealmRepository;
import se.dravavia.tesapp.managers.settings.UserSession;
import se.dravavia.tesapp.mapping.ActionSender;
import se.dravavia.tesapp.tesrest.ServerHandler;

public final class PersonRelayLoaderFactory implements Factory<PersonRelayLoader> {
    private final Provider<RealmRepository> dataProvider;
    private final Provider<ServerHandler> serverHandler;
    private final Provider<UserSession> sessionManager;
    private final Provider<ActionSender> service;

    @Override
    public final PersonRelayLoader get() {
        return new PersonRelayLoader(this.dataProvider.get(), this.service.get(), this.serverHandler.get(), this.sessionManager.get());
    }

    private PersonRelayLoaderFactory(Provider<RealmRepository> dataProvider, Provider<ActionSender> service, Provider<ServerHandler> serverHandler, Provider<UserSession> sessionManager) {
        assert dataProvider != null;
        this.dataProvider = dataProvider;
        assert service != null;
        this.service = service;
        assert serverHandler != null;
        this.serverHandler = serverHandler;
        assert sessionManager != null;
        this.sessionManager = sessionManager;
    }

    public static Factory<PersonRelayLoader> create(Provider<RealmRepository> dataProvider, Provider<ActionSender> service, Provider<ServerHandler> serverHandler, Provider<UserSession> sessionManager) {
        return new PersonRelayLoaderFactory(dataProvider, service, serverHandler, sessionManager);
    }
}
