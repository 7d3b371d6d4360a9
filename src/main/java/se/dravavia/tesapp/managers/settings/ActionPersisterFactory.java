/*
 * Gives the server executor a persister per namespace, each built on the session's shared Realm
 * provider.
 */
package se.dravavia.tesapp.managers.settings;

import se.dravavia.tesapp.data.action.RealmActionPersister;
import se.dravavia.tesapp.tesrest.persistence.ActionPersister;
import se.dravavia.tesapp.tesrest.persistence.PersisterFactory;

final class ActionPersisterFactory implements PersisterFactory {
    private final SessionManager session;

    private ActionPersisterFactory(SessionManager session) {
        this.session = session;
    }

    public static PersisterFactory create(SessionManager session) {
        return new ActionPersisterFactory(session);
    }

    @Override
    public ActionPersister getPersister(String namespace) {
        // A new instance is made on every call, even for a namespace that was asked for before.
        return new RealmActionPersister(session.realmProvider, namespace);
    }
}
