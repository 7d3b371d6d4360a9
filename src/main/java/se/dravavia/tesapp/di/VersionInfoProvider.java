/*
 * Supplies the LoginRequest.VersionInfo built by the static, argument-free
 * AppModule.provideVersionInfo, rejecting null with a NullPointerException.
 */
package se.dravavia.tesapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import se.dravavia.android.network.outgoing.payload.requests.LoginRequest;

public final class VersionInfoProvider implements Factory<LoginRequest.VersionInfo> {
    /**
     * With no fields, this one shared instance serves every create() call.
     */
    private static final VersionInfoProvider INSTANCE = new VersionInfoProvider();

    @Override
    public final LoginRequest.VersionInfo get() {
        return (LoginRequest.VersionInfo) Preconditions.checkNotNull(AppModule.provideVersionInfo(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<LoginRequest.VersionInfo> create() {
        return INSTANCE;
    }
}
