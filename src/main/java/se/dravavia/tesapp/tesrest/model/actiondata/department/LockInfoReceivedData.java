/*
 * Lock information for a department: a list of LockDto plus two recommended values kept as
 * strings.
 */
package se.dravavia.tesapp.tesrest.model.actiondata.department;

import java.util.List;

import se.dravavia.tesapp.tesrest.model.generaldata.LockDto;

public class LockInfoReceivedData {
    public String recommendedAce;
    public String recommendedBt;
    public List<LockDto> locks;
}
