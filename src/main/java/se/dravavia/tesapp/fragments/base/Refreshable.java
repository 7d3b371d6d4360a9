/*
 * A single hook that a host calls to reload a fragment's data; TitledFragment registers itself
 * this way with its activity.
 */
package se.dravavia.tesapp.fragments.base;

public interface Refreshable {
    void refreshData();
}
