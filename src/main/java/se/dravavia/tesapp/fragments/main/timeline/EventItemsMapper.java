/*
 * Turns a Realm query result of Assignment2 objects into a list of TimelineEvent items, one per
 * element in iteration order, as an RxJava Func1. A single stateless instance is shared through
 * getInstance.
 */
package se.dravavia.tesapp.fragments.main.timeline;

import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import rx.functions.Func1;
import se.dravavia.tesapp.data.model.Assignment2;
import se.dravavia.tesapp.views.list2.TimelineEvent;

final class EventItemsMapper implements Func1
{
	private static final EventItemsMapper instance;

	static
	{
		instance = new EventItemsMapper();
	}

	@Override
	public final Object call(Object input)
	{
		RealmResults results = (RealmResults) input;
		// Sized to the result count, so adding every element needs no regrowth.
		List list = new ArrayList(results.size());

		Iterator iterator = results.iterator();
		for (; iterator.hasNext(); )
		{
			Assignment2 assignment = (Assignment2) iterator.next();
			list.add(new TimelineEvent(assignment));
		}

		return list;
	}

	private EventItemsMapper()
	{
	}

	public static Func1 getInstance()
	{
		return instance;
	}
}
