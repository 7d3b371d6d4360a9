/*
 * Gives visit code access to visits and their text lists in the session Realm. It renames a visit
 * inside a write transaction and reads visit name texts and missed or cancelled visit texts by
 * text type. Every lookup goes straight to a RealmRepository query.
 */
package se.dravavia.tesapp.domain;

import java.util.List;

import se.dravavia.tesapp.data.RealmRepository;
import se.dravavia.tesapp.data.model.Address;
import se.dravavia.tesapp.data.model.Visit;
import se.dravavia.tesapp.mapping.ActionSender;

public final class VisitManager {
    public ModuleAccess access;
    public RealmRepository database;
    public PunchClock punchClock;
    public final ActionSender service;

    public VisitManager(ModuleAccess access, RealmRepository database, PunchClock punchClock, ActionSender service) {
        this.access = access;
        this.database = database;
        this.punchClock = punchClock;
        this.service = service;
    }

    /**
     * The write goes between beginTransaction() and commitTransaction() on the session Realm, so
     * the change to the managed visit is done as one write.
     */
    public final void updateText(Visit visit, String text) {
        RealmRepository realmRepository = this.database;
        realmRepository.sessionRealm.beginTransaction();
        visit.setName(text);
        realmRepository.sessionRealm.commitTransaction();
    }

    public final List<Address> getVisitNames() {
        // This filters by type only, unlike the two lists below, which also filter by id.
        return this.database.findTextsByType("VISIT_NAME");
    }

    public final List<Address> getMissedVisits() {
        // The missed and cancelled lists use the same fixed id and differ only in text type.
        return this.database.findTextsByTypeAndId("VISITEXCEPT_MISSED", "8050EC19-FCF2-4BD7-840A-C005C890753D");
    }

    public final List<Address> getCancelledVisits() {
        return this.database.findTextsByTypeAndId("VISITEXCEPT_CANCEL", "8050EC19-FCF2-4BD7-840A-C005C890753D");
    }

    public final Visit findVisit(String id) {
        // Passes the id unchanged to the repository's findOrCreateVisit and returns its result.
        return this.database.findOrCreateVisit(id);
    }
}
