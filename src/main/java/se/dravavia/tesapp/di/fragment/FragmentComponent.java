package se.dravavia.tesapp.di.fragment;

import se.dravavia.tesapp.fragments.actions.PersonSelectionFragment;
import se.dravavia.tesapp.fragments.activity.PersonnelActivityFragment;
import se.dravavia.tesapp.fragments.alarm.AlarmFragment;
import se.dravavia.tesapp.fragments.alarm2.AlarmListFragment;
import se.dravavia.tesapp.fragments.alarmlog.AlarmLogFragment;
import se.dravavia.tesapp.fragments.alarms.history.AlarmHistoryFragment;
import se.dravavia.tesapp.fragments.alarms.history.AlarmViewPagerFragment;
import se.dravavia.tesapp.fragments.colleagues.ColleaguesFragment;
import se.dravavia.tesapp.fragments.lock.actions.LockInstallerFragment;
import se.dravavia.tesapp.fragments.lock.list.LockListFragment;
import se.dravavia.tesapp.fragments.lock2.LockSettingsFragment;
import se.dravavia.tesapp.fragments.lockhistory.LockHistoryFragment;
import se.dravavia.tesapp.fragments.lockscan.LockScanDialogFragment;
import se.dravavia.tesapp.fragments.login.DownloadFragment;
import se.dravavia.tesapp.fragments.login.LoginFragment;
import se.dravavia.tesapp.fragments.login.LoginSettingsFragment;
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
import se.dravavia.tesapp.fragments.servicelist.ServiceListFragment;
import se.dravavia.tesapp.fragments.settings.SettingsFragment;
import se.dravavia.tesapp.fragments.upgrade.UpgradeProgressFragment;
import se.dravavia.tesapp.fragments.visit.EditVisitFragment;
import se.dravavia.tesapp.fragments.visit.RelayPlaybackFragment;
import se.dravavia.tesapp.fragments.visit.RelayRecordFragment;
import se.dravavia.tesapp.fragments.visit.VisitFragment;

/**
 * Fragment graph opened from an activity component: one inject overload per fragment type. The
 * overload is picked from the argument's static type, so each fragment passes itself as its own
 * class.
 */
public interface FragmentComponent {
    void inject(MessageDialogFragment messageDialogFragment);

    void inject(MessageListFragment messageListFragment);

    void inject(se.dravavia.tesapp.fragments.timeclock.WorkShiftFragment workShiftFragment);

    void inject(SettingsFragment settingsFragment);

    void inject(PersonInfoFragment personInfoFragment);

    void inject(PersonnelActivityFragment personnelActivityFragment);

    void inject(LockHistoryFragment lockHistoryFragment);

    void inject(LockListFragment lockListFragment);

    void inject(LockSettingsFragment lockSettingsFragment);

    void inject(LockInstallerFragment lockInstallerFragment);

    void inject(AlarmHistoryFragment alarmHistoryFragment);

    void inject(AlarmListFragment alarmListFragment);

    void inject(AlarmFragment alarmFragment);

    void inject(VisitFragment visitFragment);

    void inject(ServiceListFragment serviceListFragment);

    void inject(PersonSelectionFragment personSelectionFragment);

    void inject(RelayPlaybackFragment relayPlaybackFragment);

    void inject(RelayRecordFragment relayRecordFragment);

    void inject(RfidRegistrationFragment rfidRegistrationFragment);

    void inject(UpgradeProgressFragment upgradeProgressFragment);

    void inject(PersonListFragment personListFragment);

    void inject(LockScanDialogFragment lockScanDialogFragment);

    void inject(DownloadFragment downloadFragment);

    void inject(TimelineFragment timelineFragment);

    void inject(MainFragment mainFragment);

    void inject(LssStartFragment lssStartFragment);

    void inject(se.dravavia.tesapp.fragments.assistance.WorkShiftFragment workShiftFragment);

    void inject(LssShiftHistoryFragment lssShiftHistoryFragment);

    void inject(ColleaguesFragment colleaguesFragment);

    void inject(PresenceHistoryFragment presenceHistoryFragment);

    void inject(LoginFragment loginFragment);

    void inject(LoginSettingsFragment loginSettingsFragment);

    void inject(EditVisitFragment editVisitFragment);

    void inject(AlarmViewPagerFragment alarmViewPagerFragment);

    void inject(AlarmLogFragment alarmLogFragment);
}
