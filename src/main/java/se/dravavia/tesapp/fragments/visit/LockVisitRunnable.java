/*
 * Packages a parameterless call to presenter.lockVisit as a Runnable, so whoever holds it decides
 * when the lock request runs.
 */
package se.dravavia.tesapp.fragments.visit;

final class LockVisitRunnable
  implements Runnable
{
  private final VisitPresenter presenter;

  @Override
  public void run()
  {
    this.presenter.lockVisit();
  }

  public static Runnable create(VisitPresenter presenter)
  {
    return new LockVisitRunnable(presenter);
  }

  private LockVisitRunnable(VisitPresenter presenter) {
    this.presenter = presenter;
  }
}
