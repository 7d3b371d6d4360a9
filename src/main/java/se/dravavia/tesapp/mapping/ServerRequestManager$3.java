/*
 * Subscriber for GetAlarmsAction. Each emitted alarm list goes to the manager's alarm listener,
 * and each error is logged against the action.
 */
package se.dravavia.tesapp.mapping;

import java.util.List;

import se.dravavia.tesapp.tesrest.actionhandler.actions.GetAlarmsAction;
import se.dravavia.tesapp.utils.ActionErrorLogger;

public final class ServerRequestManager$3 extends rx.Subscriber {
    final ServerRequestManager manager;
    final GetAlarmsAction action;

    public ServerRequestManager$3(ServerRequestManager manager, GetAlarmsAction action) {
        this.manager = manager;
        this.action = action;
    }

    @Override
    public final void onNext(Object alarms) {
        // This runs on the main thread, because getAlarms subscribes after
        // observeOn(AndroidSchedulers.mainThread()). The List cast is unchecked.
        manager.alarmListener.onAlarmsReceived((List) alarms);
    }

    @Override
    public final void onCompleted() {

    }

    @Override
    public final void onError(Throwable exception) {
        // Errors are only logged here; the alarm listener is not told.
        ActionErrorLogger.reportActionError(action, exception);
    }
}
