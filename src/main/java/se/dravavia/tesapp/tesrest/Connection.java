/*
 * Holds one client session with a REST service and routes requests through it. init, or
 * restoreSession, must run first: it builds the https base URL, the Retrofit instance used to
 * decode error bodies, and the service used before a session exists. login stores the token and
 * personnel id from an "OK" reply. executor then starts an ActionExecutor, and addAction and
 * addActionSingle queue work onto it. logout stops that executor, and cleanup drops the token,
 * executor, executor service and network receiver; cleanup also runs when the executor stream
 * errors or completes.
 */
package se.dravavia.tesapp.tesrest;

import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import com.google.gson.internal.bind.JsonTreeReader;

import timber.log.Timber;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Response;
import retrofit2.Retrofit;

import rx.Observable;
import rx.Single;
import rx.schedulers.Schedulers;

import se.dravavia.tesapp.tesrest.actionhandler.ActionExecutor;
import se.dravavia.tesapp.tesrest.actionhandler.BaseAction;
import se.dravavia.tesapp.tesrest.actionhandler.SessionExpired;
import se.dravavia.tesapp.tesrest.error.ApiError;
import se.dravavia.tesapp.tesrest.error.ErrorResponse;
import se.dravavia.tesapp.tesrest.model.actiondata.connection.CheckConnectionReceivedData;
import se.dravavia.tesapp.tesrest.model.actiondata.login.LoginError;
import se.dravavia.tesapp.tesrest.model.actiondata.login.LoginReceivedData;
import se.dravavia.tesapp.tesrest.model.actiondata.login.LoginSentData;
import se.dravavia.tesapp.tesrest.persistence.PersisterFactory;
import se.dravavia.tesapp.tesrest.tes.TesService;
import se.dravavia.tesapp.tesrest.tes.TesServiceHandler;
import se.dravavia.tesapp.tesrest.tes.UrlUtil;

public class Connection {
    private final String mUserAgent;
    private final Context mContext;
    private ConnectionMonitor mConnectionMonitor;

    private ActionExecutor mCurrentExecutor;
    private String mPersonnelId;
    private NetworkReceiver mNetworkReceiver;
    private String mCurrentToken;
    /**
     * The pre-executor service is always built with the https flag false and serves ping, login
     * and dm80 pings. The executor service is built with the caller's useHttps flag and serves the
     * executor and logout.
     */
    private TesService mPreExecutorTesService;
    private TesService mExecutorTesService;
    private String mBaseUrl;
    private Retrofit mRetrofit;

    public static class BaseUrlInvalidException extends Exception {

    }

    public Connection(final String userAgent, final Context context) {
        mUserAgent = userAgent;
        mContext = context;
        mConnectionMonitor = new ConnectionMonitor(this);
    }

    /**
     * Throws BaseUrlInvalidException when UrlUtil.isUrl rejects the URL. It also converts an
     * IllegalArgumentException from building Retrofit or the service into that exception, so
     * callers handle a single checked type.
     */
    public void init(final String baseUrl) throws BaseUrlInvalidException {
        try {
            if (!UrlUtil.isUrl(baseUrl)) {
                throw new BaseUrlInvalidException();
            }

            mBaseUrl = String.format("%s://%s", getProtocol(), baseUrl);

            mRetrofit = TesServiceHandler.getRetrofit(mBaseUrl, false, mUserAgent);

            mPreExecutorTesService = TesServiceHandler.getTesService(mBaseUrl, false, mUserAgent);
        } catch (IllegalArgumentException e) {
            throw new BaseUrlInvalidException();
        }
    }

    /**
     * Resumes a session from a stored token without calling login; Preconditions checks that no
     * executor exists yet. On a bad URL the error is only logged, and cleanup clears the token
     * just set, so startExecutor's login-first check no longer passes.
     */
    public synchronized void restoreSession(String baseUrl, String token, String personnelId, final boolean useHttps) {
        Preconditions.isNull(mCurrentExecutor, "currentExecutor");
        Preconditions.notNull(baseUrl, "baseUrl");
        Preconditions.notNull(token, "token");
        Preconditions.notNull(personnelId, "personnelId");

        mCurrentToken = token;
        mPersonnelId = personnelId;

        try {
            init(baseUrl);

            mExecutorTesService = TesServiceHandler.getTesService(mBaseUrl, useHttps, mUserAgent);
        } catch(IllegalArgumentException | BaseUrlInvalidException e) {
            Timber.e(e, "No base url!?");
            cleanup();
        }
    }

    /**
     * Single.defer delays the precondition checks and the request until subscription, so each
     * subscriber makes its own login attempt.
     */
    public Single<LoginReceivedData> login(final LoginSentData loginData) {
        return Single.defer(() -> doLogin(loginData));
    }

    public Single<CheckConnectionReceivedData> checkConnection() {
        // Unlike pingDm80, this ping does not report to the connection monitor.
        return mPreExecutorTesService.ping().toSingle().subscribeOn(Schedulers.io());
    }

    /**
     * The monitor sees every outcome: success resets its failure count, and each error counts
     * toward a disconnected notice.
     */
    public Single<CheckConnectionReceivedData> pingDm80() {
        return mPreExecutorTesService.dm80ping()
                .toSingle()
                .doOnSuccess(result -> mConnectionMonitor.connectionSuccess())
                .doOnError(exception -> mConnectionMonitor.connectionFail())
                .subscribeOn(Schedulers.io());
    }

    /**
     * Refuses to run while a token is held. A non-2xx response becomes an ApiError whose details
     * are parsed as LoginError; an IOException while reading the error body is emitted instead.
     */
    private synchronized Single<LoginReceivedData> doLogin(final LoginSentData loginData) {

        Preconditions.checkNotNull(loginData, "loginData");
        Preconditions.isNull(mCurrentToken, "Already logged in, currentToken");

        return mPreExecutorTesService.login(loginData)
                .toSingle()
                .subscribeOn(Schedulers.io())
                .flatMap(response -> {
                    if (response.isSuccessful()) {
                        return Single.just(response.body());
                    }
                    try {
                        return Single.error(getApiError(response, LoginError.class));
                    } catch (IOException e) {
                        return Single.error(e);
                    }
                })
                .doOnSuccess(data -> {
                    // This callback runs on an io thread, so the fields are written under the same
                    // lock the synchronized methods hold. Only status "OK" stores them; any other
                    // successful body is still emitted but leaves no token.
                    synchronized (Connection.this) {
                        if ("OK".equals(data.status)) {
                            Timber.v("Login success");
                            mCurrentToken = data.authorization;
                            mPersonnelId = data.personnelID;
                        }
                    }
                });
    }

    /**
     * The executor service is built eagerly. A base URL it rejects gives an Observable that errors
     * with BaseUrlInvalidException instead of throwing to the caller.
     */
    public Observable executor(final PersisterFactory actionPersisterFactory, final boolean useHttps, final ConnectionMonitor.ConnectionListener connectionListener) {
        Observable e;
        try {
            mExecutorTesService = TesServiceHandler.getTesService(mBaseUrl, useHttps, mUserAgent);
            e = Observable.defer(() -> startExecutor(actionPersisterFactory, connectionListener));
        } catch (IllegalArgumentException e1) {
            e = Observable.error(new BaseUrlInvalidException());
        }

        return e;
    }

    /**
     * Requires a token and personnel id from login or restoreSession, and no running executor. The
     * listener is attached before any ping so it receives the monitor's reports.
     */
    private synchronized Observable startExecutor(final PersisterFactory persisterFactory, final ConnectionMonitor.ConnectionListener listener) {

        Preconditions.checkNotNull(mCurrentToken, "login first");
        Preconditions.checkNotNull(mPersonnelId, "login first");
        Preconditions.isNull(mCurrentExecutor, "Already started, executor");

        mConnectionMonitor.setListener(listener);

        // The result and error of this one-off ping are both ignored. It calls the service
        // directly rather than pingDm80, so the monitor is not updated.
        mPreExecutorTesService.dm80ping()
                .subscribe(result -> {
                }, exception -> {
                });

        mCurrentExecutor = new ActionExecutor(mExecutorTesService, persisterFactory.getPersister(mPersonnelId), mCurrentToken);
        // The network receiver is registered only on subscription. When the stream errors or
        // completes, cleanup unregisters it and clears the session state.
        return mCurrentExecutor.asObservable()
                .doOnError(aVoid -> cleanup())
                .doOnSubscribe(Connection.this::setupReceiver)
                .doOnCompleted(Connection.this::cleanup);
    }

    public Single<Void> logout() {
        return Single.defer(() -> doLogout());
    }

    /**
     * The executor is stopped and the listener detached as soon as this runs, whatever happens to
     * the logout request. The token itself is cleared only by cleanup.
     */
    final synchronized Single<Void> doLogout() {
        Preconditions.checkNotNull(mCurrentToken, "Already logged out..");

        // The token is sent with a "Bearer " prefix, e.g. "abc" becomes "Bearer abc".
        final Single<Void> ret = mExecutorTesService.logout("Bearer " + mCurrentToken)
                .subscribeOn(Schedulers.io())
                .toSingle();

        mCurrentExecutor.stop();
        mConnectionMonitor.setListener(null);

        return ret;
    }

    /**
     * Clearing the token and executor makes addAction report SessionExpired and lets login pass
     * its check again. mPersonnelId and mBaseUrl are kept.
     */
    final synchronized void cleanup() {
        if (mNetworkReceiver != null) {
            mContext.unregisterReceiver(mNetworkReceiver);
        }
        mNetworkReceiver = null;
        mCurrentToken = null;
        mCurrentExecutor = null;
        mExecutorTesService = null;
    }

    /**
     * NetworkReceiver, given this connection, gets connectivity-change broadcasts until cleanup
     * unregisters it.
     */
    final synchronized void setupReceiver() {
        mNetworkReceiver = new NetworkReceiver(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        mContext.registerReceiver(mNetworkReceiver, intentFilter);
    }

    /**
     * Without a running executor the caller gets a SessionExpired error and nothing is queued.
     * Otherwise the department guid is set before queuing, and the action's own Observable carries
     * its result.
     */
    public <T> Observable<T> addAction(final BaseAction<T> action, final String departmentGuid) {
        Observable<T> ret;
        if (mCurrentExecutor == null) {
            ret = Observable.error(new SessionExpired());
        } else {
            action.setDepartmentGuid(departmentGuid);
            mCurrentExecutor.add(action);
            ret = action.asObservable();
        }
        return ret;
    }

    /**
     * Same as addAction, but the result comes back as the action's Single.
     */
    public <T> Single<T> addActionSingle(final BaseAction<T> action, final String departmentGuid) {
        Single<T> ret;
        if (mCurrentExecutor == null) {
            ret = Single.error(new SessionExpired());
        } else {
            action.setDepartmentGuid(departmentGuid);
            mCurrentExecutor.add(action);
            ret = action.asSingle();
        }

        return ret;
    }

    /**
     * Decodes the error body into ErrorResponse, then reads its details JSON tree with the shared
     * Gson as dataType, e.g. LoginError for login. details stays null when the body has none.
     */
    public ApiError getApiError(final Response<?> response, final Type dataType) throws IOException {
        final ErrorResponse err = getErrorResponse(response);
        final ApiError ret = new ApiError(err);
        ret.details = err.details == null ? null : TesServiceHandler.getGson().fromJson(new JsonTreeReader(err.details), dataType);

        return ret;
    }

    public String getBaseUrl() {
        return mBaseUrl;
    }

    public void restoreFailed() {
        mCurrentExecutor.restoreFailed();
    }


    /**
     * Returns null when there is no response or no error body. Otherwise the converter registered
     * on the Retrofit built in init decodes the body.
     */
    private ErrorResponse getErrorResponse(final Response<?> response) throws IOException {
        if (response == null || response.errorBody() == null) {
            return null;
        }
        return  (ErrorResponse)mRetrofit.responseBodyConverter(ErrorResponse.class, new Annotation[0]).convert(response.errorBody());
    }

    private static String getProtocol() {
        return "https";
    }
}
