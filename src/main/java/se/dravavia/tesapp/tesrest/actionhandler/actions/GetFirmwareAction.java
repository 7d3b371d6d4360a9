/*
 * Asks the server about firmware for a given version string: setFirmwareVersion stores it and
 * createObservable passes it to mTesService.getFirmware.
 */
package se.dravavia.tesapp.tesrest.actionhandler.actions;

import rx.Observable;

import se.dravavia.tesapp.tesrest.actionhandler.BaseAction;
import se.dravavia.tesapp.tesrest.model.generaldata.FirmwareVersionDto;

public class GetFirmwareAction extends BaseAction<FirmwareVersionDto>{
    /**
     * Left null unless setFirmwareVersion is called before createObservable.
     */
    private String mFirmwareVersion;

    public void setFirmwareVersion(String firmwareVersion) {
        mFirmwareVersion = firmwareVersion;
    }

    @Override
    public Observable<FirmwareVersionDto> createObservable(String usersDepartmentGuid) {
        return mTesService.getFirmware(usersDepartmentGuid, getDepartmentGuid(), mFirmwareVersion);
    }
}
