/*
 * Dagger factory for AwesomeCookieJar: callers share one factory instance, and every get() call
 * builds a fresh, unconfigured cookie jar.
 */
package se.dravavia.tesapp.tesrest;

import dagger.internal.Factory;

public final class AwesomeCookieJar_Factory implements Factory<AwesomeCookieJar> {
    private static final AwesomeCookieJar_Factory INSTANCE = new AwesomeCookieJar_Factory();

    @Override
    public final AwesomeCookieJar get() {
        return new AwesomeCookieJar();
    }

    public static Factory<AwesomeCookieJar> create() {
        return INSTANCE;
    }
}
