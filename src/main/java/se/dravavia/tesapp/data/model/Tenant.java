package se.dravavia.tesapp.data.model;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmField;

import se.dravavia.android.network.incoming.responses.login.Module;

/**
 * The fields are typed lists, but the setters take raw RealmLists, so the element types are not
 * checked when a list is set.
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




    public void setUsers(RealmList users) {
        this.users = users;
    }



    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }

    public void setUnits(RealmList units) {
        this.units = units;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public RealmList<Person> getUsers() {
        return this.users;
    }


    public void setRooms(RealmList rooms) {
        this.rooms = rooms;
    }

    public String getCode() {
        return this.code;
    }

    public void setAlarms(RealmList alarms) {
        this.alarms = alarms;
    }

    public RealmList getUnits() {
        return this.units;
    }

    public void setSchedules(RealmList schedules) {
        this.schedules = schedules;
    }

    public RealmList getRooms() {
        return this.rooms;
    }

    public void setAdmins(RealmList admins) {
        this.admins = admins;
    }

    public RealmList getAlarms() {
        return this.alarms;
    }

    public RealmList getSchedules() {
        return this.schedules;
    }

    public RealmList getAdmins() {
        return this.admins;
    }


    /**
     * Queries the units list for entries whose "module" field equals the module's toString(). It
     * returns true when the count is nonzero and throws if units was never set.
     */
    public final boolean hasModule(Module module) {

        // The comparison depends on the module's toString() matching the stored text exactly.
        return this.getUnits().where().equalTo("module", module.toString()).count() != 0L;
    }
}
