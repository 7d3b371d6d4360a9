package se.dravavia.tesapp.tesrest.model.actiondata.assistance;

import java.util.Date;

public class StartAssistanceSentData {
    public String personId;
    public Date start;
    public String startVerification;    // AuthMode name
    public String id;

    public StartAssistanceSentData(String personId, Date start, String startVerification, String id) {
        this.personId = personId;
        this.start = start;
        this.startVerification = startVerification;
        this.id = id;
    }
}
