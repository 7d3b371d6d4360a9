/*
 * Declares accessors over one object's values: a Person, a Credential, a Note, a RealmList of
 * Patient, and int, boolean, Date and String values. The setter and getter names differ for the
 * int, boolean, Date and most String slots, so each is its own method. Any implementing class must
 * supply every method.
 */
package io.realm;

import se.dravavia.tesapp.data.model.Credential;
import se.dravavia.tesapp.data.model.Note;
import se.dravavia.tesapp.data.model.Patient;
import se.dravavia.tesapp.data.model.Person;

import java.util.Date;

public interface ObjectRealmInterface {
    public Person getObjecta();
    public void setObjecta(Person note);

    public void setCredential(Credential note);
    public Credential getCredential();

    public void setIntA(int value);
    public void setIntB(int value);
    public int getIntF();
    public int getIntP();

    public void setBooleana(boolean value);
    public boolean getBooleano();

    public void setDatea(Date date);
    public Date getDatee();

    /**
     * The list is typed as RealmList, so callers pass a Realm list, not a plain java.util.List.
     */
    public void setLinkListA(RealmList<Patient> a);
    public RealmList<Patient> getLinkListA();

    public void setNote(Note note);
    public Note getNote();

    public void setStringa(String string);
    public void setStringb(String string);
    public void setStringc(String string);
    public void setStringe(String string);
    public void setStringf(String string);
    public String getStringg();
    public String getStringh();
    public String getStringj();
    public String getStringn();
    public String getStringc();
    public void setStringd(String string);
    public String getStringd();
}
