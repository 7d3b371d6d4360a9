/*
 * Turns a Realm query result of Visit objects into a list of TimelineEvent items, one per element
 * in order, as an RxJava Func1. Each item is built with the context and data repository held by
 * the TimelineDependencies given at construction.
 */
package se.dravavia.tesapp.fragments.main.timeline;

import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import rx.functions.Func1;
import se.dravavia.tesapp.data.model.Visit;
import se.dravavia.tesapp.views.list2.TimelineEvent;

final class TimelineItemsMapper implements Func1
{
	private final TimelineDependencies presenter;

	@Override
	public final Object call(Object input)
	{
		TimelineDependencies presenter = this.presenter;
		RealmResults results = (RealmResults) input;

		List list = new ArrayList(results.size());

		Iterator iterator = results.iterator();
		for (; iterator.hasNext(); )
		{
			Visit v = (Visit) iterator.next();
			list.add(new TimelineEvent(v, presenter.context, presenter.dataRepository));
		}

		return list;
	}

	TimelineItemsMapper(TimelineDependencies presenter)
	{
		this.presenter = presenter;
	}
}
