/*
 * On the main thread, records that the current personnel's department has a feature enabled.
 * Inside one realm transaction it adds the feature to the enabled list if it is absent and deletes
 * a matching entry from the disabled list. Running it again for the same feature leaves one
 * enabled entry and no disabled one.
 */
package se.dravavia.tesapp.background.services;

import io.realm.RealmObject;

import se.dravavia.tesapp.data.RealmRepository;
import se.dravavia.tesapp.data.model.Department;
import se.dravavia.tesapp.data.model.Task;

final class StoreFeatureTask implements Runnable {
    private final AppGcmListenerService service;

    private final String feature;

    @Override
    public void run() {
        RealmRepository dataManager = service.dataManager;
        String personnelId = service.sessionManager.getPersonnelId();
        // Without an open realm nothing is stored. A null personnel record would throw inside
        // the transaction.
        if (dataManager.baseRealm != null) {
            Department department = dataManager.findPersonnel(personnelId);
            dataManager.baseRealm.beginTransaction();
            // The new Task is only attached when no entry with the same name exists. Otherwise it
            // stays unmanaged and is dropped.
            Task storedFeature = new Task(feature);
            // Add the feature unless it is already stored
            if ((RealmObject) department.getFeatures().where().equalTo("StoredFeature", storedFeature.getFeature()).findFirst() == null) {
                department.getFeatures().add(storedFeature);
            }
            // findFirst returns at most one row, so only one matching disabled entry is deleted
            // per run.
            RealmObject disabledFeature = (RealmObject) department.getDisabledFeatures().where().equalTo("StoredFeature", storedFeature.getFeature()).findFirst();
            if (disabledFeature != null) {
                disabledFeature.deleteFromRealm();
            }
            // The commit makes the addition and the deletion visible together.
            dataManager.baseRealm.commitTransaction();
        }
    }

    private StoreFeatureTask(AppGcmListenerService service, String feature) {
        this.service = service;
        this.feature = feature;
    }

    public static Runnable create(AppGcmListenerService service, String feature) {
        return new StoreFeatureTask(service, feature);
    }
}
