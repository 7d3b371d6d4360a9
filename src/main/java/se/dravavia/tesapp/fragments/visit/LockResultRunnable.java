/*
 * Packages a call to presenter.onLockResult as a Runnable, capturing the flag and Lock at creation
 * so a later run delivers exactly those values.
 */
package se.dravavia.tesapp.fragments.visit;

import se.dravavia.tesapp.data.model.Lock;

final class LockResultRunnable
  implements Runnable
{
  private final VisitPresenter presenter;
  private final boolean flag;
  private final Lock item;

  @Override
  public void run()
  {
    this.presenter.onLockResult(this.flag, this.item);
  }

  public static Runnable create(VisitPresenter presenter, boolean flag, Lock item)
  {
    return new LockResultRunnable(presenter, flag, item);
  }

  private LockResultRunnable(VisitPresenter presenter, boolean flag, Lock item) {
    this.presenter = presenter; this.flag = flag; this.item = item;
  }
}
