/*
 * Keeps a Realm record keyed by a code stored as column id. It holds a name and lists of persons,
 * labels, identifiers, locks, time slots and inactive persons. Several accessors use names other
 * than their fields: units hold the labels, rooms hold the identifiers, locks are kept in alarms
 * and inactive persons in admins. hasModule gets its answer by querying the units list.
 */
package se.dravavia.tesapp.data.model;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmField;

import se.dravavia.android.network.incoming.responses.login.Module;

/**
 * Realm model of a department (site) with its persons, modules, roles, locks, keys and inactive
 * persons.
 */
public class Tenant extends RealmObject {

    @PrimaryKey
    @RealmField("id")
    private  String code;
    private  RealmList<Person> users;
    private  String name;
    private  RealmList<Label> units;
    private  RealmList<Identifier> rooms;
    private  RealmList<Lock> alarms;
    private  RealmList<TimeSlot> schedules;
    private  RealmList<Person> admins;

    public Tenant() {
    }




    public void setUsers(RealmList<Person> users) {
        this.users = users;
    }



    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }

    public void setUnits(RealmList<Label> units) {
        this.units = units;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public RealmList<Person> getUsers() {
        return this.users;
    }


    public void setRooms(RealmList<Identifier> rooms) {
        this.rooms = rooms;
    }

    public String getCode() {
        return this.code;
    }

    public void setLocks(RealmList<Lock> alarms) {
        this.alarms = alarms;
    }

    public RealmList<Label> getUnits() {
        return this.units;
    }

    public void setSchedules(RealmList<TimeSlot> schedules) {
        this.schedules = schedules;
    }

    public RealmList<Identifier> getRooms() {
        return this.rooms;
    }

    public void setInactivePersons(RealmList<Person> admins) {
        this.admins = admins;
    }

    public RealmList<Lock> getLocks() {
        return this.alarms;
    }

    public RealmList<TimeSlot> getSchedules() {
        return this.schedules;
    }

    public RealmList<Person> getInactivePersons() {
        return this.admins;
    }


    /**
     * Runs a Realm query on the units list and returns true when at least one Label has a module
     * field equal to module.toString(). It throws NullPointerException if units was never set, and
     * it depends on Label having a field named module.
     */
    public final boolean hasModule(Module module) {

        return this.getUnits().where().equalTo("module", module.toString()).count() != 0L;
    }
}
