package se.dravavia.tesapp.tesrest.model.actiondata.updatevisit;

/**
 * The answer to a visit edit; the app reads nothing from it, only that it came.
 */
public class UpdateVisitReceivedData {
}
