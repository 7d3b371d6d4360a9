/*
 * Returns a Device for a person id. The repository's stored copy is used when present. Otherwise
 * the device is fetched from the server for the current department and copied into the session
 * realm before it is emitted.
 */
package se.dravavia.tesapp.domain;

import io.realm.RealmObject;

import rx.Single;
import rx.functions.Func1;

import se.dravavia.tesapp.data.RealmRepository;
import se.dravavia.tesapp.data.model.Device;
import se.dravavia.tesapp.managers.settings.UserSession;
import se.dravavia.tesapp.mapping.ActionSender;
import se.dravavia.tesapp.tesrest.Preconditions;
import se.dravavia.tesapp.tesrest.ServerHandler;
import se.dravavia.tesapp.tesrest.actionhandler.actions.GetRelayAction;

public final class PersonRelayLoader {

    public RealmRepository repository;
    public ActionSender scheduler;
    private ServerHandler serverHandler;
    private final UserSession syncManager;

    public PersonRelayLoader(RealmRepository repository, ActionSender scheduler, ServerHandler serverHandler, UserSession syncManager) {
        this.repository = repository;
        this.scheduler = scheduler;
        this.serverHandler = serverHandler;
        this.syncManager = syncManager;
    }

    public Single<Device> getPersonById(String personId) {
        // Rejects an empty id before any lookup or request is made.
        final String actualPersonId = Preconditions.notEmpty(personId, "person id");
        final Device realmPerson = repository.findPersonById(actualPersonId);

        Single relay;
        if (realmPerson != null) {
            // A local hit is emitted at once, with no network call.
            relay = Single.just(realmPerson);
        } else {
            final GetRelayAction action = new GetRelayAction();
            action.setPersonId(personId);
            // Mapping runs on the main thread, where the copy into the session realm happens; a
            // Realm instance can only be used on the thread that opened it.
            relay = serverHandler.addActionSingle(action, syncManager.getDepartmentGuid()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .map(new PerformerRelayMapper(personId))
                    .map((Func1<RealmObject, RealmObject>) repository::copyToSessionRealm);
        }
        return relay;
    }
}
