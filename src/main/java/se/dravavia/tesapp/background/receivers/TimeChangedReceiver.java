package se.dravavia.tesapp.background.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import java.util.List;

import se.dravavia.tesapp.TESApp;
import se.dravavia.tesapp.data.RealmRepository;
import se.dravavia.tesapp.data.model.Visit;
import se.dravavia.tesapp.data.realm.PendingAction;
import timber.log.Timber;

public class TimeChangedReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (Intent.ACTION_TIME_CHANGED.equals(action) || Intent.ACTION_TIMEZONE_CHANGED.equals(action)) {
            if (Settings.Global.getInt(context.getContentResolver(), Settings.Global.AUTO_TIME, 0) != 1) {
                // Time has changed, and not originating from the auto time/timezone
                Timber.w("Time change detected with action %s and auto time is off", action);

                RealmRepository db = TESApp.getAppComponent().getRealmRepository();
                db.runOnMainThread(() -> {
                    if (db.isSessionOpen()) {
                        // Flag every visit with a start date that is not done yet
                        List<Visit> visits = db.sessionRealm
                                .where(Visit.class)
                                .isNotNull("StartDate")
                                .equalTo("Done", false)
                                .findAll();

                        for (int i = 0; i < visits.size(); i++) {
                            Visit visit = visits.get(i);

                            db.sessionRealm.beginTransaction();
                            visit.setTimeChanged(true);
                            db.sessionRealm.commitTransaction();
                        }

                        PendingAction nextPlan = db.findNextPlan();
                        if (nextPlan != null) {
                            db.sessionRealm.beginTransaction();
                            nextPlan.setTimeChanged(true);
                            db.sessionRealm.commitTransaction();
                        }
                    }
                });
            }
        }
    }
}
