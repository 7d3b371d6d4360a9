package se.dravavia.tesapp.data.model;

/**
 * The stage of the alarm.
 */
public enum AlarmStage {
    AWAITING,

    PRESENCE,

    REASON,

    ACTION,

    ACKNOWLEDGE;

    /**
     * @param stages the AlarmStages that the AlarmStage instance can be
     * @return true if the enum is one of stages, else false
     */
    public final boolean isAnyOf(AlarmStage... stages) {
        // An empty or absent argument list returns false. A null varargs array would throw
        // NullPointerException.
        boolean anyOf = false;
        for (AlarmStage permutation : stages) {
            if (this == permutation) {
                anyOf = true;
                break;
            }
        }
        return anyOf;
    }
}
