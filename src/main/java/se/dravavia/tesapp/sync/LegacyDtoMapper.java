/*
 * Converts the network module's DTOs, whose fields are capitalised, into the same Realm model
 * classes that DtoMapper builds. Each list method turns a null input into a null RealmList, not an
 * empty one, and keeps the input order. The lock conversion builds its TimeSlot inline and
 * attaches the given person to every lock it creates. Nothing here writes to a Realm.
 */
package se.dravavia.tesapp.sync;

import io.realm.RealmList;

import java.util.List;

import se.dravavia.android.network.dtos.LockDto;
import se.dravavia.android.network.dtos.RelativeDto;
import se.dravavia.android.network.dtos.ShiftDto;
import se.dravavia.android.network.dtos.ShiftTypeDto;
import se.dravavia.android.network.dtos.TBDNDto;
import se.dravavia.android.network.util.DateParser;
import se.dravavia.tesapp.data.model.Contact;
import se.dravavia.tesapp.data.model.Lock;
import se.dravavia.tesapp.data.model.Period;
import se.dravavia.tesapp.data.model.Person;
import se.dravavia.tesapp.data.model.Tag;
import se.dravavia.tesapp.data.model.TimeSlot;

/**
 * Methods for transforming Rest DTO objects into Model/DB objects
 */
public final class LegacyDtoMapper {

    /**
     * Unlike DtoMapper.toLockModel, this fills the owner ID from RecommendedFirmwareVersion for
     * every lock kind, with null turned into "". It also sets the tamper count from HoldTime and
     * passes BattStatus straight to updateBatteryStatus without a name conversion.
     */
    public static RealmList<Lock> toLockModels(Person personModel, List<LockDto> locks) {
        RealmList<Lock> lockModels;
        if (locks == null) {
            lockModels = null;
        } else {
            lockModels = new RealmList<>();
            for (LockDto lock : locks) {
                Lock lockModel = new Lock();
                lockModel.setSerial(lock.DeviceAddress);
                lockModel.setName(lock.SerialNumber);

                lockModel.setCode(emptyIfNull(lock.DeviceName));
                lockModel.setStatus(lock.DeviceType);

                lockModel.setModel(emptyIfNull(lock.Description));
                lockModel.setFirmware(emptyIfNull(lock.Location));
                lockModel.updateBatteryStatus(lock.BattStatus);
                lockModel.setBatteryLevel(lock.BattLevel);
                lockModel.setSignal(lock.BattLowLevel);
                TimeSlot zoneModel;
                // The zone is null when the lock has no TBDN entry; otherwise its four fields are
                // copied into a new unmanaged TimeSlot.
                if (lock.TBDN != null) {
                    TBDNDto tbdn = lock.TBDN;
                    zoneModel = new TimeSlot();
                    zoneModel.setKey(tbdn.Key);
                    zoneModel.setAddress(tbdn.Address);
                    zoneModel.setValidFrom(tbdn.ValidFromSecs);
                    zoneModel.setValidUntil(tbdn.ValidUntilSecs);
                } else {
                    zoneModel = null;
                }
                lockModel.setZone(zoneModel);
                lockModel.setInstallationType(lock.InstallationType);
                lockModel.setOwnerName(emptyIfNull(lock.InstalledFirmwareVersion));
                lockModel.setOwnerId(emptyIfNull(lock.RecommendedFirmwareVersion));
                lockModel.setTamperCount(lock.HoldTime);

                // Each lock gets its own one-element persons list holding personModel.
                RealmList<Person> personModels = new RealmList<>();
                personModels.add(personModel);
                lockModel.setPersons(personModels);
                lockModels.add(lockModel);
            }
        }
        return lockModels;
    }

    /**
     * Null gives defaultString untouched, and any other value is trimmed, so "  12 " becomes "12".
     * The default itself is not trimmed.
     */
    public static String trimOrDefault(String value, String defaultString) {
        return value != null ? value.trim() : defaultString;
    }

    /**
     * A null list gives null; each relative becomes one Contact, with name, description, phone and
     * mobile copied as they are.
     */
    public static RealmList<Contact> toRelativeModels(List<RelativeDto> relatives) {
        RealmList<Contact> relativeModels;
        if (relatives == null) {
            relativeModels = null;
        } else {
            relativeModels = new RealmList<>();
            for (RelativeDto relative : relatives) {
                Contact relativeModel = new Contact();
                relativeModel.setName(relative.Name);
                relativeModel.setDescription(relative.Desc);
                relativeModel.setPhone(relative.Phone);
                relativeModel.setMobile(relative.Mobile);
                relativeModels.add(relativeModel);
            }
        }
        return relativeModels;
    }

    /**
     * A null list gives null. Each string becomes one Tag, and duplicates are
     * kept.
     */
    public static RealmList<Tag> toGrantedServiceModels(List<String> grantedServices) {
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
     * Flattens all shift types into one list of Periods, each tagged with its type name. A type
     * with no shifts adds nothing, and each type's Shifts list must be non-null.
     */
    public static RealmList<Period> toShiftModels(List<ShiftTypeDto> lssSchedule) {
        RealmList<Period> shiftModels;
        if (lssSchedule == null) {
            shiftModels = null;
        } else {
            shiftModels = new RealmList<>();
            for (ShiftTypeDto shiftType : lssSchedule) {
                for (ShiftDto shift : shiftType.Shifts) {
                    String typeName = shiftType.Type;
                    Period shiftModel = new Period();
                    shiftModel.setFrom(DateParser.parse(shift.From));
                    shiftModel.setTo(DateParser.parse(shift.To));
                    shiftModel.setType(typeName);
                    shiftModels.add(shiftModel);
                }
            }
        }
        return shiftModels;
    }

    /**
     * Only null is replaced; an empty string passes through.
     */
    public static String emptyIfNull(String value) {
        return value == null ? "" : value;
    }
}
