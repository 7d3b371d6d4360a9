/*
 * Dagger factory that builds a new WorkShiftPresenter on each get() call, asking the provider for
 * a PunchClock each time. The assert on the provider runs only when assertions are enabled.
 */
package se.dravavia.tesapp.fragments.timeclock;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.dravavia.tesapp.domain.PunchClock;

public final class WorkShiftPresenter_Factory implements Factory<WorkShiftPresenter> {
    private final Provider<PunchClock> workShiftInteractorProvider;
    @Override
    public final WorkShiftPresenter get() {
        return new WorkShiftPresenter(workShiftInteractorProvider.get());
    }

    private WorkShiftPresenter_Factory(Provider<PunchClock> workShiftInteractorProvider) {
        assert workShiftInteractorProvider != null;
        this.workShiftInteractorProvider = workShiftInteractorProvider;
    }

    /**
     * The only way to build the factory, since the constructor is private.
     */
    public static Factory<WorkShiftPresenter> create(Provider<PunchClock> workShiftInteractorProvider) {
        return new WorkShiftPresenter_Factory(workShiftInteractorProvider);
    }
}
