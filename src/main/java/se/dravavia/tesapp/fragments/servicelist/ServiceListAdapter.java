/*
 * Two-level list adapter for choosing services: each ActionListItem in groups is a header, and its
 * appointments are the children. A child row shows the appointment title, with a check mark when
 * the appointment is in selectedServices and an icon for autojournal appointments. A group row
 * shows the group name with an arrow for its expanded state. Both public lists are read at bind
 * time, so changes to them show only once rows are bound again.
 */
package se.dravavia.tesapp.fragments.servicelist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.LinkedList;
import java.util.List;

import se.dravavia.tesapp.data.model.Appointment;
import se.dravavia.tesapp.nightly.R;
import se.dravavia.tesapp.views.list2.ActionListItem;

public final class ServiceListAdapter extends BaseExpandableListAdapter {
    public List<ActionListItem> groups;
    public List<Appointment> selectedServices;
    private final LayoutInflater inflater;

    public ServiceListAdapter(Context context) {
        groups = new LinkedList<>();
        selectedServices = new LinkedList<>();
        inflater = LayoutInflater.from(context);
    }

    /**
     * Positions index straight into the lists, so a position out of range throws
     * IndexOutOfBoundsException.
     */
    @Override public Object getChild(int groupPosition, int childPosition) {
        return groups.get(groupPosition).appointments.get(childPosition);
    }

    /**
     * Ids are plain positions, which is why hasStableIds returns false.
     */
    @Override public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override public View getChildView(int groupPosition, int childPosition, boolean isLastChild,
                                       View convertView, ViewGroup parent) {
        Appointment appointment = (Appointment) getChild(groupPosition, childPosition);

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.list_item_selectable_service, parent, false);
            // A non-clickable row leaves tap handling to the expandable list itself.
            convertView.setClickable(false);
        }

        CheckedTextView name = (CheckedTextView) convertView.findViewById(R.id.check);
        ImageView autojournaledIcon= (ImageView) convertView.findViewById(R.id.autojournal);

        if (appointment.isAutojournal()) {
            autojournaledIcon.setVisibility(View.VISIBLE);
        } else {
            // GONE, unlike INVISIBLE, frees the icon's space in the row.
            autojournaledIcon.setVisibility(View.GONE);
        }

        // contains compares by equals, so the check shows only for appointments equal to one in
        // selectedServices.
        name.setChecked(selectedServices.contains(appointment));

        name.setText(appointment.getTitle());

        return convertView;
    }

    @Override public int getChildrenCount(int groupPosition) {
        return groups.get(groupPosition).appointments.size();
    }

    @Override public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override public int getGroupCount() {
        return groups.size();
    }

    @Override public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override public View getGroupView(int groupPosition, boolean isExpanded, View convertView,
                                       ViewGroup parent) {
        ActionListItem group = (ActionListItem) getGroup(groupPosition);

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.list_group_service, parent, false);
        }

        TextView label = (TextView) convertView.findViewById(R.id.group_name);

        label.setText(group.name);
        // A down arrow for an expanded group and a right arrow for a collapsed one, drawn to the
        // right of the label text.
        int drawable = isExpanded ? R.drawable.ic_list_arrow_down : R.drawable.ic_list_arrow_right;
        label.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawable, 0);

        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    /**
     * Returning true lets taps on child rows be reported as child clicks.
     */
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
