/*
 * Declares one visit overload per concrete fragment type, so an implementation supplies separate
 * handling for each of these fragments. Java picks the overload from the argument's compile-time
 * type, so a caller must hold the exact fragment type. A reference typed only as Fragment matches
 * none of these methods and will not compile. Adding a fragment type means adding an overload here
 * and implementing it in every class that implements this interface.
 */
package se.dravavia.tesapp.visitors;

import se.dravavia.tesapp.fragments.activity.PersonnelActivityFragment;
import se.dravavia.tesapp.fragments.alarm.AlarmFragment;
import se.dravavia.tesapp.fragments.alarms.history.AlarmHistoryFragment;
import se.dravavia.tesapp.fragments.alarms.history.AlarmViewPagerFragment;
import se.dravavia.tesapp.fragments.alarm2.AlarmListFragment;
import se.dravavia.tesapp.fragments.alarmlog.AlarmLogFragment;
import se.dravavia.tesapp.fragments.colleagues.ColleaguesFragment;
import se.dravavia.tesapp.fragments.lock.actions.LockInstallerFragment;
import se.dravavia.tesapp.fragments.lockhistory.LockHistoryFragment;
import se.dravavia.tesapp.fragments.lock.list.LockListFragment;
import se.dravavia.tesapp.fragments.lockscan.LockScanDialogFragment;
import se.dravavia.tesapp.fragments.lock2.LockSettingsFragment;
import se.dravavia.tesapp.fragments.upgrade.UpgradeProgressFragment;
import se.dravavia.tesapp.fragments.login.DownloadFragment;
import se.dravavia.tesapp.fragments.login.LoginFragment;
import se.dravavia.tesapp.fragments.login.LoginSettingsFragment;
import se.dravavia.tesapp.fragments.lss.assistance.WorkShiftFragment;
import se.dravavia.tesapp.fragments.lss.history.LssShiftHistoryFragment;
import se.dravavia.tesapp.fragments.lss.start.LssStartFragment;
import se.dravavia.tesapp.fragments.main.MainFragment;
import se.dravavia.tesapp.fragments.main.personlist.PersonListFragment;
import se.dravavia.tesapp.fragments.main.timeline.TimelineFragment;
import se.dravavia.tesapp.fragments.messages.MessageDialogFragment;
import se.dravavia.tesapp.fragments.messages.MessageListFragment;
import se.dravavia.tesapp.fragments.person.PersonInfoFragment;
import se.dravavia.tesapp.fragments.person.RfidRegistrationFragment;
import se.dravavia.tesapp.fragments.presencehistory.PresenceHistoryFragment;
import se.dravavia.tesapp.fragments.request.RequestFragment;
import se.dravavia.tesapp.fragments.settings.SettingsFragment;
import se.dravavia.tesapp.fragments.actions.PersonSelectionFragment;
import se.dravavia.tesapp.fragments.visit.RelayPlaybackFragment;
import se.dravavia.tesapp.fragments.visit.RelayRecordFragment;
import se.dravavia.tesapp.fragments.visit.VisitFragment;
import se.dravavia.tesapp.fragments.servicelist.ServiceListFragment;
import se.dravavia.tesapp.fragments.visitdetails.VisitDetailsFragment;

/**
 * Each parameter type appears exactly once, so no call is ambiguous as long as none of these
 * fragment classes extends another listed one.
 */
public interface FragmentComponent {

    void visit(PersonnelActivityFragment personnelActivityFragment);

    void visit(AlarmHistoryFragment alarmHistoryFragment);

    void visit(AlarmViewPagerFragment alarmViewPagerFragment);

    /**
     * AlarmFragment and AlarmListFragment, the two screens AlarmActivity shows, each have their
     * own overload.
     */
    void visit(AlarmFragment alarmFragment);

    void visit(AlarmListFragment alarmListFragment);

    void visit(AlarmLogFragment alarmLogFragment);

    void visit(ColleaguesFragment colleaguesFragment);

    void visit(LockHistoryFragment lockHistoryFragment);

    void visit(LockInstallerFragment lockInstallerFragment);

    void visit(LockListFragment lockListFragment);

    /**
     * Dialog fragments such as this one and MessageDialogFragment are dispatched the same way as
     * screen fragments.
     */
    void visit(LockScanDialogFragment lockScanDialogFragment);

    void visit(LockSettingsFragment lockSettingsFragment);

    void visit(UpgradeProgressFragment upgradeProgressFragment);

    void visit(LoginSettingsFragment loginSettingsFragment);

    void visit(DownloadFragment downloadFragment);

    void visit(LoginFragment loginFragment);

    void visit(WorkShiftFragment workShiftFragment);

    void visit(LssShiftHistoryFragment lssShiftHistoryFragment);

    void visit(LssStartFragment lssStartFragment);

    void visit(MessageDialogFragment messageDialogFragment);

    void visit(MessageListFragment messageListFragment);

    /**
     * PersonInfoFragment and RfidRegistrationFragment share a package but still need separate
     * overloads.
     */
    void visit(PersonInfoFragment personInfoFragment);

    void visit(RfidRegistrationFragment rfidRegistrationFragment);

    void visit(PresenceHistoryFragment presenceHistoryFragment);

    void visit(RequestFragment requestFragment);

    void visit(SettingsFragment settingsFragment);

    void visit(PersonListFragment personListFragment);

    /**
     * MainFragment and the person list and timeline fragments listed beside it are distinct types,
     * so each is handled on its own.
     */
    void visit(MainFragment mainFragment);

    void visit(TimelineFragment timelineFragment);

    void visit(ServiceListFragment serviceListFragment);

    void visit(RelayPlaybackFragment relayPlaybackFragment);

    void visit(RelayRecordFragment relayRecordFragment);

    void visit(VisitFragment visitFragment);

    void visit(PersonSelectionFragment personSelectionFragment);

    /**
     * A new overload must go in this interface before callers can pass the new type.
     */
    void visit(VisitDetailsFragment visitDetailsFragment);
}
