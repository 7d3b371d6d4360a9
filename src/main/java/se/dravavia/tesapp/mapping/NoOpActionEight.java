/*
 * Action1 whose call ignores its argument and does nothing; getInstance always returns the one
 * shared instance.
 */
package se.dravavia.tesapp.mapping;

import rx.functions.Action1;

public final class NoOpActionEight implements Action1 {
  private static final NoOpActionEight INSTANCE = new NoOpActionEight();

  private NoOpActionEight() {
  }

  public static Action1 getInstance() {
    return INSTANCE;
  }

  @Override public final void call(Object arg) {
  }
}
