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
        firstLine = contact.b();
        secondLine = contact.c();

        addressLines = new ArrayList<>();
        addressLines.add(contact.d());
        addressLines.add(contact.e());

        // Removes null and empty address lines, so the list holds 0 to 2 entries in their original
        // order.
        addressLines.removeAll(Arrays.asList(null, ""));
    }
}
