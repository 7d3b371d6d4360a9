/*
 * Holds a start date and a stop date as a Realm object with no primary key. The fields fromDate
 * and toDate are stored under the column names startDate and stopDate.
 */
package se.dravavia.tesapp.data.model;

import io.realm.RealmObject;
import io.realm.annotations.RealmField;

import java.util.Date;

public class DateRange extends RealmObject {

    @RealmField("startDate")
    private Date fromDate;
    @RealmField("stopDate")
    private Date toDate;

    public DateRange() {
    }

    public void setStartDate(Date startDate) {
        this.fromDate = startDate;
    }

    public Date getStartDate() {
        return this.fromDate;
    }

    public void setStopDate(Date stopDate) {
        this.toDate = stopDate;
    }

    public Date getStopDate() {
        return this.toDate;
    }
}
