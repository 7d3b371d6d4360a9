/*
 * Packages a call to presenter.onUnlockResult as a Runnable, capturing the flag and Lock at
 * creation so a later run delivers exactly the outcome recorded.
 */
package se.dravavia.tesapp.fragments.visit;

import se.dravavia.tesapp.data.model.Lock;

final class UnlockResultRunnable
  implements Runnable
{
  private final VisitPresenter presenter;
  private final boolean flag;
  private final Lock item;

  @Override
  public void run()
  {
    this.presenter.onUnlockResult(this.flag, this.item);
  }

  public static Runnable create(VisitPresenter presenter, boolean flag, Lock item)
  {
    return new UnlockResultRunnable(presenter, flag, item);
  }

  private UnlockResultRunnable(VisitPresenter presenter, boolean flag, Lock item) {
    this.presenter = presenter; this.flag = flag; this.item = item;
  }
}
