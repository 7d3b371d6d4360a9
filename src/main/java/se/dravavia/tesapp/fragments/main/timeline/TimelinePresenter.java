/*
 * Drives the timeline screen and its visit approval. attachView starts a first data load whose end
 * sets the empty-state text and enables refresh; refresh repeats the load and reports success or
 * failure. destroy builds the live timeline by combining six database queries into one list of
 * events, which is shown on the main thread together with the current approval mode. Approval
 * calls from the view go to ApprovalState, and each mode change is followed by refreshMode and
 * updateButtons.
 */
package se.dravavia.tesapp.fragments.main.timeline;

import android.text.TextUtils;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import se.dravavia.android.network.incoming.responses.login.Module;
import se.dravavia.tesapp.activities.flow.VisitNavigator;
import se.dravavia.tesapp.data.RealmRepository;
import se.dravavia.tesapp.data.model.Assignment2;
import se.dravavia.tesapp.data.model.Interval;
import se.dravavia.tesapp.data.model.Schedule2;
import se.dravavia.tesapp.data.model.Visit;
import se.dravavia.tesapp.data.model.VisitRecord;
import se.dravavia.tesapp.domain.AppDataLoader;
import se.dravavia.tesapp.domain.ModuleAccess;
import se.dravavia.tesapp.managers.navigation.Navigator;
import se.dravavia.tesapp.presenter.SettingsPresenter;
import se.dravavia.tesapp.view.BaseView;
import se.dravavia.tesapp.view.FilterView;
import se.dravavia.tesapp.nightly.R;
import se.dravavia.tesapp.utils.LoggingSubscriber;
import se.dravavia.tesapp.views.list2.TimelineEvent;

/**
 * Puts together visits data from various sources into TimelineEvents
 */

public final class TimelinePresenter implements SettingsPresenter {
    /**
     * Set in attachView and cleared in start.
     */
    FilterView view;

    TimelineDependencies timelineSource;

    private VisitNavigator navigator;
    private Navigator actionHandler;
    ModuleAccess currentUser;
    private AppDataLoader visitsUseCase;
    ApprovalState approvalState;

    /**
     * Subscription of the latest data load, replaced in VisitsSubscriber.onSubscribe and cancelled
     * in start.
     */
    rx.Subscription subscription;

    /**
     * Subscription to the combined timeline stream, made in destroy and cancelled in stop.
     */
    private rx.Subscription loadSubscription;

    public TimelinePresenter(
            TimelineDependencies timelineSource,
            VisitNavigator navigator,
            Navigator actionHandler,
            ModuleAccess currentUser,
            AppDataLoader visitsUseCase,
            ApprovalState approvalState
    ) {
        this.timelineSource = timelineSource;
        this.navigator = navigator;
        this.actionHandler = actionHandler;
        this.currentUser = currentUser;
        this.visitsUseCase = visitsUseCase;
        this.approvalState = approvalState;
    }

    @Override
    public final void attachView(BaseView view) {
        this.view = (FilterView) view;
        this.view.showLoading();
        // Marks the next finished load as the first one, whose outcome sets up the empty state
        // instead of showing a success or failure message.
        emptyPending = true;
        visitsUseCase.loadInitialData()
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new VisitsSubscriber());
    }

    @Override
    public final boolean onItemClicked(final TimelineEvent item) {
        if (item.active) {
            if (item.type == TimelineEvent.EventType.Visit) {
                navigator.openVisit(item.title, false, null);
            } else {
                actionHandler.navigateToPersonnelActivity(item.title);
            }
        } else {
            view.showCantOpenError();
        }
        // The result is false whether or not the item could be opened.
        return false;
    }

    boolean emptyPending;

    @Override
    public final void refresh() {
        visitsUseCase.loadInitialData()
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new VisitsSubscriber());
    }

    @Override
    public final boolean toggleVisit(String id) {
        return approvalState.toggleVisit(id);
    }

    @Override
    public final void cancelApproval() {
        // reset leaves DISABLED and IDLE untouched; refreshMode then adjusts the mode to the
        // current feature and data before the buttons are redrawn.
        approvalState.reset();
        view.updateButtons(approvalState.refreshMode());
    }

    @Override
    public final void advanceApproval() {
        // Example: IDLE moves to SELECTING. SELECTING with nothing picked stays in SELECTING, and
        // with one visit picked it moves to CONFIRMING, which opens the password dialog.
        approvalState.advance();
        view.updateButtons(approvalState.refreshMode());
    }

    @Override
    public final void submitApproval(String s) {
        // An empty or null password never reaches the controller.
        if (TextUtils.isEmpty(s)) {
            view.showMissingPassword();
        } else if (approvalState.approve(s)) {
            // After a successful server reply, the result handler has already set IDLE or
            // DISABLED, so refreshMode reports that mode here.
            view.updateButtons(approvalState.refreshMode());
            view.dismissSignDialog();
            view.showApprovingVisits();
        } else {
            view.showInactivityInvalidPassword();
        }
    }

    @Override
    public final boolean isVisitApproved(String id) {
        return approvalState.isApproved(id);
    }

    @Override
    public final void onApproveToggle(boolean approve) {
        // false changes nothing and leaves the mode the controller started with.
        if (approve) {
            approvalState.startApproval();
            view.updateButtons(approvalState.refreshMode());
        }
    }

    @Override
    public final int getApprovalMode() {
        // refreshMode may change the stored mode as a side effect of reading it.
        return approvalState.refreshMode();
    }

    @Override
    public final void start() {
        // A load still running ends with the view, not at a pause, which destroy() would not
        // restart.
        subscription.unsubscribe();
        // The load subscription must already exist, set through attachView or refresh, and
        // attachView must run again before any further view calls.
        view = null;
    }

    @Override
    public final void stop() {
        // The timeline subscription must exist here; stopping before it throws a
        // NullPointerException.
        loadSubscription.unsubscribe();
    }

    @Override
    public final void destroy() {
        TimelineDependencies source = timelineSource;

        // Each query becomes an observable that lets results through its own unwrapper filter and
        // turns them into timeline events with its own mapper.
        rx.Observable sessions = source.dataRepository.observeSessions()
                .filter(RealmObservableUnwrapper.getInstance())
                .map(WorkShiftToTimelineMapper.getInstance());

        // Visits and assignments without a StartDate are left out of the timeline.
        rx.Observable visits = source.dataRepository.sessionRealm.where(Visit.class)
                .isNotNull("StartDate")
                .findAll().asObservable()
                .filter(RealmFirstUnwrapper.getInstance())
                .map(new TimelineItemsMapper(source));

        RealmRepository dataRepository1 = source.dataRepository;
        // Visit records and schedules come sorted by start through repository helpers, and
        // intervals are sorted by workStart in the query itself.
        rx.Observable items = dataRepository1.sortVisitsByStart(dataRepository1.sessionRealm
                .where(VisitRecord.class))
                .asObservable().filter(RealmSnapshotUnwrapper.getInstance())
                .map(new ItemsToTimelineMapper(source));

        // Unlike the other queries, this one runs with findAllAsync.
        rx.Observable assignment = source.dataRepository.sessionRealm.where(Assignment2.class)
                .isNotNull("StartDate")
                .findAllAsync().asObservable().filter(ResultsUnwrapFunc.getInstance())
                .map(EventItemsMapper.getInstance());

        RealmRepository dataRepository2 = source.dataRepository;
        rx.Observable schedules = RealmRepository.sortInstancesByStart(dataRepository2.sessionRealm,
                dataRepository2.sessionRealm
                        .where(Schedule2.class))
                .asObservable().filter(ResultsToListFunc.getInstance())
                .map(VisitsToTimelineMapper.getInstance());

        rx.Observable intervals = source.dataRepository.sessionRealm.where(Interval.class)
                .findAllSorted("workStart").asObservable().filter(RealmItemsUnwrapper.getInstance())
                .map(ScheduleToTimelineMapper.getInstance());

        // combineLatest emits nothing until each of the six sources has emitted once. After that,
        // any change in one source runs TimelineMergeFunction again with the latest value of all
        // six.
        rx.Observable merged = rx.Observable.combineLatest(
                sessions,
                visits,
                items,
                assignment,
                schedules,
                intervals,
                TimelineMergeFunction.getInstance()
        ).observeOn(AndroidSchedulers.mainThread());

        loadSubscription = merged.subscribe(new LoggingSubscriber<List<TimelineEvent>>() {
            @Override
            public void onNext(List<TimelineEvent> item) {
                // Each emission replaces the whole list and then redraws the buttons, which also
                // notifies the adapter.
                view.showVisits(item);
                view.updateButtons(approvalState.refreshMode());

            }
        });
    }

    private final class VisitsSubscriber implements rx.CompletableSubscriber {
        @Override
        public final void onCompleted() {
            // Success is shown only after loads other than the first, which only sets up the empty
            // state.
            if (handleEmptyState()) {
                view.showRefreshSuccess();
            }
        }

        @Override
        public final void onError(Throwable throwable) {
            timber.log.Timber.d(throwable);
            if (handleEmptyState()) {
                view.showRefreshFailed();
            }

        }

        @Override
        public final void onSubscribe(rx.Subscription subscription) {
            // Cancels the previous load when a new one starts, so only the latest load reports its
            // outcome.
            if (TimelinePresenter.this.subscription != null) {
                TimelinePresenter.this.subscription.unsubscribe();
            }
            TimelinePresenter.this.subscription = subscription;
        }

        // Returns false on the first load, which only sets up the empty state
        private boolean handleEmptyState() {
            boolean result = true;
            view.hideRefresh();
            view.hideLoading();
            if (emptyPending) {
                view.enableRefresh();
                // Planning is checked before ActionReg, so a user with both gets the planning
                // text.
                if (currentUser.hasModuleFlag(Module.Planning)) {
                    view.setEmptyText(R.string.empty_timeline_planning);
                } else if (currentUser.hasModule(Module.ActionReg)) {
                    view.setEmptyText(R.string.empty_timeline_actionreg);
                } else {
                    view.setEmptyText(R.string.empty_timeline);
                }
                emptyPending = false;
                result = false;
            }
            return result;
        }
    }
}
