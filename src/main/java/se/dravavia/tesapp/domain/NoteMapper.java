/*
 * Func1 that turns one NoteDto into an unmanaged Event. It takes the note's id as primary key, its
 * time, text and personnel, and uses the constructor's personnel id as the person id.
 */
package se.dravavia.tesapp.domain;

import rx.functions.Func1;

import se.dravavia.tesapp.data.model.Event;
import se.dravavia.tesapp.tesrest.model.generaldata.NoteDto;

public final class NoteMapper implements Func1 {
    private final String personnelId;

    public NoteMapper(String personnelId) {
        this.personnelId = personnelId;
    }

    @Override
    public Object call(Object o) {
        NoteDto note = (NoteDto) o;
        Event tesNote = new Event();
        tesNote.setPrimaryKey(note.id);
        tesNote.setPersonId(personnelId);
        tesNote.setTime(note.time);
        tesNote.setText(note.text);
        tesNote.setPersonnel(note.personnel);

        return tesNote;
    }
}
