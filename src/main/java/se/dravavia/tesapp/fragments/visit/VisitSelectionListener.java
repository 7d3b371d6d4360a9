package se.dravavia.tesapp.fragments.visit;

import se.dravavia.tesapp.data.model.Address;
import se.dravavia.tesapp.utils.DialogUtils;

/**
 * Passes the chosen address to rejectVisit. The flag is fixed to true for every selection.
 */
final class VisitSelectionListener
  implements DialogUtils.ItemSelectionListener
{
  private final VisitPresenter presenter;
  private final boolean flag;

  VisitSelectionListener(VisitPresenter presenter)
  {
    this.flag = true;
    this.presenter = presenter;
  }

  @Override
  public void onItemSelected(Address item)
  {
    this.presenter.rejectVisit(this.flag, item);
  }
}
