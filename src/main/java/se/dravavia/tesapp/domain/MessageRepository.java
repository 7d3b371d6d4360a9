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
     * Fetches messages newer than the last request time; that timestamp moves on to the time of
     * this request only once its messages are saved, so a request that fails or is cancelled (its
     * screen closed) leaves the same range to the next one.
     */
    public final Single<List<MessageDto>> getMessages() {
        GetMessagesAction getMessageRequest = new GetMessagesAction();
        Date requestTime = new Date();
        Date lastRequest = manager.getAndSetLastMessageRequest();
        // Kept until the reply is saved (below).
        manager.setLastMessageRequest(lastRequest);
        getMessageRequest.setFromDate(lastRequest);

        // Saving happens as a side effect while the list passes through unchanged to the caller.
        return serverHandler.addAction(getMessageRequest, manager.getDepartmentGuid()).toSingle()
                .doOnSuccess(new MessageSaver(this))
                .doOnSuccess(messages -> manager.setLastMessageRequest(requestTime));
    }
}
