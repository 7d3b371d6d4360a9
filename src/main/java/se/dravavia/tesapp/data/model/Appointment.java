/*
 * Realm model of an appointment type, keyed by guid, which is stored in column "id". Several Java
 * field names differ from both their Realm column names and their accessor names, so queries must
 * use the names given in @RealmField. Assignment(Appointment) reads the id, title, autojournal
 * flag, item count and default time to seed a new assignment.
 */
package se.dravavia.tesapp.data.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmField;

public class Appointment extends RealmObject {

    @PrimaryKey
    @RealmField("id")
    private String guid;

    private String title;

    private int startTime;

    private boolean allDay;

    /**
     * category holds the value passed to setType and is stored in column "type".
     */
    @RealmField("type")
    private String category;

    /**
     * description holds the sub type from setSubType, stored in column "subType".
     */
    @RealmField("subType")
    private String description;

    /**
     * location holds the value of setDescription in column "description"; queries on "description"
     * reach this field, not the one named description.
     */
    @RealmField("description")
    private String location;

    private boolean recurring;

    private int endTime;

    @SuppressWarnings("unused")
    public Appointment() {
    }

    /**
     * Sets startTime; the value is read back by getDefaultTime(), which Assignment uses as its time.
     */
    public void setDefaultTime(int defaultTime) {
        this.startTime = defaultTime;
    }

    public void setGuid(String id) {
        this.guid = id;
    }

    /**
     * Writes allDay, which isAutojournal reads back.
     */
    public void setAutoJournal(boolean autoJournal) {
        this.allDay = autoJournal;
    }

    public String getId() {
        return guid;
    }

    /**
     * Sets endTime, which Assignment reads as its initial count.
     */
    public void setItemCount(int itemCount) {
        this.endTime = itemCount;
    }

    public void setTitle(String text) {
        this.title = text;
    }

    /**
     * Writes recurring, read back by isFixedTime.
     */
    public void setFixedTime(boolean fixedTime) {
        this.recurring = fixedTime;
    }

    public String getTitle() {
        return title;
    }

    public void setType(String type) {
        this.category = type;
    }

    public int getDefaultTime() {
        return startTime;
    }

    public void setSubType(String subType) {
        this.description = subType;
    }

    public void setDescription(String description) {
        this.location = description;
    }

    public boolean isAutojournal() {
        return allDay;
    }

    public String getType() {
        return category;
    }

    public String getSubType() {
        return description;
    }

    public String getDescription() {
        return location;
    }

    public boolean isFixedTime() {
        return recurring;
    }

    public int getItemCount() {
        return endTime;
    }
}
