/*
 * Packages a call to presenter.openPersonDetails for one Lock as a Runnable; the Lock reference is
 * fixed at creation, so reassigning the caller's variable later has no effect.
 */
package se.dravavia.tesapp.fragments.visit;

import se.dravavia.tesapp.data.model.Lock;

final class PersonDetailsRunnable
  implements Runnable
{
  private final VisitPresenter presenter;
  private final Lock item;

  @Override
  public void run()
  {
    this.presenter.openPersonDetails(this.item);
  }

  public static Runnable create(VisitPresenter presenter, Lock item)
  {
    return new PersonDetailsRunnable(presenter, item);
  }

  private PersonDetailsRunnable(VisitPresenter presenter, Lock item) {
    this.presenter = presenter; this.item = item;
  }
}
