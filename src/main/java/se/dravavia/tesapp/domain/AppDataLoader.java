/*
 * Builds one Completable that requests the department's reference data, schedule and visit history
 * from the server and stores each response as it arrives. Which requests join depends on the
 * enabled modules and, for visit history and message settings, on the Performer role. All requests
 * are zipped together, so an error from any of them fails the Completable. Subscription happens on
 * the computation scheduler.
 */
package se.dravavia.tesapp.domain;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Single;
import rx.schedulers.Schedulers;

import se.dravavia.android.network.incoming.responses.login.Module;
import se.dravavia.android.network.incoming.responses.login.Role;
import se.dravavia.tesapp.mapping.ActivityTypeListHandler;
import se.dravavia.tesapp.mapping.ArrayPassThroughFunc;
import se.dravavia.tesapp.mapping.CancelExceptionListHandler;
import se.dravavia.tesapp.mapping.MissedExceptionListHandler;
import se.dravavia.tesapp.mapping.ScheduleSaver;
import se.dravavia.tesapp.mapping.ServerRequestManager;
import se.dravavia.tesapp.mapping.ServicesSaver;
import se.dravavia.tesapp.mapping.VisitNameSaver;
import se.dravavia.tesapp.mapping.VisitSaveAction;
import se.dravavia.tesapp.tesrest.actionhandler.actions.GetActivityTypesAction;
import se.dravavia.tesapp.tesrest.actionhandler.actions.GetCancelledReasonsAction;
import se.dravavia.tesapp.tesrest.actionhandler.actions.GetRejectedReasonsAction;
import se.dravavia.tesapp.tesrest.actionhandler.actions.GetScheduleAction;
import se.dravavia.tesapp.tesrest.actionhandler.actions.GetServicesAction;
import se.dravavia.tesapp.tesrest.actionhandler.actions.GetVisitNamesAction;
import se.dravavia.tesapp.tesrest.actionhandler.actions.VisitHistoryAction;

public final class AppDataLoader {

    private final ServerRequestManager dependencies;

    public AppDataLoader(ServerRequestManager dependencies) {
        this.dependencies = dependencies;
    }

    /**
     * synchronized makes concurrent callers assemble their request lists one at a time.
     */
    public synchronized rx.Completable loadInitialData() {
        final ServerRequestManager dependencies = this.dependencies;
        final List initialOperations = new ArrayList<>();

        // Reference-data requests need ActionReg or Planning enabled; the schedule request needs
        // Planning itself.
        if (dependencies.moduleAccess.isModuleEnabled(Module.ActionReg) || dependencies.moduleAccess.isModuleEnabled(Module.Planning)) {
            // Each request is tied to the current department guid, and doOnNext saves the response
            // before zip receives it.
            initialOperations.add(dependencies.serverHandler.addAction(new GetServicesAction(), dependencies.deviceManager.getDepartmentGuid())
                    .doOnNext(new ServicesSaver(dependencies.dataHolder)));

            initialOperations.add(dependencies.serverHandler.addAction(new GetVisitNamesAction(), dependencies.deviceManager.getDepartmentGuid())
                    .doOnNext(new VisitNameSaver(dependencies)));

            initialOperations.add(dependencies.serverHandler.addAction(new GetCancelledReasonsAction(), dependencies.deviceManager.getDepartmentGuid())
                    .doOnNext(new CancelExceptionListHandler(dependencies)));

            initialOperations.add(dependencies.serverHandler.addAction(new GetRejectedReasonsAction(), dependencies.deviceManager.getDepartmentGuid())
                    .doOnNext(new MissedExceptionListHandler(dependencies)));

            initialOperations.add(dependencies.serverHandler.addAction(new GetActivityTypesAction(), dependencies.deviceManager.getDepartmentGuid())
                    .doOnNext(new ActivityTypeListHandler(dependencies)));

            if (dependencies.moduleAccess.isModuleEnabled(Module.Planning)) {
                initialOperations.add(dependencies.serverHandler.addAction(new GetScheduleAction(), dependencies.deviceManager.getDepartmentGuid())
                        .doOnNext(new ScheduleSaver(dependencies.dataHolder)));
            }
        }

        // Checked with hasModule rather than isModuleEnabled and also requires the Performer role,
        // independently of the block above.
        if ((dependencies.moduleAccess.hasModule(Module.Planning) || dependencies.moduleAccess.hasModule(Module.ActionReg))
                && dependencies.moduleAccess.hasRole(Role.Performer)) {

            initialOperations.add(dependencies.serverHandler.addAction(new VisitHistoryAction(), dependencies.deviceManager.getDepartmentGuid())
                    .doOnNext(new VisitSaveAction(dependencies.dataHolder)));

            // The settings Single becomes an Observable so it can join the same zip as the server
            // requests.
            Single settingsUpdate = dependencies.userSettings.getMessages();
            initialOperations.add(settingsUpdate.toObservable());
        }

        // ArrayPassThroughFunc combines each round of results, but the Completable passes on only
        // completion or error.
        return rx.Completable.fromObservable(Observable.zip(initialOperations, ArrayPassThroughFunc.getInstance()).subscribeOn(Schedulers.computation()));
    }
}
