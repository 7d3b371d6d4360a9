package se.dravavia.tesapp.tesrest.model.generaldata;

public class PerformerRelayDto {
    public long id;
    public String created;
    public String from;
    public String text;
    public int attachmentId;
    public String attachmentType;
}
