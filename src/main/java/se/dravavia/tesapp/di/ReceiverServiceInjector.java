/*
 * Declares one inject overload for each background class listed, three receivers and five
 * services, so each can have its dependencies supplied by the graph. AppComponent2 extends this
 * interface, so its implementation must cover all eight.
 */
package se.dravavia.tesapp.di;

import se.dravavia.tesapp.background.receivers.AlarmReminderReceiver;
import se.dravavia.tesapp.background.receivers.BootReceiver;
import se.dravavia.tesapp.background.receivers.SMSReceiver;
import se.dravavia.tesapp.background.services.AlarmRevokeService;
import se.dravavia.tesapp.background.services.AppGcmListenerService;
import se.dravavia.tesapp.background.services.AppRegistrationIntentService;
import se.dravavia.tesapp.background.services.KeepAliveService;
import se.dravavia.tesapp.background.services.RequestMessageService;

public interface ReceiverServiceInjector {
    /**
     * Overloads are chosen by the static type of the argument, so a caller must pass its own
     * concrete class, not a supertype.
     */
    void inject(AlarmReminderReceiver alarmReminderReceiver);

    void inject(AlarmRevokeService alarmRevokeService);

    void inject(AppGcmListenerService appGcmListenerService);

    void inject(AppRegistrationIntentService appRegistrationIntentService);

    void inject(BootReceiver bootReceiver);

    void inject(KeepAliveService keepAliveService);

    void inject(RequestMessageService requestMessageService);

    void inject(SMSReceiver smsReceiver);
}
