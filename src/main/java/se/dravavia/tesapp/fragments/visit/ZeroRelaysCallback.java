/*
 * RxJava Action1 that ignores the emitted value and calls presenter.onZeroRelays each time it is
 * invoked.
 */
package se.dravavia.tesapp.fragments.visit;

import rx.functions.Action1;

final class ZeroRelaysCallback
  implements Action1
{
  private final VisitPresenter presenter;

  @Override
  public void call(Object object)
  {
    this.presenter.onZeroRelays();
  }

  ZeroRelaysCallback(VisitPresenter presenter) {
    this.presenter = presenter;
  }
}
