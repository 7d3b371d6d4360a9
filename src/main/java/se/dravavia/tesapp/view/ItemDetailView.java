package se.dravavia.tesapp.view;

/**
 * showDetails takes four Strings in the order name, id, area, street.
 */
public interface ItemDetailView extends ItemView {

    void showDetails(String name, String id, String area, String street);

    void close();
}
