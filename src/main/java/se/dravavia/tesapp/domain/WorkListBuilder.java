/*
 * Builds the sectioned list of appointments shown for a person. Appointments linked through the
 * person's granted services come first, in one section titled with the group name. The rest follow
 * in sections titled by type, or by type and subtype when the device setting asks for it, unless
 * the person is set to see only granted services. Ids already shown travel through an exclusion
 * list, so no appointment appears twice.
 */
package se.dravavia.tesapp.domain;

import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import se.dravavia.tesapp.data.DevicePreferences;
import se.dravavia.tesapp.data.RealmRepository;
import se.dravavia.tesapp.data.model.Appointment;
import se.dravavia.tesapp.data.model.Person;
import se.dravavia.tesapp.data.model.Tag;
import se.dravavia.tesapp.views.list2.ActionListItem;

public final class WorkListBuilder {
    private RealmRepository database;
    private String groupName;
    private DevicePreferences settings;

    public WorkListBuilder(RealmRepository database, DevicePreferences settings, String groupName) {
        this.database = database;
        this.settings = settings;
        this.groupName = groupName;
    }

    public final List<ActionListItem> buildViews(Person person, List<String> excludedIds) {
        RealmRepository realmRepository = this.database;
        RealmResults<Appointment> list;
        if (person != null) {
            // A null exclusion list is treated as empty; ids is only read here and never added to.
            List<String> ids = excludedIds == null ? new ArrayList<String>() : excludedIds;
            List<Tag> links = person.getGrantedServices();
            if (links.size() > 0) {
                // Matches any linked appointment whose id is not excluded yet
                RealmQuery<Appointment> query = realmRepository.sessionRealm.where(Appointment.class);
                boolean found = false;
                boolean first = true;
                for (Tag link : links) {
                    // For example, links to ids 1, 2 and 3 with 2 excluded give id == 1 OR id ==
                    // 3. or() goes only between terms, so the first kept link opens the query.
                    if (!ids.contains(link.getAppointmentId())) {
                        if (!first) {
                            query.or();
                        }
                        query.equalTo("id", link.getAppointmentId());
                        found = true;
                        first = false;
                    }
                }
                // When every link is excluded, no condition was added, so no query runs and list
                // stays null.
                list = found ? query.findAll() : null;
            } else {
                list = null;
            }
        } else {
            list = null;
        }
        return appendViews(person, list, excludedIds);
    }

    private final List<ActionListItem> appendViews(Person person, List<Appointment> list, List<String> excludedIds) {
        List<ActionListItem> items = new ArrayList<>();
        if (excludedIds == null) {
            excludedIds = new ArrayList<>();
        }
        // Each granted id is added to excludedIds, so a list passed by the caller is changed in
        // place, and the later query skips these appointments.
        if (list != null && list.size() > 0) {
            ActionListItem piListRow = new ActionListItem(this.groupName);
            for (Appointment appointment : list) {
                piListRow.addAppointment(appointment);
                excludedIds.add(appointment.getId());
            }
            // The granted section goes first, ahead of the type sections.
            items.add(0, piListRow);
        }
        // A null person gets every appointment that is not excluded.
        if (person == null || !person.isShowOnlyGrantedServices()) {
            items.addAll(queryUnlistedItems(excludedIds));
        }
        return items;
    }

    private final List<ActionListItem> queryUnlistedItems(List<String> excludedIds) {
        RealmQuery<Appointment> data = this.database.sessionRealm.where(Appointment.class);
        // Leaves out the appointments that are already listed
        for (String id : excludedIds) {
            // Each not() applies only to the next condition, and the terms are joined with AND, so
            // the query keeps appointments whose id matches none of the list. An empty list gives
            // all appointments.
            data.not().equalTo("id", id);
        }
        // Sorting by type and then subtype puts equal titles next to each other, and the sections
        // keep the order in which their titles first appear.
        List<Appointment> appointments = data.findAllSorted("type", Sort.ASCENDING, "subType", Sort.ASCENDING);
        List<ActionListItem> sortedAppointments = new ArrayList<>();
        for (Appointment app : appointments) {
            ActionListItem sectionItem = null;
            String searchType = app.getType();
            // For example, appointments of types A/x, A/y and B/x give sections A (2) and B (1).
            // With subcategory sorting on, they give A / x, A / y and B / x.
            if (this.settings.isSortActionsBySubcat()) {
                searchType = searchType + " / " + app.getSubType();
            }
            // Reuses the section that already has this title
            Iterator it = sortedAppointments.iterator();
            while (it.hasNext()) {
                ActionListItem item = (ActionListItem) it.next();
                // The null check keeps the first match, although the loop still visits every
                // section.
                if (sectionItem == null && item.name.equals(searchType)) {
                    sectionItem = item;
                }
            }
            if (sectionItem == null) {
                sectionItem = new ActionListItem(searchType);
                sortedAppointments.add(sectionItem);
            }
            sectionItem.addAppointment(app);
        }
        return sortedAppointments;
    }
}
