/*
 * Alarm rules and queries layered on RealmRepository: completing an alarm, listing active alarms
 * and reasons, and deciding which operations apply to an alarm. The availability checks combine
 * module access, flags on the alarm and whether supporting data is stored.
 */
package se.dravavia.tesapp.domain;

import android.text.TextUtils;

import io.realm.RealmResults;

import java.util.Date;
import java.util.List;

import se.dravavia.android.network.dtos.AlarmStatus;
import se.dravavia.android.network.incoming.responses.login.Module;
import se.dravavia.tesapp.data.RealmRepository;
import se.dravavia.tesapp.data.model.Address;
import se.dravavia.tesapp.data.model.Alarm;
import se.dravavia.tesapp.data.model.Appointment;
import se.dravavia.tesapp.data.model.Person;
import se.dravavia.tesapp.mapping.ActionSender;

public final class AlarmInteractor {
    private ModuleAccess modules;

    public final ActionSender scheduler;

    public RealmRepository repository;

    public AlarmInteractor(RealmRepository repository, ModuleAccess modules, ActionSender scheduler) {
        this.repository = repository;
        this.modules = modules;
        this.scheduler = scheduler;
    }

    /**
     * Two repository calls in a fixed order: first the status becomes Completed, then the
     * acknowledgement time and performer auth mode are recorded.
     */
    public void completeAlarm(Alarm alarm, Date completed, AuthMode performerAuthMode) {
        repository.setAlarmStatus(alarm, AlarmStatus.Completed);
        repository.setAlarmAcknowledged(alarm, completed, performerAuthMode);
    }

    public RealmResults<Alarm> getActiveAlarms() {
        // An alarm counts as active when its status is either Monitored or Assigned.
        return repository.queryAlarmsByStatus(AlarmStatus.Monitored, AlarmStatus.Assigned);
    }

    public List<Address> getAlarmReasons() {
        return repository.findTextsByType("ALARM_REASON");
    }

    /**
     * Also requires at least one Appointment in the session realm, counted by a full query on
     * every call.
     */
    public boolean canAssignAction(Alarm alarm) {
        return (modules.hasModule(Module.ActionReg)
                && alarm.isRequiresAction()
                && repository.sessionRealm.where(Appointment.class).findAll().size() > 0);
    }

    /**
     * An alarm that requires a reason cannot be cancelled while no ALARM_REASON texts are stored,
     * since there would be nothing to choose.
     */
    public boolean canCancel(Alarm alarm) {
        return alarm.isRequiresReason() && getAlarmReasons().size() > 0;
    }

    /**
     * False unless the alarm requires presence and has a person with a non-empty phone or mobile
     * number; a null person also gives false.
     */
    public static boolean hasContactInfo(Alarm alarm) {
        boolean hasContactInfo = false;

        if (alarm.isRequiresPresence()) {
            Person person = alarm.getPerson();

            if (person != null) {
                hasContactInfo = !TextUtils.isEmpty(person.getPhoneNumber())
                        || !TextUtils.isEmpty(person.getMobilePhone());
            }
        }

        return hasContactInfo;
    }

}
