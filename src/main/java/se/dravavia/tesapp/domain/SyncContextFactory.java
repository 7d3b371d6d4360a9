/*
 * A Dagger factory that builds a new SyncContext each time get() is called, from three providers:
 * the database, the server handler and the user session. Two callers therefore share parts only
 * when the providers hand back shared objects. The constructor is private and create() is the
 * entry point; null providers trip the asserts only when assertions are enabled.
 */
package se.dravavia.tesapp.domain;

import dagger.internal.Factory;
import javax.inject.Provider;

import se.dravavia.tesapp.data.RealmRepository;
import se.dravavia.tesapp.managers.settings.UserSession;
import se.dravavia.tesapp.tesrest.ServerHandler;

public final class SyncContextFactory implements Factory<SyncContext> {
    private final Provider<RealmRepository> database;
    private final Provider<ServerHandler> serverHandler;
    private final Provider<UserSession> sessionStore;

    @Override
    public final SyncContext get() {
        return new SyncContext(this.database.get(), this.serverHandler.get(), this.sessionStore.get());
    }

    private SyncContextFactory(Provider<RealmRepository> database, Provider<ServerHandler> serverHandler, Provider<UserSession> sessionStore) {
        assert database != null;
        this.database = database;
        assert serverHandler != null;
        this.serverHandler = serverHandler;
        assert sessionStore != null;
        this.sessionStore = sessionStore;
    }

    public static Factory<SyncContext> create(Provider<RealmRepository> database, Provider<ServerHandler> serverHandler, Provider<UserSession> sessionStore) {
        return new SyncContextFactory(database, serverHandler, sessionStore);
    }
}
