/*
 * Static helpers that turn network DTOs (shift types, text lists, locks and relatives) into Realm
 * model objects. The objects are gathered in new unmanaged RealmLists, and two small string
 * helpers support the lock fields. Each list converter returns null for a null input list and an
 * empty list for an empty one, so callers can tell missing data from no data. The returned objects
 * are plain new instances, and writing them to Realm is left to the caller.
 */
package se.dravavia.tesapp.mapping;

import java.util.List;

import io.realm.RealmList;
import se.dravavia.android.network.converters.DateConverter;
import se.dravavia.android.network.dtos.LockDto;
import se.dravavia.android.network.dtos.RelativeDto;
import se.dravavia.android.network.dtos.ShiftDto;
import se.dravavia.android.network.dtos.ShiftTypeDto;
import se.dravavia.android.network.dtos.TBDNDto;
import se.dravavia.tesapp.data.model.Contact;
import se.dravavia.tesapp.data.model.Lock;
import se.dravavia.tesapp.data.model.Period;
import se.dravavia.tesapp.data.model.Person;
import se.dravavia.tesapp.data.model.Tag;
import se.dravavia.tesapp.data.model.TimeSlot;

public final class DtoMappers {
    public static String trimOrDefault(String value, String def) {
        // Returns def only for null. A whitespace-only value trims to an empty string, not to def.
        return value != null ? value.trim() : def;
    }

    public static RealmList<Period> toShiftRealmList(List<ShiftTypeDto> shifts) {
        if (shifts == null) {
            return null;
        }

        RealmList<Period> out = new RealmList<>();

        // Flattens the nesting: each ShiftDto of each type becomes its own Period stamped with the
        // parent's Type. For example, two types with three and two shifts give five Periods in
        // input order.
        for (ShiftTypeDto shift : shifts) {
            // Shifts must be non-null for every entry, because the loop dereferences it.
            for (ShiftDto fromTo : shift.Shifts) {
                String type = shift.Type;
                Period period = new Period();
                period.setFrom(DateConverter.parseDateTime(fromTo.From));
                period.setTo(DateConverter.parseDateTime(fromTo.To));
                period.setType(type);
                out.add(period);
            }
        }

        return out;
    }

    public static RealmList<Tag> toTextRealmList(List<String> textList) {
        if (textList == null) {
            return null;
        }

        RealmList<Tag> out = new RealmList<>();

        for (String string : textList) {
            // One Tag is made per string; order and duplicates are kept.
            out.add(new Tag(string));
        }

        return out;
    }

    public static RealmList<Lock> toLockRealmList(Person person, List<LockDto> locks) {
        if (locks == null) {
            return null;
        }

        RealmList<Lock> out = new RealmList<>();

        for (LockDto lockDto : locks) {
            Lock lock = new Lock();

            lock.setDeviceAddress(lockDto.DeviceAddress);
            lock.setSerialNumber(lockDto.SerialNumber);
            // DeviceName, Description, Location and both firmware versions turn null into an empty
            // string. DeviceAddress, SerialNumber, DeviceType and the numeric fields are copied
            // unchanged.
            lock.setDeviceName(emptyIfNull(lockDto.DeviceName));
            lock.setDeviceType(lockDto.DeviceType);
            lock.setDescription(emptyIfNull(lockDto.Description));
            lock.setLocation(emptyIfNull(lockDto.Location));
            lock.setBatteryStatus(lockDto.BattStatus);
            lock.setBatteryLevel(lockDto.BattLevel);
            lock.setBatteryLowLevel(lockDto.BattLowLevel);
            TimeSlot timeSlot;
            // The time slot is optional: without TBDN the lock gets a null slot rather than an
            // empty TimeSlot.
            if (lockDto.TBDN != null) {
                TBDNDto tbdn = lockDto.TBDN;
                timeSlot = new TimeSlot();
                timeSlot.setTbdnk(tbdn.Key);
                timeSlot.setAddress(tbdn.Address);
                timeSlot.setValidFromSeconds(tbdn.ValidFromSecs);
                timeSlot.setValidUntilSeconds(tbdn.ValidUntilSecs);
            } else {
                timeSlot = null;
            }
            lock.setTbdn(timeSlot);
            lock.setInstallationType(lockDto.InstallationType);
            lock.setFirmwareVersion(emptyIfNull(lockDto.InstalledFirmwareVersion));
            lock.setRecommendedFirmwareVersion(emptyIfNull(lockDto.RecommendedFirmwareVersion));
            lock.setHoldTime(lockDto.HoldTime);
            // Every lock links back to the single person passed in, each through its own
            // one-element list.
            RealmList<Person> persons = new RealmList<>();
            persons.add(person);
            lock.setPersons(persons);

            out.add(lock);
        }

        return out;
    }

    public static RealmList<Contact> toRelativeRealmList(List<RelativeDto> relativeDtos) {
        if (relativeDtos == null) {
            return null;
        }

        RealmList<Contact> out = new RealmList<>();

        for (RelativeDto relativeDto : relativeDtos) {
            Contact relative = new Contact();
            // All four fields are copied unchanged, nulls included.
            relative.setName(relativeDto.Name);
            relative.setDescription(relativeDto.Desc);
            relative.setPhone(relativeDto.Phone);
            relative.setMobile(relativeDto.Mobile);
            out.add(relative);
        }

        return out;
    }

    public static String emptyIfNull(String string) {
        return string == null ? "" : string;
    }
}
