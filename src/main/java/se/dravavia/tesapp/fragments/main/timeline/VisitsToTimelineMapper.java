package se.dravavia.tesapp.fragments.main.timeline;

import io.realm.bv;
import rx.b.f;

import java.util.ArrayList;
import java.util.List;

import se.dravavia.tesapp.data.model.Schedule2;
import se.dravavia.tesapp.views.list2.TimelineEvent;

/**
 * Turns a bv of Schedule2 into one TimelineEvent per row, keeping the result order; an empty input
 * gives an empty list.
 */
final class VisitsToTimelineMapper implements f {
  private static final VisitsToTimelineMapper
      instance = new VisitsToTimelineMapper();


  @Override
  public Object call(Object o) {
    bv<Schedule2> visits = (bv<Schedule2>) o;

    List<TimelineEvent> timelineEvents = new ArrayList<>(visits.size());
    for (Schedule2 visit : visits) {
      timelineEvents.add(new TimelineEvent(visit));
    }
    return timelineEvents;
  }

  private VisitsToTimelineMapper() {}

  public static f getInstance() {
    return instance;
  }
}
