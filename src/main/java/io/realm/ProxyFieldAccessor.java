/*
 * Declares accessors named by value type plus a suffix letter: String, int, boolean and Date
 * values, a RealmList of Assignment, and a Person. The suffix of a getter and that of the setter
 * beside it do not always match in case, as with getStringA next to setStringa.
 */
package io.realm;

import java.util.Date;

import se.dravavia.tesapp.data.model.Assignment;
import se.dravavia.tesapp.data.model.Person;

public interface ProxyFieldAccessor {

    String getStringA();
    String getStringb();
    void setStringa(String value);
    void setStringb(String value);

    void setIntA(int value);
    String getStringC();
    String getStringD();

    String getStringc();
    void setStringc(String value);
    void setDatec(Date date);
    void setBooleanc(boolean value);

    boolean getBooleanB();

    void setDatea(Date value);
    void setBooleana(boolean value);

    String getStringd();
    void setStringd(String value);
    void setBooleand(boolean value);

    String getStringe();

    void setStringe(String value);

    void setBooleane(boolean value);

    String getStringg();
    void setStringg(String value);

    String getStringh();
    void setStringh(String value);

    String getStringm();
    void setStringm(String value);

    void setStringo(String value);

    void setStringi(String value);

    /**
     * Date getters with suffixes k, l and j sit beside String setters with the same suffix, so
     * these pairs do not share one value type.
     */
    Date getDatek();
    void setStringk(String value);

    Date getDatel();
    void setStringl(String value);
    void setStringf(String value);
    void setBooleanf(boolean value);
    String getStringn();
    void setStringn(String value);
    String getStringo();
    void setDateb(Date date);
    void setBooleanb(boolean value);
    String getStringp();
    void setStringp(String value);
    Date getDatej();
    void setStringj(String value);

    /**
     * getLinkListv pairs with setLinkListA, and getObjectf with setObjecta, across different
     * suffix letters.
     */
    RealmList<Assignment> getLinkListv();
    void setLinkListA(RealmList<Assignment> value);

    Person getObjectf();
    void setObjecta(Person person);

    int getIntr();

    boolean getBooleans();
    
    boolean getBooleant();
    
    String getStringu();

    String getStringw();

    boolean getBooleanx();

    String getStringq();

    boolean getBooleany();

    boolean getBooleanz();
}
