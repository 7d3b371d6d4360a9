/*
 * Validates and commits the edited visit time range when Save is tapped. It reads the dialog's
 * start and end calendars at click time, so it sees every picker and spinner change made so far.
 */
package se.dravavia.tesapp.fragments.visit;

import android.view.View;

import se.dravavia.tesapp.nightly.R;
import se.dravavia.tesapp.views.dialog.AlarmNotifier;

final class SaveVisitTimeClickListener
  implements View.OnClickListener
{
  private final VisitTimeDialog dialog;
  private final AlarmNotifier errorView;

  @Override
  public void onClick(View view)
  {
    // An end before the start shows an error and leaves the dialog open; equal times pass.
    // Example: start 14:00 and end 13:30 on the same day give compareTo > 0.
    if (this.dialog.startCalendar.compareTo(this.dialog.endCalendar) > 0) {
      this.errorView.showError(R.string.lss_end_must_be_after_start);
    } else {
      // The callback runs before dismiss and receives new Date objects from getTime.
      this.dialog.callback.onRangeSet(this.dialog.startCalendar.getTime(), this.dialog.endCalendar.getTime());
      this.dialog.dialog.dismiss();
    }
  }

  public static View.OnClickListener create(VisitTimeDialog dialog, AlarmNotifier errorView)
  {
    return new SaveVisitTimeClickListener(dialog, errorView);
  }

  private SaveVisitTimeClickListener(VisitTimeDialog dialog, AlarmNotifier errorView) {
    this.dialog = dialog; this.errorView = errorView;
  }
}
