package se.dravavia.android.network.dtos;

import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * A care receiver as the TCP protocol sends it (PersonInfo). The lists stay null when their
 * wrapper element is absent.
 */
@Root(name = "PersonInfo")
public class PersonDto {
    /**
     * Values of ShowAllServices.
     */
    public static final int SHOW_ALL_SERVICES_GRANTED = 0;
    public static final int SHOW_ALL_SERVICES_ALL = 1;

    @Element
    public String ID;
    @Element(required = false)
    public String SSN;
    @Element(required = false)
    public String AlarmCode;
    @ElementList(entry = "AlarmCode", required = false)
    public List<String> AlarmCodes;
    @Element(required = false)
    public String FirstName;
    @Element(required = false)
    public String LastName;
    @Element(required = false)
    public String PhoneNo;
    @Element(required = false)
    public String MobilePhone;
    @Element(required = false)
    public String CallbackNumber;
    @Element(required = false)
    public String HealthInformation;
    @Element(required = false)
    public String Address;
    @Element(required = false)
    public String ZipCode;
    @Element(required = false)
    public String City;
    @Element(required = false)
    public String DoorCode;
    @Element(required = false)
    public String KeyInfo;
    @Element(required = false)
    public String RouteDescription;
    @Element(required = false)
    public String RFID;
    @Element(required = false)
    public String RFIDSecond;
    @Element(required = false)
    public boolean HasNotes;
    @Element(required = false)
    public boolean HasRelay;
    @Element(required = false)
    public boolean Inactive;
    /**
     * 0 shows only the granted services, 1 all of them.
     */
    @Element(required = false)
    public int ShowAllServices;
    @ElementList(entry = "LockInfo", required = false)
    public List<LockDto> Locks;
    @ElementList(entry = "Relative", required = false)
    public List<RelativeDto> Relatives;
    @ElementList(entry = "ServiceID", required = false)
    public List<String> GrantedServices;
    @ElementList(entry = "ShiftType", required = false)
    public List<ShiftTypeDto> LssSchedule;

    /**
     * Prints the ID only, so personal details are not written out.
     */
    @Override
    public String toString() {
        return "PersonDto{" +
                "ID='" + ID + '\'' +
                '}';
    }
}
