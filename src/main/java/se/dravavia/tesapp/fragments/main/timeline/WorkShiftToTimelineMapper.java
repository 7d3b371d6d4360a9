/*
 * Maps a RealmResults of DateRange to work-shift start and stop markers for the timeline.
 */
package se.dravavia.tesapp.fragments.main.timeline;

import io.realm.RealmResults;
import rx.functions.Func1;

import java.util.ArrayList;
import java.util.List;

import se.dravavia.tesapp.data.model.DateRange;
import se.dravavia.tesapp.views.list2.TimelineEvent;

final class WorkShiftToTimelineMapper implements Func1 {
  private static final WorkShiftToTimelineMapper
      instance = new WorkShiftToTimelineMapper();


  @Override
  public Object call(Object o) {
    RealmResults<DateRange> intervals = (RealmResults<DateRange>) o;

    // Sized for the largest case of two events per range.
    List<TimelineEvent> list = new ArrayList<>(intervals.size() * 2);
    for (DateRange interval : intervals) {
      // Every range yields a start marker, and its start date is used without a null check.
      list.add(new TimelineEvent(TimelineEvent.EventType.WorkShiftStart, interval.getStartDate()));

      // Add an ending time if there is one
      if (interval.getStopDate() != null) {
        // A range with no stop date yields only a start marker. For example, three ranges where
        // one has no stop date give five events.
        list.add(new TimelineEvent(TimelineEvent.EventType.WorkShiftStop, interval.getStopDate()));
      }
    }
    return list;
  }

  private WorkShiftToTimelineMapper() {}

  public static Func1 getInstance() {
    return instance;
  }
}
