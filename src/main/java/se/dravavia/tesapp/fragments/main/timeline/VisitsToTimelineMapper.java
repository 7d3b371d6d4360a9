package se.dravavia.tesapp.fragments.main.timeline;

import io.realm.RealmResults;
import rx.functions.Func1;

import java.util.ArrayList;
import java.util.List;

import se.dravavia.tesapp.data.model.Schedule2;
import se.dravavia.tesapp.views.list2.TimelineEvent;

/**
 * Turns a RealmResults of Schedule2 into one TimelineEvent per row, keeping the result order; an empty input
 * gives an empty list.
 */
final class VisitsToTimelineMapper implements Func1 {
  private static final VisitsToTimelineMapper
      instance = new VisitsToTimelineMapper();


  @Override
  public Object call(Object o) {
    RealmResults<Schedule2> visits = (RealmResults<Schedule2>) o;

    List<TimelineEvent> timelineEvents = new ArrayList<>(visits.size());
    for (Schedule2 visit : visits) {
      timelineEvents.add(new TimelineEvent(visit));
    }
    return timelineEvents;
  }

  private VisitsToTimelineMapper() {}

  public static Func1 getInstance() {
    return instance;
  }
}
