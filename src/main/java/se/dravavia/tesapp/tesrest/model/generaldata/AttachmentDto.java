package se.dravavia.tesapp.tesrest.model.generaldata;

public class AttachmentDto {
    public String contentType;
    public String data;                 // Base64
    public String md5;
    public int length;
}
