/*
 * Fetches a lock secret for one device: setDeviceAddress stores the address and createObservable
 * passes it with both department GUIDs to mTesService.getLockSecret.
 */
package se.dravavia.tesapp.tesrest.actionhandler.actions;

import rx.Observable;

import se.dravavia.tesapp.tesrest.actionhandler.BaseAction;
import se.dravavia.tesapp.tesrest.model.generaldata.LockSecretDto;

public class GetLockSecretAction extends BaseAction<LockSecretDto>{
    /**
     * null until setDeviceAddress is called, and forwarded as null then.
     */
    private String mDeviceAddress;

    public void setDeviceAddress(String deviceAddress) {
        mDeviceAddress = deviceAddress;
    }

    @Override
    public Observable<LockSecretDto> createObservable(String usersDepartmentGuid) {
        return mTesService
                .getLockSecret(usersDepartmentGuid, getDepartmentGuid(), mDeviceAddress);
    }
}
