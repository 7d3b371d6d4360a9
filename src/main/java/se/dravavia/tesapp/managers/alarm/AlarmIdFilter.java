/*
 * Rx predicate that keeps an AlarmDto only when its alarmId is not among the given ids, compared
 * with equals.
 */
package se.dravavia.tesapp.managers.alarm;

import java.util.List;

import se.dravavia.tesapp.tesrest.model.generaldata.AlarmDto;

final class AlarmIdFilter implements rx.functions.Func1 {
    private final List alarmIds;

    @Override
    public Object call(Object o) {
        return !alarmIds.contains(((AlarmDto) o).alarmId);
    }

    AlarmIdFilter(List alarmIds) {

        this.alarmIds = alarmIds;
    }
}
