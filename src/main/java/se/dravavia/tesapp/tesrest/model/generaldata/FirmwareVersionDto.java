package se.dravavia.tesapp.tesrest.model.generaldata;

/**
 * Lengths and checksum arrive as text.
 */
public class FirmwareVersionDto {
    public String version;
    public String data;
    public String dataLength;
    public String decodedDataLength;
    public String checksum;
}
