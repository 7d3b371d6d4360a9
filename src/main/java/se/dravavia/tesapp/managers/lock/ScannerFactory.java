/*
 * Dagger factory that builds a LockScanner from four providers, resolving each provider on every
 * get call so that each call yields a new scanner.
 */
package se.dravavia.tesapp.managers.lock;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;
import se.dravavia.tesapp.data.RealmRepository;
import se.dravavia.tesapp.utils.BluetoothEnabler;

public final class ScannerFactory implements Factory<LockScanner> {
    private final Provider<Context> contextProvider;
    private final Provider<BluetoothAdapter> adapterProvider;
    private final Provider<RealmRepository> dataProvider;
    private final Provider<BluetoothEnabler> utilsProvider;

    /**
     * The asserts check only when assertions are enabled; otherwise a null provider is accepted
     * and fails later with a NullPointerException in get.
     */
    private ScannerFactory(Provider<Context> contextProvider, Provider<BluetoothAdapter> adapterProvider, Provider<RealmRepository> dataProvider, Provider<BluetoothEnabler> utilsProvider) {
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert adapterProvider != null;
        this.adapterProvider = adapterProvider;
        assert dataProvider != null;
        this.dataProvider = dataProvider;
        assert utilsProvider != null;
        this.utilsProvider = utilsProvider;
    }

    @Override
    public final LockScanner get() {
        return new LockScanner(this.contextProvider.get(), this.adapterProvider.get(), this.dataProvider.get(), this.utilsProvider.get());
    }

    /**
     * The constructor is private, so this static method is the only way to obtain the factory.
     */
    public static Factory<LockScanner> createFactory(Provider<Context> contextProvider, Provider<BluetoothAdapter> adapterProvider, Provider<RealmRepository> dataProvider, Provider<BluetoothEnabler> utilsProvider) {
        return new ScannerFactory(contextProvider, adapterProvider, dataProvider, utilsProvider);
    }
}
