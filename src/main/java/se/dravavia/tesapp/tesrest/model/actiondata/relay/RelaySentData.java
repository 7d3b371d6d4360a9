package se.dravavia.tesapp.tesrest.model.actiondata.relay;

import java.util.Date;

public class RelaySentData {
    public String text;                 // The recording, as text
    public String mimeType;
    public String personId;
    public Date date;

    public RelaySentData(String text, String mimeType, String personId, Date date) {
        this.text = text;
        this.mimeType = mimeType;
        this.personId = personId;
        this.date = date;
    }
}
