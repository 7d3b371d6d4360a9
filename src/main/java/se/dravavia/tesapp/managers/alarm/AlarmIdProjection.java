/*
 * Single shared, stateless Rx function that projects an AlarmDto onto its alarmId; the dispatcher
 * uses it after emergency filtering to collect the ids handed to the alarm screen.
 */
package se.dravavia.tesapp.managers.alarm;

import se.dravavia.tesapp.tesrest.model.generaldata.AlarmDto;

final class AlarmIdProjection implements rx.functions.Func1 {
    private static final AlarmIdProjection INSTANCE;

    @Override
    public Object call(Object o) {
        AlarmDto dto = (AlarmDto) o;
        return dto.alarmId;
    }

    static {
        AlarmIdProjection instance = new AlarmIdProjection();
        INSTANCE = instance;
    }

    private AlarmIdProjection() {

    }

    public static rx.functions.Func1 getInstance() {
        return INSTANCE;
    }
}
