/*
 * Handles alarm pushes and alarm status updates that arrive on a client connection, and does
 * nothing while no user session exists. A new alarm is acknowledged and its person record is
 * stored in the session Realm; the alarm is then sounded, shown, and given revoke and reminder
 * timers. On a revoke, a status update stops the sound and the revoke timer. It then runs
 * AlarmStatusUpdateTransaction, which reports through the shared alarmUpdated flag whether a
 * stored alarm changed. The revoke handler passed in joins the RevokeTimerManager listener list,
 * so it hears every notifyListeners call.
 */
package se.dravavia.tesapp.managers.alarm;

import android.content.Context;
import android.content.Intent;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import io.realm.Realm;

import se.dravavia.android.network.b.ClientConnection;
import se.dravavia.android.network.dtos.AlarmStatus;
import se.dravavia.android.network.dtos.PersonDto;
import se.dravavia.android.network.incoming.PushReceiver;
import se.dravavia.android.network.incoming.posts.AlarmMessage;
import se.dravavia.android.network.incoming.posts.AlarmStatusDto;
import se.dravavia.android.network.incoming.responses.login.Module;
import se.dravavia.tesapp.activities.AlarmActivity;
import se.dravavia.tesapp.data.model.Lock;
import se.dravavia.tesapp.data.model.Person;
import se.dravavia.tesapp.data.realm.RealmFactory;
import se.dravavia.tesapp.domain.ModuleAccess;
import se.dravavia.tesapp.managers.ActivityLauncher;
import se.dravavia.tesapp.managers.AlarmPlayer;
import se.dravavia.tesapp.managers.settings.UserSession;
import se.dravavia.tesapp.managers.wakelock.WakeLockManager;
import se.dravavia.tesapp.mapping.DtoMappers;

public final class AlarmPushReceiver implements PushReceiver {

    /**
     * Set by AlarmStatusUpdateTransaction when the last status update changed a stored alarm.
     */
    boolean alarmUpdated;
    /**
     * The call state flag, set by AlarmCallStateListener.
     */
    private boolean inCall;

    private final RealmFactory realmProvider;
    private final WakeLockManager alarmStatusSender;
    private final UserSession session;
    private final Context context;
    private ModuleAccess modules;
    private ActivityLauncher navigator;
    private AlarmPlayer alarmNotifier;
    private RevokeTimerManager revokeTimers;

    /**
     * Each receiver built appends the handler to the timer manager's listener list and registers
     * its own call-state listener.
     */
    public AlarmPushReceiver(RealmFactory realmProvider, AlarmIdListener revokeHandler, Context context, UserSession session, AlarmPlayer alarmNotifier, ModuleAccess modules, ActivityLauncher navigator, WakeLockManager alarmStatusSender, RevokeTimerManager revokeTimers) {
        this.realmProvider = realmProvider;
        this.alarmNotifier = alarmNotifier;
        this.modules = modules;
        this.navigator = navigator;
        this.alarmStatusSender = alarmStatusSender;

        this.revokeTimers = revokeTimers;
        this.revokeTimers.listeners.add(revokeHandler);

        this.session = session;
        this.context = context;

        final PhoneStateListener phoneStateListener = new AlarmCallStateListener();
        TelephonyManager telephonyManager = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE));
        telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
    }

    @Override
    public void alarmReceived(final long requestId, AlarmMessage alarmMessage, String mac, ClientConnection connection) {
        // Without a session the push is neither acknowledged nor processed.
        if (session.hasSession()) {
            timber.log.Timber.i("Received Alarm nr %s, code %s", alarmMessage.AlarmNr, alarmMessage.AlarmCode);

            alarmStatusSender.wakeUp();
            // Acknowledged before the person is written, so the reply does not wait on the
            // database transaction.
            connection.acknowledge(requestId);

            realmProvider.withSessionRealm(new Realm.Transaction() {
                @Override
                public void execute(Realm realmInstance) {
                    // Only a message carrying PersonInfo with an ID stores a person; otherwise the
                    // transaction changes nothing.
                    if (alarmMessage.PersonInfo != null && alarmMessage.PersonInfo.ID != null) {
                        PersonDto jsonPerson = alarmMessage.PersonInfo;
                        Person dbPerson = new Person();
                        dbPerson.setExternalId(jsonPerson.ID);
                        dbPerson.setSsn(jsonPerson.SSN);

                        // Example: AlarmCodes [A, B] with AlarmCode C gives "A, B, C". When
                        // AlarmCodes is null the stored code is empty, whatever AlarmCode holds.
                        StringBuilder alarmCodes = new StringBuilder();
                        if (jsonPerson.AlarmCodes != null) {
                            // Include the single AlarmCode in the list
                            if (jsonPerson.AlarmCode != null && !jsonPerson.AlarmCodes.contains(jsonPerson.AlarmCode)) {
                                // This adds to the incoming DTO's own list, so the message's
                                // person keeps the extra code.
                                jsonPerson.AlarmCodes.add(jsonPerson.AlarmCode);
                            }

                            for (String s : jsonPerson.AlarmCodes) {
                                alarmCodes.append(s).append(", ");
                            }

                            // Drops the trailing separator; the length check guards an empty list,
                            // which leaves the string empty.
                            if (alarmCodes.length() > 0) {
                                alarmCodes.setLength(alarmCodes.length() - ", ".length());
                            }
                        }
                        dbPerson.setAlarmCode(alarmCodes.toString());

                        // Missing names default to empty, so a first name with no last name keeps
                        // a trailing space, and when both are missing the name is a single space.
                        String name = DtoMappers.trimOrDefault(jsonPerson.FirstName, "") + " " + DtoMappers.trimOrDefault(jsonPerson.LastName, "");
                        dbPerson.setName(name);
                        dbPerson.setPhoneNumber(jsonPerson.PhoneNo);
                        dbPerson.setMobilePhone(jsonPerson.MobilePhone);
                        dbPerson.setCallbackNumber(jsonPerson.CallbackNumber);

                        dbPerson.setHealthInformation(jsonPerson.HealthInformation);

                        // Address, zip code, city, door code and key info are stored as empty
                        // strings rather than null.
                        String address = DtoMappers.emptyIfNull(jsonPerson.Address);
                        dbPerson.setAddress(address);

                        String zipCode = DtoMappers.emptyIfNull(jsonPerson.ZipCode);
                        dbPerson.setZipCode(zipCode);

                        String city = DtoMappers.emptyIfNull(jsonPerson.City);
                        dbPerson.setCity(city);

                        String doorCode = DtoMappers.emptyIfNull(jsonPerson.DoorCode);
                        dbPerson.setDoorCode(doorCode);

                        String keyInfo = DtoMappers.emptyIfNull(jsonPerson.KeyInfo);
                        dbPerson.setKeyInfo(keyInfo);

                        dbPerson.setRouteDescription(jsonPerson.RouteDescription);

                        dbPerson.setRfid(jsonPerson.RFID);

                        dbPerson.setHasNotes(jsonPerson.HasNotes);
                        dbPerson.setHasRelay(jsonPerson.HasRelay);
                        dbPerson.setInactive(jsonPerson.Inactive);
                        // Inverted flag: ShowAllServices 0 means only granted services are shown,
                        // and any other value clears it.
                        dbPerson.setShowOnlyGrantedServices(jsonPerson.ShowAllServices == 0);

                        // The lock list is built with dbPerson as its owner before the person is
                        // copied into Realm.
                        dbPerson.setLocks(DtoMappers.toLockRealmList(dbPerson, jsonPerson.Locks));

                        dbPerson.setRelatives(DtoMappers.toRelativeRealmList(jsonPerson.Relatives));

                        dbPerson.setGrantedServices(DtoMappers.toTextRealmList(jsonPerson.GrantedServices));

                        dbPerson.setRfidSecond(jsonPerson.RFIDSecond);

                        dbPerson.setLssSchedule(DtoMappers.toShiftRealmList(jsonPerson.LssSchedule));

                        // copyToRealmOrUpdate inserts or replaces by primary key and returns the
                        // managed copy; the lock links below are made on that copy so they are
                        // written in this transaction.
                        Person realmPerson = realmInstance.copyToRealmOrUpdate(dbPerson);
                        // Walks the person's locks and links each lock back to its key info and to
                        // this person.
                        for (Lock lock : realmPerson.getLocks()) {
                            if (lock.getTbdn() != null) {
                                lock.getTbdn().setLock(lock);
                            }

                            lock.getPersons().add(realmPerson);
                        }
                    }
                }
            });

            // Now that the alarm has been saved, start notifying listeners.
            revokeTimers.notifyListeners(alarmMessage.AlarmNr);

            // A missing priority becomes 4 and is written back onto the message before the alarm
            // is played.
            if (alarmMessage.Priority == null) { alarmMessage.Priority = 4; }
            alarmNotifier.playAlarm(alarmMessage.Priority, alarmMessage.AlarmNr, alarmMessage.VoiceAlarm);

            // An emergency alarm opens the screen with its own id even during a call; a regular
            // one opens it without ids and also needs a non-empty department guid.
            if (alarmMessage.Priority == AlarmMessage.EMERGENCY_PRIORITY) {

                // Start Alarm activity here.
                startAlarmActivity(alarmMessage.AlarmNr, true);
            } else {
                // Regular alarms don't open the alarm screen during a call.
                if (session.getDepartmentGuid().isEmpty() == false && inCall == false) {

                    // Start Alarm activity here.
                    startAlarmActivity(null, false);
                }
            }

            // A missing revoke timeout becomes 60 seconds. The timer starts after the screen
            // logic, and the reminder schedule is restarted for every alarm.
            if (alarmMessage.RevokeTimeout == null) { alarmMessage.RevokeTimeout = 60; }
            revokeTimers.startRevokeTimer(context, alarmMessage.AlarmNr, alarmMessage.RevokeTimeout);
            revokeTimers.startReminderTimer(context);
        }
    }

    @Override
    public void alarmStatusReceived(final long requestId, AlarmStatusDto alarmStatusDto, ClientConnection connection) {
        if (!session.hasSession()) {
            return;
        }

        timber.log.Timber.i("Received Alarm Status update for alarm %s, code %s, with new status %s", alarmStatusDto.AlarmNr, alarmStatusDto.AlarmCode, alarmStatusDto.Status);
        // Reset before each update so a previous message's result cannot trigger the
        // acknowledgement below.
        this.alarmUpdated = false;

        // A revoke is acknowledged at once, whether or not a stored alarm matches; its sound is
        // stopped and its revoke timer cancelled.
        if (alarmStatusDto.Status == AlarmStatus.Revoked) {
            alarmNotifier.stopAlarm(alarmStatusDto.AlarmNr);
            connection.acknowledge(requestId);

            // A revoke has just been issued, so cancel the timer related to this alarm
            revokeTimers.cancelRevokeTimer(context, alarmStatusDto.AlarmNr);
        }

        realmProvider.withSessionRealm(new AlarmStatusUpdateTransaction(this, alarmStatusDto));

        // Acknowledge and notify only when a stored alarm was updated.
        if (alarmUpdated) {
            // Other statuses are acknowledged only here, so an update for an unknown or completed
            // alarm gets no reply, and listeners hear only of stored changes.
            connection.acknowledge(requestId);
            revokeTimers.notifyListeners(alarmStatusDto.AlarmNr);
        }
    }

    /**
     * Unlike the batch path, alarm_ids is always put, holding null when no id is given.
     */
    private void startAlarmActivity(String alarmId, boolean isEmergency) {
        Intent alarmIntent = new Intent(context, AlarmActivity.class);
        alarmIntent.putExtra("emergency", isEmergency);
        alarmIntent.putExtra("alarm_ids", alarmId == null ? null : new String[]{alarmId});

        // The drawer is disabled unless alarm is the only module.
        if (!modules.isOnlyModule(Module.Alarm)) {
            alarmIntent.putExtra("disable_drawer", true);
        }

        navigator.startActivity(alarmIntent);
    }

    private final class AlarmCallStateListener extends PhoneStateListener {
        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            // Ringing and off-hook set the flag, idle clears it, and other states leave it
            // unchanged.
            if (TelephonyManager.CALL_STATE_RINGING == state) {
                inCall = true;
            }

            if (TelephonyManager.CALL_STATE_OFFHOOK == state) {
                inCall = true;
            }

            if (TelephonyManager.CALL_STATE_IDLE == state) {
                inCall = false;
            }
        }
    }
}
