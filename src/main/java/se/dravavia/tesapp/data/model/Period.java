package se.dravavia.tesapp.data.model;

import io.realm.RealmObject;

import java.util.Date;

/**
 * Date range with a label. The type accessors read and write the label field, and nothing checks
 * that from comes before to.
 */
public class Period extends RealmObject implements io.realm.PeriodRealmProxyInterface {
    private Date from;
    private Date to;
    private String label;

    @Override
    public void setType(String type) {
        this.label = type;
    }

    @Override
    public void setFrom(Date from) {
        this.from = from;
    }

    @Override
    public Date getFrom() {
        return from;
    }

    @Override
    public void setTo(Date to) {
        this.to = to;
    }

    @Override
    public Date getTo() {
        return to;
    }

    @Override
    public String getType() {
        return label;
    }
}
