/*
 * Dagger factory for AlarmPlayer that calls all four providers on each get() and passes their
 * values to the constructor in order. Each get() therefore builds a new player with its own
 * Handler, MediaPlayer state and audio focus listener, and the constructor also reads the alarm
 * stream's maximum volume from the context's AudioManager.
 */
package se.dravavia.tesapp.managers;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.dravavia.tesapp.data.realm.RealmFactory;
import se.dravavia.tesapp.managers.settings.UserSession;
import se.dravavia.tesapp.views.dialog.AlarmNotifier;

public final class AlarmPlayer_Factory implements Factory<AlarmPlayer> {
    private final Provider<RealmFactory> realmConfigProvider;
    private final Provider<Context> contextProvider;
    private final Provider<UserSession> settingsProvider;
    private final Provider<AlarmNotifier> alarmViewProvider;
    @Override
    public final AlarmPlayer get() {
        // Because the constructor calls new Handler(), get() needs a thread with a Looper, such as
        // the main thread.
        return new AlarmPlayer(realmConfigProvider.get(),
                contextProvider.get(),
                settingsProvider.get(),
                alarmViewProvider.get());
    }

    private AlarmPlayer_Factory(Provider<RealmFactory> realmConfigProvider,
            Provider<Context> contextProvider,
            Provider<UserSession> settingsProvider,
            Provider<AlarmNotifier> alarmViewProvider) {
        assert realmConfigProvider != null;
        this.realmConfigProvider = realmConfigProvider;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert settingsProvider != null;
        this.settingsProvider = settingsProvider;
        assert alarmViewProvider != null;
        this.alarmViewProvider = alarmViewProvider;
    }

    /**
     * The private constructor leaves create as the only entry point.
     */
    public static Factory<AlarmPlayer> create(Provider<RealmFactory> realmConfigProvider,
            Provider<Context> contextProvider,
            Provider<UserSession> settingsProvider,
            Provider<AlarmNotifier> alarmViewProvider) {
        return new AlarmPlayer_Factory(realmConfigProvider, contextProvider, settingsProvider, alarmViewProvider);
    }
}
