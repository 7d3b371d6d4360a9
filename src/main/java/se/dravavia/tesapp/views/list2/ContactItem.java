/*
 * Turns a contact into display lines: the name, the description, then the phone and mobile numbers
 * in that order, with null or empty numbers dropped.
 */
package se.dravavia.tesapp.views.list2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import se.dravavia.tesapp.data.model.Contact;

public final class ContactItem {
    public final String firstLine;
    public final String secondLine;
    public final List<String> addressLines;

    public ContactItem(Contact contact) {
        firstLine = contact.getName();
        secondLine = contact.getDescription();

        addressLines = new ArrayList<>();
        addressLines.add(contact.getPhone());
        addressLines.add(contact.getMobile());

        // removeAll drops every null or empty entry, so a contact with neither number yields an
        // empty list.
        addressLines.removeAll(Arrays.asList(null, ""));
    }
}
