/*
 * Maps each constant to a fixed type string exposed by getType; several strings differ from the
 * constant names, e.g. Messages gives "NewMessages" and Relay gives "LatestRelay".
 */
package se.dravavia.android.network.outgoing.types;

public enum ListType {
    TesList("TESList"),
    PersonnelSchedule("PersonnelSchedule"),
    TemporaryKey("TemporaryKey"),
    Messages("NewMessages"),
    Attachment("GetAttachment"),
    Relay("LatestRelay"),
    Firmware("Firmware"),
    FirmwareSignature("FirmwareSignature"),
    CustomerNotes("CustomerNotes"),
    LockSecret("LockSecret"),
    LockRemotes("LockRemotes"),
    ColleaguesInfo("ColleaguesInfo"),
    AlarmLog("AlarmLog");

    ListType(String type) {
        mType = type;
    }

    private String mType;

    public final String getType() {
        return mType;
    }
}
