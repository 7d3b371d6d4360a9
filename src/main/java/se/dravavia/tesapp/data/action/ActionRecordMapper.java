/*
 * Rebuilds a queued action from its stored record by loading the recorded class name reflectively
 * and creating it with its no-argument constructor. The new action then gets the stored id and
 * reads its own data from the record. Failures of the four caught kinds are logged and give null,
 * which RealmActionPersister skips when collecting actions.
 */
package se.dravavia.tesapp.data.action;

import com.google.gson.JsonSyntaxException;

import se.dravavia.tesapp.tesrest.actionhandler.PersistableAction;

/**
 * Utility class to map from a persisted {@link ActionRecord} to a
 * {@link PersistableAction}.
 */
public final class ActionRecordMapper {

    public static PersistableAction toPersistableAction(ActionRecord item) {
        try {
            timber.log.Timber.v("Trying to recreate action from data: %s", item);
            Class<?> clazz = Class.forName(item.getClassName());
            // The class needs an accessible no-argument constructor; otherwise
            // InstantiationException or IllegalAccessException leads to null.
            PersistableAction action = (PersistableAction) clazz.newInstance();
            action.setId(item.getId());
            action.readFromData(item);
            return action;
        } catch (ClassNotFoundException ex) {
            timber.log.Timber.w(ex, "Failed trying to create PersistableAction from ActionData");
        } catch (InstantiationException ex) {
            timber.log.Timber.w(ex, "InstantiationException trying to create PersistableAction from ActionData");
        } catch (IllegalAccessException ex) {
            timber.log.Timber.w(ex, "IllegalAccessException trying to create PersistableAction from ActionData");
        } catch (JsonSyntaxException ex) {
            // Within this try block only readFromData can raise this Gson exception.
            timber.log.Timber.w(ex, "Incorrect Json format when reading action %s", item.getClassName());
        }
        return null;
    }
}
