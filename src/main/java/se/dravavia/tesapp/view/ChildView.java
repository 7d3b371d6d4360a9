package se.dravavia.tesapp.view;

/**
 * Adds selection reset to the ItemView display calls.
 */
public interface ChildView extends ItemView {

    void clearSelection();

    void showEmptySelection();
}
