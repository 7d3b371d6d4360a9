/*
 * Records the start of a work session. It writes a new DateRange to the session Realm, then sends
 * a StartWorkAction with the same start time to the server. autoPunchIn does this only when the
 * AutoPunchClock TES feature is on and isPunchedIn reports false.
 */
package se.dravavia.tesapp.domain;

import java.util.Date;

import se.dravavia.tesapp.data.RealmRepository;
import se.dravavia.tesapp.data.model.DateRange;
import se.dravavia.tesapp.mapping.ActionSender;
import se.dravavia.tesapp.mapping.NoOpActionFifteen;
import se.dravavia.tesapp.tesrest.actionhandler.actions.StartWorkAction;
import se.dravavia.tesapp.tesrest.model.actiondata.work.StartWorkSentData;
import se.dravavia.tesapp.utils.ActionErrorLogger;

public final class PunchClock {
    public RealmRepository database;
    private FeatureSettings features;
    public final ActionSender service;

    public PunchClock(RealmRepository database, FeatureSettings features, ActionSender service) {
        this.database = database;
        this.features = features;
        this.service = service;
    }

    public final void autoPunchIn() {
        if (this.features.hasTesFeature(TesFeature.AutoPunchClock) && !isPunchedIn()) {
            punchIn();
        }
    }

    public final DateRange punchIn() {
        RealmRepository realmRepository = this.database;
        // The session row is created and given its start date inside one write transaction, which
        // is committed before the server action is built.
        realmRepository.sessionRealm.beginTransaction();
        DateRange session = realmRepository.sessionRealm.createObject(DateRange.class);
        session.setStartDate(new Date());
        realmRepository.sessionRealm.commitTransaction();
        ActionSender actionSender = this.service;
        StartWorkAction localAction = new StartWorkAction();
        String personnelId = actionSender.manager.getPersonnelId();
        String departmentGuid = actionSender.manager.getDepartmentGuid();
        // The action uses the start date read back from the stored session, so the local record
        // and the server message carry the same time.
        Date startDate = session.getStartDate();
        localAction.setStartWorkSentData(new StartWorkSentData(personnelId, departmentGuid, startDate));
        // The send is asynchronous: success is ignored and an error is only logged through
        // ActionErrorLogger. So punchIn returns the local session without waiting, and a failed
        // send does not remove that session.
        actionSender.serverHandler.addAction(localAction, actionSender.manager.getDepartmentGuid()).subscribe(NoOpActionFifteen.getInstance(), error -> {
            ActionErrorLogger.reportActionError(localAction, error);
        });
        return session;
    }

    public final boolean isPunchedIn() {
        // True whenever the repository's findFinishedSession returns a row.
        return this.database.findFinishedSession() != null;
    }
}
