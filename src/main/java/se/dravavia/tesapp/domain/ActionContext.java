/*
 * Bundles the repository, action sender, server handler and user session so they can be passed as
 * one object. Only the session reference is final; the other three can be replaced after
 * construction.
 */
package se.dravavia.tesapp.domain;

import se.dravavia.tesapp.data.RealmRepository;
import se.dravavia.tesapp.managers.settings.UserSession;
import se.dravavia.tesapp.mapping.ActionSender;
import se.dravavia.tesapp.tesrest.ServerHandler;

public final class ActionContext {
    public RealmRepository repository;

    public ActionSender scheduler;

    public ServerHandler serverHandler;

    public final UserSession syncManager;

    public ActionContext(RealmRepository repository, ActionSender scheduler,
                         ServerHandler serverHandler, UserSession syncManager) {

        this.repository = repository;
        this.scheduler = scheduler;
        this.serverHandler = serverHandler;
        this.syncManager = syncManager;
    }
}
