package se.dravavia.tesapp.tesrest.persistence;

import java.util.List;

import se.dravavia.tesapp.tesrest.actionhandler.PersistableAction;

/**
 * Keeps the persistable actions of one namespace (a personnel id) until the server has taken them.
 */
public interface ActionPersister {
    void addAction(PersistableAction action);

    void removeAction(String guid);

    /**
     * Marks the action failed; restoreFailedActions returns the failed actions.
     */
    void failedAction(String guid);

    List<PersistableAction> getPersistedActions();

    Iterable<PersistableAction> restoreFailedActions();
}
