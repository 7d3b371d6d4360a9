/*
 * Builds a BluetoothEnabler for dependency injection. Each get() call pulls the current notifier
 * and adapter from their providers and constructs a new enabler, with no caching between calls.
 * Instances come only through the static create method, because the constructor is private.
 */
package se.dravavia.tesapp.utils;

import android.bluetooth.BluetoothAdapter;

import se.dravavia.tesapp.views.dialog.AlarmNotifier;

public final class BluetoothEnablerFactory implements dagger.internal.Factory<BluetoothEnabler> {
  private final javax.inject.Provider<AlarmNotifier> viewProvider;

  private final javax.inject.Provider<BluetoothAdapter> adapterProvider;

  /**
   * Because the instance is not cached, every call may yield an enabler with a different adapter
   * if the provider's value changes.
   */
  @Override
  public final BluetoothEnabler get() {
    BluetoothEnabler instance =
        new BluetoothEnabler(viewProvider.get(), adapterProvider.get());
    return instance;
  }

  private BluetoothEnablerFactory(
      javax.inject.Provider<AlarmNotifier> viewProvider,
      javax.inject.Provider<BluetoothAdapter> adapterProvider) {  
    // These assertions only run when Java assertions are enabled; otherwise a null provider
    // surfaces later as a NullPointerException inside get().
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  public static dagger.internal.Factory<BluetoothEnabler> create(
      javax.inject.Provider<AlarmNotifier> viewProvider,
      javax.inject.Provider<BluetoothAdapter> adapterProvider) {    
    return new BluetoothEnablerFactory(viewProvider, adapterProvider);
  }
}
