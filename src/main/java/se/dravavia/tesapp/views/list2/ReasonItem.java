/*
 * Turns an address into a selectable reason, using its text and its id as the code, and starts
 * unselected.
 */
package se.dravavia.tesapp.views.list2;

import se.dravavia.tesapp.data.model.Address;

public final class ReasonItem {
    public final String text;
    public final String code;
    public boolean selected = false;

    public ReasonItem(Address address) {
        text = address.getText();
        code = address.getId();
    }
}
