/*
 * Runnable that stores a feature id as a Task on the current user's Department record in Realm and
 * removes any step with the same description. It reads the dataManager and sessionManager fields
 * of the AppGcmListenerService, so those fields must already be injected. It writes through the
 * repository's shared realm, so it has to run on the thread that owns that instance, because Realm
 * instances are confined to their thread.
 */
package se.dravavia.tesapp.background.services;

import io.realm.RealmObject;

import se.dravavia.tesapp.data.RealmRepository;
import se.dravavia.tesapp.data.model.Department;
import se.dravavia.tesapp.data.model.Task;

final class StoreFeatureTask2 implements Runnable {

    private final AppGcmListenerService service;
    private final String featureId;

    private StoreFeatureTask2(AppGcmListenerService service, String featureId) {
        this.service = service;
        this.featureId = featureId;
    }

    /**
     * Static factory that captures the service and feature id for a later run.
     */
    public static Runnable create(AppGcmListenerService service, String featureId) {
        return new StoreFeatureTask2(service, featureId);
    }

    @Override
    public final void run() {
        AppGcmListenerService service = this.service;
        String featureId = this.featureId;
        RealmRepository repository = service.dataManager;
        String personnelId = service.sessionManager.getPersonnelId();
        // When the repository has no open realm, the task returns without writing anything.
        if (repository.realm != null) {
            Department personnel = repository.findPersonnel(personnelId);
            repository.realm.beginTransaction();
            // Store the feature as a task unless already present, and remove the matching step
            Task task = new Task(featureId);
            // Matches on the description of the new Task, so running twice with the same feature
            // id adds only one task.
            if (personnel.getTasks().where().equalTo("StoredFeature", task.getDescription()).findFirst() == null) {
                personnel.getTasks().add(task);
            }
            // Deletes only the first matching step; the delete and the task insert are committed
            // together.
            RealmObject obj = (RealmObject) personnel.getSteps().where().equalTo("StoredFeature", task.getDescription()).findFirst();
            if (obj != null) obj.deleteFromRealm();
            repository.realm.commitTransaction();
        }
    }
}
