package se.dravavia.tesapp.tesrest.model.actiondata.gettemporarykey;

import java.util.Date;

/**
 * Not sent as a body: the action puts both values in the request URL.
 */
public class TemporaryKeySentData {
    public String deviceAddress;
    public Date lockTime;
}
