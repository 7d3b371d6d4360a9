/*
 * Creates the NetworkClient by passing the PushReceiver from its provider to
 * AppModule.providePushNetwork, so the receiver is an input to building the client; a null client
 * is rejected with a NullPointerException.
 */
package se.dravavia.tesapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import se.dravavia.android.network.NetworkClient;
import se.dravavia.android.network.incoming.PushReceiver;

public final class PushNetworkProvider implements Factory<NetworkClient> {
    private final Provider<PushReceiver> receiverProvider;

    @Override
    public final NetworkClient get() {
        // The PushReceiver is requested anew on every get(); whether calls share one receiver
        // depends on the provider given to create().
        return (NetworkClient) Preconditions.checkNotNull(AppModule.providePushNetwork(this.receiverProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    private PushNetworkProvider(Provider<PushReceiver> provider) {
        assert provider != null;
        this.receiverProvider = provider;
    }

    public static Factory<NetworkClient> create(Provider<PushReceiver> provider) {
        return new PushNetworkProvider(provider);
    }
}
