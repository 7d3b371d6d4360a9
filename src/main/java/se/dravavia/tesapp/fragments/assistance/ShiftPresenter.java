/*
 * Drives the screen for one assistance shift. It loads the shift record, moves it through the
 * started, stopped and finished states, keeps its work-time entries from overlapping, and tells
 * the view which controls and times to show. All state lives in the shift object set by loadShift,
 * which the start, stop, edit and finish handlers read, so loadShift must run first. Each change
 * to the shift is written inside its own session-realm transaction. The start and the finish are
 * also queued as actions for the server, and the finish happens only after a password check.
 */
package se.dravavia.tesapp.fragments.assistance;

import android.text.TextUtils;

import io.realm.RealmList;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

import se.dravavia.tesapp.data.RealmRepository;
import se.dravavia.tesapp.data.model.Address;
import se.dravavia.tesapp.data.model.TimeWindow;
import se.dravavia.tesapp.data.realm.PendingAction;
import se.dravavia.tesapp.domain.AuthMode;
import se.dravavia.tesapp.domain.WorkTypeManager;
import se.dravavia.tesapp.fragments.base.BasePresenter;
import se.dravavia.tesapp.managers.navigation.Navigator;
import se.dravavia.tesapp.managers.settings.UserSession;
import se.dravavia.tesapp.mapping.ActionSender;
import se.dravavia.tesapp.mapping.NoOpActionFive;
import se.dravavia.tesapp.mapping.NoOpActionFour;
import se.dravavia.tesapp.presenter.ActivityPresenter;
import se.dravavia.tesapp.view.AssistanceView;
import se.dravavia.tesapp.nightly.R;
import se.dravavia.tesapp.utils.ActionErrorLogger;
import se.dravavia.tesapp.utils.DateUtils2;
import se.dravavia.tesapp.utils.Preconditions2;
import se.dravavia.tesapp.utils.TokenUtils;
import se.dravavia.tesapp.tesrest.actionhandler.actions.EndAssistanceAction;
import se.dravavia.tesapp.tesrest.actionhandler.actions.StartAssistanceAction;
import se.dravavia.tesapp.tesrest.model.actiondata.assistance.EndAssistanceSentData;
import se.dravavia.tesapp.tesrest.model.actiondata.assistance.StartAssistanceSentData;
import se.dravavia.tesapp.tesrest.model.generaldata.WorkTimeDto;

public final class ShiftPresenter extends BasePresenter<AssistanceView> implements ActivityPresenter {
    private WorkTypeManager domain;
    private UserSession codeManager;

    public ShiftPresenter(WorkTypeManager domain, Navigator session, RealmRepository data, UserSession codeManager) {
        super(session, data);

        this.domain = domain;
        this.codeManager = codeManager;
    }

    /**
     * The shift on screen, set by loadShift and read by the start, stop, edit and finish handlers.
     */
    private PendingAction shift;

    @Override
    public void loadShift(String shiftId, boolean startImmediately) {
        // The lookup is by id in the session realm, and the result is used directly. An unknown id
        // leaves shift null, and bindItem then fails.
        shift = this.domain.dataStore.sessionRealm.where(PendingAction.class).equalTo("id", shiftId).findFirst();
        bindItem(shift.getPerson());

        updateView();

        if (startImmediately) handleRfidScan();
    }

    /**
     * Works as a toggle for a card or token: the first scan starts the shift, the second stops it,
     * and any later scan only reports that the time is already stopped.
     */
    private void handleRfidScan() {
        if(shift.getStart() == null) {
            startShift(AuthMode.RFID);
        } else if (shift.getStop() == null) {
            stopShift(AuthMode.RFID);
        } else {
            view.showTimeAlreadyStopped();
        }
    }

    /**
     * Picks one of four layouts from the stored state: not started (stop disabled), running (start
     * disabled, start time shown), stopped but not finished (entries editable and addable), and
     * finished (entries read-only, with the button bar and edit icons hidden).
     */
    private void updateView() {
        if(shift.getStart() == null) {
            view.disableStopButton();
        } else if (shift.getStop() == null) {
            view.enableStopButton();
            view.disableStartButton();
            view.showOngoing();
            view.showStartTime(shift.getStart());

        } else if (!shift.isFinished()) {
            view.hideStartStop();
            view.hideOngoing();
            view.showAddButton();
            showFirstEntryTime();
            view.showButtonBar();
            view.showStartTime(shift.getStart());
            view.showStopTime(shift.getStop());
        } else {
            view.hideButtonBar();
            view.hideOngoing();
            view.hideStartStop();
            showFirstEntryTime();

            view.showStartTime(shift.getStart());
            view.showStopTime(shift.getStop());
            view.hideEditIcons();
        }
    }

    private void showFirstEntryTime() {
        // Entries are listed in ascending order of start time.
        view.showEntries(shift.getWorkTimes()
                .where()
                .findAllSorted("from")
        );
    }

    @Override
    public void startWithoutCard() {
        startShift(AuthMode.None);
    }

    private void startShift(AuthMode mode) {
        Date startDate = new Date();
        RealmRepository dataStore = domain.dataStore;
        // The start is committed before the action is built, because the sent data reads the start
        // time and auth mode back from the shift.
        dataStore.sessionRealm.beginTransaction();
        shift.setStart(startDate);
        shift.setStartAuthMode(mode.toString());
        dataStore.sessionRealm.commitTransaction();

        ActionSender actionSender = domain.cache;
        StartAssistanceAction action = new StartAssistanceAction();
        action.setStartAssistancSentData(new StartAssistanceSentData(shift.getPerson().getExternalId(), shift.getStart(),
                shift.getStartAuthMode(), shift.getId()));
        // The start is queued for the server under the current department. Success is ignored and
        // a failure is only logged, so the local start stands either way.
        actionSender.serverHandler.addAction(action, actionSender.manager.getDepartmentGuid())
                .subscribe(NoOpActionFour.getInstance(), error -> ActionErrorLogger.reportActionError(action, error));

        view.showTimeStarted();

        updateView();
    }

    private void stopShift (AuthMode mode) {
        Date stopDate = new Date();
        // If the current time is earlier than the stored start, nothing is written and the shift
        // keeps running.
        if(stopDate.compareTo(shift.getStart()) < 0) {
            view.showCannotStopBeforeStart();
        } else {
            if (stopDate.compareTo(shift.getStart()) < 0) {
                throw new IllegalArgumentException("Cannot stop shift before start");
            }
            RealmRepository dataStore = domain.dataStore;
            dataStore.sessionRealm.beginTransaction();
            shift.setStop(stopDate);
            shift.setStopAuthMode(mode.toString());
            dataStore.sessionRealm.commitTransaction();

            // Only a person with a planned schedule gets entries derived from it. The query
            // selects planned periods that start or end within the shift, or that span it, and
            // passes them, sorted by start, to toClippedPeriods.
            if (shift.getPerson().getLssSchedule().size() > 0) {
                // Planned entries overlapping the shift, or enclosing it entirely
                List timeWindows = domain.toClippedPeriods(shift, shift.getPerson().getLssSchedule().where()
                        .between("From", shift.getStart(), shift.getStop()).or()
                        .between("To", shift.getStart(), shift.getStop()).or()
                        .beginGroup().lessThan("From", shift.getStart()).greaterThan("To", shift.getStop()).endGroup()
                        .findAllSorted("From"));
                // Trimming needs at least two windows, so a single planned period is always kept.
                if (timeWindows.size() >= 2) {
                    // Drop short non-default entries at either end of the shift
                    int threshold = domain.manager.getLssGracePeriod() * 60 * 1000;
                    Address defaultType = domain.getVersion1WorkType();
                    // Without a default work type, nothing is trimmed.
                    if (defaultType != null) {
                        TimeWindow first = (TimeWindow) timeWindows.get(0);
                        TimeWindow last = (TimeWindow) timeWindows.get(timeWindows.size() - 1);
                        if (!first.getTypeId().equals(defaultType.getId())
                                && first.getTo().getTime() - first.getFrom().getTime() <= threshold) {
                            timeWindows.remove(first);
                        }
                        if (!last.getTypeId().equals(defaultType.getId())
                                && last.getTo().getTime() - last.getFrom().getTime() <= threshold) {
                            timeWindows.remove(last);
                        }
                    }
                }
                dataStore.sessionRealm.beginTransaction();
                // Copying into the realm yields managed objects, and these managed copies, not the
                // originals, are attached to the shift.
                List managedWindows = dataStore.sessionRealm.copyToRealm(timeWindows);
                shift.getWorkTimes().addAll(managedWindows);
                dataStore.sessionRealm.commitTransaction();
            }
            // If no entries exist at this point (no schedule, nothing overlapped, or everything
            // trimmed), the whole shift becomes one entry of the default work type. With no
            // default type, the shift stays without entries.
            if (shift.getWorkTimes().size() == 0) {
                Address defaultType = domain.getVersion1WorkType();
                if (defaultType != null) {
                    TimeWindow wholeShift = new TimeWindow(shift.getStart(), shift.getStop(), defaultType.getId(),
                            domain.getWorkTypeById(defaultType.getId()).getText());
                    domain.dataStore.addPlanItem(shift, wholeShift);
                }
            }

            view.showTimeStopped();

            updateView();
        }
    }

    @Override
    public void stopWithoutCard() {
        stopShift(AuthMode.None);
    }

    @Override
    public void addEntry() {
        // The callback runs once a work type is picked. It builds an unsaved entry and opens the
        // edit dialog for it, so nothing is stored until saveEntry runs.
        controller.showListDialog(R.string.choose_work_type, domain.getWorkTypes(), workTypeField -> {
            PendingAction shift = this.shift;
            final Address selected = (Address) workTypeField;
            Preconditions2.checkState(selected.getType().equals("WORKTYPELIST"), "most be work type");

            TimeWindow actualWindow = new TimeWindow();
            actualWindow.setTypeId(selected.getId());
            actualWindow.setType(selected.getText());

            RealmList<TimeWindow> completed = shift.getWorkTimes();
            List<TimeWindow> sortedList = completed
                    .where()
                    .findAllSorted("from", Sort.DESCENDING);

            // A new entry starts at the end of the entry that starts latest, with from and to both
            // set to that end. For example, after an entry running 13:00–15:00, the new one opens
            // as 15:00–15:00 for the user to widen. With no entries, both times stay unset.
            if(sortedList.size() > 0) {
                TimeWindow newestWindow = sortedList.get(0);

                actualWindow.setFrom(newestWindow.getTo());
                actualWindow.setTo(newestWindow.getTo());
            }

            showEditDialog(actualWindow);
        });

    }

    @Override
    public void showEditDialog(TimeWindow item) {
        // A finished shift is read-only, so the edit dialog is not opened for it.
        if(!shift.isFinished()) {
            view.showEditDialog(shift, item, domain.getWorkTypes());
        }
    }

    @Override
    public void saveEntry(TimeWindow item, String type, String user, Date beginning, Date end) {
        // A new item is first added to the shift, and the returned object is used from then on, so
        // the edits below land on the stored entry.
        if (!shift.getWorkTimes().contains(item)) {
            item = domain.dataStore.addPlanItem(shift, item);
        }
        RealmRepository dataStore = domain.dataStore;
        // The type argument becomes the work-type id, and the user argument becomes the entry's
        // type text.
        dataStore.sessionRealm.beginTransaction();
        item.setTypeId(type);
        item.setType(user);
        item.setFrom(beginning);
        item.setTo(end);
        dataStore.sessionRealm.commitTransaction();

        // Trim, split or remove the other entries that the saved one overlaps
        List<TimeWindow> splitWindows = new LinkedList<>();
        // For example, saving 09:00–10:00 over an entry of 08:00–12:00 queues a remainder of
        // 10:00–12:00 and cuts the other entry to 08:00–09:00, which is kept. Saving 07:00–09:00
        // over the same entry only moves its start to 09:00.
        for (int i = 0; i < shift.getWorkTimes().size(); i++) {
            TimeWindow other = (TimeWindow) shift.getWorkTimes().get(i);
            if (!other.equals(item)) {
                if (DateUtils2.isWithinRange(item.getFrom(), other.getFrom(), other.getTo())) {
                    if (DateUtils2.isWithinRange(item.getTo(), other.getFrom(), other.getTo())) {
                        TimeWindow remainder = new TimeWindow();
                        remainder.setType(other.getType());
                        remainder.setTypeId(other.getTypeId());
                        remainder.setFrom(item.getTo());
                        remainder.setTo(other.getTo());
                        splitWindows.add(remainder);
                    }
                    // The overlapped entry is cut to end where the saved one begins.
                    Date newTo = item.getFrom();
                    dataStore.sessionRealm.beginTransaction();
                    other.setTo(newTo);
                    dataStore.sessionRealm.commitTransaction();
                }
                // This test uses the possibly shortened entry, so in the split case it no longer
                // matches.
                if (DateUtils2.isWithinRange(item.getTo(), other.getFrom(), other.getTo())) {
                    Date newFrom = item.getTo();
                    dataStore.sessionRealm.beginTransaction();
                    other.setFrom(newFrom);
                    dataStore.sessionRealm.commitTransaction();
                }
                Date otherFrom = other.getFrom();
                Date itemFrom = item.getFrom();
                Date itemTo = item.getTo();
                // An entry that starts strictly inside the saved one, or that has shrunk to zero
                // or negative length, is removed. Stepping i back means that, if removal shrinks
                // the list, the entry now in that slot is still checked.
                if ((otherFrom != null && itemFrom != null && itemTo != null && otherFrom.getTime() > itemFrom.getTime()
                        && otherFrom.getTime() < itemTo.getTime()) || other.getFrom().getTime() >= other.getTo().getTime()) {
                    domain.dataStore.removeCompletedPlanItem(other);
                    i--;
                }
            }
        }
        // Remainders are added only after the loop, so the loop never compares the saved entry
        // against them.
        for (TimeWindow splitWindow : splitWindows) {
            domain.dataStore.addPlanItem(shift, splitWindow);
        }

        updateView();
    }

    @Override
    public void deleteEntry(TimeWindow completedTask) {
        // At least one entry must remain, so deleting the only entry is refused.
        if(shift.getWorkTimes().size() > 1) {
            domain.dataStore.removeCompletedPlanItem(completedTask);

            updateView();
        } else {
            view.showDeleteNotPossible();
        }
    }

    @Override
    public void bindDeleteHandler() {
        // The password dialog's result goes to stopShiftWithCode, which finishes the shift.
        view.showPasswordDialog(this::stopShiftWithCode);
    }

    @Override
    public void onTokenEntered(String password) {
        // A matching token acts like a card scan and starts or stops the shift.
        if (TokenUtils.matchesToken(item, password)) {
            handleRfidScan();
        } else {
            view.showWrongTag();
        }
    }

    @Override
    public void stop() { }

    @Override
    public void destroy() { }

    public void stopShiftWithCode(String code) {
        // An empty code is reported without being checked. A wrong code keeps the dialog open and
        // leaves the shift unfinished.
        if(TextUtils.isEmpty(code)) {
            view.showMissingPassword();
        } else if (codeManager.checkPassword(code)) {
            view.dismissPasswordDialog();
            RealmRepository dataStore = domain.dataStore;
            // Once the shift is marked finished, showEditDialog refuses further edits.
            dataStore.sessionRealm.beginTransaction();
            shift.setFinished(true);
            dataStore.sessionRealm.commitTransaction();

            ActionSender actionSender = domain.cache;
            EndAssistanceAction action = new EndAssistanceAction();
            List<TimeWindow> workTimes = shift.getWorkTimes();
            // Each entry is sent as its start, stop and work-type id; the type text is not sent.
            List<WorkTimeDto> workTimeDtos = new ArrayList<>(workTimes.size());
            for (TimeWindow workTime : workTimes) {
                WorkTimeDto dto = new WorkTimeDto();
                dto.Start = workTime.getFrom();
                dto.Stop = workTime.getTo();
                dto.Type = workTime.getTypeId();
                workTimeDtos.add(dto);
            }
            action.setEndAssistanceSentData(new EndAssistanceSentData(shift.getPerson().getExternalId(), shift.getStart(),
                    shift.getStartAuthMode(), shift.getStop(), shift.getStopAuthMode(), shift.getId(), workTimeDtos));
            // As with the start, a server failure is only logged.
            actionSender.serverHandler.addAction(action, actionSender.manager.getDepartmentGuid())
                    .subscribe(NoOpActionFive.getInstance(), error -> ActionErrorLogger.reportActionError(action, error));

            view.showShiftFinished();
        } else {
            view.showInvalidPassword();
        }
    }

    @Override
    public boolean isDisplayed() {
        // The person counts as inactive when the shift's department lists them as inactive.
        return containsItem(repository.findSite(shift.getDepartmentId()));
    }
}
