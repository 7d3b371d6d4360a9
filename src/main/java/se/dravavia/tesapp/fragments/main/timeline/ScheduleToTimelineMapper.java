/*
 * Maps a RealmResults of Interval to schedule start and stop markers for the timeline, leaving the
 * ordering to whatever merges the lists later.
 */
package se.dravavia.tesapp.fragments.main.timeline;

import io.realm.RealmResults;
import rx.functions.Func1;

import java.util.ArrayList;
import java.util.List;

import se.dravavia.tesapp.data.model.Interval;
import se.dravavia.tesapp.views.list2.TimelineEvent;

final class ScheduleToTimelineMapper implements Func1 {
  private static final ScheduleToTimelineMapper
      instance = new ScheduleToTimelineMapper();


  @Override
  public Object call(Object o) {
    RealmResults<Interval> intervals = (RealmResults<Interval>) o;

    List<TimelineEvent> list = new ArrayList<>();
    // Each interval yields zero, one or two events, and a null start or end is skipped. For
    // example, three intervals where one has no end give five events.
    for (Interval interval : intervals) {
      if (interval.getStart() != null) {
        list.add(new TimelineEvent(TimelineEvent.EventType.ScheduleStart, interval.getStart()));
      }

      if (interval.getEnd() != null) {
        list.add(new TimelineEvent(TimelineEvent.EventType.ScheduleStop, interval.getEnd()));
      }
    }

    return list;
  }

  private ScheduleToTimelineMapper() {}

  public static Func1 getInstance() {
    return instance;
  }
}
