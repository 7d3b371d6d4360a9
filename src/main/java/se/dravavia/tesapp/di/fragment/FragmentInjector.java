/*
 * Declares one inject overload per fragment type, so an implementing component can supply members
 * to each fragment after it is constructed. The overload is chosen at compile time from the
 * argument's static type. A fragment must therefore be passed as its concrete class to reach its
 * own method. A new fragment type needs a new method here before it can be injected. Nothing is
 * returned; the fragment instance itself receives what is supplied.
 */
package se.dravavia.tesapp.di.fragment;

import se.dravavia.tesapp.fragments.actions.ActionsFragment;
import se.dravavia.tesapp.fragments.alarm.AlarmFragment;
import se.dravavia.tesapp.fragments.alarm.info.AlarmInfoFragment;
import se.dravavia.tesapp.fragments.alarm.list.AlarmListFragment;
import se.dravavia.tesapp.fragments.alarm.list.AlarmOverviewFragment;
import se.dravavia.tesapp.fragments.alarm.log.AlarmLogFragment;
import se.dravavia.tesapp.fragments.info.InfoFragment;
import se.dravavia.tesapp.fragments.lock.config.LockConfigFragment;
import se.dravavia.tesapp.fragments.lock.detail.LockDetailFragment;
import se.dravavia.tesapp.fragments.lock.history.LockHistoryFragment;
import se.dravavia.tesapp.fragments.lock.install.LockInstallFragment;
import se.dravavia.tesapp.fragments.lock.list.LockListFragment;
import se.dravavia.tesapp.fragments.lock.status.LockStatusFragment;
import se.dravavia.tesapp.fragments.login.LoginFragment;
import se.dravavia.tesapp.fragments.login.PasswordFragment;
import se.dravavia.tesapp.fragments.login.RegistrationFragment;
import se.dravavia.tesapp.fragments.lss.detail.LssDetailFragment;
import se.dravavia.tesapp.fragments.lss.edit.LssEditFragment;
import se.dravavia.tesapp.fragments.lss.list.LssListFragment;
import se.dravavia.tesapp.fragments.main.MainFragment;
import se.dravavia.tesapp.fragments.main.overview.OverviewFragment;
import se.dravavia.tesapp.fragments.main.timeline.TimelineFragment;
import se.dravavia.tesapp.fragments.message.MessageFragment;
import se.dravavia.tesapp.fragments.message.MessageListFragment;
import se.dravavia.tesapp.fragments.note.NoteFragment;
import se.dravavia.tesapp.fragments.planning.PlanningFragment;
import se.dravavia.tesapp.fragments.presence.PresenceFragment;
import se.dravavia.tesapp.fragments.presence.PresenceListFragment;
import se.dravavia.tesapp.fragments.settings.SettingsFragment;
import se.dravavia.tesapp.fragments.visit.VisitFragment;
import se.dravavia.tesapp.fragments.visit.VisitNoteFragment;
import se.dravavia.tesapp.fragments.visit.VisitPersonFragment;
import se.dravavia.tesapp.fragments.visit.VisitSummaryFragment;
import se.dravavia.tesapp.fragments.visit.service.ServiceFragment;
import se.dravavia.tesapp.fragments.work.WorkFragment;

public interface FragmentInjector {
    /**
     * When one listed fragment extends another, Java chooses the most specific overload, so a
     * subclass is never served by its parent's method.
     */
    void inject(ActionsFragment fragment);

    void inject(AlarmListFragment fragment);

    void inject(AlarmOverviewFragment fragment);

    void inject(AlarmFragment fragment);

    void inject(AlarmInfoFragment fragment);

    void inject(AlarmLogFragment fragment);

    void inject(InfoFragment fragment);

    void inject(LockHistoryFragment fragment);

    void inject(LockInstallFragment fragment);

    /**
     * LockActivity shows this fragment for a person with locks. It has its own overload rather
     * than sharing one with the other lock screens.
     */
    void inject(LockListFragment fragment);

    void inject(LockDetailFragment fragment);

    void inject(LockConfigFragment fragment);

    void inject(LockStatusFragment fragment);

    void inject(RegistrationFragment fragment);

    void inject(PasswordFragment fragment);

    /**
     * LoginActivity creates this fragment directly with new, so it reaches this overload through
     * its concrete type.
     */
    void inject(LoginFragment fragment);

    void inject(LssDetailFragment fragment);

    void inject(LssEditFragment fragment);

    void inject(LssListFragment fragment);

    void inject(MessageFragment fragment);

    void inject(MessageListFragment fragment);

    void inject(PresenceFragment fragment);

    void inject(PresenceListFragment fragment);

    void inject(NoteFragment fragment);

    void inject(PlanningFragment fragment);

    void inject(SettingsFragment fragment);

    void inject(OverviewFragment fragment);

    void inject(MainFragment fragment);

    void inject(TimelineFragment fragment);

    void inject(ServiceFragment fragment);

    void inject(VisitPersonFragment fragment);

    void inject(VisitNoteFragment fragment);

    /**
     * VisitActivity creates a new VisitFragment for each handled intent, so each replacement
     * instance needs its own inject call.
     */
    void inject(VisitFragment fragment);

    void inject(VisitSummaryFragment fragment);

    /**
     * Keep one method per concrete type. An interface cannot declare two methods with the same
     * parameter type.
     */
    void inject(WorkFragment fragment);
}
