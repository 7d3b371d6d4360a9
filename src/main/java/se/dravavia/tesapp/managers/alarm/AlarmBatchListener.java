/*
 * Callback that receives one batch of alarm DTOs at a time.
 */
package se.dravavia.tesapp.managers.alarm;

import java.util.List;

import se.dravavia.tesapp.tesrest.model.generaldata.AlarmDto;

public interface AlarmBatchListener {
    void onAlarmsReceived(List<AlarmDto> alarms);
}
