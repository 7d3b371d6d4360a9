package se.dravavia.tesapp.tesrest.model.actiondata.relay;

import java.util.Date;

public class RelayAckSentData {
    /**
     * Capitalized name kept: it is the JSON key.
     */
    public Date AcknowledgedDate;
    public long relayId;
}
