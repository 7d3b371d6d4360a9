/*
 * One colleague's contact details and presence, with an int state and a presence timestamp.
 */
package se.dravavia.tesapp.tesrest.model.generaldata;

import java.util.Date;

public class ColleagueDto {
    public String name;
    public String personnelCode;
    public String phone;
    public String presence;
    public int state;
    public Date presenceTime;
}
