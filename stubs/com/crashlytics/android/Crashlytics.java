// Stand-in for Crashlytics' com.crashlytics.android.Crashlytics, written for this project (no Crashlytics library is served here).
package com.crashlytics.android;

import com.crashlytics.android.core.CrashlyticsCore;

import io.fabric.sdk.android.Fabric;
import io.fabric.sdk.android.Kit;

/** The kit handed to Fabric.with(...); its core keeps keys and log lines locally. */
public class Crashlytics extends Kit<Void> {
    public final CrashlyticsCore core = new CrashlyticsCore();

    public static Crashlytics getInstance() {
        return Fabric.getKit(Crashlytics.class);
    }
}
