/*
 * Replaces the locally stored visits with a received list, running as an Rx Action1 callback. In
 * one Realm write transaction it deletes every visit not in the Started state, then builds a
 * managed Visit for each received item. Each visit is linked to its already stored Person and
 * given newly copied Assignment rows for the performed actions. The whole replacement commits at
 * once, so an exception that escapes the loop leaves the previous visits in place.
 */
package se.dravavia.tesapp.sync;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.exceptions.RealmPrimaryKeyConstraintException;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;
import se.dravavia.tesapp.data.model.Assignment;
import se.dravavia.tesapp.data.model.Person;
import se.dravavia.tesapp.data.model.Visit;
import se.dravavia.tesapp.data.model.VisitStatus;
import se.dravavia.tesapp.tesrest.model.actiondata.gethistory.PerformedActionReceivedData;
import se.dravavia.tesapp.tesrest.model.actiondata.gethistory.VisitReceivedData;
import se.dravavia.tesapp.tesrest.model.actiondata.gethistory.VisitStatusType;

public final class VisitSaver implements Action1 {

    private final AppComponent context;

    public VisitSaver(AppComponent context) {
        this.context = context;
    }

    @Override
    public void call(Object o) {
        // Unchecked cast: o must be a list of VisitReceivedData. A null list fails at the loop,
        // and the transaction is then cancelled.
        final List<VisitReceivedData> visitDtos = (List<VisitReceivedData>) o;

        // A dedicated instance from the app's database configuration, used only for this call.
        Realm realm = Realm.getInstance(context.database.configuration);
        try {
            // The delete and the inserts share this transaction. Started visits are kept, matched
            // by the ordinal of VisitStatusType.Started stored in status.
            realm.beginTransaction();
            //Remove and save the new list of visits
            realm.where(Visit.class)
                    .notEqualTo("status", VisitStatusType.Started.ordinal()).findAll().deleteAllFromRealm();
            for (VisitReceivedData visitData : visitDtos) {
                // Only ParseException and RealmPrimaryKeyConstraintException are caught per visit.
                // Either one skips that visit, while any other exception leaves the loop and the
                // finally block cancels the transaction.
                try {
                    Person person = realm.where(Person.class)
                            .equalTo("ID", visitData.personId).findFirst();

                    // A visit whose person is not yet stored is logged and skipped, so persons
                    // must be saved before visits.
                    if (person == null) {
                        timber.log.Timber.e("Could not get person info for personId=%s", visitData.personId);
                        continue;
                    }

                    // The visit is made managed first, so the person link and the later fields are
                    // written into the database inside this transaction.
                    Visit visit = realm.copyToRealm(new Visit(visitData.id));
                    visit.getPersons().add(person);

                    //Set the department that the visit belongs to
                    visit.setDepartmentId(visitData.departmentId);

                    List<PerformedActionReceivedData> actionsDtos = visitData.actions;
                    List<Assignment> actionModels = new ArrayList<>();
                    // actions must be non-null; an empty list gives a visit with no actions.
                    for (PerformedActionReceivedData actionData : actionsDtos) {

                        Assignment action = new Assignment();
                        action.setActionId(actionData.actionID);
                        action.setServiceTypeName(actionData.serviceTypeName);
                        action.setCount(actionData.count);
                        // Actions from the server are marked performed and unedited.
                        action.setPerformed(true);
                        action.setEdited(false);
                        action.setServiceTypeId(actionData.serviceTypeID);
                        action.setTime(actionData.time);
                        // An action with count 0 is flagged time-based, so count 0 with time 15 is
                        // time-based and count 2 is not.
                        action.setTimeBased(actionData.count == 0);
                        action.setDone(actionData.done);

                        actionModels.add(action);
                    }

                    // copyToRealm returns managed copies, and those, not the unmanaged
                    // actionModels, go into the visit's list.
                    List<Assignment> managedActions = realm.copyToRealm(actionModels);
                    RealmList<Assignment> actions = new RealmList<>();
                    actions.addAll(managedActions);

                    visit.setActions(actions);
                    visit.setActualStopTime(visitData.actualStopTime);
                    visit.setExceptionId(visitData.exceptionId);
                    visit.setExceptionText(visitData.exceptionText);
                    visit.setStatus(VisitStatus.fromStatusType(visitData.status));
                    visit.setStatusType(visitData.status);
                    visit.setEdited(false);
                    visit.setName(visitData.name);
                    visit.setActualStartTime(visitData.actualStartTime);
                    visit.setApproved(visitData.approved);
                    visit.setLocked(visitData.locked);
                    visit.setDepartmentId(visitData.departmentId);

                    realm.copyToRealm(visit);
                } catch (ParseException exception) {
                    timber.log.Timber.w(exception, "Something went wrong when saving visit");
                } catch (RealmPrimaryKeyConstraintException exception) {
                    timber.log.Timber.v(exception, "Value with same primary key exists, skipping this value");
                }
            }
            realm.commitTransaction();
        } finally {
            // Runs even when an exception escapes the loop: the transaction is cancelled and the
            // Realm instance is always closed.
            if (realm.isInTransaction()) {
                realm.cancelTransaction();
            }
            realm.close();
        }
    }
}
