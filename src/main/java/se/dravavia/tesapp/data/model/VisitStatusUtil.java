/*
 * Sorts each VisitStatusType into finished or not finished: Planned and Started are not finished,
 * and the four end states are.
 */
package se.dravavia.tesapp.data.model;

import se.dravavia.tesapp.tesrest.model.actiondata.gethistory.VisitStatusType;

public final class VisitStatusUtil {

    public static boolean isFinished(VisitStatusType status) {
        boolean finished;
        switch (status) {
            case Planned:
            case Started:
                finished = false;
                break;
            case Done:
            case PartiallyDone:
            case Cancelled:
            case Skipped:
                finished = true;
                break;
            // Reached only by constants not listed above. A null status throws
            // NullPointerException before any case is chosen.
            default:
                throw new RuntimeException("Unexpected status value");
        }

        return finished;
    }


}
