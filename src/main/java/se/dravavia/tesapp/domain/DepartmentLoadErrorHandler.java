/*
 * Shared Rx error callback that logs a failed department load as a Timber warning with its
 * throwable; it does not stop or retry anything.
 */
package se.dravavia.tesapp.domain;

final class DepartmentLoadErrorHandler implements rx.functions.Action1 {

    private static final DepartmentLoadErrorHandler INSTANCE = new DepartmentLoadErrorHandler();

    private DepartmentLoadErrorHandler() {}

    public static rx.functions.Action1 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object throwable) {
        timber.log.Timber.w((Throwable) throwable, "Could not perform loadDepartmentData");
    }
}
