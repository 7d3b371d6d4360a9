/*
 * Holds a group object and a child list that starts with that same object.
 */
package se.dravavia.tesapp.fragments.visit;

import java.util.ArrayList;

public final class NoteItem
{
	Object group;

	ArrayList<Object> children = new ArrayList<>();

	public NoteItem(Object group)
	{
		this.group = group;
		children.add(group);
	}
}
