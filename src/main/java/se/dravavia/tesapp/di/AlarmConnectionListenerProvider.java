/*
 * Builds an AlarmConnectionListener by pulling a ModuleAccess, an AlarmPlayer and a
 * MainThreadHandler from their three providers and passing them to the static
 * AppModule.provideAlarmConnectionListener. The providers are fixed at construction through
 * create(), and each get() asks all three for a value again, in that order.
 */
package se.dravavia.tesapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import se.dravavia.tesapp.domain.ModuleAccess;
import se.dravavia.tesapp.managers.AlarmPlayer;
import se.dravavia.tesapp.mapping.AlarmConnectionListener;
import se.dravavia.tesapp.utils.MainThreadHandler;

public final class AlarmConnectionListenerProvider implements Factory<AlarmConnectionListener> {
    private final Provider<ModuleAccess> domainProvider;
    private final Provider<AlarmPlayer> managerProvider;
    private final Provider<MainThreadHandler> utilsProvider;

    @Override
    public final AlarmConnectionListener get() {
        // Preconditions.checkNotNull throws a NullPointerException with the given message if the
        // module method returns null, so get() never hands null to its caller.
        return (AlarmConnectionListener) Preconditions.checkNotNull(AppModule.provideAlarmConnectionListener(this.domainProvider.get(), this.managerProvider.get(), this.utilsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    private AlarmConnectionListenerProvider(Provider<ModuleAccess> moduleAccessProvider, Provider<AlarmPlayer> alarmPlayerProvider, Provider<MainThreadHandler> mainThreadHandlerProvider) {
        // Each provider is checked only when assertions are enabled; the dependency values
        // themselves are resolved lazily in get(), not here.
        assert moduleAccessProvider != null;
        this.domainProvider = moduleAccessProvider;
        assert alarmPlayerProvider != null;
        this.managerProvider = alarmPlayerProvider;
        assert mainThreadHandlerProvider != null;
        this.utilsProvider = mainThreadHandlerProvider;
    }

    public static Factory<AlarmConnectionListener> create(Provider<ModuleAccess> moduleAccessProvider, Provider<AlarmPlayer> alarmPlayerProvider, Provider<MainThreadHandler> mainThreadHandlerProvider) {
        return new AlarmConnectionListenerProvider(moduleAccessProvider, alarmPlayerProvider, mainThreadHandlerProvider);
    }
}
