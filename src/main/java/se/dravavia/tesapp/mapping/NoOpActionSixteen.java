/*
 * Package-private Action1 that ignores its argument and does nothing; getInstance always returns
 * one shared instance.
 */
package se.dravavia.tesapp.mapping;

import rx.functions.Action1;

final class NoOpActionSixteen implements Action1 {
  private static final NoOpActionSixteen INSTANCE = new NoOpActionSixteen();

  private NoOpActionSixteen() {
  }

  public static Action1 getInstance() {
    return INSTANCE;
  }

  @Override public final void call(Object arg) {
  }
}
