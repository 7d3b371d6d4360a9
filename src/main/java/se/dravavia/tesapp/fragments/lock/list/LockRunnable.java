/*
 * Callback that, when run, calls the given presenter's onLockUnlocked for the bound Lock, which
 * navigates to that lock's upgrade screen.
 */
package se.dravavia.tesapp.fragments.lock.list;

import se.dravavia.tesapp.data.model.Lock;

final class LockRunnable implements Runnable {
  private final LockListPresenter presenter;

  private final Lock lock;

  private LockRunnable(LockListPresenter presenter, Lock lock) {  
    this.presenter = presenter;
    this.lock = lock;
  }

  @Override
  public void run() {     presenter.onLockUnlocked(lock);
   }

  public static Runnable create(LockListPresenter presenter, Lock lock) {  
      return new LockRunnable(presenter, lock);
  }
}
