/*
 * Maps a CoWorker element with every field optional, so any absent element stays null. DateTime is
 * kept as raw text and is not parsed into a Date.
 */
package se.dravavia.android.network.dtos;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "CoWorker")
public class CoWorkerDto {
    @Element(required = false)
    public Boolean MainVisit;
    @Element(required = false)
    public String DateTime;
    @Element(required = false)
    public String Personnel;
    @Element(required = false)
    public String Phone;

    /**
     * MainVisit is printed bare, and the string fields are quoted.
     */
    @Override
    public String toString() {
        return "CoWorkerDto{" +
                "MainVisit=" + MainVisit +
                ", DateTime='" + DateTime + '\'' +
                ", Personnel='" + Personnel + '\'' +
                ", Phone='" + Phone + '\'' +
                '}';
    }
}
