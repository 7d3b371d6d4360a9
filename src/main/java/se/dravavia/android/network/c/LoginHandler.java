/*
 * Runs a two-step login over a ClientConnection. login() either starts a connect or sends an
 * authentication challenge. When that challenge is acknowledged, AuthCallback marks the connection
 * authorized, switches encryption on and sends the stored LoginRequest. The login response, a
 * timeout or a write failure then decides whether the session is kept, reconnected or
 * disconnected, and the RetryPolicy in currentPolicy chooses between reconnecting and
 * disconnecting. loginRequest must be set before login() runs, and while loggingOut is true
 * login() sends nothing.
 */
package se.dravavia.android.network.c;

import se.dravavia.android.network.CrashReporter;
import se.dravavia.android.network.crypto.AuthChallenge;
import se.dravavia.android.network.b.ClientConnection;
import se.dravavia.android.network.b.ConnectionState;
import se.dravavia.android.network.incoming.messages.IncomingResponse;
import se.dravavia.android.network.incoming.responses.MELoginResponse;
import se.dravavia.android.network.incoming.responses.login.LoginStatus;
import se.dravavia.android.network.outgoing.payload.Request;
import se.dravavia.android.network.outgoing.payload.requests.AuthRequiredRequest;
import se.dravavia.android.network.outgoing.payload.requests.LoginRequest;
import se.dravavia.android.network.outgoing.payload.types.Ackable;

public final class LoginHandler {

    static org.slf4j.Logger log = org.slf4j.LoggerFactory.getLogger(LoginHandler.class);

    public boolean loggingOut = false;
    public boolean loginPending = false;

    /**
     * Consulted on timeout and failure; login() fills it from defaultPolicy when it is null, and
     * every login response resets it to defaultPolicy.
     */
    RetryPolicy currentPolicy;
    RetryPolicy defaultPolicy;

    /**
     * Must be non-null both when login() runs and when the challenge is acked; both places pass it
     * through CrashReporter.assertNotNull.
     */
    public LoginRequest loginRequest;
    /**
     * Set from the server's PersonnelID only after an accepted login that carries departments.
     */
    public String personnelId;

    ClientConnection connection;

    public LoginHandler(ClientConnection connection) {
        this.connection = connection;
        // Without another policy a failed or timed-out login always reconnects.
        defaultPolicy = () -> true;
    }

    public final void login() {

        if (currentPolicy == null) {
            currentPolicy = defaultPolicy;
        }
        if (!loggingOut) {
            log.debug("Sending authentication request to {}", connection);
            AuthChallenge authChallenge = new AuthChallenge();
            AuthRequiredRequest authRequest = new AuthRequiredRequest(authChallenge.key);
            AuthCallback callback = new AuthCallback();
            CrashReporter.assertNotNull(loginRequest, "login payload");
            ClientConnection connection = this.connection;
            // Encryption stays off from here until onAck switches it back on, so the challenge is
            // sent with the setting off.
            connection.setEncryptionEnabled(false);
            // BLOCKED is demoted to DISCONNECTED so it drops into the connect() branch below; for
            // example, a BLOCKED connection ends up calling connect().
            if (connection.state == ConnectionState.BLOCKED) {
                connection.state = ConnectionState.DISCONNECTED;
            }
            // Only this branch stores the challenge on the connection and sends it; the
            // DISCONNECTED branch only starts connect().
            if (connection.state == ConnectionState.CONNECTED) {
                connection.authChallenge = authChallenge;
                connection.send(authRequest, callback);
            } else if (connection.state == ConnectionState.DISCONNECTED) {
                connection.connect();
            } else {
                ClientConnection.log.error("Some issue occured, we are trying to auth but we our state is already {}. While it needs to be DISCONNECTED or CONNECTED?", connection.state);
            }
        } else {
            log.trace("Waiting with logging in to {} since logging out.", this.connection);
        }
    }

    private final class AuthCallback extends Request.Callback implements Ackable {

        private AuthCallback() {

        }

        @Override
        public final void onAck() {
            log.debug("Received Ack for AuthRequiredPayload enabling RSA.");

            ClientConnection conn = connection;
            // The state becomes AUTHORIZED before the login request is queued, because
            // Pipe.sendNext holds back any payload that is not NoLogin while the connection is
            // unauthorized.
            conn.state = ConnectionState.AUTHORIZED;
            conn.setEncryptionEnabled(true);

            connection.send(CrashReporter.assertNotNull(loginRequest, "login payload"), new Request.Callback() {
                @Override
                public final void onResponse(IncomingResponse.Response response) {
                    loginPending = false;
                    MELoginResponse loginResponse = (MELoginResponse) response;
                    if (LoginStatus.Accepted.equals(loginResponse.Status)) {
                        // Even an Accepted status closes the connection when Departments is null.
                        if (loginResponse.Departments == null) {
                            connection.disconnect();
                        } else {
                            log.info("Logged in on {}", connection);
                            personnelId = loginResponse.PersonnelID;
                        }
                    } else {
                        log.info("Login to {} failed. Reason: {}.", connection, loginResponse.Status);
                        connection.disconnect();
                    }
                    // Every response, accepted or not, restores the default policy for the next
                    // attempt.
                    currentPolicy = defaultPolicy;
                }

                @Override
                public final void onTimeout() {
                    loginPending = false;
                    RetryPolicy retryPolicy = currentPolicy;
                    // With the default policy this check always passes, so a timed-out login
                    // reconnects.
                    if (currentPolicy.shouldRetry()) {
                        connection.reconnect();
                    } else {
                        connection.disconnect();
                    }
                }

                @Override
                public final void onAbort() {
                    loginPending = false;
                    RetryPolicy retryPolicy = currentPolicy;
                }

                @Override
                public final void onFailure() {
                    // Pipe calls this when writing the request raises a socket or IO error.
                    log.warn("Login failure, does this ever happen?");
                    if (currentPolicy.shouldRetry()) {
                        connection.reconnect();
                    } else {
                        connection.disconnect();
                    }
                }
            });
        }

        @Override
        public final void onAbort() {
            RetryPolicy retryPolicy = currentPolicy;
        }

        @Override
        public final void onFailure() {
            log.warn("Timed out authenticating to {}", connection.toString());
            // A retry here reconnects and then calls login() again straight away; under the
            // default policy this path is always taken.
            if (currentPolicy.shouldRetry()) {
                connection.reconnect();
                login();
            } else {
                connection.disconnect();
            }
            RetryPolicy retryPolicy = currentPolicy;
        }
    }
}
