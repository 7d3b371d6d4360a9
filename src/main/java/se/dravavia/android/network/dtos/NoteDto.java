/*
 * Maps a Note element in which time, text and personnel are all required.
 */
package se.dravavia.android.network.dtos;

import java.util.Date;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "Note")
public class NoteDto {
    @Element
    public Date Time;
    @Element
    public String Text;
    @Element
    public String Personnel;

    /**
     * Text is replaced by a marker so note content stays out of logs.
     */
    @Override
    public String toString() {
        return "NoteDto{" +
                "Time=" + Time +
                ", Text='EXCLUDED_FROM_LOG'" +
                ", Personnel='" + Personnel + '\'' +
                '}';
    }
}
