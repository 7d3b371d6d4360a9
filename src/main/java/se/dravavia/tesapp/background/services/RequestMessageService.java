/*
 * Polls for new messages once per intent, only when the device is online and the session is valid.
 * It logs how many messages arrived or why polling failed. TimerService schedules this service to
 * run repeatedly.
 */
package se.dravavia.tesapp.background.services;

import android.app.IntentService;
import android.content.Intent;

import java.util.List;

import timber.log.Timber;
import se.dravavia.tesapp.TESApp;
import se.dravavia.tesapp.data.RealmRepository;
import se.dravavia.tesapp.domain.MessageRepository;
import se.dravavia.tesapp.managers.settings.SessionManager;
import se.dravavia.tesapp.managers.wakelock.WakeLockManager;
import se.dravavia.tesapp.mapping.ServerRequestManager;

public class RequestMessageService extends IntentService {
    WakeLockManager networkManager;
    ServerRequestManager requestSender;
    SessionManager sessionState;
    RealmRepository dataManager;
    MessageRepository messageRepository;

    public RequestMessageService() {
        super("RequestMessageService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        Timber.d("RequestMessageService is naow requesting new messages!!");

        // Injection comes first because the check below reads injected fields.
        TESApp.getAppComponent().inject(this);

        if (networkManager.isOnline() && sessionState.isSessionValid()) {
            // onHandleIntent returns without waiting for the result, and the callbacks only log
            // it.
            messageRepository.getMessages()
                    .subscribe(new rx.SingleSubscriber<List<?>>() {
                        @Override
                        public void onSuccess(List<?> value) {
                            Timber.d("Successfully polled %s new messages", value.size());
                        }

                        @Override
                        public void onError(Throwable error) {
                            Timber.v(error, "Polling new messages failed");
                        }
                    });
        }
    }
}
