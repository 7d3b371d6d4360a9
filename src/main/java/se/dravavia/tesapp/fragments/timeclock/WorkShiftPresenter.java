/*
 * Drives the work shift screen: it looks up a shift when a view attaches, punches in on start, and
 * on stop stamps the shift's end locally and queues a stop work action for the server.
 * currentWorkShift holds the shift shown as ongoing, and each state change ends with
 * showOngoingShift or showIdle toggling the view's buttons and texts. Stampings reach the view
 * through a Realm subscription opened in destroy() and closed in stop(), so destroy() must run
 * before stop().
 */
package se.dravavia.tesapp.fragments.timeclock;

import io.realm.RealmResults;

import java.util.Calendar;
import java.util.Date;

import rx.Subscription;

import se.dravavia.tesapp.data.RealmRepository;
import se.dravavia.tesapp.data.SetScheduleDateTransaction;
import se.dravavia.tesapp.data.model.DateRange;
import se.dravavia.tesapp.domain.PunchClock;
import se.dravavia.tesapp.mapping.ActionSender;
import se.dravavia.tesapp.mapping.NoOpActionSix;
import se.dravavia.tesapp.presenter.ConfirmPresenter;
import se.dravavia.tesapp.tesrest.actionhandler.actions.StopWorkAction;
import se.dravavia.tesapp.tesrest.model.actiondata.work.StopWorkSentData;
import se.dravavia.tesapp.utils.ActionErrorLogger;
import se.dravavia.tesapp.utils.LoggingSubscriber;
import se.dravavia.tesapp.utils.Preconditions2;
import se.dravavia.tesapp.view.BaseView;
import se.dravavia.tesapp.view.ConfirmView;

public final class WorkShiftPresenter implements ConfirmPresenter {

    /**
     * Set by attachView and startWorkShift, and read by stopWorkShift as the shift to close.
     */
    private DateRange currentWorkShift;
    private PunchClock workShiftInteractor;
    private Subscription subscription;
    ConfirmView view;

    @Override
    public final void attachView(BaseView view) {
        this.view = (ConfirmView) view;
        currentWorkShift = workShiftInteractor.database.findFinishedSession();

        if (currentWorkShift != null) {
            showOngoingShift(currentWorkShift);
        } else {
            showIdle();
        }
    }

    public WorkShiftPresenter(PunchClock workShiftInteractor) {
        this.workShiftInteractor = workShiftInteractor;
    }

    private void showIdle() {
        view.hideOngoing();
        view.disableStopButton();
        view.enableStartButton();
    }

    @Override
    public final void start() {
        // After this the view is null, so the show methods need attachView to run again first.
        view = null;
    }

    @Override
    public final void stop() {
        subscription.unsubscribe();
    }

    @Override
    public final void destroy() {
        // Subscribes to session changes on the scheduler given to observeOn(...). Each emission replaces
        // the list in the view.
        rx.Observable<RealmResults<DateRange>> realmObservable =
                workShiftInteractor.database.observeSessions()
                        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
        subscription = realmObservable.subscribe(new RealmSubscriber());
    }

    @Override
    public final void startWorkShift() {
        PunchClock punchClock = workShiftInteractor;
        boolean ongoing = punchClock.isPunchedIn();
        // An ongoing shift throws here, so a second shift is never punched in.
        if (ongoing) {
            Preconditions2.throwTrimmed(new IllegalStateException("ongoing work shift" + " must be false"));
        }
        currentWorkShift = !ongoing ? punchClock.punchIn() : null;
        showOngoingShift(currentWorkShift);
    }

    @Override
    public final void stopWorkShift() {
        PunchClock punchClock = workShiftInteractor;
        // Expects a current shift, as set by attachView or startWorkShift; the stop button is
        // enabled only in showOngoingShift.
        DateRange shift = currentWorkShift;
        RealmRepository database = punchClock.database;
        Date date = new Date();
        // The transaction runs with the current time before the action data is built, and the stop
        // date is read from the shift after it.
        database.sessionRealm.executeTransaction(new SetScheduleDateTransaction(shift, date));
        ActionSender actionSender = punchClock.service;
        StopWorkAction action = new StopWorkAction();
        action.setStopWorkSentData(new StopWorkSentData(actionSender.manager.getPersonnelId(),
                actionSender.manager.getDepartmentGuid(), shift.getStartDate(), shift.getStopDate()));
        // Success is ignored and a failure only goes to ActionErrorLogger with the action;
        // showIdle runs either way.
        actionSender.serverHandler.addAction(action, actionSender.manager.getDepartmentGuid())
                .subscribe(NoOpActionSix.getInstance(), throwable -> {
                    ActionErrorLogger.reportActionError(action, throwable);
                });
        showIdle();
    }

    private void showOngoingShift(DateRange shift) {
        Date now = Calendar.getInstance().getTime();
        Date start = shift.getStartDate();

        // Integer division truncates: 10,740,000 ms elapsed is 2.98 hours, so hour is 2.
        int hour = (int) ((now.getTime() - start.getTime()) / (60 * 60 * 1000));
        // Minutes are truncated before the modulo. In the same example the total is 179
        // minutes, giving 59, so the display reads 2 h 59 min.
        int min = (int) (((now.getTime() - start.getTime()) / (60 * 1000)) % 60);

        // The start button is disabled so a second shift cannot be started from the screen while
        // this one runs.
        view.disableStartButton();
        view.enableStopButton();
        view.showOngoing(shift.getStartDate(), hour, min);
    }

    /**
     * Each emitted result is cast to Realm results of DateRange and passed whole to the view,
     * which replaces its list with it.
     */
    private final class RealmSubscriber extends LoggingSubscriber {
        @Override
        public final void onNext(Object o) {
            RealmResults<DateRange> timestampings = (RealmResults<DateRange>) o;
            view.showTimestampings(timestampings);
        }
    }
}
