/*
 * Callbacks for an item being selected or cleared, keyed by the item's id.
 */
package se.dravavia.tesapp.fragments.base;

public interface Listener {
    void onItemSelected(String id_);

    void onItemCleared(String id_);
}
