package se.dravavia.tesapp.mapping;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import se.dravavia.tesapp.domain.MessageRepository;
import se.dravavia.tesapp.domain.ModuleAccess;
import se.dravavia.tesapp.managers.alarm.AlarmBatchListener;
import se.dravavia.tesapp.managers.settings.UserSession;
import se.dravavia.tesapp.tesrest.ServerHandler;
import se.dravavia.tesapp.tesrest.actionhandler.actions.GetAlarmsAction;
import se.dravavia.tesapp.tesrest.actionhandler.actions.GetFirmwareAction;
import se.dravavia.tesapp.utils.ActionErrorLogger;

/**
 * <p>
 * This class simplifies fetching general data from the server.
 * </p>
 *
 * <p>
 * All methods in this class should subscribe to observable (http request with callbacks) and
 * manage their result by saving the data into the DB.
 * </p>
 */
public final class ServerRequestManager {
    public final RealmDataWriter dataHolder;
    public final ServerHandler serverHandler;
    public final ModuleAccess moduleAccess;
    public MessageRepository userSettings;
    public final UserSession deviceManager;

    final AlarmBatchListener alarmListener;

    public ServerRequestManager(RealmDataWriter dataHolder, ServerHandler serverHandler,
                                ModuleAccess moduleAccess, MessageRepository userSettings,
                                UserSession deviceManager, AlarmBatchListener alarmListener) {
        this.dataHolder = dataHolder;
        this.serverHandler = serverHandler;
        this.moduleAccess = moduleAccess;
        this.userSettings = userSettings;
        this.deviceManager = deviceManager;
        this.alarmListener = alarmListener;
    }

    /**
     * Fetches the current alarms of the department and hands them to the alarm listener.
     */
    public final void getAlarms() {
        GetAlarmsAction action = new GetAlarmsAction();
        // handed over on the main thread, where the alarm store's realm and the alarm player live
        serverHandler.addAction(action, deviceManager.getDepartmentGuid()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ServerRequestManager$3(this, action));
    }

    /**
     * One firmware request is sent per version in the list; each result is saved through
     * FirmwareVersionSaver, and each failure is logged along with its own action.
     */
    public final void requestFirmware(List<String> versions) {
        for (String firmwareVersion : versions) {
            GetFirmwareAction action = new GetFirmwareAction();
            action.setFirmwareVersion(firmwareVersion);
            // Requests are scoped to the department of the current session.
            serverHandler.addAction(action, deviceManager.getDepartmentGuid()).subscribe(new FirmwareVersionSaver(dataHolder), throwable -> {
                ActionErrorLogger.reportActionError(action, throwable);
            });
        }
    }
}
