/*
 * Loads a department's data from the server and shares one running load among all callers.
 * loadDepartmentData builds a request for the person list plus one request per enabled module or
 * role. Each reply is stored by its saver. The requests are zipped into one Completable, which is
 * kept in cachedLoad until the load ends. LoadCacheReset clears that field on success or error,
 * and loadDepartment, registerDepartment and getCachedDepartment all start or read the same field.
 */
package se.dravavia.tesapp.domain;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.schedulers.Schedulers;

import se.dravavia.android.network.incoming.responses.login.Module;
import se.dravavia.android.network.incoming.responses.login.Role;
import se.dravavia.tesapp.data.RealmRepository;
import se.dravavia.tesapp.data.model.Tenant;
import se.dravavia.tesapp.mapping.AlarmReasonSaver;
import se.dravavia.tesapp.mapping.ArrayIdentityFunc;
import se.dravavia.tesapp.mapping.LockInfoSaver;
import se.dravavia.tesapp.mapping.PersonListSaver;
import se.dravavia.tesapp.mapping.ServerRequestManager;
import se.dravavia.tesapp.mapping.WorkTypeListSaver;
import se.dravavia.tesapp.tesrest.actionhandler.actions.AlarmReasonsAction;
import se.dravavia.tesapp.tesrest.actionhandler.actions.GetLockInfoAction;
import se.dravavia.tesapp.tesrest.actionhandler.actions.GetLssWorkTypesAction;
import se.dravavia.tesapp.tesrest.actionhandler.actions.GetPersonInfoAction;
import se.dravavia.tesapp.utils.Preconditions2;

public final class DepartmentRepository {

    final ServerRequestManager dependencies;
    final RealmRepository dataStore;
    private final AppDataLoader departmentHelper;
    /**
     * Non-null from the first loadDepartmentData call until that load terminates, when
     * LoadCacheReset sets it back to null.
     */
    public rx.Completable cachedLoad;

    public DepartmentRepository(final ServerRequestManager dependencies, final RealmRepository dataStore, final AppDataLoader departmentHelper) {
        this.dependencies = dependencies;
        this.dataStore = dataStore;
        this.departmentHelper = departmentHelper;
    }

    // Kör en laddning av departmentsData. Om det inte redan körs en i bakgrunden
    // Utför vi den och cachar slutresultatet.
    public final rx.Completable loadDepartmentData(final Tenant department) {
        // While a load is pending, a call for any department, even a different one, returns that
        // same load. cache() subscribes upstream only on the first subscription, so no request
        // goes out until someone subscribes to the result.
        if (cachedLoad == null) {
            // The Tenant's code only reaches the person and lock savers; every request is sent for
            // the device's department guid.
            String departmentToPoll = department.getCode();

            List<Observable<?>> observables = new ArrayList<>();

            if (dependencies.moduleAccess.isModuleEnabled(Module.LSS)) {
                observables.add(dependencies.serverHandler.addAction(new GetLssWorkTypesAction(), dependencies.deviceManager.getDepartmentGuid())
                        .doOnNext(new WorkTypeListSaver(dependencies.dataHolder)));
            }

            if (dependencies.moduleAccess.isModuleEnabled(Module.Alarm)) {
                observables.add(dependencies.serverHandler.addAction(new AlarmReasonsAction(), dependencies.deviceManager.getDepartmentGuid())
                        .doOnNext(new AlarmReasonSaver(dependencies)));
            }

            observables.add(dependencies.serverHandler.addAction(new GetPersonInfoAction(), dependencies.deviceManager.getDepartmentGuid())
                    .doOnNext(new PersonListSaver(dependencies, departmentToPoll)));

            if (dependencies.moduleAccess.hasModule(Module.Lock) &&
                    (dependencies.moduleAccess.hasRole(Role.LockInstall) || dependencies.moduleAccess.hasRole(Role.LSSPerformer) || dependencies.moduleAccess.hasRole(Role.Performer)))
                    {
                        observables.add(dependencies.serverHandler.addAction(new GetLockInfoAction(), dependencies.deviceManager.getDepartmentGuid())
                                .doOnNext(new LockInfoSaver(dependencies, departmentToPoll)));
                    }

            LoadCacheReset cacheReset = new LoadCacheReset(this);
            // Zip combines one reply from each request and errors if any request errors. After
            // observeOn, the error log, LockDataSynchronizer and the reset run on the main thread.
            // Because doOnCompleted comes before doOnTerminate, the relinking finishes before
            // cachedLoad is cleared. cache() replays the outcome to every subscriber of this
            // Completable.
            cachedLoad = rx.Completable.fromObservable(rx.Completable.fromObservable(Observable.zip(observables, ArrayIdentityFunc.getInstance())
                    .subscribeOn(Schedulers.computation()))
                        .subscribeOn(Schedulers.io())
                        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                        .doOnError(DepartmentLoadErrorHandler.getInstance())
                        .doOnCompleted(new LockDataSynchronizer(this, department))
                        // Clears the cache both on error and on completion
                        .doOnTerminate(cacheReset)
                        .toObservable().cache());

        }

        return cachedLoad;
    }

    /**
     * Starts loading the data of a newly chosen department; screens that open meanwhile wait for
     * it through getCachedDepartment.
     */
    public final void registerDepartment(final Tenant department) {
        // Failures are logged by the load itself.
        loadDepartmentData(department).subscribe(() -> { }, error -> { });
    }

    /**
     * Builds a load for the stored site with this serial; findSite's result goes through
     * Preconditions2.checkNotNull before any load is built.
     */
    public final rx.Completable loadDepartment(final String serial) {
        Tenant department = Preconditions2.checkNotNull(dataStore.findSite(serial), "department");

        return loadDepartmentData(department);
    }

    /**
     * Gives a pending load to wait on, or one that completes at once when no load is running.
     */
    public final rx.Completable getCachedDepartment() {
        return cachedLoad != null ? cachedLoad : rx.Completable.complete();
    }


}
