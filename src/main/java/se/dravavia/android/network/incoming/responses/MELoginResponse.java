/*
 * Maps the server's login reply onto public fields that Simple XML fills in by reflection. Only
 * Status and ProtocolVersion are required, and a reply missing either fails to deserialize. Every
 * other element is optional and stays null when omitted; the boxed Integer and Boolean types let
 * that absence show as null. getType tags the object as an MELogin response for the
 * IncomingResponse layer, and toString renders the fields for logging.
 */
package se.dravavia.android.network.incoming.responses;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

import se.dravavia.android.network.incoming.messages.IncomingResponse;
import se.dravavia.android.network.incoming.responses.login.DepartmentDto;
import se.dravavia.android.network.incoming.responses.login.LoginStatus;

@Root
public class MELoginResponse implements IncomingResponse.Response
{
    /**
     * Source-retention marker, discarded at compile time; the annotation itself checks nothing.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface UseFlag {}
    public static final int USE_DISABLED = 0;
    public static final int USE_ENABLED = 1;
    /**
     * Still read from the XML and printed by toString; the deprecation only warns Java callers.
     */
    @Deprecated
    @Element(required = false)
    public Integer AccessRights;
    @Element(required = false)
    public Boolean AlarmRejectButtonEnabled;
    @Deprecated
    @Element(required = false, name = "Application")
    public String ApplicationType;
    @Element(required = false)
    public Boolean AutoRestartEnabled;
    @Element(required = false)
    public Boolean ChangeAlarmSignal;
    @Element(required = false)
    public Boolean Colleagues;
    /**
     * Not inline, so the departments arrive wrapped in a Departments element.
     */
    @ElementList(required = false)
    public List<DepartmentDto> Departments;
    @Element(required = false)
    public String Dm80Version;
    /**
     * Both feature lists use the entry name Feature, but neither is inline, so each sits in its
     * own element named after its field and the two don't clash.
     */
    @ElementList(required = false, entry = "Feature")
    public List<String> DisabledFeatures;
    @Element(required = false)
    public Boolean EnableSharedVisit;
    @ElementList(required = false, entry = "Feature")
    public List<String> EnabledFeatures;
    @Element(required = false)
    public String ExceptionDescription;
    @Element(required = false)
    public Integer IncomingCallTimeoutSecs;
    @Element(required = false)
    public Integer KeyLockTimeout;
    @Element(required = false)
    public Integer LSSGracePeriod;
    @Element(required = false)
    public Boolean LockMessageEnabled;
    @Element(required = false)
    public String MENumber;
    @Element(required = false)
    public Integer MonitorReminderTimeout;
    @Element(required = false)
    public Integer NumberOfBeepTechnicalAlarm;
    @Element(required = false)
    public Integer NumberOfBeepVoiceAlarm;
    @Element(required = false)
    public Boolean PINCodeEnabled;
    @Element(required = false)
    public String PersonnelID;
    @Element(required = false)
    public String PersonnelName;
    @Element(required = false)
    public Boolean Presence;
    @Element(required = false)
    public Boolean PresenceReason;
    /**
     * Required: a reply without ProtocolVersion fails to deserialize instead of leaving null.
     */
    @Element
    public Integer ProtocolVersion;
    @Element(required = false)
    public String RequiredAppUrlAndroid;
    @Element(required = false)
    public String RequiredAppVersionAndroid;
    @Element(required = false)
    public String RestAuthenticationToken;
    @Element(required = false)
    public Boolean ShowAddressInMap;
    @Element(required = false)
    public Boolean SignAlarmRFID;
    @Element(required = false)
    public Integer StartVisitButtonMode;
    /**
     * The element name starts lowercase, unlike the neighbouring elements, so it must match
     * exactly.
     */
    @Element(required = false, name = "startVisitMobilarmMode")
    public Boolean StartVisitMobilarmMode;

    /**
     * Required like ProtocolVersion; a missing Status aborts deserialization.
     */
    @Element
    public LoginStatus Status;

    @Element(required = false)
    public Boolean SttLockSupportEnabled;
    @Element(required = false)
    public String TesVersion;
    @Element(required = false)
    public Integer TimeToStoreFinishedVisits;
    @Element(required = false)
    public String TimeZone;
    @Element(required = false)
    public Integer UseBaton;
    /**
     * Shares its name with the UseNotes field below; Java keeps type names and field names apart,
     * so both compile.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface UseNotes {}
    /**
     * Plain int constants. The parsed UseNotes field is an Integer, so comparing it to these needs
     * a null check first, because unboxing an absent value throws NullPointerException.
     */
    public static final int USE_NOTES_DISABLE = 3;
    public static final int USE_NOTES_ACTIVATE = 2;
    public static final int USE_NOTES_NOTES = 1;

    @Element(required = false)
    public Integer UseNotes;
    @Element(required = false)
    public Boolean VisitExpectedEndTime;

    @Override
    public String toString()
    {
        // Prints every field except RestAuthenticationToken. String fields are wrapped in single
        // quotes; numbers, booleans and lists are not, and absent values print as null.
        return "MELoginResponse{" +
                "Status=" + Status +
                ", ProtocolVersion=" + ProtocolVersion +
                ", PersonnelName='" + PersonnelName + '\'' +
                ", PersonnelID='" + PersonnelID + '\'' +
                ", MENumber='" + MENumber + '\'' +
                ", KeyLockTimeout=" + KeyLockTimeout +
                ", IncomingCallTimeoutSecs=" + IncomingCallTimeoutSecs +
                ", AutoRestartEnabled=" + AutoRestartEnabled +
                ", StartVisitMobilarmMode=" + StartVisitMobilarmMode +
                ", NumberOfBeepVoiceAlarm=" + NumberOfBeepVoiceAlarm +
                ", NumberOfBeepTechnicalAlarm=" + NumberOfBeepTechnicalAlarm +
                ", AlarmRejectButtonEnabled=" + AlarmRejectButtonEnabled +
                ", ChangeAlarmSignal=" + ChangeAlarmSignal +
                ", MonitorReminderTimeout=" + MonitorReminderTimeout +
                ", SignAlarmRFID=" + SignAlarmRFID +
                ", Colleagues=" + Colleagues +
                ", PresenceReason=" + PresenceReason +
                ", Presence=" + Presence +
                ", ExceptionDescription='" + ExceptionDescription + '\'' +
                ", PINCodeEnabled=" + PINCodeEnabled +
                ", TimeToStoreFinishedVisits=" + TimeToStoreFinishedVisits +
                ", VisitExpectedEndTime=" + VisitExpectedEndTime +
                ", StartVisitButtonMode=" + StartVisitButtonMode +
                ", EnableSharedVisit=" + EnableSharedVisit +
                ", SttLockSupportEnabled=" + SttLockSupportEnabled +
                ", LockMessageEnabled=" + LockMessageEnabled +
                ", UseBaton=" + UseBaton +
                ", UseNotes=" + UseNotes +
                ", ShowAddressInMap=" + ShowAddressInMap +
                ", LSSGracePeriod=" + LSSGracePeriod +
                ", RequiredAppUrlAndroid='" + RequiredAppUrlAndroid + '\'' +
                ", RequiredAppVersionAndroid='" + RequiredAppVersionAndroid + '\'' +
                ", Departments=" + Departments +
                ", ApplicationType='" + ApplicationType + '\'' +
                ", TimeZone='" + TimeZone + '\'' +
                ", AccessRights=" + AccessRights +
                ", TesVersion='" + TesVersion + '\'' +
                ", Dm80Version='" + Dm80Version + '\'' +
                ", DisabledFeatures=" + DisabledFeatures +
                ", EnabledFeatures=" + EnabledFeatures +
                '}';
    }

    @Override
    public Type getType()
    {
        return Type.MELogin;
    }
}
