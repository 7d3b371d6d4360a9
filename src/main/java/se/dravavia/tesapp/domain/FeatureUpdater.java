/*
 * A Runnable that applies one person's feature lists from the database to a FeatureSettings. It
 * looks up the personnel record by the given id. If a record is found, it first removes each
 * disabled DM80 feature and then adds each enabled one, so a feature named in both lists ends up
 * on. If no record is found, the settings are left unchanged.
 */
package se.dravavia.tesapp.domain;

import io.realm.RealmList;
import se.dravavia.tesapp.data.model.Department;
import se.dravavia.tesapp.data.model.Task;

final class FeatureUpdater implements Runnable {
    private final FeatureSettings features;
    private final String userId;

    @Override
    public final void run() {
        FeatureSettings featureSettings = this.features;
        String userId = this.userId;
        // This reads the settings' database field, so injection must have happened before run() is
        // called.
        Department personnel = featureSettings.database.findPersonnel(userId);
        if (personnel != null) {
            for (Task task : (RealmList<Task>) personnel.getDisabledFeatures()) {
                // valueOf throws on an unknown name; such entries are skipped.
                try {
                    featureSettings.removeDm80Feature(Dm80Feature.valueOf(task.getFeature()));
                } catch (IllegalArgumentException e) {
                }
            }
            for (Task task : (RealmList<Task>) personnel.getFeatures()) {
                try {
                    featureSettings.addDm80Feature(Dm80Feature.valueOf(task.getFeature()));
                } catch (IllegalArgumentException e) {
                }
            }
        }
    }

    private FeatureUpdater(FeatureSettings features, String userId) {
        this.features = features;
        this.userId = userId;
    }

    public static Runnable create(FeatureSettings features, String userId) {
        return new FeatureUpdater(features, userId);
    }
}
