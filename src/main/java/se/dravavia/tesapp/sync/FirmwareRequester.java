/*
 * Requests firmware data from the server with one GetFirmwareAction per version string, each
 * queued on the ServerHandler under the current device ID. A FirmwareVersionSaver built from the
 * shared AppComponent receives each successful result. Any failure is passed, together with its
 * action, to ActionErrorHandler. FirmwareSubscriber also reads the public context field to reach
 * the database.
 */
package se.dravavia.tesapp.sync;

import java.util.List;

import rx.functions.Action1;
import se.dravavia.tesapp.domain.DataDomain;
import se.dravavia.tesapp.domain.DomainManager;
import se.dravavia.tesapp.managers.device.DeviceManager;
import se.dravavia.tesapp.managers.firmware.FirmwareManager;
import se.dravavia.tesapp.tesrest.ServerHandler;
import se.dravavia.tesapp.tesrest.actionhandler.actions.GetFirmwareAction;
import se.dravavia.tesapp.utils.ActionErrorHandler;

public final class FirmwareRequester {

    public final AppComponent context;
    public final ServerHandler serverHandler;
    public DataDomain dataDomain;
    public final DomainManager domain;
    public final DeviceManager deviceManager;
    final FirmwareManager firmwareManager;

    public FirmwareRequester(AppComponent context, ServerHandler serverHandler,
                             DomainManager domain, DataDomain dataDomain,
                             DeviceManager deviceManager, FirmwareManager firmwareManager) {
        this.context = context;
        this.serverHandler = serverHandler;
        this.domain = domain;
        this.dataDomain = dataDomain;
        this.deviceManager = deviceManager;
        this.firmwareManager = firmwareManager;
    }

    /**
     * Each version gets its own action and subscription, and an empty list sends nothing. The
     * action is final so the error handler can report which request failed.
     */
    public void requestFirmwareUpdates(List<String> firmwareVersions) {
        for (String firmwareVersion : firmwareVersions) {
            final GetFirmwareAction action = new GetFirmwareAction();
            action.setFirmwareVersion(firmwareVersion);
            serverHandler.addAction(action,
                    deviceManager.getDeviceId())
                    .subscribe(new FirmwareVersionSaver(context), new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            ActionErrorHandler.handleError(action, throwable);
                        }
                    });
        }
    }
}
