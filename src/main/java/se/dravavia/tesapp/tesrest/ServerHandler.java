package se.dravavia.tesapp.tesrest;

import android.content.Context;

import rx.Observable;
import rx.Single;

import se.dravavia.tesapp.tesrest.actionhandler.BaseAction;
import se.dravavia.tesapp.tesrest.model.actiondata.connection.CheckConnectionReceivedData;
import se.dravavia.tesapp.tesrest.model.actiondata.login.LoginReceivedData;
import se.dravavia.tesapp.tesrest.model.actiondata.login.LoginSentData;
import se.dravavia.tesapp.tesrest.persistence.PersisterFactory;

/**
 * Owns a single Connection for the application's lifetime. Every call below delegates to that
 * Connection.
 */
@ApplicationScope
public class ServerHandler {

    private final Context mContext;
    private final String mUserAgent;
    private Connection mConnection;

    public ServerHandler(Context context, String userAgent) {
        this.mContext = context;
        this.mUserAgent = userAgent;

        mConnection = new Connection(mUserAgent, mContext);
    }

    /**
     * Only this method is synchronized. login and checkConnection re-init the same Connection
     * without a lock.
     */
    public synchronized void restoreSession(String authToken, String baseUrl, String departmentGuid, boolean startExecutor) {
        mConnection.restoreSession(baseUrl, authToken, departmentGuid, startExecutor);
    }

    /**
     * Log in to a server using the credentials specified in the <code>loginData</code> object.
     * @param baseUrl The base URL of the server that you wish to log in to.
     * @return Returns a {@link Single} of {@link LoginReceivedData} that should be subscribed to if you wish to receive notification when the login is completed, or an error if not.
     *         If an error is thrown, it may be of type {@link se.dravavia.tesapp.tesrest.Connection.BaseUrlInvalidException}.
     *         If no errors occur then subscribers will receive the <code>LoginReceivedData</code> object with information about the login.
     */
    public Single<LoginReceivedData> login(String baseUrl, LoginSentData loginData) {
        try {
            // Points the shared Connection at the new base URL before logging in. That change also
            // affects every later call on this handler.
            mConnection.init(baseUrl);
        } catch (Connection.BaseUrlInvalidException e) {
            // An invalid URL is returned as an errored Single rather than thrown, so callers see
            // it only after subscribing.
            return Single.error(e);
        }
        return mConnection.login(loginData);
    }

    /**
     * Check connection to the specified server using the baseUrl.
     * @param baseUrl The URL that you wish to receive a response from.
     * @return Returns a {@link Single<CheckConnectionReceivedData>} that should be subscribed to if you wish to receive notification when the connection has been checked.
     *         If an error is thrown, it may be of type {@link se.dravavia.tesapp.tesrest.Connection.BaseUrlInvalidException}.
     *         If no errors occur then subscribers will receive the <code>CheckConnectionReceivedData</code> object with information about the connection.
     */
    public Single<CheckConnectionReceivedData> checkConnection(String baseUrl) {
        try {
            mConnection.init(baseUrl);
        } catch (Connection.BaseUrlInvalidException e) {
            return Single.error(e);
        }
        return mConnection.checkConnection();
    }

    /**
     * Uses whatever base URL the Connection was last initialised with. No init is done here.
     */
    public Single<CheckConnectionReceivedData> pingDm80() {
        return mConnection.pingDm80();
    }

    public Observable executor(PersisterFactory factory, boolean startExecutor, ConnectionMonitor.ConnectionListener listener) {
        return mConnection.executor(factory, startExecutor, listener);
    }

    public Single<Void> logout() {
        return mConnection.logout();
    }

    /**
     * Execute a certain action on the {@link se.dravavia.tesapp.tesrest.actionhandler.ActionExecutor}.
     * @param action Action to be executed.
     * @param departmentGuid DepartmentGuid in which to execute the action.
     * @param <T> The return type in the subscriber for this action.
     * @return Returns an {@link Observable} of what type was defined in the {@link BaseAction}.
     */
    public <T> Observable<T> addAction(BaseAction<T> action, String departmentGuid) {
        return mConnection.addAction(action, departmentGuid);
    }

    /**
     * Execute a certain action on the {@link se.dravavia.tesapp.tesrest.actionhandler.ActionExecutor}.
     * @param action Action to be executed.
     * @param departmentGuid DepartmentGuid in which to execute the action.
     * @param <T> The return type in the subscriber for this action.
     * @return Returns a {@link Single} of what type was defined in the {@link BaseAction}.
     */
    public <T> Single<T> addActionSingle(BaseAction<T> action, String departmentGuid) {
        return mConnection.addActionSingle(action, departmentGuid);
    }

}
