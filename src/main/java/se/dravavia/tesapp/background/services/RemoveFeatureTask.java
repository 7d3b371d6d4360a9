package se.dravavia.tesapp.background.services;

import io.realm.RealmObject;

import se.dravavia.tesapp.data.RealmRepository;
import se.dravavia.tesapp.data.model.Department;
import se.dravavia.tesapp.data.model.Task;

/**
 * Records a feature as disabled for the logged-in personnel and drops any enabled entry for it,
 * the reverse of StoreFeatureTask. Runs on the main thread.
 */
final class RemoveFeatureTask implements Runnable {
    private final AppGcmListenerService service;

    private final String feature;

    @Override
    public void run() {
        RealmRepository dataManager = service.dataManager;
        String personnelId = service.sessionManager.getPersonnelId();
        // Without an open realm nothing is stored.
        if (dataManager.baseRealm != null) {
            Department department = dataManager.findPersonnel(personnelId);
            dataManager.baseRealm.beginTransaction();
            Task disabledFeature = new Task(feature);
            // Add the disabled entry unless it is already stored
            if ((RealmObject) department.getDisabledFeatures().where().equalTo("StoredFeature", disabledFeature.getFeature()).findFirst() == null) {
                department.getDisabledFeatures().add(disabledFeature);
            }
            RealmObject storedFeature = (RealmObject) department.getFeatures().where().equalTo("StoredFeature", disabledFeature.getFeature()).findFirst();
            if (storedFeature != null) {
                storedFeature.deleteFromRealm();
            }
            dataManager.baseRealm.commitTransaction();
        }
    }

    private RemoveFeatureTask(AppGcmListenerService service, String feature) {
        this.service = service;
        this.feature = feature;
    }

    public static Runnable create(AppGcmListenerService service, String feature) {
        return new RemoveFeatureTask(service, feature);
    }
}
