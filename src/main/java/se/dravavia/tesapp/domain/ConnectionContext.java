/*
 * Bundles the activity host, network client, outgoing message store and user session into one
 * object for code that makes connections. Building it also hands the network client to the
 * activity host, so the two share one client from then on.
 */
package se.dravavia.tesapp.domain;

import se.dravavia.android.network.NetworkClient;
import se.dravavia.tesapp.managers.settings.UserSession;
import se.dravavia.tesapp.mapping.ActivityHost;
import se.dravavia.tesapp.mapping.OutgoingMessageStore;

public final class ConnectionContext {
    public final OutgoingMessageStore config;
    public NetworkClient networkClient;
    public final UserSession preferences;
    public ActivityHost session;

    /**
     * session must not be null, because the constructor writes to its networkClient field.
     */
    public ConnectionContext(ActivityHost session, NetworkClient networkClient, OutgoingMessageStore config, UserSession preferences) {
        this.session = session;
        this.networkClient = networkClient;
        this.config = config;
        this.preferences = preferences;
        // The activity host runs the connections the network client makes.
        session.networkClient = networkClient;
    }
}
