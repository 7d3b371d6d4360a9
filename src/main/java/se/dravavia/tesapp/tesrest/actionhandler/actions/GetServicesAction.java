/*
 * Fetches the services data, passing only the user's department GUID and getDepartmentGuid() to
 * mTesService.getServices.
 */
package se.dravavia.tesapp.tesrest.actionhandler.actions;

import rx.Observable;

import se.dravavia.tesapp.tesrest.actionhandler.BaseAction;
import se.dravavia.tesapp.tesrest.model.actiondata.services.ServicesReceivedData;

public class GetServicesAction extends BaseAction<ServicesReceivedData> {
    @Override
    public Observable<ServicesReceivedData> createObservable(String usersDepartmentGuid) {
        return mTesService.getServices(usersDepartmentGuid, getDepartmentGuid());
    }
}
