/*
 * Stateless Rx mapping function that turns an AlarmDto into its alarmId string; one instance,
 * built in the static initializer, is shared by all callers.
 */
package se.dravavia.tesapp.managers.alarm;

import se.dravavia.tesapp.tesrest.model.generaldata.AlarmDto;

final class AlarmIdMapper implements rx.functions.Func1 {
    private static final AlarmIdMapper INSTANCE;

    @Override
    public Object call(Object o) {
        AlarmDto dto = (AlarmDto) o;
        return dto.alarmId;
    }

    static {
        AlarmIdMapper instance = new AlarmIdMapper();
        INSTANCE = instance;
    }

    private AlarmIdMapper() {

    }

    public static rx.functions.Func1 getInstance() {
        return INSTANCE;
    }
}
