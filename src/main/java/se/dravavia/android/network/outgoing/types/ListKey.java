/*
 * Maps each constant to a fixed key string returned by getKey; SignatureVersionKey packs two
 * comma-separated names, and CustomerNotesCategory shares PersonId's string.
 */
package se.dravavia.android.network.outgoing.types;

public enum ListKey {
    TeamId("TeamID"),
    PersonnelId("PersonnelID"),
    TesListCategory("Category"),
    AttachmentId("AttachmentID"),
    PersonId("PersonID"),
    FirmwareVersion("FirmwareVersion"),
    SignatureVersionKey("DeviceAddress,FirmwareVersion"),
    CustomerNotesCategory("PersonID"),
    BtAddress("BTADDRESS");

    private String mKey;

    ListKey(String key) {
        mKey = key;
    }

    public final String getKey() {
        return mKey;
    }
}
