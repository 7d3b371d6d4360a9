package se.dravavia.tesapp.tesrest.model.generaldata;

public class CoWorkerDto {
    public String dateTime;
    public String personnel;
    public String phone;
    public Boolean mainVisit;
}
