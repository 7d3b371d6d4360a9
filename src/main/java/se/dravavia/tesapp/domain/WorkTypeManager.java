/*
 * Looks up work types, stored as Address rows of type "WORKTYPELIST" in the session Realm, and
 * fits a visit's periods to its time range. toClippedPeriods uses getWorkTypeById to label each
 * period, and getVersion1WorkType scans getWorkTypes.
 */
package se.dravavia.tesapp.domain;

import java.util.ArrayList;
import java.util.List;

import se.dravavia.tesapp.data.RealmRepository;
import se.dravavia.tesapp.data.model.Address;
import se.dravavia.tesapp.data.model.Period;
import se.dravavia.tesapp.data.model.TimeWindow;
import se.dravavia.tesapp.data.realm.PendingAction;
import se.dravavia.tesapp.mapping.ActionSender;
import se.dravavia.tesapp.managers.settings.UserSession;

public final class WorkTypeManager {

    public final ActionSender cache;
    public RealmRepository dataStore;
    public UserSession manager;

    public WorkTypeManager(RealmRepository dataStore, UserSession manager, ActionSender cache) {
        this.dataStore = dataStore;
        this.manager = manager;
        this.cache = cache;
    }

    /**
     * Keeps the part of each period that lies within the visit's start and stop. Example: for a
     * visit from 08:00 to 12:00, a period from 07:00 to 09:00 becomes 08:00 to 09:00. A period
     * from 13:00 to 14:00 gets its end set to 12:00, so its length turns negative and it is
     * dropped.
     */
    public final List<TimeWindow> toClippedPeriods(PendingAction visit, List<Period> periods) {
        List<TimeWindow> newPeriods = new ArrayList<>(periods.size());

        for (Period period : periods) {
            // A period whose work type is not stored locally has no address and is skipped.
            Address address = getWorkTypeById(period.getType());
            if (address == null) continue;

            TimeWindow clippedPeriod = new TimeWindow(period.getFrom(), period.getTo(), address.getId(), address.getText());

            if (clippedPeriod.getFrom().compareTo(visit.getStart()) < 0) {
                clippedPeriod.setFrom(visit.getStart());
            }

            if (clippedPeriod.getTo().compareTo(visit.getStop()) > 0) {
                clippedPeriod.setTo(visit.getStop());
            }

            // A length of zero or less, as for a period fully outside the visit, is left out.
            long difference = clippedPeriod.getTo().getTime() - clippedPeriod.getFrom().getTime();

            if (difference > 0) newPeriods.add(clippedPeriod);
        }

        return newPeriods;
    }

    public final List<Address> getWorkTypes() {
        return dataStore.findTextsByType("WORKTYPELIST");
    }

    public final Address getWorkTypeById(String id) {
        // Returns the first match, or null when the id has no stored work type.
        return dataStore.sessionRealm.where(Address.class).equalTo("type", "WORKTYPELIST").equalTo("id", id).findFirst();
    }

    public final Address getVersion1WorkType() {
        Address version1Type = null;

        for (Address address : getWorkTypes()) {
            if ("1.0".equals(address.getValue())) {
                version1Type = address;
                break;
            }
        }

        return version1Type;
    }
}
