package se.dravavia.tesapp.data.realm;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmField;

import java.util.Date;
import java.util.UUID;

import se.dravavia.tesapp.data.model.Person;
import se.dravavia.tesapp.data.model.TimeWindow;

/**
 * Realm model for a locally queued action, tracked by sync and soft-delete flags.
 */
public class PendingAction extends RealmObject {
    @PrimaryKey
    @RealmField("id")
    private String uuid;
    private RealmList<TimeWindow> items;
    private String label;
    @RealmField("start")
    private Date createdAt;
    private String title;
    private String description;
    @RealmField("person")
    private Person owner;

    /**
     * Both flags default to false until set; deletedAt stays null for a live row.
     */
    @RealmField("done")
    private boolean synced;
    private boolean active;
    @RealmField("stop")
    private Date deletedAt;

    /**
     * Every new instance gets a fresh random UUID string, so a caller only sets one to keep an
     * existing identity.
     */
    public PendingAction() {
        setUuid(UUID.randomUUID().toString());
    }

    public void setItems(RealmList<TimeWindow> items) {
        this.items = items;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public void setOwner(Person owner) {
        this.owner = owner;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public String getUuid() {
        return uuid;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDeletedAt(Date deletedAt) {
        this.deletedAt = deletedAt;
    }

    public void setSynced(boolean synced) {
        this.synced = synced;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Person getOwner() {
        return owner;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public boolean isActive() {
        return active;
    }

    public Date getDeletedAt() {
        return deletedAt;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public RealmList<TimeWindow> getItems() {
        return items;
    }

    public String getLabel() {
        return label;
    }

    public boolean isSynced() {
        return synced;
    }
}
