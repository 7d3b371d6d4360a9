package se.dravavia.tesapp.domain;

import java.util.Date;
import java.util.List;

import rx.Single;

import se.dravavia.tesapp.data.RealmRepository;
import se.dravavia.tesapp.data.realm.RealmFactory;
import se.dravavia.tesapp.managers.settings.UserSession;
import se.dravavia.tesapp.mapping.ActionSender;
import se.dravavia.tesapp.tesrest.ServerHandler;
import se.dravavia.tesapp.tesrest.actionhandler.actions.GetMessagesAction;
import se.dravavia.tesapp.tesrest.model.generaldata.MessageDto;

public final class MessageRepository {

    public final RealmRepository dataStore;
    public final ActionSender cache;
    final RealmFactory realm;
    private final UserSession manager;
    private final ServerHandler serverHandler;

    public MessageRepository(RealmRepository dataStore, ActionSender cache, UserSession manager, ServerHandler serverHandler, RealmFactory realm) {
        this.dataStore = dataStore;
        this.cache = cache;
        this.manager = manager;
        this.serverHandler = serverHandler;
        this.realm = realm;
    }

    /**
     * Fetches messages newer than the last request time; that timestamp is updated right away,
     * before the request is made, and put back if the request fails, so the next one fetches the
     * same range again.
     */
    public final Single<List<MessageDto>> getMessages() {
        GetMessagesAction getMessageRequest = new GetMessagesAction();
        Date lastRequest = manager.getAndSetLastMessageRequest();
        getMessageRequest.setFromDate(lastRequest);

        // Saving happens as a side effect while the list passes through unchanged to the caller.
        return serverHandler.addAction(getMessageRequest, manager.getDepartmentGuid()).toSingle()
                .doOnSuccess(new MessageSaver(this))
                .doOnError(error -> manager.setLastMessageRequest(lastRequest));
    }
}
