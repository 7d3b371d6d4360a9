/*
 * Shared stateless Rx predicate that selects alarms whose priority is 0. It unboxes priority, so
 * callers must default a missing priority first, as the dispatcher does.
 */
package se.dravavia.tesapp.managers.alarm;

import se.dravavia.tesapp.tesrest.model.generaldata.AlarmDto;

final class EmergencyAlarmFilter implements rx.functions.Func1 {
    private static final EmergencyAlarmFilter INSTANCE;

    @Override
    public Object call(Object o) {
        AlarmDto dto = (AlarmDto)o;
        return dto.priority.intValue() == 0;
    }

    static {
        EmergencyAlarmFilter instance = new EmergencyAlarmFilter();
        INSTANCE = instance;
    }

    private EmergencyAlarmFilter() { }

    public static rx.functions.Func1 getInstance() {
        return INSTANCE;
    }
}
