/*
 * Maps a RealmResults of VisitRecord to a list of TimelineEvent, one per record and in result
 * order. Each event is built with the context and data repository taken from the
 * TimelineDependencies given at construction.
 */
package se.dravavia.tesapp.fragments.main.timeline;

import io.realm.RealmResults;
import rx.functions.Func1;

import java.util.ArrayList;
import java.util.List;

import se.dravavia.tesapp.data.model.VisitRecord;
import se.dravavia.tesapp.views.list2.TimelineEvent;

final class ItemsToTimelineMapper implements Func1 {
  private final TimelineDependencies dependencies;

  ItemsToTimelineMapper(TimelineDependencies dependencies) {
    this.dependencies = dependencies;
  }

  @Override
  public Object call(Object o) {
    TimelineDependencies dependency = dependencies;
    // The input must be a RealmResults of VisitRecord; any other object fails this cast with a
    // ClassCastException.
    RealmResults<VisitRecord> visits = (RealmResults<VisitRecord>) o;

    // Sized to the result count because each record yields exactly one event.
    List<TimelineEvent> timelineEvents = new ArrayList<>(visits.size());
    for (VisitRecord visit : visits) {
      timelineEvents.add(new TimelineEvent(visit, dependency.context, dependency.dataRepository));
    }
    return timelineEvents;
  }
}
