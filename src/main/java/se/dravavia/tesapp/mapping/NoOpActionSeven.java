/*
 * Package-private Action1 that ignores its argument and does nothing; getInstance always returns
 * one shared instance.
 */
package se.dravavia.tesapp.mapping;

import rx.functions.Action1;

final class NoOpActionSeven implements Action1 {
  private static final NoOpActionSeven INSTANCE = new NoOpActionSeven();

  private NoOpActionSeven() {
  }

  public static Action1 getInstance() {
    return INSTANCE;
  }

  @Override public final void call(Object arg) {
  }
}
