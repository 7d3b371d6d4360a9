package se.dravavia.tesapp.tesrest.model.actiondata.note;

import java.util.Date;

public class PostNoteSentData {
    public String note;
    public Date date;
    public String personId;

    public PostNoteSentData(String note, Date date) {
        this.note = note;
        this.date = date;
    }
}
