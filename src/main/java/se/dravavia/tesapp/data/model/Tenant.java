package se.dravavia.tesapp.data.model;

import io.realm.DepartmentRealmInterface;
import io.realm.RealmList;
import io.realm.RealmObject;

import se.dravavia.android.network.incoming.responses.login.Module;

/**
 * The fields are typed lists, but the setters take raw RealmLists, so the element types are not
 * checked when a list is set.
 */
public class Tenant extends RealmObject implements DepartmentRealmInterface {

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




    @Override
    public void setUsers(RealmList users) {
        this.users = users;
    }



    @Override
    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public void setUnits(RealmList units) {
        this.units = units;
    }

    @Override
    public void setCode(String code) {
        this.code = code;
    }

    @Override
    public RealmList getUsers() {
        return this.users;
    }


    @Override
    public void setRooms(RealmList rooms) {
        this.rooms = rooms;
    }

    @Override
    public String getCode() {
        return this.code;
    }

    @Override
    public void setAlarms(RealmList alarms) {
        this.alarms = alarms;
    }

    @Override
    public RealmList getUnits() {
        return this.units;
    }

    @Override
    public void setSchedules(RealmList schedules) {
        this.schedules = schedules;
    }

    @Override
    public RealmList getRooms() {
        return this.rooms;
    }

    @Override
    public void setAdmins(RealmList admins) {
        this.admins = admins;
    }

    @Override
    public RealmList getAlarms() {
        return this.alarms;
    }

    @Override
    public RealmList getSchedules() {
        return this.schedules;
    }

    @Override
    public RealmList getAdmins() {
        return this.admins;
    }


    /**
     * Queries the units list for entries whose "module" field equals the module's toString(). It
     * returns true when the count is nonzero and throws if units was never set.
     */
    public final boolean hasModule(Module module) {

        // The comparison depends on the module's toString() matching the stored text exactly.
        return this.getUnits().a().a("module", module.toString()).e() != 0L;
    }
}
