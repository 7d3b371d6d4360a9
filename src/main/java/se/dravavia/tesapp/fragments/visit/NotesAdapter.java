/*
 * Feeds an expandable list from NoteItem entries. Each group row shows an Event's relative time,
 * personnel and text, plus an arrow for its expanded state. Each child row shows an Event's text.
 * Group and child objects are cast to Event when drawn, so every NoteItem given must hold Event
 * objects.
 */
package se.dravavia.tesapp.fragments.visit;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import se.dravavia.tesapp.data.model.Event;
import se.dravavia.tesapp.nightly.R;
import se.dravavia.tesapp.utils.DateUtils2;

public final class NotesAdapter extends BaseExpandableListAdapter
{
	private LayoutInflater inflater;
	private final Context context;
	private ArrayList<NoteItem> groups;

	public NotesAdapter(Context context, ArrayList<NoteItem> groups)
	{
		this.context = context;
		this.groups = groups;
		inflater = LayoutInflater.from(context);
	}

	@Override
	public final int getGroupCount()
	{
		return this.groups.size();
	}

	@Override
	public final int getChildrenCount(int position)
	{
		// Returns 0 rather than failing if a children list is null; NoteItem's constructor always
		// adds the group, so a freshly built item reports at least 1.
		return groups.get(position).children != null ? groups.get(position).children.size() : 0;
	}

	@Override
	public final Object getGroup(int position)
	{
		return groups.get(position).group;
	}

	@Override
	public final Object getChild(int groupPos, int childPos)
	{
		return groups.get(groupPos).children.get(childPos);
	}

	@Override
	public final long getGroupId(int groupPos)
	{
		return groupPos;
	}

	@Override
	public final long getChildId(int groupPos, int childPos)
	{
		// Child ids repeat across groups: child 0 of every group has id 0.
		return childPos;
	}

	@Override
	public final boolean hasStableIds()
	{
		return true;
	}

	@Override
	public final View getGroupView(int position, boolean isExpanded, View convertView, ViewGroup parent)
	{
		// Reuses a recycled row when given one and inflates list_item_message only otherwise; the
		// views are looked up again on each call, since no holder is kept.
		if (convertView == null)
		{
			convertView = this.inflater.inflate(R.layout.list_item_message, parent, false);
		}
		TextView received = (TextView) convertView.findViewById(R.id.received);
		TextView sender = (TextView) convertView.findViewById(R.id.sender);
		TextView title = (TextView) convertView.findViewById(R.id.title);
		ImageView imageView = (ImageView) convertView.findViewById(R.id.imageView);

		Event group = (Event)getGroup(position);

		received.setText(DateUtils2.formatRelativeTime(group.getTime(), this.context.getString(R.string.now)));
		sender.setText(group.getPersonnel());
		title.setText(group.getText());

		if (isExpanded)
		{
			imageView.setImageResource(R.drawable.ic_list_arrow_down);
		}
		else
		{
			imageView.setImageResource(R.drawable.ic_list_arrow_right);
		}

		return convertView;
	}

	@Override
	public final View getChildView(int groupPos, int childPos, boolean isLastChild, View convertView, ViewGroup parent)
	{
		// Child objects must be Event instances; because NoteItem puts the group itself first,
		// child 0 shows the group's own text again.
		Event object = (Event)getChild(groupPos, childPos);
		if (convertView == null)
		{
			convertView = this.inflater.inflate(R.layout.list_item_note, parent, false);
		}

		((TextView) convertView.findViewById(R.id.note)).setText(object.getText());

		return convertView;
	}

	@Override
	public final boolean isChildSelectable(int groupPos, int indexOfChild)
	{
		return true;
	}
}
