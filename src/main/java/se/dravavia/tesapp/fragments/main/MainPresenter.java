/*
 * Presenter behind the main screen. refresh queries alarms in Monitored or Assigned status, keeps
 * the list and tells the attached view to show or hide the banner. It also tells the view whether
 * a next plan exists, which shows or hides the ongoing-shift entry. showAlarms later hands that
 * kept list to the dialog, and clicks go to the Navigator. attachView must come before refresh for
 * the updates to reach a view.
 */
package se.dravavia.tesapp.fragments.main;

import java.util.List;

import se.dravavia.android.network.dtos.AlarmStatus;
import se.dravavia.tesapp.data.RealmRepository;
import se.dravavia.tesapp.data.model.Alarm;
import se.dravavia.tesapp.data.realm.PendingAction;
import se.dravavia.tesapp.managers.navigation.Navigator;
import se.dravavia.tesapp.presenter.DocumentPresenter;
import se.dravavia.tesapp.view.BaseView;
import se.dravavia.tesapp.view.DocumentView;

public final class MainPresenter implements DocumentPresenter {
    private DocumentView view;
    private RealmRepository repository;
    private Navigator alarmManager;
    /**
     * The list from the last refresh that ran with an open session; it is null until then.
     */
    private List<Alarm> alarms;

    public MainPresenter(RealmRepository repository, Navigator alarmManager) {
        this.repository = repository;
        this.alarmManager = alarmManager;
    }

    @Override
    public void stop() {

    }

    @Override
    public void destroy() {

    }

    @Override
    public void showAlarms() {
        view.showOngoingDialog(alarms);
    }

    @Override
    public void acknowledgeAlarm(Alarm alarm) {
        alarmManager.navigateToAlarm(alarm.getAlarmId(), true);
    }

    @Override
    public void refresh() {

        if (repository.isSessionOpen()) {

            alarms = repository.queryAlarmsByStatus(AlarmStatus.Monitored,
                    AlarmStatus.Assigned);

            if (view != null) {
                // Example: two alarms show the banner with count 2, and an empty list hides it.
                if (alarms.size() > 0) {
                    view.showAlarms(alarms);
                }
                else {
                    view.hideOngoing();
                }
            }

            // The session is checked again before findNextPlan; the shift entry is visible only
            // when a next plan exists.
            if (view != null && repository.isSessionOpen()) {
                PendingAction action = repository.findNextPlan();
                view.setOngoingShiftVisible(!(action == null));
            }
        }
    }

    @Override
    public void onOngoingShiftClicked() {
        alarmManager.navigateToLssActivity();
    }

    @Override
    public void attachView(BaseView view) {
        this.view = (DocumentView) view;
    }

    @Override
    public void start() {
        view = null;
    }
}
