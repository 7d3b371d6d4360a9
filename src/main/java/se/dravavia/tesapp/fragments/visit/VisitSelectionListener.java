package se.dravavia.tesapp.fragments.visit;

import se.dravavia.tesapp.data.model.Address;
import se.dravavia.tesapp.utils.DialogUtils;

/**
 * Passes the chosen address to rejectVisit, with the flag that tells a missed visit from a
 * cancelled one.
 */
final class VisitSelectionListener
  implements DialogUtils.ItemSelectionListener
{
  private final VisitPresenter presenter;
  private final boolean flag;

  VisitSelectionListener(VisitPresenter presenter, boolean missed)
  {
    this.flag = missed;
    this.presenter = presenter;
  }

  @Override
  public void onItemSelected(Address item)
  {
    this.presenter.rejectVisit(this.flag, item);
  }
}
