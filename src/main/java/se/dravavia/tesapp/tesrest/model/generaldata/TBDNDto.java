package se.dravavia.tesapp.tesrest.model.generaldata;

public class TBDNDto {
    public String tbdnk;
    /**
     * Both bounds are UTC epoch seconds as int, so they cannot hold times past 2038.
     */
    public int validFromSeconds;        // UTC time in seconds
    public int validUntilSeconds;       // UTC time in seconds
    public String address;              // TBDN address (i.e. 987654321)
}
