/*
 * Static converters between network DTOs and Realm model objects. toPerson builds a Person
 * together with its locks, relatives, granted services and shift periods through private helpers.
 * Each helper returns null, not an empty list, when its source list is null. toLock and toTbdn are
 * also public for direct use. toActions works in the other direction, turning stored Assignments
 * into ActionDtos.
 */
package se.dravavia.tesapp.mapping;

import android.text.TextUtils;

import io.realm.RealmList;

import java.util.LinkedList;
import java.util.List;

import se.dravavia.android.network.util.DateTimeUtil;
import se.dravavia.tesapp.data.model.Assignment;
import se.dravavia.tesapp.data.model.Contact;
import se.dravavia.tesapp.data.model.Lock;
import se.dravavia.tesapp.data.model.Period;
import se.dravavia.tesapp.data.model.Person;
import se.dravavia.tesapp.data.model.Tag;
import se.dravavia.tesapp.data.model.TimeSlot;
import se.dravavia.tesapp.tesrest.model.generaldata.ActionDto;
import se.dravavia.tesapp.tesrest.model.generaldata.LockDto;
import se.dravavia.tesapp.tesrest.model.generaldata.PersonDto;
import se.dravavia.tesapp.tesrest.model.generaldata.RelativeDto;
import se.dravavia.tesapp.tesrest.model.generaldata.ShiftDto;
import se.dravavia.tesapp.tesrest.model.generaldata.ShiftTypeDto;
import se.dravavia.tesapp.tesrest.model.generaldata.TBDNDto;

public final class DtoMapper {
    /**
     * Used for model fields that should hold text rather than null: null becomes the empty string.
     */
    private static String emptyIfNull(String value) {
        return value == null ? "" : value;
    }

    public static Person toPerson(PersonDto p) {
        Person person = new Person();
        person.setExternalId(p.id);
        person.setSsn(p.ssn);

        // Joins the alarm codes with ", " and then cuts the trailing separator. For example,
        // ["12","34"] builds "12, 34, " and ends as "12, 34". A null or empty list gives "".
        StringBuilder sb = new StringBuilder();
        if (p.alarmCodes != null) {
            for (String code : p.alarmCodes) {
                sb.append(code).append(", ");
            }
            final int lenght = sb.length();
            // The guard skips the cut when nothing was appended. Cutting then would set a negative
            // length and throw.
            if (lenght > 0) {
                sb.setLength(lenght - ", ".length());
            }
        }
        person.setAlarmCode(sb.toString());
        // firstName and lastName must be non-null. Each is trimmed and they are joined by one
        // space, so " Ann " and "Berg" give "Ann Berg".
        person.setName(p.firstName.trim() + " " + p.lastName.trim());
        person.setPhoneNumber(p.phoneNo);
        person.setMobilePhone(p.mobilePhone);
        person.setCallbackNumber(p.callbackNumber);
        person.setHealthInformation(p.healthInformation);
        person.setAddress(emptyIfNull(p.address));
        person.setZipCode(emptyIfNull(p.zipCode));
        person.setCity(emptyIfNull(p.city));
        person.setDoorCode(emptyIfNull(p.doorCode));
        person.setKeyInfo(emptyIfNull(p.keyInfo));
        person.setRouteDescription(p.routeDescription);
        person.setRfid(p.rfid);
        person.setHasNotes(p.hasNotes);
        person.setHasRelay(p.hasRelay);
        person.setInactive(p.isInactive);
        // The model stores the opposite of the DTO flag.
        person.setShowOnlyGrantedServices(!p.showAllServices);
        // Locks are built with null firmware strings, so ace and BT locks here get a recommended
        // version of "".
        person.setLocks(toLocks(person, p.locks));
        person.setRelatives(toRelatives(p.relatives));
        person.setGrantedServices(toGrantedServices(p.grantedServices));
        person.setRfidSecond(p.rfid2);
        person.setLssSchedule(toShifts(p.lssSchedule));

        return person;
    }

    private static RealmList<Lock> toLocks(Person person, List<LockDto> lockData) {
        RealmList<Lock> locks = null;
        if (lockData != null) {
            locks = new RealmList<>();

            for (LockDto d : lockData) {
                Lock lock = toLock(d, null, null);

                // Each lock gets its own one-element owner list containing the Person being built.
                RealmList<Person> lockOwner = new RealmList<>();
                lockOwner.add(person);
                lock.setPersons(lockOwner);
                locks.add(lock);
            }
        }
        return locks;
    }

    private static RealmList<Contact> toRelatives(List<RelativeDto> relativeData) {
        RealmList<Contact> relativeList = null;
        if (relativeData != null) {
            relativeList = new RealmList<>();
            for (RelativeDto relativeDto : relativeData) {
                Contact contact = new Contact();
                contact.setName(relativeDto.name);
                contact.setDescription(relativeDto.desc);
                contact.setPhone(relativeDto.phone);
                contact.setMobile(relativeDto.mobile);

                relativeList.add(contact);
            }
        }
        return relativeList;
    }

    private static RealmList<Tag> toGrantedServices(List<String> grantedServices) {
        RealmList<Tag> grantedServicesList = null;
        if (grantedServices != null) {
            grantedServicesList = new RealmList<>();
            for (String teamId : grantedServices) {
                grantedServicesList.add(new Tag(teamId));
            }
        }
        return grantedServicesList;
    }

    private static RealmList<Period> toShifts(List<ShiftTypeDto> shiftDtos) {
        RealmList<Period> shifts = null;
        if (shiftDtos != null) {
            shifts = new RealmList<>();

            for (ShiftTypeDto shiftTypeDto : shiftDtos) {
                // Flattens the grouped shifts into a single list, with each Period tagged with its
                // group's type. Two types holding three and two shifts give five Periods. A null
                // shifts list in any group throws.
                for (ShiftDto shiftDto : shiftTypeDto.shifts) {
                    String shiftType = shiftTypeDto.type;
                    Period shift = new Period();
                    shift.setFrom(DateTimeUtil.toDate(shiftDto.from));
                    shift.setTo(DateTimeUtil.toDate(shiftDto.to));
                    shift.setType(shiftType);
                    shifts.add(shift);
                }
            }
        }
        return shifts;
    }

    /**
     * Which recommended firmware is set depends on lock kind: ace locks get the ace version, BT
     * locks the BT version, other kinds none. battStatus is matched by name to the network enum, so
     * a missing name throws.
     */
    public static Lock toLock(LockDto d, String aceFirmware, String btFirmware) {
        Lock lock = new Lock();

        lock.setDeviceAddress(d.deviceAddress);
        lock.setSerialNumber(d.serialNumber);
        lock.setDeviceName(emptyIfNull(d.deviceName));
        lock.setDeviceType(d.deviceType);
        lock.setDescription(emptyIfNull(d.description));
        lock.setLocation(emptyIfNull(d.location));
        // A null battStatus throws NullPointerException here, before the enum lookup.
        lock.setBatteryStatus(se.dravavia.android.network.dtos.LockDto.BatteryStatus.valueOf(d.battStatus.toString()));
        lock.setBatteryLevel(d.battLevel);
        lock.setBatteryLowLevel(d.battLowLevel);
        // A missing tbdn leaves the lock without a TimeSlot instead of failing.
        lock.setTbdn(d.tbdn != null ? toTbdn(d.tbdn) : null);
        lock.setInstallationType(d.installationType);
        lock.setFirmwareVersion(emptyIfNull(d.firmwareVersion));
        if (d.isAceLock()) {
            lock.setRecommendedFirmwareVersion(emptyIfNull(aceFirmware));
        } else if (d.isBtLock()) {
            lock.setRecommendedFirmwareVersion(emptyIfNull(btFirmware));
        }
        return lock;
    }

    public static TimeSlot toTbdn(TBDNDto dto) {
        TimeSlot tbdn = new TimeSlot();
        tbdn.setTbdnk(dto.tbdnk);
        tbdn.setAddress(dto.address);
        tbdn.setValidFromSeconds(dto.validFromSeconds);
        tbdn.setValidUntilSeconds(dto.validUntilSeconds);

        return tbdn;
    }


    /**
     * Count and time are sent only for manual actions with no exception id, and only when
     * positive; otherwise they stay at the DTO's default.
     */
    public static List<ActionDto> toActions(List<Assignment> actions) {
        // Output order follows the input order. An empty input gives an empty list, and a null
        // input throws.
        List<ActionDto> actionDtos = new LinkedList<>();

        for (Assignment a : actions) {
            ActionDto actionDto = new ActionDto();
            actionDto.serviceTypeID = a.getServiceTypeId();
            actionDto.done = a.isDone();
            actionDto.exceptionID = a.getExceptionId();
            // TextUtils.isEmpty is true for both null and "", so either counts as having no
            // exception id.
            if (TextUtils.isEmpty(actionDto.exceptionID)) {
                if (a.isManual()) {
                    // For example, a manual action with count 3 and time 0 sends count 3 and
                    // leaves time at its default.
                    if (a.getCount() > 0) {
                        actionDto.count = a.getCount();
                    }
                    if (a.getTime() > 0) {
                        actionDto.time = a.getTime();
                    }
                }
            }
            actionDtos.add(actionDto);
        }

        return actionDtos;
    }
}
