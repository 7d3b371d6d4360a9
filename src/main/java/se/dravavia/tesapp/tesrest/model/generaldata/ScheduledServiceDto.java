package se.dravavia.tesapp.tesrest.model.generaldata;

public class ScheduledServiceDto {
    public String serviceID;
    public String serviceName;
    public String type;
    public String subType;
    public boolean autoJournal;
    public Integer itemCount;
}
