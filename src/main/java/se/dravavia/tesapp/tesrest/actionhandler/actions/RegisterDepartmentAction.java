/*
 * Wraps department registration: the setter stores the request in the inherited mRequest, and
 * createObservable later sends it to mTesService under the department guid, yielding a Void
 * observable that carries no result data.
 */
package se.dravavia.tesapp.tesrest.actionhandler.actions;

import rx.Observable;

import se.dravavia.tesapp.tesrest.actionhandler.PersistableAction;
import se.dravavia.tesapp.tesrest.model.actiondata.department.RegisterDepartmentSentData;

/**
 * For registering departments
 */
public class RegisterDepartmentAction extends PersistableAction<Void, RegisterDepartmentSentData> {

    public void setRegisterDepartmentSentData(RegisterDepartmentSentData sentData) {
        mRequest = sentData;
    }

    @Override
    public Observable<Void> createObservable(String authorization) {
        // No field of mRequest is read here, so an unset request is handed to the service rather
        // than failing locally.
        return mTesService.registerDepartment(authorization, getDepartmentGuid(), mRequest);
    }
}
