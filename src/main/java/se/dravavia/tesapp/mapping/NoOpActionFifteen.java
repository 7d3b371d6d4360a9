/*
 * Action1 whose call ignores its argument and does nothing; getInstance always returns the one
 * shared instance.
 */
package se.dravavia.tesapp.mapping;

import rx.functions.Action1;

public final class NoOpActionFifteen implements Action1 {
  private static final NoOpActionFifteen INSTANCE = new NoOpActionFifteen();

  private NoOpActionFifteen() {
  }

  public static Action1 getInstance() {
    return INSTANCE;
  }

  @Override public final void call(Object arg) {
  }
}
