/*
 * Shows grouped services in an expandable list and keeps the list of selected appointments.
 * setServices installs the groups, pre-selects appointments that match the given assignments and
 * hands both lists to the adapter. Child clicks toggle single appointments. After each change,
 * updateState shows the direct action button if any selected appointment is autojournal, then
 * notifies the listener. A listener set before setServices also receives the initial selection.
 */
package se.dravavia.tesapp.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import se.dravavia.tesapp.data.model.Appointment;
import se.dravavia.tesapp.data.model.Assignment;
import se.dravavia.tesapp.fragments.servicelist.ServiceListAdapter;
import se.dravavia.tesapp.nightly.R;
import se.dravavia.tesapp.utils.Preconditions2;
import se.dravavia.tesapp.views.list2.ActionListItem;

/**
 * View that lets the user select services from an expandable list.
 */
public class ServiceSelectionView extends LinearLayout {

    /**
     * The same list object is given to the adapter and returned by getSelection, so changes made
     * here are seen by both without copying.
     */
    private List<Appointment> selection = new ArrayList<>();
    private ExpandableListView listView;
    private ServiceListAdapter adapter;
    /**
     * Set by setServices. Child click positions index into this list, the one the adapter
     * displays.
     */
    private List<ActionListItem> serviceGroups;
    private SelectionChangedListener selectionListener;
    private TextView directActionButton;

    public ServiceSelectionView(Context context) {
        super(context);
        init();
    }

    public ServiceSelectionView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init();
    }

    public ServiceSelectionView(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        init();
    }

    /**
     * Called from every constructor. It inflates the layout into this view and wires the list
     * adapter and both click listeners.
     */
    private void init() {
        View view = inflate(getContext(), R.layout.view_service_selection, this);
        listView = (ExpandableListView) view.findViewById(R.id.list_exp);
        adapter = new ServiceListAdapter(getContext());
        listView.setAdapter(adapter);
        listView.setOnChildClickListener(new ChildClickListener());

        directActionButton = (TextView) view.findViewById(R.id.direct_action);
        directActionButton.setOnClickListener(DirectActionClickListener.create(this));
    }

    public void setSelectionChangedListener(SelectionChangedListener listener) {
        selectionListener = listener;
    }

    /**
     * Returns the live selection list, which later clicks and setServices calls keep changing.
     */
    public List<Appointment> getSelection() {
        return selection;
    }

    /**
     * Sets the services to show and pre-selects those matching the given assignments.
     *
     * @param flattenedAppointments List of service groups to show
     * @param preAssignments        List of assignments to pre-select
     * @param expand                Whether to expand the first group
     */
    public final void setServices(List<ActionListItem> flattenedAppointments, List<Assignment> preAssignments,
                                  boolean expand) {
        serviceGroups = Preconditions2.checkNotNull(flattenedAppointments, "service list");

        List<Assignment> preAssignedServices = Preconditions2.checkNotNull(preAssignments, "pre selected");

        // Replaces any earlier selection instead of adding to it.
        selection.clear();
        // Find services in set that should be pre-assigned
        for (Assignment assignment : preAssignedServices) {
            boolean found = false;
            // Find a preset appointment in the full list
            for (ActionListItem wrapper : serviceGroups) {
                for (Appointment appointment : wrapper.appointments) {
                    if (appointment.getId().equals(assignment.getServiceTypeId())) {
                        selection.add(appointment);
                        found = true;
                        break;
                    }
                }
                if (found) {
                    break;
                }
            }
        }
        // Runs before the adapter gets the new data, so the button and listener already reflect
        // the pre-selection.
        updateState();
        adapter.groups = serviceGroups;
        adapter.selectedServices = selection;
        adapter.notifyDataSetChanged();
        if (expand) {
            listView.expandGroup(0);
        }
    }

    /**
     * Fires the listener on every call, even when the selection did not change.
     */
    private void updateState() {
        boolean direct = false;
        for (Appointment appointment : selection) {
            if (appointment.isAutojournal()) {
                direct = true;
                break;
            }
        }
        directActionButton.setVisibility(direct ? VISIBLE : GONE);
        if (selectionListener != null) {
            selectionListener.onSelectionChanged(selection);
        }
    }

    private final class ChildClickListener implements ExpandableListView.OnChildClickListener {
        @Override
        public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
            // Rebuild the list views on the next layout
            parent.deferNotifyDataSetChanged();

            Appointment appointment = serviceGroups.get(groupPosition).appointments.get(childPosition);
            CheckedTextView checkedTextView = (CheckedTextView) v.findViewById(R.id.check);

            // The checkbox state decides the toggle. remove drops only the first equal entry from
            // the selection.
            if (checkedTextView.isChecked()) {
                selection.remove(appointment);
                checkedTextView.setChecked(false);
            } else {
                selection.add(appointment);
                checkedTextView.setChecked(true);
            }
            updateState();
            // Do not consume the click event
            return false;
        }
    }

    /**
     * Receives the live selection list, not a copy.
     */
    public interface SelectionChangedListener {
        void onSelectionChanged(List<Appointment> selection);
    }
}
