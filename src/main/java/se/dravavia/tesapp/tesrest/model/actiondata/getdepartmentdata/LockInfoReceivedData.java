package se.dravavia.tesapp.tesrest.model.actiondata.getdepartmentdata;

import java.util.List;

import se.dravavia.tesapp.tesrest.model.generaldata.LockDto;

/**
 * This contains all info of the lock related to a department
 */
public class LockInfoReceivedData {
    public String recommendedBt;

    public String recommendedAce;

    /**
     * No default is set, so this list stays null until something assigns it.
     */
    public List<LockDto> locks;
}
