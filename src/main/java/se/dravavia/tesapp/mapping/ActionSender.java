package se.dravavia.tesapp.mapping;

import java.util.Date;
import java.util.LinkedList;
import java.util.List;

import se.dravavia.tesapp.data.DevicePreferences;
import se.dravavia.tesapp.data.RealmRepository;
import se.dravavia.tesapp.data.model.Person;
import se.dravavia.tesapp.data.model.Visit;
import se.dravavia.tesapp.managers.settings.UserSession;
import se.dravavia.tesapp.tesrest.ServerHandler;
import se.dravavia.tesapp.tesrest.actionhandler.actions.RegisterRfidAction;
import se.dravavia.tesapp.tesrest.actionhandler.actions.StartPresenceAction;
import se.dravavia.tesapp.tesrest.actionhandler.actions.StopPresenceAction;
import se.dravavia.tesapp.tesrest.model.actiondata.presence.StartPresenceSentData;
import se.dravavia.tesapp.tesrest.model.actiondata.presence.StopPresenceSentData;
import se.dravavia.tesapp.tesrest.model.actiondata.registerrfid.RegisterRfidSentData;
import se.dravavia.tesapp.utils.ActionErrorLogger;

/**
 * Queues presence and RFID actions on the server for the current department; errors are only
 * logged.
 */
public final class ActionSender {
    public final UserSession manager;
    public final ServerHandler serverHandler;
    public final DevicePreferences phoneInfo;
    final RealmRepository database;

    public ActionSender(UserSession manager, ServerHandler serverHandler, DevicePreferences phoneInfo, RealmRepository database) {
        this.manager = manager;
        this.serverHandler = serverHandler;
        this.phoneInfo = phoneInfo;
        this.database = database;
    }

    /**
     * Registers a pre-register person on the server with its respective rfid
     * @param preRegPersonId    The preregister id
     * @param rfid              The rfid tag
     * @param rfidTagType       The type of rfid tag
     */
    public final void registerRfid(String preRegPersonId, String rfid, RegisterRfidSentData.RfidTagType rfidTagType) {
        RegisterRfidAction registerRfidAction = new RegisterRfidAction();
        RegisterRfidSentData registerRfidSentData = new RegisterRfidSentData(preRegPersonId, rfid, rfidTagType);
        registerRfidAction.setRegisterRfidSentData(registerRfidSentData);

        // Success is ignored; an error only logs the action and its error, with no retry from
        // here.
        serverHandler.addAction(registerRfidAction, manager.getDepartmentGuid())
                .subscribe(se.dravavia.tesapp.mapping.NoOpActionSeven.getInstance(), error -> {
                    ActionErrorLogger.reportActionError(registerRfidAction, error);
                });
    }

    /**
     * Creates an action for stop presence containing the SPR
     * @param appointmentTypeCode   The appointment type code
     * @param startTime             The start time
     * @param endTime               The end time
     * @param location              The location
     * @param reason                The reason
     * @param description           The description
     */
    public final void stopPresence(String appointmentTypeCode, Date startTime, String location, String reason, String description, Date endTime, String remark, String nfcCode, String visitGuid) {
        StopPresenceAction action = new StopPresenceAction();
        // The personnel id, the name and the phone number are read when the action is built, not
        // when it is sent.
        StopPresenceSentData stopPresenceData = new StopPresenceSentData(appointmentTypeCode,
                manager.getPersonnelId(), startTime, location, reason, description, manager.getName(),
                phoneInfo.getPhoneNumber(), visitGuid, endTime, remark, nfcCode);
        action.setStopPresenceSentData(stopPresenceData);

        serverHandler.addAction(action, manager.getDepartmentGuid())
                .subscribe(se.dravavia.tesapp.mapping.NoOpActionSixteen.getInstance(), error -> {
                    ActionErrorLogger.reportActionError(action, error);
                });
    }

    /**
     * Creates an action with a SPR with appointment type and start time. The action is sent to
     * TES server and the response is handled asynchronously
     *
     * @param appointmentTypeCode   The appointment type id
     * @param startTime             Start date time of the appointment
     */
    public final void startPresence(String appointmentTypeCode, Date startTime, String location, String reason, String description, String remark) {
        StartPresenceAction action = new StartPresenceAction();
        StartPresenceSentData startPresenceData = new StartPresenceSentData(appointmentTypeCode,
                manager.getPersonnelId(), startTime, location, reason, description, manager.getName(),
                phoneInfo.getPhoneNumber(), remark);
        action.setStartPresenceSentData(startPresenceData);

        serverHandler.addAction(action, manager.getDepartmentGuid())
                .subscribe(NoOpActionFourteen.getInstance(), error -> {
                    ActionErrorLogger.reportActionError(action, error);
                });
    }

    /**
     * Collects the ids of the visit's persons in the visit's order; a visit with no persons gives
     * an empty list.
     */
    public static List<String> toIdList(Visit visit) {
        List<String> servicesList = new LinkedList<>();

        for (Person wishService : visit.getPersons()) {
            servicesList.add(wishService.getExternalId());
        }

        return servicesList;
    }
}
