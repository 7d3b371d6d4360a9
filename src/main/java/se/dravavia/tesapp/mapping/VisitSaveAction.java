/*
 * Receives the visit history list and matches each visit to a stored Person by personId. Each
 * matched visit is rebuilt, with its performed actions as Assignment records, in the session
 * Realm. The whole batch runs inside one manually managed transaction on its own Realm instance.
 * The finally block cancels that transaction if it is still open and then closes the instance.
 * Visits whose person is missing, or whose key already exists, are skipped, while the rest are
 * kept.
 */
package se.dravavia.tesapp.mapping;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.exceptions.RealmPrimaryKeyConstraintException;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;
import se.dravavia.tesapp.data.model.Assignment;
import se.dravavia.tesapp.data.model.Person;
import se.dravavia.tesapp.data.model.Visit;
import se.dravavia.tesapp.data.model.VisitStatusUtil;
import se.dravavia.tesapp.tesrest.model.actiondata.gethistory.PerformedActionReceivedData;
import se.dravavia.tesapp.tesrest.model.actiondata.gethistory.VisitReceivedData;
import se.dravavia.tesapp.tesrest.model.actiondata.gethistory.VisitStatusType;

/**
 * Replaces the stored visits, except those with Started status, with the history from the server,
 * all within one Realm transaction.
 */
public final class VisitSaveAction implements Action1 {
    private final RealmDataWriter dataHolder;

    @Override
    public final void call(Object visits) {
        // Opens a Realm from the session configuration held by the writer's realm factory.
        Realm realm = Realm.getInstance(dataHolder.realm.sessionConfig);

        try {
            // The delete and all inserts share this transaction, committed only when all have run.
            realm.beginTransaction();
            // Started visits are kept; all others are removed before the insert.
            realm.where(Visit.class).notEqualTo("status", VisitStatusType.Started.ordinal()).findAll().deleteAllFromRealm();

            // The unchecked cast assumes the emitted item is a List of VisitReceivedData.
            for (VisitReceivedData data : (List<VisitReceivedData>) visits) {
                // This catch covers a single visit. When copyToRealm meets a primary key already
                // stored, for example one of the kept Started visits, only that visit is skipped
                // and the loop goes on inside the same transaction.
                try {
                    Person person = realm.where(Person.class).equalTo("ID", data.personId).findFirst();

                    // A visit with no matching Person is logged and dropped, since each stored
                    // visit is linked to its person.
                    if (person == null) {
                        timber.log.Timber.e("Could not get person info for personId=%s", data.personId);
                        continue;
                    }

                    // The visit is made managed first, so its persons list and setters write
                    // straight into Realm within the open transaction.
                    Visit entity = realm.copyToRealm(new Visit(data.id));
                    entity.getPersons().add(person);
                    entity.setDepartmentId(data.departmentId);

                    List<PerformedActionReceivedData> actions = data.actions;
                    List<Assignment> performedActions = new ArrayList<>();

                    // data.actions must be non-null. Each performed action becomes an unmanaged
                    // Assignment marked manual and not planned. For example, count 0 gives
                    // countless true, and count 3 gives countless false.
                    for (PerformedActionReceivedData action : actions) {
                        Assignment assignment = new Assignment();
                        assignment.setActionId(action.actionID);
                        assignment.setName(action.serviceTypeName);
                        assignment.setCount(action.count);
                        assignment.setManual(true);
                        assignment.setPlanned(false);
                        assignment.setServiceTypeId(action.serviceTypeID);
                        assignment.setTime(action.time);
                        assignment.setCountless(action.count == 0);
                        assignment.setDone(action.done);
                        performedActions.add(assignment);
                    }

                    // copyToRealm on the list returns managed copies, and these are what the
                    // visit's RealmList holds.
                    performedActions = realm.copyToRealm(performedActions);
                    RealmList<Assignment> al = new RealmList<>();
                    al.addAll(performedActions);
                    entity.setActions(al);

                    entity.setEndTime(data.actualStopTime);
                    entity.setExceptionId(data.exceptionId);
                    entity.setExceptionText(data.exceptionText);
                    // done is derived from the status through VisitStatusUtil.isFinished, and the
                    // raw status is also kept below.
                    entity.setDone(VisitStatusUtil.isFinished(data.status));

                    entity.setVisitStatus(data.status);

                    entity.setTimeChanged(false);
                    entity.setName(data.name);
                    entity.setStartTime(data.actualStartTime);
                    entity.setApproved(data.approved);
                    entity.setLocked(data.locked);
                    entity.setDepartmentId(data.departmentId);

                    realm.copyToRealm(entity);
                } catch (RealmPrimaryKeyConstraintException exception) {
                    timber.log.Timber.v(exception, "Value with same primary key exists, skipping this value");
                }
            }
            // This is reached only when the loop finishes. The commit makes the delete and all
            // inserts visible together.
            realm.commitTransaction();
        } finally {
            // An exception that left the loop cancels the transaction, so the stored visits stay.
            if (realm.isInTransaction()) {
                realm.cancelTransaction();
            }
            // The close runs on both the success path and the exception path, balancing the
            // getInstance call above.
            realm.close();
        }
    }

    public VisitSaveAction(RealmDataWriter dataHolder) {
        this.dataHolder = dataHolder;
    }
}
