/*
 * Combines a visit list and five work-shift or schedule lists into one timeline sorted by
 * TimelineEvent's natural order. A single shared instance serves every call.
 */
package se.dravavia.tesapp.fragments.main.timeline;

import rx.functions.Func6;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import se.dravavia.tesapp.views.list2.TimelineEvent;

final class TimelineMergeFunction implements Func6 {
  private static final TimelineMergeFunction instance = new TimelineMergeFunction();

  @Override
  public Object call(Object visits, Object monday,
                         Object tuesday, Object wednesday,
                         Object thursday, Object friday) {
    // Each argument must be a List of TimelineEvent. A wrong type fails the cast, and a null
    // argument makes addAll throw a NullPointerException.
    List<TimelineEvent> visitList = (List<TimelineEvent>) visits;
    List<TimelineEvent> workShiftsMonday = (List<TimelineEvent>) monday;
    List<TimelineEvent> workShiftsTuesday = (List<TimelineEvent>) tuesday;
    List<TimelineEvent> workShiftsWednesday = (List<TimelineEvent>) wednesday;
    List<TimelineEvent> workShiftsThursday = (List<TimelineEvent>) thursday;
    List<TimelineEvent> workShiftsFriday = (List<TimelineEvent>) friday;

    List<TimelineEvent> list = new ArrayList<>();

    // Visits are added before the five shift lists. Because Collections.sort is stable, events
    // that compare as equal keep this order.
    list.addAll(visitList);
    list.addAll(workShiftsMonday);
    list.addAll(workShiftsTuesday);
    list.addAll(workShiftsWednesday);
    list.addAll(workShiftsThursday);
    list.addAll(workShiftsFriday);

    // The sort relies on TimelineEvent being Comparable.
    Collections.sort(list);
    return list;
  }

  private TimelineMergeFunction() {
  }

  public static Func6 getInstance() {
    return instance;
  }
}
