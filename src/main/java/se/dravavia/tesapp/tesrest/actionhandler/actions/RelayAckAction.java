/*
 * Acknowledges a relay: setSentData builds a new RelayAckSentData from a relay id and date, and
 * createObservable sends it with that id as a separate argument.
 */
package se.dravavia.tesapp.tesrest.actionhandler.actions;

import java.util.Date;

import rx.Observable;

import se.dravavia.tesapp.tesrest.actionhandler.PersistableAction;
import se.dravavia.tesapp.tesrest.model.actiondata.relay.RelayAckSentData;

public class RelayAckAction extends PersistableAction<Void, RelayAckSentData> {

    /**
     * A fresh request object is built on each call, so a later call replaces the earlier id and
     * date instead of merging with them.
     */
    public void setSentData(long relayId, Date acknowledgedDate) {
        mRequest = new RelayAckSentData();
        mRequest.AcknowledgedDate = acknowledgedDate;
        mRequest.relayId = relayId;
    }

    @Override
    public Observable<Void> createObservable(String authorization) {
        return mTesService.relayAck(authorization, getDepartmentGuid(), mRequest.relayId, mRequest);
    }
}
