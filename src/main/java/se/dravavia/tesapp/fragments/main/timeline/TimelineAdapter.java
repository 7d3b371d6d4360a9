/*
 * Binds a mixed list of TimelineEvent items to RecyclerView rows of two layouts: visit and
 * activity rows, and work-shift or schedule start and stop markers. getItemViewType maps each
 * event type to a view type, onCreateViewHolder inflates the matching layout, and the holder looks
 * up only that layout's views, so the visit branch of onBindViewHolder only ever touches holders
 * built for visits. Visit rows read the previous item in items to decide on date headers and
 * travel time, and they consult approvalManager for the approval checkbox. Taps on a row go to
 * listener, and taps on the checkbox go back to approvalManager through the holder's adapter
 * reference.
 */
package se.dravavia.tesapp.fragments.main.timeline;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Date;

import se.dravavia.tesapp.nightly.R;
import se.dravavia.tesapp.utils.DateUtils2;
import se.dravavia.tesapp.views.list2.TimelineEvent;
import se.dravavia.tesapp.views.list2.TimelineEvent.EventType;

/**
 * Adapter for timeline
 *
 */
@SuppressWarnings("WeakerAccess")
public final class TimelineAdapter extends RecyclerView.Adapter {

  /**
   * Visit and Activity events share TYPE_VISIT, and the four work-shift and schedule event types
   * share TYPE_WORK_SHIFT. The view type picks both the layout and the set of views the holder
   * looks up.
   */
  private static final int TYPE_VISIT = 0;
  private static final int TYPE_WORK_SHIFT = 1;

 private final Context context;
 /**
  * When non-null, the first row's travel time is measured from this date to that row's start.
  */
 private Date previousDate;
  /**
   * The items this timeline contains.
   */
  ArrayList<TimelineEvent> items = new ArrayList<>();

  /**
   * Receives row taps through ItemClickListener, so it must be set before any row is tapped.
   */
  ItemSelectionListener listener;
  /**
   * Supplies the approval mode and the per-title approval state while visit rows bind, so it must
   * be set before any visit row is bound.
   */
  TimelineFragment approvalManager;

  public TimelineAdapter(Context context) {
    this.context = context;
  }

  /**
   * Today's times pass through unchanged. Any other day gets the formatted weekday, day and month,
   * then a space, in front of the time text.
   */
  private static String prefixDate(String timeString, Date date) {
    if (!DateUtils2.isToday(date)) {
      return DateUtils2.formatWeekdayDayMonth(date) + " " + timeString;
    }

    return timeString;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    int layout = -1;

    // Only the two view type constants are mapped to layouts here.
    switch (viewType) {
      case TYPE_VISIT:
        layout = R.layout.list_item_timeline;
        break;
      case TYPE_WORK_SHIFT:
        layout = R.layout.list_item_timeline_workshift;
        break;
    }

    View v = inflater.inflate(layout, parent, false);
    return new TimelineViewHolder(v, viewType);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder vh, int position) {

    TimelineViewHolder holder = (TimelineViewHolder) vh;
    TimelineEvent item = items.get(position);

    // Visit and Activity items come here and always use TYPE_VISIT holders. The same holder may
    // have shown a different row before, so every view below is set or hidden explicitly rather
    // than left as it was.
    if (item.type == EventType.Visit
        || item.type == EventType.Activity) {
      holder.event = item;
      // The header is hidden first and shown again only when the day changes from the previous
      // item, or for the first row.
      holder.newDayText.setVisibility(View.GONE);
      if (position > 0) {
        final TimelineEvent previousItem = getItem(position - 1);
        if (!DateUtils2.isSameDay(previousItem.startTime, item.startTime)) {
          bindDateHeader(item, holder);
        }
        holder.travelTimeText.setVisibility(View.VISIBLE);
        int minutesBetweenLastAndCurrentVisit = 0;
        Date endTime;

        // The previous item ends at its start plus its duration. For example, a start of 9:00 with
        // a duration of 30 gives 9:30, and a current start of 10:00 then gives 30, which
        // formatDuration renders as 30 followed by the minutes abbreviation.
        endTime = DateUtils2.addMinutes(previousItem.startTime, previousItem.duration);

        // If the current start is at or before the epoch, the travel time stays 0.
        if (item.startTime.compareTo(new Date(0)) > 0) {
          minutesBetweenLastAndCurrentVisit = DateUtils2.minutesBetween(endTime, item.startTime);
        }

        holder.travelTimeText.setText(formatDuration(minutesBetweenLastAndCurrentVisit));

        bindTravelIcon(item, holder);
      } else {
        // The first row always gets a date header, and it shows travel time only when previousDate
        // is set.
        bindDateHeader(item, holder);
        if (previousDate != null) {
          holder.travelTimeText.setVisibility(View.VISIBLE);
          holder.travelTimeText.setText(formatDuration(DateUtils2.minutesBetween(previousDate,
              item.startTime)));

          bindTravelIcon(item, holder);
        } else {
          holder.travelTimeText.setVisibility(View.GONE);
        }
      }

      // The label changes from start to started once the event has a start, and both formats take
      // the event's time text.
      holder.startText.setText(item.hasStart
          ? String.format(context.getString(R.string.timeline_started), item.timeText)
          : String.format(context.getString(R.string.timeline_start), item.timeText));

      holder.title.setText(item.label);

      // The department line appears only for visits that have a non-empty site code.
      if (item.type == EventType.Visit) {
        if (!TextUtils.isEmpty(item.siteCode)) {
          holder.departmentText.setVisibility(View.VISIBLE);
          holder.departmentText.setText(item.siteCode);
        } else {
          holder.departmentText.setVisibility(View.GONE);
        }
      } else {
        holder.departmentText.setVisibility(View.GONE);
      }

      // The duration is shown when it is positive or when the event is finished, so a finished
      // event with a duration of 0 shows 0.
      if (item.duration > 0 || item.finished) {
        holder.durationText.setVisibility(View.VISIBLE);
        holder.durationDescriptor.setVisibility(View.VISIBLE);

        int hours = item.duration / 60;
        int minutes = item.duration % 60;

        String duration;

        // Worked values: 150 minutes gives "2:30", 120 gives "2", 75 gives "75" and 45 gives "45".
        // Only durations of two hours or more switch to the hour form.
        if (hours > 1) {
          duration = String.valueOf(hours);
          if (minutes > 0) {
            duration += String.format(":%02d", minutes);
          }
        } else if (hours == 1) {
          duration = String.valueOf(minutes + 60);
        } else {
          duration = String.valueOf(minutes);
        }

        // Italic marks an event that has started but is not yet finished.
        holder.durationText.setText(item.hasStart && !item.finished
            ? Html.fromHtml("<i>" + duration + "</i>")
            : Html.fromHtml(duration));
        // The unit follows the same rule as above: hours only when the duration is more than one
        // hour, so 75 is labelled as minutes.
        holder.durationDescriptor.setText(item.duration / 60 > 1
            ? R.string.abbr_hour
            : R.string.abbr_minutes);
      } else {
        holder.durationText.setVisibility(View.INVISIBLE);
        holder.durationDescriptor.setVisibility(View.INVISIBLE);
      }

        if (item.type == EventType.Visit) {
          // In the APPROVE and ATTEST stages, a finished visit that has neither fifthFlag nor
          // sixthFlag shows the checkbox instead of the status icon. Every other case shows the
          // status icon.
          switch (approvalManager.getApprovalMode()) {
            case ApprovalState.ApprovalStage.APPROVE:
            case ApprovalState.ApprovalStage.ATTEST: {
              if (!item.finished || item.fifthFlag || item.sixthFlag) {
                holder.approveCheckbox.setVisibility(View.GONE);
                bindStatusIcon(item, holder);
              } else {
                holder.statusIcon.setVisibility(View.GONE);
                holder.approveCheckbox.setVisibility(View.VISIBLE);
                // The checked state comes from approvalManager on every bind, so a recycled
                // checkbox never keeps its old state.
                holder.approveCheckbox.setChecked(approvalManager.isVisitApproved(holder.event.title));
              }
              break;
            }
            default: {
              holder.approveCheckbox.setVisibility(View.GONE);
              bindStatusIcon(item, holder);
            }
          }
        } else {
          bindStatusIcon(item, holder);
        }


      // The divider is shown only when keyInfo exists and its bind reports true. Otherwise the
      // divider and the key info view are both hidden.
      if (item.keyInfo != null && item.keyInfo.bind(context, holder.keyInfo)) {
        holder.divider.setVisibility(View.VISIBLE);
      } else {
        holder.divider.setVisibility(View.GONE);

        holder.keyInfo.setVisibility(View.GONE);
      }

      // Finished events are dimmed to half opacity, and others are reset to fully opaque.
      if (item.finished) {
        holder.background.setAlpha(0.5f);
      } else {
        holder.background.setAlpha(1f);
      }

      // commentFlag picks between the two coop icons, and the icon is hidden when there is no
      // comment.
      if (item.hasComment) {
        holder.doubleStaffingIcon.setVisibility(View.VISIBLE);
        holder.doubleStaffingIcon.setImageResource(
            item.commentFlag ? R.drawable.ic_coop : R.drawable.ic_coop_alt);
      } else {
        holder.doubleStaffingIcon.setVisibility(View.GONE);
      }

      // Both views are reset to their defaults before the type-specific code below adjusts them.
      holder.subtitle.setVisibility(View.VISIBLE);
      holder.exceptionReason.setVisibility(View.GONE);

      if (item.type == EventType.Activity) {
        if (TextUtils.isEmpty(item.subtitle)) holder.subtitle.setVisibility(View.GONE);
        holder.subtitle.setText(item.subtitle);

        // Activity rows use white text and the activity selector as their background.
        applyColors(Color.WHITE,
            Color.WHITE,
            holder,
            ContextCompat.getDrawable(context,
                R.drawable.selector_timeline_activity));

      } else {
        if (TextUtils.isEmpty(item.subtitle)) holder.subtitle.setVisibility(View.GONE);
        else holder.subtitle.setText(item.subtitle);

        // The exception reason view is shown only for visits with hasDetail. The reset above hides
        // it in every other case.
        if (item.hasDetail) {
          holder.exceptionReason.setVisibility(View.VISIBLE);
        }

        // Visit rows use the timeline primary and secondary colours and the rounded white
        // background.
        applyColors(ContextCompat.getColor(context, R.color.timeline_primary),
            ContextCompat.getColor(context, R.color.timeline_secondary),
            holder,
            ContextCompat.getDrawable(context,
                R.drawable.rounded_corner_white_bg_pressed));




      }
    } else if (item.type == EventType.WorkShiftStart ||
        item.type == EventType.ScheduleStart) {
      // Italic is set first so that schedule markers stay italic, and work-shift starts then
      // replace it with bold.
      holder.startText.setTypeface(null, Typeface.ITALIC);
      holder.timelineStart.setVisibility(View.VISIBLE);
      holder.timelineStop.setVisibility(View.GONE);
      if (item.type == EventType.WorkShiftStart) {
        holder.startText.setTypeface(null, Typeface.BOLD);
        holder.startText.setText(context.getString(R.string.workshift_start,
            prefixDate(item.timeText, item.startTime)));
      } else {
        holder.startText.setText(context.getString(R.string.schedule_start,
            prefixDate(item.timeText, item.startTime)));
      }
    } else {
      // WorkShiftStop, ScheduleStop and any other non-visit type end up here and show the stop
      // marker.
      holder.startText.setTypeface(null, Typeface.ITALIC);
      holder.timelineStart.setVisibility(View.GONE);
      holder.timelineStop.setVisibility(View.VISIBLE);
      if (item.type == EventType.WorkShiftStop) {
        holder.startText.setText(context.getString(R.string.workshift_stop,
            prefixDate(item.timeText, item.startTime)));

      } else {
        holder.startText.setText(context.getString(R.string.schedule_stop,
            prefixDate(item.timeText, item.startTime)));
      }
    }
  }

  /**
   * The header reads "today" for today's events and the formatted weekday, day and month
   * otherwise.
   */
  private static void bindDateHeader(TimelineEvent item, TimelineViewHolder holder) {
    holder.newDayText.setVisibility(View.VISIBLE);
    if (DateUtils2.isToday(item.startTime)) {
      holder.newDayText.setText(R.string.today);
    } else {
      holder.newDayText.setText(DateUtils2.formatWeekdayDayMonth(item.startTime));
    }
  }

  /**
   * Any event type not listed here returns -1.
   */
  @Override
  public int getItemViewType(int position) {
    switch (getItem(position).type) {
      case Visit:
      case Activity:
        return TYPE_VISIT;
      case WorkShiftStart:
      case WorkShiftStop:
      case ScheduleStart:
      case ScheduleStop:
        return TYPE_WORK_SHIFT;
      default:
        return -1;
    }
  }

  private TimelineEvent getItem(int position) {
    return items.get(position);
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  /**
   * Worked values: 0 gives "0 min", 45 gives "45 min", 90 gives "1 h 30 min", and 120 gives "2 h "
   * with a trailing space, each unit taken from the string resources.
   */
  private String formatDuration(int totalMinutes) {
    int hours = totalMinutes / 60;
    int minutes = totalMinutes % 60;

    StringBuilder builder = new StringBuilder();

    if (hours > 0) {
      builder.append(hours).append(" ").append(context.getString(R.string.abbr_hour)).append(" ");
    }

    // For small negative totals such as -5, the hours come out as 0 and the minutes are clamped to
    // 0. A total such as -70 satisfies neither condition and yields an empty string.
    if (minutes > 0 || hours == 0) {
      builder.append(Math.max(0, minutes))
          .append(" ")
          .append(context.getString(R.string.abbr_minutes));
    }
    return builder.toString();
  }

  /**
   * The checks run in order of precedence: sixthFlag, then fifthFlag, skipped, finished, planned
   * and hasStart, and the first one that holds picks the icon. Activity events get the alt icons
   * for the finished and ongoing states. If none holds, the icon is hidden.
   */
  private static void bindStatusIcon(TimelineEvent item, TimelineViewHolder holder) {
    holder.statusIcon.setVisibility(View.VISIBLE);

    if (item.sixthFlag) {
      holder.statusIcon.setImageResource(R.drawable.ic_list_attested);
    } else if (item.fifthFlag) {
      holder.statusIcon.setImageResource(R.drawable.ic_list_approved);
    } else if (item.skipped) {
      holder.statusIcon.setImageResource(R.drawable.ic_list_skipped);
    } else if (item.finished) {
      if (item.type.equals(EventType.Activity)) {
        holder.statusIcon.setImageResource(R.drawable.ic_list_done_alt);
      } else {
        holder.statusIcon.setImageResource(R.drawable.ic_list_done);
      }
    } else if (item.planned) {
      holder.statusIcon.setImageResource(R.drawable.ic_list_planned);
    } else if (item.hasStart) {
      if (item.type.equals(EventType.Activity)) {
        holder.statusIcon.setImageResource(R.drawable.ic_list_ongoing_alt);
      } else {
        holder.statusIcon.setImageResource(R.drawable.ic_list_ongoing);
      }
    } else {
      holder.statusIcon.setVisibility(View.GONE);
    }
  }

  private static void bindTravelIcon(TimelineEvent item, TimelineViewHolder holder) {
    int res = 0;
    switch (item.travelMode) {
      case TimelineEvent.TravelMode.MODE_C:
        res = R.drawable.ic_travel_car;
        break;
      case TimelineEvent.TravelMode.MODE_B:
        res = R.drawable.ic_travel_bike;
        break;
      case TimelineEvent.TravelMode.MODE_W:
        res = R.drawable.ic_travel_walk;
        break;
    }
    // A travel mode not listed above leaves res at 0, which clears any left drawable a recycled
    // view still holds.
    holder.travelTimeText.setCompoundDrawablesWithIntrinsicBounds(res, 0, 0, 0);
  }

  /**
   * primary1 colours the duration, its unit and the title, while primary2 colours the start text
   * and the subtitle.
   */
  private static void applyColors(int primary1,
                                  int primary2,
                                  TimelineViewHolder holder,
                                  Drawable backgroundDrawable) {
    holder.durationText.setTextColor(primary1);
    holder.durationDescriptor.setTextColor(primary1);
    holder.startText.setTextColor(primary2);
    holder.title.setTextColor(primary1);
    holder.subtitle.setTextColor(primary2);
    holder.background.setBackground(backgroundDrawable);
  }

  public interface ItemSelectionListener {
    void onEventSelected(TimelineEvent item);
  }

  /**
   * The holder looks up only the views of its own layout. A TYPE_WORK_SHIFT holder has startText,
   * timelineStart and timelineStop, and every other view field stays null.
   */
  final class TimelineViewHolder extends RecyclerView.ViewHolder {

    // Lets the click listeners reach the owning adapter
    final TimelineAdapter adapter = TimelineAdapter.this;

    TextView startText;
    TextView title;
    TextView newDayText;
    TextView departmentText;
    TimelineEvent event;
    View background;
    TextView travelTimeText;
    TextView subtitle;
    TextView durationText;
    TextView durationDescriptor;
    ImageView statusIcon;
    CheckBox approveCheckbox;
    ImageView doubleStaffingIcon;
    TextView keyNumber;
    TextView gateKey;
    ImageView lockIcon;
    ImageView lockBattery;
    ImageView lockGateIcon;
    ImageView gateBattery;
    View keyInfo;
    View divider;
    TextView exceptionReason;

    View timelineStart;
    View timelineStop;
    public TimelineViewHolder(View itemView, int itemType) {
      super(itemView);
      // Every row gets the item click listener, but event is assigned only while a visit or
      // activity binds, so work-shift rows pass a null event to the listener.
      itemView.setOnClickListener(ItemClickListener.create(this));

      switch (itemType) {
        case TYPE_VISIT:
          startText = (TextView) itemView.findViewById(R.id.start_text);
          title = (TextView) itemView.findViewById(R.id.title);
          newDayText = (TextView) itemView.findViewById(R.id.new_day);
          departmentText = (TextView) itemView.findViewById(R.id.department);
          background = itemView.findViewById(R.id.background);
          travelTimeText = (TextView) itemView.findViewById(R.id.travel_time);
          subtitle = (TextView) itemView.findViewById(R.id.subtitle);
          durationText = (TextView) itemView.findViewById(R.id.duration);
          durationDescriptor = (TextView) itemView.findViewById(R.id.duration_descriptor);
          statusIcon = (ImageView) itemView.findViewById(R.id.status_icon);
          approveCheckbox = (CheckBox) itemView.findViewById(R.id.approve_checkbox);
          // Clicks on the checkbox toggle approval through ApproveClickListener2. The checked
          // state is set again from approvalManager on the next bind.
          approveCheckbox.setOnClickListener(ApproveClickListener2.create(this));
          doubleStaffingIcon = (ImageView) itemView.findViewById(R.id.double_staffing);
          keyNumber = (TextView) itemView.findViewById(R.id.key_nbr);
          gateKey = (TextView) itemView.findViewById(R.id.gate_key);
          lockIcon = (ImageView) itemView.findViewById(R.id.lock_icon);
          lockBattery = (ImageView) itemView.findViewById(R.id.lock_battery);
          lockGateIcon = (ImageView) itemView.findViewById(R.id.lock_gate_icon);
          gateBattery = (ImageView) itemView.findViewById(R.id.gate_battery);
          keyInfo = itemView.findViewById(R.id.key_info);
          divider = itemView.findViewById(R.id.divider);
          exceptionReason = (TextView) itemView.findViewById(R.id.exception_reason);
          break;
        case TYPE_WORK_SHIFT:
          startText = (TextView) itemView.findViewById(R.id.start_text);
          timelineStart = itemView.findViewById(R.id.timeline_start);
          timelineStop = itemView.findViewById(R.id.timeline_stop);
          break;
      }
    }

  }

}
