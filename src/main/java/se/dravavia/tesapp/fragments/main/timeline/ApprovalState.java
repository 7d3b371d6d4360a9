package se.dravavia.tesapp.fragments.main.timeline;

/**
 * The approval state machine as the timeline presenter sees it; ApprovalController holds it. The
 * modes are the ApprovalStage constants.
 */
public interface ApprovalState {

    boolean toggleVisit(String id);

    void reset();

    void advance();

    boolean approve(String password);

    void startApproval();

    boolean isApproved(String id);

    int refreshMode();

    /**
     * The list ticks visits while they are chosen (APPROVE, the same mode as SELECTING) and while
     * the choice is confirmed (ATTEST, the same mode as CONFIRMING).
     */
    interface ApprovalStage {
        int DISABLED = 0;
        int IDLE = 1;
        int SELECTING = 2;
        int CONFIRMING = 3;
        int APPROVE = SELECTING;
        int ATTEST = CONFIRMING;
    }
}
