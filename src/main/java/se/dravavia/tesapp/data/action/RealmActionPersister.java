package se.dravavia.tesapp.data.action;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

import se.dravavia.tesapp.data.realm.RealmFactory;
import se.dravavia.tesapp.tesrest.actionhandler.PersistableAction;
import se.dravavia.tesapp.tesrest.persistence.ActionPersister;

/**
 * Persists actions in Realm.
 */
public final class RealmActionPersister implements ActionPersister {

    /**
     * Only actionDataConfig and withActionDataRealm are used; each call opens its own realm
     * instance.
     */
    private final RealmFactory realm;
    private String departmentGuid;

    public RealmActionPersister(RealmFactory realm, String departmentGuid) {
        this.realm = realm;
        this.departmentGuid = departmentGuid;
    }

    /**
     * Takes ownership of the realm: it is closed before returning, so the returned actions must
     * not touch any record.
     */
    private static List<PersistableAction> collectActions(Realm realm, RealmQuery<ActionRecord> query) {
        RealmResults<ActionRecord> actionData = query.findAll();
        // The write transaction is opened after the query runs and wraps every flag change,
        // committed together by commitTransaction().
        realm.beginTransaction();
        List<PersistableAction> actions = new ArrayList<>(actionData.size());
        // Every action that could be recreated gets its failed flag cleared
        for (ActionRecord data : actionData) {
            PersistableAction action = ActionRecordMapper.toPersistableAction(data);
            if (action != null) {
                actions.add(action);
                // Records that failed to recreate keep their flag and are left out of the list.
                data.setFailed(false);
            }
        }
        realm.commitTransaction();
        // Closing here invalidates actionData, which is why the actions are plain objects built
        // inside the loop.
        realm.close();
        return actions;
    }

    @Override
    public void addAction(PersistableAction action) {
        // The id is taken from the action.
        ActionRecord record = new ActionRecord();
        // The persisted id comes from the action, so removeAction and failedAction can find it by
        // the same guid through mId.
        record.setId(action.getId());
        record.setGuid(this.departmentGuid);
        action.writeToData(record);

        // The record is built unmanaged outside the realm and only handed to the instance inside
        // the callback.
        realm.withActionDataRealm(instance -> instance.copyToRealm(record));
    }

    @Override
    public void removeAction(final String guid) {
        realm.withActionDataRealm(instance -> {
            // findFirst() returns the first match; if no record has this id, the result is null and the
            // next call throws.
            ActionRecord action = (ActionRecord) instance.where(ActionRecord.class)
                    .equalTo("mId", guid)
                    .findFirst();
            // Deletes only the first record matching the id; duplicates remain.
            action.deleteFromRealm();
        });
    }

    @Override
    public void failedAction(final String guid) {
        realm.withActionDataRealm(instance -> {
            ActionRecord action = (ActionRecord) instance.where(ActionRecord.class)
                    .equalTo("mId", guid)
                    .findFirst();
            // Marks the record failed; restoreFailedActions only returns records whose mFailed is
            // true.
            action.setFailed(true);
        });
    }

    @Override
    public List<PersistableAction> getPersistedActions() {
        Realm instance = Realm.getInstance(realm.actionDataConfig);
        return collectActions(instance, instance.where(ActionRecord.class));
    }

    @Override
    public Iterable<PersistableAction> restoreFailedActions() {
        Realm instance = Realm.getInstance(realm.actionDataConfig);
        // Only records whose mFailed field is true are recreated.
        return collectActions(instance, instance.where(ActionRecord.class).equalTo("mFailed", Boolean.valueOf(true)));
    }

}
