/*
 * Reports a lock upgrade: the stored request's deviceAddress is passed separately to
 * mTesService.upgradeLockReport along with the whole request.
 */
package se.dravavia.tesapp.tesrest.actionhandler.actions;

import rx.Observable;

import se.dravavia.tesapp.tesrest.actionhandler.PersistableAction;
import se.dravavia.tesapp.tesrest.model.actiondata.lock.UpgradeLockSentData;

public class UpgradeLockAction extends PersistableAction<Void, UpgradeLockSentData> {

    public void setUpgradeLockSentData(UpgradeLockSentData sentData) {
        mRequest = sentData;
    }

    @Override
    public Observable<Void> createObservable(String authorization) {
        // mRequest must be set before this call, since deviceAddress is read from it.
        return mTesService.upgradeLockReport(authorization, getDepartmentGuid(), mRequest.deviceAddress, mRequest);
    }
}
