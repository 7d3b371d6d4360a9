/*
 * Action1 whose call ignores its argument and does nothing; getInstance always returns the one
 * shared, stateless instance.
 */
package se.dravavia.tesapp.mapping;

import rx.functions.Action1;

public final class NoOpActionSeventeen implements Action1 {
  private static final NoOpActionSeventeen INSTANCE = new NoOpActionSeventeen();

  private NoOpActionSeventeen() {
  }

  public static Action1 getInstance() {
    return INSTANCE;
  }

  @Override public final void call(Object arg) {
  }
}
