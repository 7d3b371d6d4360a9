package se.dravavia.tesapp.domain;

/**
 * Shared stateless error callback that logs a failed department load; it does not swallow or
 * rethrow the error.
 */
final class DepartmentLoadErrorHandler implements rx.b.b_2 {

    private static final DepartmentLoadErrorHandler INSTANCE = new DepartmentLoadErrorHandler();

    private DepartmentLoadErrorHandler() {}

    public static rx.b.b_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object throwable) {
        e.a.a_2.d((Throwable) throwable, "Could not perform loadDepartmentData");
    }
}
