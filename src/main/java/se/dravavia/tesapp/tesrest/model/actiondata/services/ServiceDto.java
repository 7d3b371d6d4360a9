package se.dravavia.tesapp.tesrest.model.actiondata.services;

public class ServiceDto {
    public String id;
    public String name;
    public String type;
    public String subType;
    public boolean autoJournal;
    public boolean fixedTime;
    public Integer itemCount;
    public String defaultTime;          // Minutes, may carry a suffix such as "30,5" or "30:00"
}
