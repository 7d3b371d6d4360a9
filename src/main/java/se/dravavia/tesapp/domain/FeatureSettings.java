/*
 * Holds the sets of DM80 and TES features that are on for the current user and answers membership
 * checks on them. loadFeatures fills both sets from names saved in the user session. It then
 * queues a FeatureUpdater on the main thread, which adjusts the DM80 set from the personnel record
 * in the database. The database field must be set, as FeatureSettingsMembersInjector does, before
 * loadFeatures runs.
 */
package se.dravavia.tesapp.domain;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;
import java.util.TreeSet;

import se.dravavia.tesapp.data.RealmRepository;
import se.dravavia.tesapp.managers.settings.UserSession;
import timber.log.Timber;

public final class FeatureSettings {
    private static String version = "4.1.0";
    RealmRepository database;
    /**
     * A TreeSet keeps enum constants in declaration order and holds each one once, so
     * getEnabledAppFeatureStrings returns them in that order.
     */
    public Set<Dm80Feature> dm80Features = new TreeSet<>();
    public Set<TesFeature> tesFeatures = new TreeSet<>();

    public final boolean hasDm80Feature(Dm80Feature feature) {
        return this.dm80Features.contains(feature);
    }

    public final boolean hasTesFeature(TesFeature feature) {
        return this.tesFeatures.contains(feature);
    }

    public final void addDm80Feature(Dm80Feature feature) {
        this.dm80Features.add(feature);
    }

    public final void removeDm80Feature(Dm80Feature feature) {
        this.dm80Features.remove(feature);
    }

    /**
     * The names of the DM80 features that are on, as the server's feature push names them.
     */
    public final ArrayList<String> getEnabledAppFeatureStrings() {
        ArrayList<String> names = new ArrayList<>();
        for (Dm80Feature feature : this.dm80Features) {
            names.add(feature.toString());
        }
        return names;
    }

    public final void loadFeatures(UserSession sessionStore) {
        Set<String> savedDm80Features = sessionStore.getEnabledDm80Features();
        Set<String> savedTesFeatures = sessionStore.getEnabledTesFeatures();
        // Clearing first drops features from an earlier load, so only the saved names remain.
        this.dm80Features.clear();
        Iterator it = savedDm80Features.iterator();
        while (it.hasNext()) {
            String feature = (String) it.next();
            try {
                this.dm80Features.add(Dm80Feature.valueOf(feature));
            } catch (IllegalArgumentException e) {
                Timber.d("Unknown feature %s ", feature);
            }
        }
        String personnelId = sessionStore.getPersonnelId();
        // This is queued after the saved DM80 features are loaded, so the personnel record's
        // enabled and disabled lists adjust that set. The updater never touches the TES set.
        this.database.runOnMainThread(FeatureUpdater.create(this, personnelId));
        this.tesFeatures.clear();
        Iterator it2 = savedTesFeatures.iterator();
        while (it2.hasNext()) {
            String feature2 = (String) it2.next();
            try {
                this.tesFeatures.add(TesFeature.valueOf(feature2));
            } catch (IllegalArgumentException e2) {
                Timber.d("Unknown feature %s ", feature2);
            }
        }
    }
}
