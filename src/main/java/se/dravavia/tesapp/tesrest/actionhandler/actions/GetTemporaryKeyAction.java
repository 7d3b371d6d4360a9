/*
 * Requests a temporary key for a lock device, using the stored TemporaryKeySentData only for its
 * deviceAddress and lockTime, which go to mTesService.getTemporaryKey as arguments rather than as
 * a body.
 */
package se.dravavia.tesapp.tesrest.actionhandler.actions;

import java.text.SimpleDateFormat;
import java.util.Locale;

import rx.Observable;

import se.dravavia.tesapp.tesrest.actionhandler.PersistableAction;
import se.dravavia.tesapp.tesrest.model.actiondata.gettemporarykey.TemporaryKeySentData;
import se.dravavia.tesapp.tesrest.model.generaldata.TBDNDto;

public class GetTemporaryKeyAction extends PersistableAction<TBDNDto,TemporaryKeySentData> {
    public void setTemporaryKeySentData(TemporaryKeySentData TBDNSentData) {
        mRequest = TBDNSentData;
    }

    @Override
    public Observable<TBDNDto> createObservable(String usersDepartmentGuid) {
        // Stays null when the request has no lockTime, so the service is then called with a null
        // time.
        String lockTime = null;
        if (mRequest.lockTime != null) {
            // Same pattern as GetMessagesAction, in the JVM's default zone: 14:05:09 one hour
            // ahead of UTC ends in T14:05:09+0100.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US);
            lockTime = sdf.format(mRequest.lockTime);
        }
        return mTesService
                .getTemporaryKey(usersDepartmentGuid, getDepartmentGuid(), mRequest.deviceAddress,
                        lockTime);
    }
}
