/*
 * Groups the Realm repository, server handler and user session into one object for sync code to
 * share. The session store is final, but the database and server handler fields can be reassigned
 * later.
 */
package se.dravavia.tesapp.domain;

import se.dravavia.tesapp.data.RealmRepository;
import se.dravavia.tesapp.managers.settings.UserSession;
import se.dravavia.tesapp.tesrest.ServerHandler;

public final class SyncContext {
    public RealmRepository database;
    public ServerHandler serverHandler;
    public final UserSession sessionStore;

    public SyncContext(RealmRepository database, ServerHandler serverHandler, UserSession sessionStore) {
        this.database = database;
        this.serverHandler = serverHandler;
        this.sessionStore = sessionStore;
    }
}
