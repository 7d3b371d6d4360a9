/*
 * Dagger component that hands out ServerHandler. Its builder requires a RestModule, and build
 * fails with IllegalStateException if none was set. Wrapping the module's factory in DoubleCheck
 * makes the component build the ServerHandler once and return that same instance on every
 * getServerHandler call.
 */
package se.dravavia.tesapp.tesrest;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerRestComponent implements RestComponent {
    private Provider<ServerHandler> provideServerHandlerProvider;

    private DaggerRestComponent(Builder builder) {
        // This check runs only when Java assertions are enabled.
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        this.provideServerHandlerProvider =
                DoubleCheck.provider(
                        RestModule_ProvideServerHandlerFactory.create(
                                builder.restModule
                        )
                );
    }

    @Override
    public final ServerHandler getServerHandler() {
        return provideServerHandlerProvider.get();
    }

    public static final class Builder {
        private RestModule restModule;

        private Builder() {}

        public final RestComponent build() {
            if (restModule == null) {
                throw new IllegalStateException(RestModule.class.getCanonicalName()
                        + " must be set");
            }
            return new DaggerRestComponent(this);
        }

        /**
         * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
         */
        @Deprecated
        public final Builder environmentModule(final EnvironmentModule environmentModule) {
            // The module is only checked for null and then discarded, because nothing in the
            // component uses it.
            Preconditions.checkNotNull(environmentModule);
            return this;
        }

        public final Builder restModule(final RestModule restModule) {
            this.restModule = Preconditions.checkNotNull(restModule);
            return this;
        }
    }
}
