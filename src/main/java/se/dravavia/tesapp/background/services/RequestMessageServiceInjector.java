/*
 * Fills five dependency fields of a RequestMessageService from Dagger providers. The component
 * makes the injector once via create. It then calls injectMembers per service instance, and each
 * call takes one value from every provider and writes it into a package-visible field. The service
 * depends on those fields being set before it uses them.
 */
package se.dravavia.tesapp.background.services;

import javax.inject.Provider;

import dagger.MembersInjector;

import se.dravavia.tesapp.data.RealmRepository;
import se.dravavia.tesapp.domain.MessageRepository;
import se.dravavia.tesapp.managers.settings.SessionManager;
import se.dravavia.tesapp.managers.wakelock.WakeLockManager;
import se.dravavia.tesapp.mapping.ServerRequestManager;

public final class RequestMessageServiceInjector implements MembersInjector<RequestMessageService> {

    /**
     * The pairing between providers and fields is fixed only in injectMembers:
     * sessionManagerProvider feeds networkManager, serviceManagerProvider feeds sessionState, and
     * profileDomainProvider feeds messageRepository.
     */
    private final Provider<ServerRequestManager> componentProvider;
    private final Provider<SessionManager> serviceManagerProvider;
    private final Provider<WakeLockManager> sessionManagerProvider;
    private final Provider<RealmRepository> databaseProvider;
    private final Provider<MessageRepository> profileDomainProvider;

    /**
     * Private, so create is the only way in. Null providers are caught here only when assertions
     * are enabled.
     */
    private RequestMessageServiceInjector(Provider<ServerRequestManager> componentProvider, Provider<SessionManager> serviceManagerProvider, Provider<WakeLockManager> sessionManagerProvider, Provider<RealmRepository> databaseProvider, Provider<MessageRepository> profileDomainProvider) {
        assert componentProvider != null;
        this.componentProvider = componentProvider;
        assert serviceManagerProvider != null;
        this.serviceManagerProvider = serviceManagerProvider;
        assert sessionManagerProvider != null;
        this.sessionManagerProvider = sessionManagerProvider;
        assert databaseProvider != null;
        this.databaseProvider = databaseProvider;
        assert profileDomainProvider != null;
        this.profileDomainProvider = profileDomainProvider;
    }

    public static MembersInjector<RequestMessageService> create(Provider<ServerRequestManager> componentProvider, Provider<SessionManager> serviceManagerProvider, Provider<WakeLockManager> sessionManagerProvider, Provider<RealmRepository> databaseProvider, Provider<MessageRepository> profileDomainProvider) {
        return new RequestMessageServiceInjector(componentProvider, serviceManagerProvider, sessionManagerProvider, databaseProvider, profileDomainProvider);
    }

    @Override
    public final void injectMembers(RequestMessageService instance) {
        // A null service is rejected with a clear message before any provider is asked for a
        // value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Every provider's get is called on each injection, so sharing of these objects across
        // services is decided by the bindings, not here.
        instance.requestSender = componentProvider.get();
        instance.sessionState = serviceManagerProvider.get();
        instance.networkManager = sessionManagerProvider.get();
        instance.dataManager = databaseProvider.get();
        instance.messageRepository = profileDomainProvider.get();
    }
}
