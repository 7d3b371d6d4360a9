/*
 * Full record of a person: phone numbers, name, address, door code, health information, two RFID
 * values and key information. It also holds lists of alarm codes, relatives, granted services, LSS
 * shifts and locks, plus flags for relay, inactivity, notes and showing all services.
 */
package se.dravavia.tesapp.tesrest.model.generaldata;

import java.util.List;

public class PersonDto {
    public static final int SHOW_ALL_SERVICES_GRANTED = 0;
    public static final int SHOW_ALL_SERVICES_ALL = 1;

    public String id;
    public String phoneNo;
    public String mobilePhone;
    public String callbackNumber;
    public String firstName;
    public String lastName;
    public String address;
    public String zipCode;
    public String city;
    public String doorCode;
    public String healthInformation;
    public String rfid;

    /**
     * A second RFID value, kept as its own field beside rfid rather than in a list.
     */
    public String rfid2;

    public boolean hasRelay;
    public boolean isInactive;
    public boolean hasNotes;

    public String keyInfo;

    public List<String> alarmCodes;
    public List<RelativeDto> relatives;
    public List<String> grantedServices;
    public List<ShiftTypeDto> lssSchedule;
    public List<LockDto> locks;

    public boolean showAllServices;

    public String ssn;                  // Personal identity number
    public String routeDescription;     // Route description
}
