/*
 * Shows a list of Alarm objects in a RecyclerView, where each row is either an alarm card (name,
 * ssn or alarm code, type, colour bar, relative time) or an undo panel. A left swipe, handled by
 * the nested SwipeCallback through ItemTouchHelper, hides the card, reports the alarm as accepted
 * through AlarmListener.setAlarmAccepted(alarm, true) and shows the undo panel; its undo button
 * reports false again and its reject button passes the alarm to reject. Tapping a card that is not
 * accepted calls accept. The owning fragment sets the alarms list and the listener directly on the
 * package-visible fields, and every change redraws all rows through notifyDataSetChanged.
 */
package se.dravavia.tesapp.fragments.alarm2;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.TextView;

import java.util.List;

import se.dravavia.android.network.dtos.AlarmStatus;
import se.dravavia.tesapp.data.model.Alarm;
import se.dravavia.tesapp.domain.Dm80Feature;
import se.dravavia.tesapp.domain.FeatureSettings;
import se.dravavia.tesapp.nightly.R;
import se.dravavia.tesapp.utils.DateUtils2;

public final class AlarmAdapter extends RecyclerView.Adapter {
  /**
   * Rows index straight into this list; null is allowed and counts as zero rows.
   */
  List<Alarm> alarms;
  /**
   * Kept from onAttachedToRecyclerView so the swipe undo button can pass it to clearView.
   */
  RecyclerView recyclerView;
  /**
   * Must be set before any swipe or undo-panel click, which call it without checking; only the
   * card click checks it for null.
   */
  AlarmListener listener;
  private final Context context;
  /**
   * Decides in binding whether a row shows the ssn or the alarm code.
   */
  private FeatureSettings features;

  /**
   * Every row holds both the card and the undo panel; onBindViewHolder chooses which one is
   * visible.
   */
  @Override public AlarmViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View layout = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_alarm,
        parent, false);
    return new AlarmViewHolder(layout);
  }

  @Override public int getItemViewType(int position) {
    return super.getItemViewType(position);
  }

  @Override public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
    AlarmViewHolder viewHolder = (AlarmViewHolder) holder;
    super.onViewAttachedToWindow(viewHolder);

    // Only rows that are not accepted and whose relative time reads exactly the "now" string
    // blink; every other row has its animation cleared so a reused holder does not keep blinking.
    int position = viewHolder.getAdapterPosition();
    // A holder with no adapter position counts as not accepted; the status is matched by the enum
    // constant's name as a string.
    boolean accepted = position != RecyclerView.NO_POSITION
        && AlarmStatus.Accepted.name().equals(alarms.get(position).getStatus());
    if (!accepted
        && viewHolder.timeView.getText().toString().equals(context.getString(R.string.now))) {
      // Fades the time text from transparent to opaque over 400, then back, reversing without end
      // after a 20 offset.
      Animation anim = new AlphaAnimation(0f, 1f);
      anim.setDuration(400);
      anim.setStartOffset(20);
      anim.setRepeatMode(Animation.REVERSE);
      anim.setRepeatCount(Animation.INFINITE);
      viewHolder.startNowAnimation(anim);
    } else {
      viewHolder.clearNowAnimation();
    }
  }

  @Override public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
    AlarmViewHolder viewHolder = (AlarmViewHolder) holder;
    super.onViewDetachedFromWindow(viewHolder);
    // Stops the blink when a row scrolls away, so the holder carries no running animation when it
    // is reused.
    viewHolder.clearNowAnimation();
  }

  @Override public int getItemCount() {
    return alarms != null ? alarms.size() : 0;
  }

  @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
    final AlarmViewHolder viewHolder = (AlarmViewHolder) holder;
    final Alarm alarm = alarms.get(position);
    // The swiped flag on the alarm, not the holder's state, decides which panel a rebound row
    // shows.
    if (!alarm.isSwiped()) {
      viewHolder.undoLayout.setVisibility(View.GONE);
      viewHolder.cardInclude.setVisibility(View.VISIBLE);

      viewHolder.nameView.setText(alarm.getPersonName());

      // An empty or null name hides the name view, so the layout leaves no blank line.
      if (TextUtils.isEmpty(alarm.getPersonName())) {
        viewHolder.nameView.setVisibility(View.GONE);
      } else {
        viewHolder.nameView.setVisibility(View.VISIBLE);
      }

      // The ssn needs both the feature and a non-empty value; with the feature on and an empty ssn
      // the alarm code is shown.
      if (features.hasDm80Feature(Dm80Feature.ShowSSN)
          && !TextUtils.isEmpty(alarm.getSsn())) {
        viewHolder.ssnView.setText(alarm.getSsn());
      } else {
        viewHolder.ssnView.setText(alarm.getAlarmCode());
      }

      viewHolder.alarmTypeView.setText(alarm.getTypeDescription());
      // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so each
      // alarm needs a valid colour string.
      viewHolder.alarmColorView.setBackgroundColor(Color.parseColor(alarm.getColor()));

      // The same "now" string is what onViewAttachedToWindow compares against to start the blink.
      viewHolder.timeView.setText(DateUtils2.formatRelativeTime(alarm.getTimeReceived(),
          context.getString(R.string.now)));

      // AlarmStatus.valueOf throws if the status is not the exact name of a constant; accepted
      // rows are dimmed to 0.75, stop taking clicks and stop blinking.
      if (AlarmStatus.valueOf(alarm.getStatus()).equals(AlarmStatus.Accepted)) {
        viewHolder.cardInclude.setAlpha(0.75f);
        viewHolder.cardInclude.setClickable(false);

        viewHolder.clearNowAnimation();
      } else {
        viewHolder.cardInclude.setAlpha(1);

        // setOnClickListener makes the card clickable again after an earlier accepted binding of
        // this reused holder turned clicks off.
        viewHolder.cardInclude.setOnClickListener(new View.OnClickListener() {
          @Override public void onClick(View v) {
            if (listener != null) {
              listener.accept(alarm);
              viewHolder.clearNowAnimation();
            }
          }
        });
      }
    } else {
      viewHolder.cardInclude.setVisibility(View.GONE);

      viewHolder.undoLayout.setVisibility(View.VISIBLE);
      viewHolder.ownerView.setText(alarm.getPersonName());
      viewHolder.undoAlarmTypeView.setText(alarm.getTypeDescription());

      viewHolder.rejectButton.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View v) {
          // The position is read at click time rather than captured at bind time, because the list
          // can shift between binding and the click.
          int position = viewHolder.getAdapterPosition();
          if (position == RecyclerView.NO_POSITION) {
            return;
          }
          listener.reject(alarms.get(position));
        }
      });

      viewHolder.undoButton.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View view) {
          int position = viewHolder.getAdapterPosition();
          if (position == RecyclerView.NO_POSITION) {
            return;
          }
          // Restores the card and clears the accepted flag, then redraws every row so the alarm is
          // bound again as a card.
          viewHolder.undoLayout.setVisibility(View.GONE);
          viewHolder.cardInclude.setVisibility(View.VISIBLE);
          listener.setAlarmAccepted(alarms.get(position), false);
          notifyDataSetChanged();
        }
      });
    }
  }

  @Override public void onAttachedToRecyclerView(RecyclerView recyclerView) {
    // Each attach adds a new swipe helper to the given RecyclerView.
    new ItemTouchHelper(new SwipeCallback()).attachToRecyclerView(recyclerView);
    this.recyclerView = recyclerView;
  }

  /**
   * accept comes from a card tap, reject from the undo panel, and setAlarmAccepted gets true on a
   * swipe and false on undo.
   */
  public interface AlarmListener {
    void accept(Alarm alarm);

    void reject(Alarm alarm);

    void setAlarmAccepted(Alarm alarm, boolean b);
  }

  public static final class AlarmViewHolder extends RecyclerView.ViewHolder {

    TextView timeView, nameView, ssnView, alarmTypeView, undoButton, rejectButton, ownerView;
    TextView undoAlarmTypeView;
    View alarmColorView, cardInclude, undoLayout;

    /**
     * The card views are looked up under card_include and the undo views under undo, so a layout
     * without either id fails here.
     */
    public AlarmViewHolder(View view) {
      super(view);
      cardInclude = view.findViewById(R.id.card_include);
      undoLayout = view.findViewById(R.id.undo);
      timeView = (TextView) cardInclude.findViewById(R.id.time);
      nameView = (TextView) cardInclude.findViewById(R.id.name);
      ssnView = (TextView) cardInclude.findViewById(R.id.social_security_nbr);
      alarmTypeView = (TextView) cardInclude.findViewById(R.id.alarm_type);
      alarmColorView = cardInclude.findViewById(R.id.alarm_color);
      undoButton = (TextView) undoLayout.findViewById(R.id.undo_button);
      rejectButton = (TextView) undoLayout.findViewById(R.id.reject);
      ownerView = (TextView) undoLayout.findViewById(R.id.larm_owner);
      undoAlarmTypeView = (TextView) undoLayout.findViewById(R.id.alarmType);
    }

    public void startNowAnimation(Animation anim) {
      if (timeView != null) {
        timeView.startAnimation(anim);
      }
    }

    public void clearNowAnimation() {
      if (timeView != null) {
        timeView.clearAnimation();
      }
    }
  }

  /**
   * Drag flags are given, but onMove returns false, so rows are never reordered; only left swipes
   * take effect.
   */
  final class SwipeCallback extends ItemTouchHelper.SimpleCallback {

    public SwipeCallback() {
      super(
          ItemTouchHelper.UP | ItemTouchHelper.DOWN,
          ItemTouchHelper.LEFT);
    }

    @Override public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
        RecyclerView.ViewHolder target) {

      return false;
    }

    @Override public int getSwipeDirs(RecyclerView recyclerView, RecyclerView.ViewHolder holder) {
      //If the undo layout is visible, we don't want to swipe any more
      boolean undoVisible = holder.itemView.findViewById(R.id.undo).isShown();
      return undoVisible ? 0 : super.getSwipeDirs(recyclerView, holder);
    }

    /**
     * Uses the holder's position at swipe time for the flag and the panel text; the buttons look
     * it up again when clicked.
     */
    @Override public void onSwiped(final RecyclerView.ViewHolder holder, int direction) {
      final View cardInclude = holder.itemView.findViewById(R.id.card_include);
      cardInclude.setVisibility(View.GONE);
      listener.setAlarmAccepted(alarms.get(holder.getAdapterPosition()), true);
      final View undoView = holder.itemView.findViewById(R.id.undo);
      TextView ownerView = (TextView) holder.itemView.findViewById(R.id.larm_owner);
      TextView alarmTypeView = (TextView) holder.itemView.findViewById(R.id.alarmType);
      Button rejectButton = (Button) holder.itemView.findViewById(R.id.reject);
      Button undoButton = (Button) holder.itemView.findViewById(R.id.undo_button);

      ownerView.setText(alarms.get(holder.getAdapterPosition()).getPersonName());
      alarmTypeView.setText(alarms.get(holder.getAdapterPosition()).getTypeDescription());

      rejectButton.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View v) {
          listener.reject(alarms.get(holder.getAdapterPosition()));
        }
      });

      undoButton.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View view) {
          // clearView resets the swipe offset, so the card comes back in its place rather than
          // staying moved off to the left.
          clearView(recyclerView, holder);
          undoView.setVisibility(View.GONE);
          cardInclude.setVisibility(View.VISIBLE);
          listener.setAlarmAccepted(alarms.get(holder.getAdapterPosition()), false);
          notifyDataSetChanged();
        }
      });

      undoView.setVisibility(View.VISIBLE);
      // Redraws every row after the undo panel is shown.
      notifyDataSetChanged();
    }
  }

  /**
   * The alarms list starts null, so the list is empty until the fragment assigns one.
   */
  public AlarmAdapter(Context context, FeatureSettings features) {
    this.context = context;
    this.features = features;
  }
}
