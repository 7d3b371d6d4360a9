/*
 * Converts tesrest DTOs into unmanaged Realm model objects and, in toActionDtos, converts
 * Assignment models back into ActionDto objects for sending. toPersonModel fills a Person and
 * hands each nested list to a private helper; every helper turns a null list into a null
 * RealmList, not an empty one. Locks are built by the public toLockModel, which attaches no
 * person, and toLockModels then links each lock to the owning Person. Every method is static, and
 * none of them writes to a Realm.
 */
package se.dravavia.tesapp.sync;

import android.text.TextUtils;

import io.realm.RealmList;

import java.util.LinkedList;
import java.util.List;

import se.dravavia.android.network.util.DateParser;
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

/**
 * Methods for transforming Rest DTO objects into Model/DB objects
 */
public final class DtoMapper {

    /**
     * firstName and lastName must be non-null, since both are trimmed and joined with one space: "
     * Anna " and "Berg" give "Anna Berg". Fields passed through emptyIfNull become "" instead of
     * null, while the rest keep the DTO's value as it is.
     */
    public static Person toPersonModel(PersonDto personDTO) {

        Person model = new Person();
        model.setId(personDTO.id);
        model.setSsn(personDTO.ssn);

        //Save alarm codes
        StringBuilder alarmCodes = new StringBuilder();
        // Codes are joined with ", " and the trailing separator is cut: ["12", "34"] builds "12,
        // 34, " and ends as "12, 34". A null list stores "".
        if (personDTO.alarmCodes != null) {
            for (String alarmCode : personDTO.alarmCodes) {
                alarmCodes.append(alarmCode).append(", ");
            }
            // Skipped for an empty list, where shortening a zero-length builder by two would
            // throw.
            if (alarmCodes.length() > 0) {
                alarmCodes.setLength(alarmCodes.length() - ", ".length());
            }
        }
        model.setAlarmCodes(alarmCodes.toString());

        model.setName(personDTO.firstName.trim() + " " + personDTO.lastName.trim());

        model.setPhoneNo(personDTO.phoneNo);
        model.setMobilePhone(personDTO.mobilePhone);
        model.setCallbackNumber(personDTO.callbackNumber);
        model.setHealthInformation(personDTO.healthInformation);
        model.setAddress(emptyIfNull(personDTO.address));
        model.setZipCode(emptyIfNull(personDTO.zipCode));
        model.setCity(emptyIfNull(personDTO.city));
        model.setDoorCode(emptyIfNull(personDTO.doorCode));
        model.setKeyInfo(emptyIfNull(personDTO.keyInfo));
        model.setRouteDescription(personDTO.routeDescription);
        model.setRfid(personDTO.rfid);
        model.setHasNotes(personDTO.hasNotes);
        model.setHasRelay(personDTO.hasRelay);
        model.setInactive(personDTO.isInactive);
        // The model holds the inverse flag, so showAllServices true is stored as hideAllServices
        // false.
        model.setHideAllServices(! personDTO.showAllServices);
        model.setLocks(toLockModels(model, personDTO.locks));

        model.setRelatives(toRelativeModels(personDTO.relatives));
        model.setGrantedServices(toGrantedServiceModels(personDTO.grantedServices));
        model.setRfid2(personDTO.rfid2);
        model.setShifts(toShiftModels(personDTO.lssSchedule));

        return model;
    }

    private static String emptyIfNull(String value) {
        return value == null ? "" : value;
    }

    /**
     * Each lock comes from toLockModel with no owner IDs, so an ACE or Bluetooth lock gets owner
     * ID "" and any other lock gets none. Each lock then gets its own one-element persons list
     * holding personModel.
     */
    private static RealmList<Lock> toLockModels(Person personModel, List<LockDto> locks) {
        RealmList<Lock> lockModels;
        if (locks == null) {
            lockModels = null;
        } else {
            lockModels = new RealmList<>();
            for (LockDto lock : locks) {
                Lock lockModel = toLockModel(lock, null, null);
                RealmList<Person> personModels = new RealmList<>();
                personModels.add(personModel);
                lockModel.setPersons(personModels);
                lockModels.add(lockModel);
            }
        }
        return lockModels;
    }

    private static RealmList<Contact> toRelativeModels(List<RelativeDto> relatives) {
        RealmList<Contact> relativeModels;
        if (relatives == null) {
            relativeModels = null;
        } else {
            relativeModels = new RealmList<>();
            for (RelativeDto relative : relatives) {
                Contact relativeModel = new Contact();
                relativeModel.setName(relative.name);
                relativeModel.setDescription(relative.desc);
                relativeModel.setPhone(relative.phone);
                relativeModel.setMobile(relative.mobile);
                relativeModels.add(relativeModel);
            }
        }
        return relativeModels;
    }

    private static RealmList<Tag> toGrantedServiceModels(List<String> grantedServices) {
        RealmList<Tag> grantedServiceModels;
        if (grantedServices == null) {
            grantedServiceModels = null;
        } else {
            grantedServiceModels = new RealmList<>();
            for (String grantedService : grantedServices) {
                grantedServiceModels.add(new Tag(grantedService));
            }
        }
        return grantedServiceModels;
    }

    /**
     * Flattens the schedule: every ShiftDto inside every type becomes one Period tagged with its
     * type's name, so two types holding three shifts and one shift yield four Periods in schedule
     * order. Each type's shifts list must be non-null.
     */
    private static RealmList<Period> toShiftModels(List<ShiftTypeDto> lssSchedule) {
        RealmList<Period> shiftModels;
        if (lssSchedule == null) {
            shiftModels = null;
        } else {
            shiftModels = new RealmList<>();
            for (ShiftTypeDto shiftType : lssSchedule) {
                for (ShiftDto shift : shiftType.shifts) {
                    String typeName = shiftType.type;
                    Period shiftModel = new Period();
                    shiftModel.setFrom(DateParser.parse(shift.from));
                    shiftModel.setTo(DateParser.parse(shift.to));
                    shiftModel.setType(typeName);
                    shiftModels.add(shiftModel);
                }
            }
        }
        return shiftModels;
    }

    /**
     * Builds an unmanaged Lock with no persons attached. The owner ID depends on the lock kind: an
     * ACE lock takes aceOwnerId, otherwise a Bluetooth lock takes btOwnerId, each with null turned
     * into "". A lock that is neither gets no owner ID. Because the ACE check runs first, a lock
     * that reports both kinds gets aceOwnerId.
     */
    public static Lock toLockModel(LockDto lock, String aceOwnerId, String btOwnerId) {
        Lock lockModel = new Lock();
        lockModel.setSerial(lock.deviceAddress);
        lockModel.setName(lock.serialNumber);

        lockModel.setCode(emptyIfNull(lock.deviceName));
        lockModel.setStatus(lock.deviceType);

        lockModel.setModel(emptyIfNull(lock.description));
        lockModel.setFirmware(emptyIfNull(lock.location));

        // Converts between two enum types by name: battStatus must be non-null, and its toString
        // must match a constant of the network BatteryStatus, or valueOf throws
        // IllegalArgumentException.
        lockModel.updateBatteryStatus(
                se.dravavia.android.network.dtos.LockDto.BatteryStatus.valueOf(lock.battStatus.toString()));

        lockModel.setBatteryLevel(lock.battLevel);
        lockModel.setSignal(lock.battLowLevel);
        lockModel.setZone(lock.tbdn != null ? toTbdnModel(lock.tbdn) : null);
        lockModel.setInstallationType(lock.installationType);
        lockModel.setOwnerName(emptyIfNull(lock.firmwareVersion));

        if (lock.isAceLock()) {
            lockModel.setOwnerId(emptyIfNull(aceOwnerId));
        } else if (lock.isBtLock()) {
            lockModel.setOwnerId(emptyIfNull(btOwnerId));
        }

        //Leave the lock without a person
        return lockModel;
    }

    /**
     * Copies the four TBDN fields into a new unmanaged TimeSlot. tbdn must be non-null, which
     * toLockModel checks before calling.
     */
    @SuppressWarnings("WeakerAccess")
    public static TimeSlot toTbdnModel(TBDNDto tbdn) {
        TimeSlot zoneModel = new TimeSlot();
        zoneModel.setKey(tbdn.tbdnk);
        zoneModel.setAddress(tbdn.address);
        zoneModel.setValidFrom(tbdn.validFromSeconds);
        zoneModel.setValidUntil(tbdn.validUntilSeconds);
        return zoneModel;
    }

    public static List<ActionDto> toActionDtos(List<Assignment> actions) {
        List<ActionDto> actionDtos = new LinkedList<>();
        for (Assignment action : actions) {
            ActionDto actionDto = new ActionDto();
            actionDto.serviceTypeID = action.getServiceTypeId();
            actionDto.done = action.isDone();
            actionDto.exceptionID = action.getExceptionId();

            // Count and time are only sent for countable actions without an exception
            if (TextUtils.isEmpty(actionDto.exceptionID) && action.isCountable()) {
                // TextUtils.isEmpty treats null and "" alike as having no exception. Zero or
                // negative values are left out, so a countable action with count 3 and time 0
                // sends count 3 and leaves time at its default.
                if (action.getCount() > 0) {
                    actionDto.count = action.getCount();
                }
                if (action.getTime() > 0) {
                    actionDto.time = action.getTime();
                }
            }

            actionDtos.add(actionDto);
        }
        return actionDtos;
    }
}
