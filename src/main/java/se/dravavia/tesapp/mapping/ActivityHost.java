package se.dravavia.tesapp.mapping;

import android.content.Context;
import android.content.Intent;

import se.dravavia.android.network.NetworkClient;
import se.dravavia.android.network.b.ClientConnection;
import se.dravavia.android.network.b.ConnectionState;
import se.dravavia.android.network.outgoing.payload.Post;
import se.dravavia.android.network.outgoing.payload.Request;
import se.dravavia.android.network.outgoing.payload.posts.LogoutPost;
import se.dravavia.android.network.outgoing.payload.requests.KeepAliveRequest;
import se.dravavia.android.network.outgoing.payload.requests.LoginRequest;
import se.dravavia.tesapp.background.services.KeepAliveService;
import se.dravavia.tesapp.managers.settings.LoginParams;
import se.dravavia.tesapp.managers.settings.UserSession;

/**
 * Runs the app's DM80 connections: logs them in with the stored credentials, keeps them alive,
 * reconnects and logs out. The connections are made by the NetworkClient; ConnectionContext hands
 * the client on, SessionManager the session and login parameters.
 */
public final class ActivityHost {
    private final Context context;
    public NetworkClient networkClient;
    public UserSession sessionData;
    public LoginParams loginParams;

    public ActivityHost(Context context) {
        this.context = context;
    }

    /**
     * Logs in the connections that are down, when the user has a session.
     */
    public final void start() {
        if (sessionData != null && sessionData.hasSession()) {
            loginIfNotConnected();
        }
    }

    /**
     * Closes the sockets without logging out; a later login opens them again.
     */
    public final void stop() {
        for (ClientConnection client : clients()) {
            client.stop();
        }
    }

    /**
     * Builds the login request from the stored credentials, so a login uses the current ones.
     */
    public final void prepare() {
        if (sessionData == null || loginParams == null) {
            return;
        }
        LoginRequest request = new LoginRequest(sessionData.getUsername(), sessionData.getPasswordMd5(),
                sessionData.getPasswordRsa(), sessionData.getLoginType(), loginParams.phoneInfo,
                loginParams.deviceSettings, loginParams.versionInfo);
        for (ClientConnection client : clients()) {
            client.heartbeat.loginRequest = request;
            client.heartbeat.personnelId = sessionData.getPersonnelId();
        }
    }

    /**
     * Starts the connections of a new session: every connection logs in.
     */
    public final void startConnection() {
        prepare();
        for (ClientConnection client : clients()) {
            client.heartbeat.loggingOut = false;
            client.heartbeat.login();
        }
    }

    /**
     * Logs out of every connection; a connection that is not logged in is only closed.
     */
    public final void stopConnection() {
        for (ClientConnection client : clients()) {
            if (client.isAuthorized()) {
                client.heartbeat.loggingOut = true;
                client.send(new LogoutPost(), new Post.Callback());
            } else {
                client.stop();
            }
            client.heartbeat.loginRequest = null;
        }
    }

    /**
     * Logs in each connection that is neither connected nor on its way.
     */
    public final void loginIfNotConnected() {
        prepare();
        for (ClientConnection client : clients()) {
            if (client.state == ConnectionState.DISCONNECTED && client.heartbeat.loginRequest != null) {
                client.heartbeat.login();
            }
        }
    }

    /**
     * Drops every connection and connects it again; the login follows the connect.
     */
    public final void reconnect() {
        prepare();
        for (ClientConnection client : clients()) {
            if (client.heartbeat.loginRequest != null) {
                client.reconnect();
            }
        }
    }

    /**
     * Drops every connection at once, telling the listeners it was lost.
     */
    public final void disconnect() {
        for (ClientConnection client : clients()) {
            client.disconnect();
        }
    }

    /**
     * Sends a keep-alive on each logged-in connection.
     */
    public final void sendKeepAlive() {
        for (ClientConnection client : clients()) {
            if (client.isAuthorized()) {
                client.send(new KeepAliveRequest(), new KeepAliveCallback(client));
            }
        }
    }

    /**
     * The server asked for a keep-alive: the service logs in if needed and sends it.
     */
    public final void onKeepAliveRequested() {
        context.startService(new Intent(context, KeepAliveService.class).setAction(KeepAliveService.ACTION_SEND_KEEP_ALIVE));
    }

    private Iterable<ClientConnection> clients() {
        return networkClient != null ? networkClient.getClients() : java.util.Collections.<ClientConnection>emptyList();
    }

    /**
     * A keep-alive that gets no answer means the connection is gone: it is connected again.
     */
    private static final class KeepAliveCallback extends Request.Callback {
        private final ClientConnection client;

        KeepAliveCallback(ClientConnection client) {
            this.client = client;
        }

        @Override
        public void onResponse(se.dravavia.android.network.incoming.messages.IncomingResponse.Response response) {
        }

        @Override
        public void onTimeout() {
            client.reconnect();
        }

        @Override
        public void onAbort() {
            // Aborted by the connection's own stop, which reconnect itself calls
        }

        @Override
        public void onFailure() {
            client.reconnect();
        }
    }
}
